/*
 * Shows an about screen with the current system version, and handles two taps: the version row
 * starts an update check and the back icon finishes the activity. setView must run before
 * initView, and initView before initData, because each step uses a binding the step before it
 * sets. Each click is first reported to MobileDispatcher and is then dispatched by view id.
 */
package com.fentador.qcdzhapp.kotlin.version

import android.view.View

import com.ixnodor.agent.app.mobile.events.MobileDispatcher
import com.fentador.qcdzhapp.R
import com.fentador.qcdzhapp.databinding.ActivityVersionBinding
import com.fentador.qcdzhapp.databinding.TitleLayoutBinding
import com.fentador.qcdzhapp.kotlin.base.BaseActivityKt
import com.fentador.qcdzhapp.kotlin.util.VersionUtil
import com.fentador.qcdzhapp.utils.SystemUtil
import com.fentador.qcdzhapp.widget.LoadingDialog

import java.util.ArrayList

import kotlinx.coroutines.Job

open class VersionActivityKt : BaseActivityKt(), View.OnClickListener {
    private var dialog: LoadingDialog? = null//更新加载dialog
    private lateinit var viewBinding: ActivityVersionBinding
    private lateinit var titleBinding: TitleLayoutBinding
    private var job: Job? = null


    override fun setView(): View {
        viewBinding = ActivityVersionBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        // The label is the current-version string resource followed directly by
        // SystemUtil.getSystemVersion(), with no separator.
        val version = getString(R.string.zsgs_current_version) + SystemUtil.getSystemVersion()
        viewBinding.tvVersion.text = version
        titleBinding = viewBinding.title
        titleBinding.tvTitle.text = getString(R.string.zsgs_about_us)
    }

    override fun initData() {
        viewBinding.llVersion.setOnClickListener(this)
        titleBinding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val list: MutableList<Any> = ArrayList()
        list.add(v)
        // Passes the clicked view in a list, together with the class path, method name and JVM
        // signature strings, before the click is handled.
        MobileDispatcher.monitorListener(list, "com/fentador/qcdzhapp/kotlin/version/VersionActivityKt", "onClick",
                "onClick(Landroid/view/View;)V")
        when (v.id) {
            // The fully qualified name selects utils.VersionUtil, because the import names the
            // kotlin.util class of the same name.
            R.id.ll_version -> {
                // Each tap checks appUpdate with a loading dialog and tells the result: the update
                // dialog, or that this is the latest version.
                com.fentador.qcdzhapp.utils.VersionUtil.getInstance().checkUpload(this, true)
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }


}
