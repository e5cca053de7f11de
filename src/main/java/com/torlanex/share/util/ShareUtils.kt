/*
 * Shares content to WeChat through the WeChat open SDK as an image, a web page link or a mini
 * program card. shareToWXApp is the entry point: it picks an image URL from the bean, has
 * UrlConvertBitmapUtil deliver a bitmap, stores that bitmap on the bean, then dispatches on
 * shareType to one of three builders. Each builder creates its own IWXAPI, wraps the bean's fields
 * in a WXMediaMessage with a compressed thumbnail and sends one SendMessageToWX.Req. The bean's
 * share_pic_bitmap is the shared state: it must hold a bitmap before a builder runs, and the image
 * builder recycles it.
 */
package com.torlanex.share.util

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.torlanex.share.BuildConfig
import com.torlanex.share.bean.ShareWechatInfo
import com.jz.basic.listener.BitMapResultListener
import com.jz.basic.listener.UrlConvertBitmapUtil
import com.jz.scaffold.extension.logE
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ShareUtils {
    const val WeChatAppId = "YOUR_WECHAT_APP_ID"
    /**
     * These three are the shareType codes that shareToWXApp dispatches on; any other value means
     * nothing is sent.
     */
    const val SHARE_IMAGE = 1
    const val SHARE_MINIPROGRAM = 2
    const val SHARE_URL = 3

    /**
     * 分享到微信APP
     * 需要分享的数据
     * --url
     * --title 分享的标题
     * --describe 分享描述
     *
     */
    fun shareToWXApp(mActivity: FragmentActivity, mShareBean: ShareWechatInfo, shareMedia: Int, shareType: Int) {
        // The image source defaults to icon, and only the timeline scene prefers redirect_url. For
        // example, shareMedia = WXSceneSession keeps icon even when redirect_url is set.
        var mShareUrl = mShareBean.icon
        if (shareMedia == SendMessageToWX.Req.WXSceneTimeline) {
            mShareUrl = if (mShareBean.redirect_url.isNullOrEmpty()) mShareBean.icon else mShareBean.redirect_url//分享到朋友圈，没有落地页则用icon
        }
        logE("=${mShareUrl}===weChatShareFactory====图片=bit转换前==${Gson().toJson(mShareBean)}")
        UrlConvertBitmapUtil.getShareBitmap(mShareBean.share_pic_bitmap, mShareUrl, mActivity, mActivity, object : BitMapResultListener {
            override fun onCoverResult(mBitmap: Bitmap?) {
                logE("==${mShareUrl}===weChatShareFactory====图片=bit转换前==${Gson().toJson(mShareBean)}")
                // A null bitmap leaves the bitmap already on the bean in place, so the builders
                // then use that one.
                mBitmap?.let { mShareBean.share_pic_bitmap = it }
                // The mini program branch ignores shareMedia, because its builder always targets a
                // chat session.
                when (shareType) {
                    SHARE_IMAGE -> shareWXImage(mActivity, mShareBean, shareMedia)
                    SHARE_MINIPROGRAM -> shareWXMiniProgram(mActivity, mShareBean)
                    SHARE_URL -> shareWXPage(mActivity, mShareBean, shareMedia)
                }
            }
        })
    }

    private fun shareWXPage(mActivity: FragmentActivity, mShareBean: ShareWechatInfo, shareMedia: Int) {
        val weChatShareFactory: IWXAPI = WXAPIFactory.createWXAPI(mActivity, WeChatAppId)
        val webpageObject = WXWebpageObject().apply {
            // The page link target is redirect_url, not the image URL chosen in shareToWXApp.
            webpageUrl = mShareBean.redirect_url
        }
        val msg = WXMediaMessage(webpageObject).apply {
            title = mShareBean.title //title 是分享的标题
            description = mShareBean.describe //description 是页面的描述
            val bmp = mShareBean.share_pic_bitmap
            thumbData = UrlConvertBitmapUtil.compressBitmap(bmp)
        }
        val req = SendMessageToWX.Req().apply {
            // WeChat returns this transaction string in the matching response, so the receiver can
            // tell which kind of share finished.
            transaction = "webpage"
            message = msg
            scene = shareMedia
        }
        weChatShareFactory.sendReq(req)
    }


    /**
     * This method is public and needs only a Context, so it can be called without shareToWXApp,
     * but then share_pic_bitmap must already hold a bitmap.
     */
    fun shareWXImage(mActivity: Context, mShareBean: ShareWechatInfo, shareMedia: Int) {
        val weChatShareFactory = WXAPIFactory.createWXAPI(mActivity, WeChatAppId)
        val wxImage = WXImageObject(mShareBean.share_pic_bitmap)
        val mediaMessage = WXMediaMessage()
        mediaMessage.mediaObject = wxImage
        //设置缩略图
        val bitmap = mShareBean.share_pic_bitmap
        mediaMessage.thumbData = UrlConvertBitmapUtil.compressBitmap(bitmap)
        // Recycling comes after compressBitmap has read the bitmap, so keep it after the thumbnail
        // step. After this the bean's bitmap cannot be drawn or shared again.
        bitmap.recycle()
        //向微信发送数据
        val req = SendMessageToWX.Req().apply {
            transaction = "img"
            message = mediaMessage
            scene = shareMedia
        }
        //微信分享
        weChatShareFactory.sendReq(req)
        logE("====weChatShareFactory====ok=${mShareBean.share_pic_bitmap.width},${mShareBean.share_pic_bitmap.height}=")
    }


    /**
     * 分享小程序到微信
     * 需要的数据
     * --mini_program 小程序对象
     * --redirect_url  分享的链接
     * --share_pic_bitmap 分享的bit图片
     * --title 分享的标题
     * --describe 分享描述
     *@param mShareBean 分享的关联数据
     */
    private fun shareWXMiniProgram(mActivity: FragmentActivity, mShareBean: ShareWechatInfo) {
        val weChatShareFactory: IWXAPI = WXAPIFactory.createWXAPI(mActivity, WeChatAppId)
        val miniProgram = WXMiniProgramObject()
        // 兼容低版本的网页链接
        miniProgram.webpageUrl = mShareBean.redirect_url ?: ""
        // 正式版:0，测试版:1，体验版:2
        miniProgram.miniprogramType = if (BuildConfig.BUILD_TYPE == "release") 0 else 2
        // 小程序原始id
        miniProgram.userName = mShareBean.mini_program?.app_id ?: ""
        // 小程序页面路径;对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        miniProgram.path = mShareBean.mini_program?.path ?: ""

        // Null title and describe become empty strings here, while the page builder passes them
        // through as they are.
        val msg = WXMediaMessage(miniProgram).apply {
            title = mShareBean.title ?: ""
            description = mShareBean.describe ?: ""// 小程序消息封面图片
            val bitmap = mShareBean.share_pic_bitmap
            thumbData = UrlConvertBitmapUtil.compressBitmap(bitmap)
        }
        val req = SendMessageToWX.Req().apply {
            transaction = "miniProgram"
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession // 目前只支持会话
        }
        weChatShareFactory.sendReq(req)
    }
}
