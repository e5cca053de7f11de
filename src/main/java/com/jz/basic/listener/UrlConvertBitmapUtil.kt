package com.jz.basic.listener

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream

object UrlConvertBitmapUtil {
    /** WeChat takes a thumbnail of at most 32 KB. */
    private const val THUMB_MAX_BYTES = 32 * 1024
    private const val THUMB_SIZE = 150

    /**
     * Loads the share image from [url]; with no url the [bitmap] already held is handed back.
     * The listener gets null when the image cannot be loaded or the activity is gone.
     */
    fun getShareBitmap(bitmap: Bitmap?, url: String?, lifecycleActivity: FragmentActivity, activity: Activity, listener: BitMapResultListener) {
        if (url.isNullOrEmpty()) {
            listener.onCoverResult(bitmap)
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            listener.onCoverResult(null)
            return
        }
        Glide.with(lifecycleActivity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                listener.onCoverResult(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener.onCoverResult(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * A JPEG thumbnail of [bitmap] (scaled to THUMB_SIZE on its long side) under WeChat's 32 KB.
     */
    fun compressBitmap(bitmap: Bitmap?): ByteArray? {
        if (bitmap == null || bitmap.isRecycled) {
            return null
        }
        val scale = THUMB_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val thumb = if (scale < 1f) Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true) else bitmap
        var quality = 90
        var bytes: ByteArray
        do {
            val out = ByteArrayOutputStream()
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out)
            bytes = out.toByteArray()
            quality -= 10
        } while (bytes.size > THUMB_MAX_BYTES && quality > 0)
        if (thumb !== bitmap) {
            thumb.recycle()
        }
        return bytes
    }
}
