package com.fentador.qcdzhapp.bean

/**
 * Version codes are Ints, so they can be compared directly with the installed app's version code.
 */
data class Version(var androidDownLoadUrl: String, //下载地址 String
                   var androidIfNeed: Boolean, //是否需要更新 boolean
                   var androidMinVersionCode: Int, //最小版本code int
                   var androidMsg: String, //提示信息 String
                   var androidVersionCode: Int, //版本code int
                   var androidVersionName: String)//版本name String
