/*
 * Shows a loading spinner with optional text and keeps it on screen for at least minTime after
 * show. getDialog stores the message in a companion field, which onCreateView reads when the view
 * is built. show records startTime. dismiss then either closes at once or posts a delayed close on
 * a main-thread Handler, so a quick load does not just flash. Cancelling removes any pending
 * rTimeOut and notifies lister. rTimeOut closes a still-showing dialog and reports a timeout
 * through onTimeOutCancel.
 */
package com.fentador.qcdzhapp.widget

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixnodor.agent.app.mobile.events.MobileDispatcher
import com.fentador.qcdzhapp.R

class LoadingDialog : DialogFragment() {

    companion object {
        /**
         * This field is shared by every instance, so any dialog whose view is created later shows
         * the message from the most recent getDialog call.
         */
        var msg: String? = null

        @JvmStatic
        fun getDialog(): LoadingDialog {
            return getDialog(null)
        }

        @JvmStatic
        fun getDialog(message: String?): LoadingDialog {
            msg = message
            return LoadingDialog()
        }
    }

    var lister: CancelLister? = null

    fun addCancelLister(cancelLister: CancelLister) {
        lister = cancelLister
    }

    fun setMaxTime(time: Long) {
        maxTime = time
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog, container, false)
        val tips = view.findViewById<TextView>(R.id.tv_loading)

        val loading = view.findViewById<ImageView>(R.id.iv_loading)
        if (msg.isNullOrBlank()) tips.visibility = View.GONE
        else {
            tips.visibility = View.VISIBLE
            tips.text = msg
        }
        // The pivot is the image's centre, so it spins in place. Each turn takes 1500 ms, and a
        // repeatCount of -1 repeats the turn without end.
        val rotateAnim = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnim.duration = 1500
        rotateAnim.repeatMode = Animation.RESTART
        rotateAnim.repeatCount = -1
        rotateAnim.interpolator = LinearInterpolator()//匀速
        loading.startAnimation(rotateAnim)

        // Touches outside the dialog do not close it. Cancelling by other means still reaches
        // onCancel.
        getDialog()?.setCanceledOnTouchOutside(false)
        return view
    }

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // startTime is the moment show was requested. A dismiss that comes less than minTime after
        // this is delayed.
        startTime = System.currentTimeMillis()
    }

    override fun onCancel(dialog: DialogInterface) {
        handler.removeCallbacks(rTimeOut)
        super.onCancel(dialog)
        lister?.onCancel()
    }

    override fun dismiss() {
        handler.removeCallbacks(rTimeOut)
        // For example, a dismiss 200 ms after show posts a close 300 ms later. A dismiss at 700 ms
        // closes at once.
        val currentTime = System.currentTimeMillis()
        val timeSpace = currentTime - startTime
        if (timeSpace >= minTime)
            super.dismiss()
        else {
            var newTime = minTime - timeSpace
            handler.postDelayed({
                MobileDispatcher.IxnodorThreadStart()
                // The delayed close calls the Dialog's own dismiss, not this override, so the
                // minimum-time check does not run again.
                getDialog()?.dismiss()
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run")
            }, newTime)
        }
    }

    /**
     * While startTime is still 0, timeSpace is huge, so a dismiss before show closes at once.
     */
    private var startTime: Long = 0
    private val minTime: Long = 500
    private var maxTime: Long = 60 * 1000//1 minute

    private val rTimeOut = Runnable {
        MobileDispatcher.IxnodorThreadStart()
        // Acts only if the dialog is still showing, so a dialog that has already closed never
        // reports a timeout.
        if (getDialog()?.isShowing == true) {
            getDialog()?.dismiss()
            lister?.onTimeOutCancel()
        }
        MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run")
    }

    fun isShowing():Boolean{
        return getDialog()?.isShowing==true
    }

    interface CancelLister {
        fun onCancel()
        /**
         * The empty default means an implementer only has to provide onCancel.
         */
        fun onTimeOutCancel() {}
    }
}
