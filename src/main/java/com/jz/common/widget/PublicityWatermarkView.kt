/*
 * A LinearLayout that inflates a watermark layout, places it with top and bottom margins, and
 * hosts an optional tip line and a native ad slot. Margins come from XML attributes in pixels or
 * from dp values passed in code, and setMargin pushes them into the watermark's layout params.
 * setWatermarkMargin grows the top margin to fill a known bottom space. The ad slot is filled,
 * shown and cleared by separate calls.
 */
package com.jz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.basic.tools.DisplayUtils
import com.jz.common.R
import com.jz.common.databinding.CommonPublicityWatermarkViewBinding

class PublicityWatermarkView : LinearLayout {

    private lateinit var binding: CommonPublicityWatermarkViewBinding
    /**
     * Base watermark height, added unchanged to the pixel margins in setWatermarkMargin.
     */
    private var watermarkHeight = 192
    private var useScene:Int = FIND_WORK_OR_WORKER //使用的场景
    private var marginTop:Int = 0
    private var marginBottom:Int = 0

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    /**
     * Both margins fall back to 24dp when the attributes are absent. Attribute values are read as
     * pixel dimensions.
     */
    constructor(context: Context, attr: AttributeSet?, defAttr: Int) : super(context, attr, defAttr) {

        initMargin()

        val t = context.obtainStyledAttributes(attr, R.styleable.Common_PublicityWatermarkView)
        useScene = t.getInteger(R.styleable.Common_PublicityWatermarkView_common_publicity_watermark_use_scene, FIND_WORK_OR_WORKER)
        marginTop = t.getDimension(R.styleable.Common_PublicityWatermarkView_common_publicity_watermark_margin_top,DisplayUtils.dp2px(context,24).toFloat()).toInt()
        marginBottom = t.getDimension(R.styleable.Common_PublicityWatermarkView_common_publicity_watermark_margin_bottom,DisplayUtils.dp2px(context,24).toFloat()).toInt()
        t.recycle()
        initView()
    }

    /**
     * Margins here are given in dp and converted to pixels, unlike the XML path.
     */
    constructor(
        context: Context,
        useScene: Int = FIND_WORK_OR_WORKER,
        marginTop:Int = 24,
        marginBottom:Int = 24
    ) : super(context) {
        this.useScene = useScene
        this.marginTop = DisplayUtils.dp2px(context,marginTop)
        this.marginBottom = DisplayUtils.dp2px(context,marginBottom)
        initView()
    }

    fun initMargin() {
        marginTop = DisplayUtils.dp2px(context,24)
        marginBottom = DisplayUtils.dp2px(context,24)
    }

    private fun initView() {
        binding = CommonPublicityWatermarkViewBinding.inflate(LayoutInflater.from(context), this, true)
        setMargin()
    }

    private fun setMargin(){
        val layoutParam = binding.llWaterLayout.layoutParams
        // Margins apply only when the params are LinearLayout.LayoutParams; any other type leaves
        // them unchanged.
        if (layoutParam is LayoutParams){
            layoutParam.apply {
                topMargin = marginTop
                bottomMargin = marginBottom
            }
            binding.llWaterLayout.layoutParams = layoutParam
        }
    }

    fun setWatermarkMargin(bottomSpace:Int):Boolean{
        // Local copy, so the tip height is never kept in the field between calls.
        var watermarkHeight = watermarkHeight
        if (binding.llTipLayout.visibility == View.VISIBLE){
            // The shown tip adds 33dp to the height used by this call.
            watermarkHeight += DisplayUtils.dp2px(context,33)
        }
        // Returns true only when the top margin was changed. Example at a scale where 24dp is
        // 24px, with no tip and 24px margins: height 192 and bottomSpace 300. 300 is not 240 and
        // is above 240, so marginTop becomes 300 - 216 = 84. Any space of 240 or less changes
        // nothing.
        return if (bottomSpace == (marginTop + marginBottom +watermarkHeight)){
            false
        }else{
            val minRange = DisplayUtils.dp2px(context,24)
            if (bottomSpace > (minRange * 2) + watermarkHeight){
                marginTop = bottomSpace -( minRange +watermarkHeight)
                setMargin()
                true
            }else{
                false
            }
        }
    }

    fun setMarkTipContent(tips: String) {
        binding.tvContentTip.text = tips
        binding.llTipLayout.visibility = VISIBLE
    }

    fun addNativeAdView(nativeAdView: View) {
        // Only one ad view is kept, and showing it needs a separate showNativeAdView call.
        binding.flBottomNativeAdContainer.removeAllViews()
        binding.flBottomNativeAdContainer.addView(nativeAdView)
    }

    fun showNativeAdView() {
        binding.flBottomNativeAdContainer.visibility = VISIBLE
    }

    fun removeNativeAdView() {
        binding.flBottomNativeAdContainer.visibility = GONE
        binding.flBottomNativeAdContainer.removeAllViews()
    }

    /**
     * Presence is judged by visibility, so a view that was added but not shown reports false.
     */
    fun existNativeAdView(): Boolean {
        return binding.flBottomNativeAdContainer.visibility == VISIBLE
    }

    companion object{
        const val FIND_WORK_OR_WORKER = 1  //找工作、找工人
        const val RECORD_ACCOUNT = 2        //记账

        fun getRecyclerViewLastVisibleItem(rv: RecyclerView,footerCount:Int):View?{
            val layoutManager = rv.layoutManager
            return if (layoutManager is LinearLayoutManager){
                // Example: last visible position 10 with 2 footers looks up position 8, which is
                // null if that item is not laid out.
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                // The view of the last visible item before the footers. Any non-linear layout
                // manager gives null.
                layoutManager.findViewByPosition(lastPosition - footerCount)
            }else{
                null
            }
        }
    }
}
