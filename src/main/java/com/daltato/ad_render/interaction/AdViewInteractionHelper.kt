package com.daltato.ad_render.interaction

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * 把各种手势（点击、摇一摇、滑动、长按）转成对 triggerClickView 的一次点击
 */
class AdViewInteractionHelper {

    private var onJumpListener: (() -> Unit)? = null

    fun setOnJumpAddListener(listener: (() -> Unit)?) {
        onJumpListener = listener
    }

    /** 触发广告点击（跳转） */
    fun jump(triggerClickView: View?) {
        triggerClickView ?: return
        triggerClickView.performClick()
        onJumpListener?.invoke()
    }

    fun enableClick(triggerClickView: View?, vararg views: View?) {
        views.filterNotNull().distinct().forEach { it.setOnClickListener { jump(triggerClickView) } }
    }

    fun enableCloseClick(triggerClickView: View?, containerView: View?) {
        containerView?.setOnClickListener { jump(triggerClickView) }
    }

    /**
     * shakeView 在窗口上时监听加速度，摇动超过阈值即触发点击
     */
    fun enableShake(triggerClickView: View?, shakeView: View?, containerView: View?) {
        val view = shakeView ?: return
        val sensorManager = view.context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
                val g = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
                if (g > SHAKE_THRESHOLD_G && containerView?.isShown != false) {
                    jump(triggerClickView)
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                sensorManager.registerListener(
                    listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI
                )
            }

            override fun onViewDetachedFromWindow(v: View) {
                sensorManager.unregisterListener(listener)
            }
        })
    }

    /** 在 gestureLayout 上滑动触发点击 */
    fun enableSlideClick(triggerClickView: View?, clickView: View?, gestureLayout: View?) {
        onGesture(gestureLayout ?: clickView, triggerClickView, longPress = false)
    }

    /** 在 gestureLayout 上滑动或长按触发点击 */
    fun enableSlideAndLongPressClick(triggerClickView: View?, gestureLayout: View?) {
        onGesture(gestureLayout, triggerClickView, longPress = true)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onGesture(view: View?, triggerClickView: View?, longPress: Boolean) {
        view ?: return
        val detector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                val start = e1 ?: return false
                val distance = maxOf(abs(e2.x - start.x), abs(e2.y - start.y))
                if (distance < SLIDE_MIN_PX) return false
                jump(triggerClickView)
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                if (longPress) jump(triggerClickView)
            }
        })
        view.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    private companion object {
        const val SHAKE_THRESHOLD_G = 2.2f
        const val SLIDE_MIN_PX = 50f
    }
}
