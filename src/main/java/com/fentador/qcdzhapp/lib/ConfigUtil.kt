/*
 * Holds app-wide endpoint values in companion fields behind one lazily created instance. host and
 * projectName must be assigned before getFullUrl runs, or reading the lateinit fields throws
 * UninitializedPropertyAccessException.
 */
package com.fentador.qcdzhapp.lib

import androidx.lifecycle.LifecycleOwner

import com.fentador.qcdzhapp.bean.Config

import java.io.File

class ConfigUtil {
    suspend fun initConfig(owner: LifecycleOwner) {
    }

    companion object {
        private val utilInstance: ConfigUtil by lazy { ConfigUtil() }

        @JvmStatic
        fun util(): ConfigUtil {
            return utilInstance
        }

        lateinit var host: String

        lateinit var projectName: String

        lateinit var areaCode: String

        fun getFullUrl(): String {
            // Joins with the platform separator, "/" on Android: host "h" and projectName "p" give
            // "h/p".
            return host + File.separator + projectName
        }
    }

    /**
     * Config 的全部字段名，以逗号拼接
     */
    private fun getConfigKeys(): String {
        // Lists Config's declared fields separated by commas with no leading comma, so fields a
        // and b give "a,b". On an exception it returns whatever was built so far.
        val builder = StringBuilder()
        try {
            val fields = Config().javaClass.declaredFields
            for (i in fields.indices) {
                val f = fields[i]
                f.isAccessible = true
                if (i != 0) {
                    builder.append(",")
                }
                builder.append(f.name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder.toString()
    }
}
