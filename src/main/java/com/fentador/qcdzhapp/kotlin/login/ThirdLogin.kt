/*
 * nxLogin suspends but returns a LoginResBean built from false, a user-info failure message and
 * null, whatever token is passed.
 */
package com.fentador.qcdzhapp.kotlin.login

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.fentador.qcdzhapp.kotlin.bean.LoginResBean

/**
 * 三方登录
 */
suspend fun nxLogin(owner: LifecycleOwner, activity: Activity, token: String):LoginResBean {
    return LoginResBean(false,"获取用户信息失败",null)
}
