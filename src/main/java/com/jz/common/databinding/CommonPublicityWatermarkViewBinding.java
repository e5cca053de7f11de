package com.jz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jz.common.R;

/** Binding for common_publicity_watermark_view. */
public final class CommonPublicityWatermarkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWaterLayout;

  @NonNull
  public final LinearLayout llTipLayout;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final FrameLayout flBottomNativeAdContainer;

  private CommonPublicityWatermarkViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWaterLayout, @NonNull LinearLayout llTipLayout, @NonNull TextView tvContentTip, @NonNull FrameLayout flBottomNativeAdContainer) {
    this.rootView = rootView;
    this.llWaterLayout = llWaterLayout;
    this.llTipLayout = llTipLayout;
    this.tvContentTip = tvContentTip;
    this.flBottomNativeAdContainer = flBottomNativeAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPublicityWatermarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPublicityWatermarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_publicity_watermark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPublicityWatermarkViewBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      LinearLayout llWaterLayout = (LinearLayout) rootView;

      id = R.id.ll_tip_layout;
      LinearLayout llTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTipLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.fl_bottom_native_ad_container;
      FrameLayout flBottomNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomNativeAdContainer == null) {
        break missingId;
      }

      return new CommonPublicityWatermarkViewBinding((LinearLayout) rootView, llWaterLayout, llTipLayout, tvContentTip, flBottomNativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
