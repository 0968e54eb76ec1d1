/*
 * Immutable holder of a user's identity, certificate and verification fields, with the meaning of
 * each code given in Chinese inline comments.
 */
package com.fentador.qcdzhapp.bean

/**
 * Every field is a non-null String, including numeric codes such as flag, idenFlag and
 * personCertificationLevel.
 */
data class UserInfoBean(val certNo: String,
                        val certType: String, //居民身份证
                        val certTypeCode: String, //CR01
                        val custName: String,
                        val flag: String, //0：微信openid绑定bss刷新时间、1：微信openid绑定bss插入用户信息、2：微信openid修改绑定为新用户
                        val idenFlag: String, //1：实名制已认证、0：未认证
                        val idenLevel: String, //认证等级代码 初级、中级、高级
                        val personCertificationLevel: String, //1：初级、2：中级、3：高级
                        val phoneNo: String,
                        val userId: String)
