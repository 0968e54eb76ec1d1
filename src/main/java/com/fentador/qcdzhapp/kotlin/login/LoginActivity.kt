/*
 * Builds the login screen. initView looks up the views, then configures them from shared boolean
 * flags and GsConfig.AREA, and the activity itself is the click listener for the views it wires. A
 * shared type field, set once by initLoginType, decides which inputs stay visible and which action
 * the login button triggers in onClick. Views must be looked up before the flag-driven setup runs,
 * because later steps reach them through nullable fields.
 */
package com.fentador.qcdzhapp.kotlin.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import com.gyf.immersionbar.ImmersionBar
import com.fentador.qcdzhapp.R
import com.fentador.qcdzhapp.base.BaseActivity
import com.fentador.qcdzhapp.config.GsConfig
import com.fentador.qcdzhapp.user.view.IpActivity
import com.fentador.qcdzhapp.utils.SystemUtil
import com.fentador.qcdzhapp.weigt.CustomButton

class LoginActivityKt : BaseActivity(), View.OnClickListener {
    override fun setViewId(): Int = R.layout.zsgs_activity_login
    private var etUser: EditText? = null
    private var etPassword: EditText? = null
    private var etVerCode: EditText? = null
    private var viewSwitcher: ViewSwitcher? = null
    private var btnMsg: CustomButton? = null
    private var ivCode: ImageView? = null
    private var llCode: LinearLayout? = null
    private var btnLogin: Button? = null
    private var tvForget: TextView? = null
    private var tvRegister: TextView? = null
    private var llThirdLogin: LinearLayout? = null
    private var tvAliPay: TextView? = null
    private var tvSaic: TextView? = null
    /**
     * Selected login mode. It starts at 0, which equals normalType, until initLoginType replaces
     * it, and onClick reads it to choose between authLogin and login.
     */
    private var type = 0
    /**
     * Mode codes compared against type: 1 hides the password field, and 2 also hides the code row
     * and relabels the login button.
     */
    private val noUsernameType = 1
    private val authType = 2
    private var normalType = 0
    /**
     * Created on first access through LoginController.instance, which returns one shared instance;
     * this activity is used as its context only when no instance exists yet.
     */
    private val controller: LoginController by lazy { LoginController.instance(this) }
    override fun initView() {
        // Sets up the status bar through ImmersionBar, with keyboard handling turned off, before
        // any views are configured.
        ImmersionBar.with(this).keyboardEnable(false).init()
        initTitle()
        // Must run before the next two calls: they reach views through nullable fields with ?., so
        // a lookup that had not run would silently skip their setup instead of failing.
        initViews()
        initThirdLogin()
        initLoginType()
        initIpPort()
    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // The hi_flag shared boolean chooses between two title strings; an absent flag reads as
        // false and gives the standard title.
        if (SystemUtil.getSharedBoolean("hi_flag", false)) {
            tvTitle.text = getString(R.string.zsgs_login_title_hi)
        } else {
            tvTitle.text = getString(R.string.login_title)
        }
    }

    /**
     * 初始化views
     */
    private fun initViews() {
        etUser = findViewById(R.id.et_username)
        etPassword = findViewById(R.id.et_password)
        etVerCode = findViewById(R.id.et_code)
        viewSwitcher = findViewById(R.id.switcher_view)
        btnMsg = findViewById(R.id.btn_msg)
        ivCode = findViewById(R.id.iv_code)
        llCode = findViewById(R.id.ll_code)
        btnLogin = findViewById(R.id.btn_login)
        tvForget = findViewById(R.id.tv_reset)
        tvRegister = findViewById(R.id.tv_register)
        llThirdLogin = findViewById(R.id.ll_thirdLogin)
        tvAliPay = findViewById(R.id.tv_alipay)
        tvSaic = findViewById(R.id.tv_zongju)
    }

    /**
     * 初始化第三方登录
     */
    private fun initThirdLogin() {
        val zfbLogin = SystemUtil.getSharedBoolean("zfbLogin", false)
        val saicLogin = SystemUtil.getSharedBoolean("zongju_login", false)
        // Example: zfbLogin true and zongju_login false wires the Alipay entry and hides the other
        // one; both false hides the whole third-party row, so neither entry can be tapped.
        if (zfbLogin || saicLogin) {
            if (zfbLogin) {
                tvAliPay?.setOnClickListener(this)
            } else {
                tvAliPay?.visibility = View.GONE
            }
            if (saicLogin) {
                tvSaic?.setOnClickListener(this)
            } else {
                tvSaic?.visibility = View.GONE
            }
        } else {
            llThirdLogin?.visibility = View.GONE
        }
    }

    /**
     * 初始化登录方式
     */
    private fun initLoginType() {
        // The first true flag wins. "noUserName" gives noUsernameType, "authLogin" gives
        // authType, and neither flag gives normalType.
        type = if (SystemUtil.getSharedBoolean("noUserName", false)) {
            noUsernameType
        } else if (SystemUtil.getSharedBoolean("authLogin", false)) {
            authType
        } else {
            normalType
        }
        // Only the normal mode wires both tvForget and btnMsg. The no-username mode wires only
        // btnMsg, and the auth mode wires neither, so taps on those views never reach onClick in
        // that mode.
        if (type == normalType) {
            tvForget?.setOnClickListener(this)
            btnMsg?.setOnClickListener(this)
        } else if (type == noUsernameType) {
            tvForget?.text = "没有帐号？"
            etPassword?.visibility = View.GONE
            btnMsg?.setOnClickListener(this)
        } else if (type == authType) {
            tvForget?.text = "没有帐号？"
            btnLogin?.text = "认证登录"
            etPassword?.visibility = View.GONE
            llCode?.visibility = View.GONE
        }
        // Register and login are wired in every mode.
        tvRegister?.setOnClickListener(this)
        btnLogin?.setOnClickListener(this)
    }

    /**
     * 初始化端口设置
     */
    private fun initIpPort() {
        val tvIp = findViewById<TextView>(R.id.tv_ip)
        // The server-address entry is shown and opens IpActivity only when GsConfig.AREA equals
        // "001"; otherwise it is removed from the layout.
        if (TextUtils.equals("001", GsConfig.AREA)) {
            tvIp.visibility = View.VISIBLE
            tvIp.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    val intent = Intent(this@LoginActivityKt, IpActivity::class.java)
                    startActivity(intent)
                }

            })
        } else {
            tvIp.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        // Routes taps by view id; any id not listed here falls through and does nothing.
        when (v.id) {
            R.id.btn_msg -> {//获取验证码
                sendMsg()
            }
            R.id.btn_login -> {//登录
                // Normal and no-username modes both go to login; only authType takes the separate
                // authentication path.
                if (type == authType) { //认证登录
                    authLogin()
                } else {
                    login()
                }
            }
            R.id.tv_alipay -> {//支付宝登录
                aliPayLogin()
            }
            R.id.tv_zongju -> {//总局登录

                saicLogin()
            }
            R.id.tv_reset -> {//忘记密码或没有账号
                resetPassword()
            }
            R.id.tv_register -> {//注册
                register()
            }
        }
    }

    /**
     * 忘记密码或没有账号
     */
    private fun resetPassword() {

    }

    /**
     * 注册
     */
    private fun register() {

    }

    /**
     * 支付宝登录
     */
    private fun aliPayLogin() {

    }


    /**
     * 总局登录
     */
    private fun saicLogin() {

    }

    /**
     * 发送验证码
     */
    private fun sendMsg() {

    }

    /**
     * 登录
     */
    private fun login() {


    }

    /**
     * 认证登录
     */
    private fun authLogin() {

    }

}
