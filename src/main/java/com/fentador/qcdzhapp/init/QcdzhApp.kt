/*
 * Exposes GsConfig.init through a lazily created singleton. Unlike QcdzhSdk, the caller picks the
 * area code and isApp, and no user-info step follows.
 */
package com.fentador.qcdzhapp.init

import android.app.Application
import com.fentador.qcdzhapp.callback.MessageCallback
import com.fentador.qcdzhapp.config.GsConfig
import kotlin.jvm.JvmStatic

class QcdzhApp {


    fun init(
        app: Application,
        areaCodePT: String,
        isApp: Boolean,
        callback: MessageCallback<String, String>
    ) {
        GsConfig.init(
            app,
            areaCodePT,
            isApp,
            callback
        )
    }

    companion object {
        /**
         * Java callers reach the singleton as QcdzhApp.instance() instead of getInstance().
         */
        @get:JvmName("instance")
        @JvmStatic
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            QcdzhApp()
        }

    }
}
