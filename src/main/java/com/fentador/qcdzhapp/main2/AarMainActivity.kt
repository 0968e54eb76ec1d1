/*
 * Hosts two tab pages in one container, switching by showing one fragment and hiding the other,
 * and opens a code scanner from a separate button. initView finds the views and takes back any
 * fragments the fragment manager already holds under their tags. It then shows the page in
 * currentPage and copies a bundled PDF to storage, and only after that does it wire the click
 * listener. Clicks go through onClick into selectPage or qrCode, and a scan result comes back
 * through onActivityResult and is passed on to UpLoadWebView. currentId and currentPage record the
 * active tab, so a repeated tap on it does nothing.
 */
package com.fentador.qcdzhapp.main2

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ixnodor.agent.app.mobile.events.MobileDispatcher
import com.mylhyl.acp.Acp
import com.mylhyl.acp.AcpListener
import com.mylhyl.acp.AcpOptions
import com.fentador.qcdzhapp.R
import com.fentador.qcdzhapp.already.view.AlreadyFragment
import com.fentador.qcdzhapp.base.BaseActivity
import com.fentador.qcdzhapp.bean.Constant
import com.fentador.qcdzhapp.business.view.HiBusinessFragment
import com.fentador.qcdzhapp.config.GsConfig
import com.fentador.qcdzhapp.qrcode.ZxingActivity
import com.fentador.qcdzhapp.utils.LogUtil
import com.fentador.qcdzhapp.utils.ToastUtil
import com.fentador.qcdzhapp.web.view.UpLoadWebView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

class AarMainActivity : BaseActivity(), View.OnClickListener {
    /**
     * Request code that ties the scanner launch in qrCode to the result check in onActivityResult.
     */
    private val QR_CODE = 100
    private var webRequestCode: Int = 0

    /**
     * Tags under which the fragments are added, so initView can find them again with
     * findFragmentByTag after the activity is recreated.
     */
    private val busTag = "business"
    private val alreadyTag = "already"

    private lateinit var rbAlready: RadioButton
    private lateinit var rbBusiness: RadioButton
    private lateinit var llQrCode: LinearLayout
    private var manager: FragmentManager? = null
    private var businessFragment: HiBusinessFragment? = null
    private var alreadyFragment: AlreadyFragment? = null
    /**
     * 0 selects the business page and 1 the already page; it starts at 0, so the business tab
     * shows first.
     */
    private var currentPage = 0
    /**
     * Id of the last tab tapped; the QR button never sets it, so repeated scans are not blocked.
     */
    private var currentId = 0

    override fun setViewId(): Int {
        return R.layout.activity_main_hi
    }

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        if (manager == null) manager = supportFragmentManager
        rbAlready = findViewById(R.id.rb_already)
        rbBusiness = findViewById(R.id.rb_business)
        llQrCode = findViewById(R.id.ll_qr_code)

        // Taking back fragments the manager already holds keeps selectPage from adding a second
        // copy of a tab on recreation.
        businessFragment = manager?.findFragmentByTag(busTag) as HiBusinessFragment?
        alreadyFragment =
            manager?.findFragmentByTag(alreadyTag) as AlreadyFragment?
        selectPage(currentPage)

        // copyPdf runs synchronously on the main thread each time initView runs.
        copyPdf()

        rbAlready.setOnClickListener(this)
        rbBusiness.setOnClickListener(this)
        llQrCode.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        // The clicked view goes to MobileDispatcher.monitorListener before the repeat check, so
        // every click reaches it, including ignored repeats.
        val list = ArrayList<Any>()
        list.add(v)
        MobileDispatcher.monitorListener(list, "com/topsoft/qcdzhapp/main2/AarMainActivity", "onClick",
            "onClick(Landroid/view/View;)V")

        // A tap on the tab that is already active returns here; because currentId starts at 0, the
        // first tap on any tab passes.
        if (currentId == v.id) {
            return
        }

