/*
 * Wraps the application's default SharedPreferences in one lazily created instance; creating it
 * first resolves the Application through ZsgsBaseUtil.application().
 */
package com.fentador.qcdzhapp.lib

import android.content.SharedPreferences
import android.preference.PreferenceManager

class SpUtil {
    private val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(ZsgsBaseUtil.application())

    fun setInt(key: String, value: Int) {
        // apply() updates memory at once and writes to disk in the background.
        sp.edit().putInt(key, value).apply()
    }

    fun getInt(key: String): Int {
        // A missing key reads as 0, "" or false, the same as a stored default.
        return sp.getInt(key, 0)
    }

    fun setString(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun getString(key: String): String {
        return sp.getString(key, "")!!
    }

    fun setBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        return sp.getBoolean(key, false)
    }

    companion object {
        private val utilInstance: SpUtil by lazy { SpUtil() }

        @JvmStatic
        fun util(): SpUtil {
            return utilInstance
        }
    }
}
