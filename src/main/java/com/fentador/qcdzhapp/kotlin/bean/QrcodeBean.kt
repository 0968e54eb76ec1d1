package com.fentador.qcdzhapp.kotlin.bean

/**
 * Description: 二维码扫描结果实体类
 */
data class QrcodeBean(
        var name: String,
        var cerNo: String,
        var cerType: String
)