        when (v.id) {
            // The QR row leaves currentId unchanged and does not switch pages.
            R.id.ll_qr_code -> {
                qrCode()
            }
            R.id.rb_already -> {
                currentId = v.id
                selectPage(1)
            }
            else -> {
                currentId = v.id
                selectPage(0)
            }
        }

    }

    private fun qrCode() {
        // Asks for storage, phone state and camera in one request; the scanner opens only in
        // onGranted, and onDenied shows a toast asking for camera permission.
        Acp.getInstance(this).request(
            AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA).build(),
            object : AcpListener {
                override fun onGranted() {
                    val intent = Intent(this@AarMainActivity, ZxingActivity::class.java)
                    startActivityForResult(intent, QR_CODE)
                }

                override fun onDenied(permissions: List<String>) {
                    ToastUtil.getInstance().showMsg("请打开应用相机权限后再进行扫码操作")
                }
            }
        )
    }

    /** * 将assets中的CTID.pdf复制到存储卡中 */
    private fun copyPdf() {
        // Target path is Constant.ASSET_PATH followed by the asset name.
        val newFile = File(Constant.ASSET_PATH + "CTID.pdf")

        val inputStream: InputStream
        val assets = GsConfig.application.assets
        try {
            inputStream = assets.open("CTID.pdf")
            if (newFile.exists()) {
                LogUtil.e("pdf资源大小：" + inputStream.available())
                LogUtil.e("已经保存pdf大小：" + newFile.length())
            }
            // Copies when the file is missing or its length differs from the byte count the asset
            // stream reports; for example, an asset of 5000 against a saved 4096 deletes and
            // rewrites the file, while equal sizes skip the copy.
            if (!newFile.exists() || newFile.length() != inputStream.available().toLong()) {
                if (newFile.exists()) newFile.delete()

                val fos = FileOutputStream(newFile)
                val buffer = ByteArray(1024)//缓存每次读取的字节
                var byteCount = inputStream.read(buffer)
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // byteCount bytes actually read.
                while (byteCount > 0) {
                    fos.write(buffer, 0, byteCount)
                    byteCount = inputStream.read(buffer)
                }
                fos.flush()
                fos.close()
                inputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Any IOException from opening, reading or writing ends up here and is only logged, so
            // initView carries on.
            LogUtil.e("CTID.pdf不存在")
        }
    }

    /**
     * hideFragments runs first, so after show only the chosen fragment is visible once the single
     * transaction commits.
     */
    private fun selectPage(page: Int) {
        currentPage = page
        val transaction = manager!!.beginTransaction()
        hideFragments(transaction)

        when (currentPage) {
            // Each branch checks its radio button so the tab matches the page, including when
            // called from initView, adds the fragment on first use and then shows it.
            1 -> {
                if (!rbAlready.isChecked) {
                    rbAlready.isChecked = true
                }
                if (alreadyFragment == null) {
                    alreadyFragment = AlreadyFragment()
                    transaction.add(R.id.frame, alreadyFragment!!, alreadyTag)
                }
                transaction.show(alreadyFragment!!)
            }
            0 -> {
                if (!rbBusiness.isChecked) {
                    rbBusiness.isChecked = true
                }
                if (businessFragment == null) {
                    businessFragment = HiBusinessFragment()
                    transaction.add(R.id.frame, businessFragment!!, busTag)
                }
                transaction.show(businessFragment!!)
            }
            else -> {
                if (!rbBusiness.isChecked) {
                    rbBusiness.isChecked = true
                }
                if (businessFragment == null) {
                    businessFragment = HiBusinessFragment()
                    transaction.add(R.id.frame, businessFragment!!, busTag)
                }
                transaction.show(businessFragment!!)
            }
        }
        transaction.commit()
    }

    /**
     * Hides whichever fragments exist; one not yet created is skipped.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (businessFragment != null) {
            transaction.hide(businessFragment!!)
        }
        if (alreadyFragment != null) {
            transaction.hide(alreadyFragment!!)
        }
    }

    /**
     * A scanned code that is not a web address comes back here and goes to the web screen, which
     * routes every kind of code content.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on this scanner request when it succeeded and returned data; the "value" extra
        // is passed on as "content" and may be null if the scanner left it out.
        if (requestCode == QR_CODE && resultCode == RESULT_OK && data != null) {
            startActivity(Intent(this, UpLoadWebView::class.java).putExtra("content", data.getStringExtra("value")))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only drops these references; the fragment manager still owns the fragments.
        if (alreadyFragment != null) {
            alreadyFragment = null
        }

        if (businessFragment != null) {
            businessFragment = null
        }
    }
}
