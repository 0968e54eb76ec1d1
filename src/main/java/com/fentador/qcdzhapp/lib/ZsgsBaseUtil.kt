/*
 * Gives process-wide access to the Application and to screen measurements. Every helper except dp
 * goes through application(). It uses the instance given to setApplication, or else looks one up
 * by reflection and caches it.
 */
package com.fentador.qcdzhapp.lib

import android.app.Application
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue

object ZsgsBaseUtil {
    private var app: Application? = null

    fun setApplication(application: Application) {
        app = application
    }

    fun application(): Application {
        if (app == null) {
            // 未手动设置时，通过反射取当前的 Application
            try {
                val activityThreadClass =
                    Class.forName("android.app.ActivityThread")
                val method = activityThreadClass.getDeclaredMethod("currentApplication")
                // currentApplication is a hidden ActivityThread method reached by reflection; if
                // the lookup fails, app stays null and the !! below throws NullPointerException.
                app = method.invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("zsgs", "请先实例化application")
            }
        }
        return app!!
    }

    fun Float.dp(): Int {
        val r = Resources.getSystem()
        val px =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, r.displayMetrics).toInt()
        return px
    }

    fun screenWidth(): Int {
        val resources = application().resources
        val displayMetrics = resources.displayMetrics
        return displayMetrics.widthPixels
    }

    fun screenHeight(): Int {
        val resources = application().resources
        val displayMetrics = resources.displayMetrics
        return displayMetrics.heightPixels
    }

    fun statusBarHeight(): Int {
        val resources = application().resources
        val field = "status_bar_height"
        val resourceId = resources.getIdentifier(field, "dimen", "android")
        // getIdentifier returns 0 when the dimen does not exist, so the result is then 0.
        return if (resourceId > 0) {
            application().resources.getDimensionPixelSize(resourceId)
        } else 0
    }
}
