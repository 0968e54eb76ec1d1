package com.fentador.qcdzhapp.net

/**
 * 网络请求错误类型
 */
enum class NetErrorStatus{
    /**
     * Kinds of failure passed to callers in NetworkError, so they can react per cause instead of
     * parsing the message.
     */
    NETERROR, //无网络连接
    LOGINOUT, //未登录的错误
    CONNECT_TIMEOUT, //链接服务器超时
    RESPONSE_TIMEOUT, //服务器响应超时
    SERVERERROR, //服务器错误
    NO_DATA, //请求结果返回是一个空字符串
    OTHER //其他
}
