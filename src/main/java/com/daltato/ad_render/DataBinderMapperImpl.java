package com.daltato.ad_render;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.ad_render.databinding.AdRenderLayoutOneImageNativeViewBinding;
import com.daltato.ad_render.databinding.AdRenderLayoutThreeImageNativeViewBinding;
import com.daltato.ad_render.databinding.AdRenderLayoutVideoNativeViewBinding;

/**
 * Maps the ad_render layouts to their bindings, for DataBindingUtil.inflate.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.ad_render_layout_one_image_native_view) {
            return new AdRenderLayoutOneImageNativeViewBinding(component, view);
        } else if (layoutId == R.layout.ad_render_layout_three_image_native_view) {
            return new AdRenderLayoutThreeImageNativeViewBinding(component, view);
        } else if (layoutId == R.layout.ad_render_layout_video_native_view) {
            return new AdRenderLayoutVideoNativeViewBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
