package com.torlanex.userimpl.ui.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.jz.basic.network.ApiManager
import com.jz.scaffold.extension.exceptionSystemOrBusiness
import com.jz.scaffold.extension.subscribeIoObserveMain
import com.jz.scaffold.keel.transformer.errorTips
import com.jz.scaffold.popup.toast.JgjCommonToast
import com.jz.userimpl.R
import com.torlanex.userimpl.net.MApiOfUser
import com.torlanex.userimpl.ui.login.v2.LoginResultBean
import com.torlanex.userimpl.ui.login.v2.PhoneLoginService

/**
 * The phone-number login page (route [PATH]): the user asks for a verification code and logs in with it
 * through [PhoneLoginService], which tells a failure; the page closes once the login succeeds.
 */
class LoginActivity : AppCompatActivity() {

    private val loginService = object : PhoneLoginService() {
        override fun onLoginSucceed(loginResult: LoginResultBean) {
            super.onLoginSucceed(loginResult)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_login)
        val phone = findViewById<EditText>(R.id.et_phone)
        val code = findViewById<EditText>(R.id.et_code)
        findViewById<View>(R.id.bt_get_code).setOnClickListener { getNoteCode(phone.text.toString()) }
        findViewById<View>(R.id.bt_login).setOnClickListener {
            loginService.performLogin(this, mapOf(
                "phoneNum" to phone.text.toString(), "verificationCode" to code.text.toString(),
                "markEventTitle" to getString(R.string.user_login_login)
            ))
        }
    }

    private fun getNoteCode(phone: String) {
        ApiManager.getAnnotationApiService(MApiOfUser::class.java).getNoteCode(hashMapOf("telph" to phone))
            .subscribeIoObserveMain().exceptionSystemOrBusiness().subscribe({
                JgjCommonToast.instance()?.showShortToast(this, getString(R.string.user_login_code_sent), 1)
            }, {
                JgjCommonToast.instance()?.showShortToast(this, errorTips(it).msg, -2)
            })
    }

    companion object {
        const val PATH = "/user_impl/ui/login/login_activity"
    }
}
