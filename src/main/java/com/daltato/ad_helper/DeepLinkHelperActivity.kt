package com.daltato.ad_helper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.daltato.utils.system.toast.SingletonToast

/**
 * 测试 deeplink：输入链接后打开
 */
class DeepLinkHelperActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = EditText(this).apply { hint = "deeplink" }
        val open = Button(this).apply { text = "打开" }
        open.setOnClickListener {
            val link = input.text.toString().trim()
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
                .onFailure { SingletonToast.showShort("无法打开：$link") }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(open)
        })
    }
}
