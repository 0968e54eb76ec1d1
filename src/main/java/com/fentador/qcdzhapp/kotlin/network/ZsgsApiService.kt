/*
 * Declares the Retrofit calls made through ZsgsNetUtil.service, each a suspending form-encoded
 * POST whose body comes from a HashMap of fields. config, checkUpload and busiTypes share one
 * endpoint, so only the fields sent, such as those from getRequestMap, tell them apart. The root
 * segment defaults to ConfigUtil.projectName and is URL-encoded by Retrofit, so any slash in it
 * becomes %2F, which RootNameIntercept strips.
 */
package com.fentador.qcdzhapp.kotlin.network

import com.fentador.qcdzhapp.bean.BusiInfoBean
import com.fentador.qcdzhapp.bean.ConfigData
import com.fentador.qcdzhapp.bean.UserBean
import com.fentador.qcdzhapp.bean.VersionData
import com.fentador.qcdzhapp.lib.ConfigUtil
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface ZsgsApiService {

    @POST("/{root}/wechat/index.action")
    @FormUrlEncoded
    suspend fun config(@FieldMap parameter: HashMap<String, String>, @Path(value = "root") root: String
    = ConfigUtil.projectName): ConfigData

    @POST("/{root}/wechat/index.action")
    @FormUrlEncoded
    suspend fun checkUpload(@FieldMap parameter: HashMap<String, String>, @Path(value = "root") root: String
    = ConfigUtil.projectName): VersionData

    @POST("/{root}/wechat/index.action")
    @FormUrlEncoded
    suspend fun busiTypes(@FieldMap parameter: HashMap<String, String>, @Path(value = "root") root: String
    = ConfigUtil.projectName): BusiInfoBean


    @POST("/{root}/getNxUserByToken.action")
    @FormUrlEncoded
    suspend fun getUerInfoNx(@FieldMap parameter: HashMap<String, String>, @Path(value = "root") root: String
    = ConfigUtil.projectName): UserBean.EntUserBean



}
