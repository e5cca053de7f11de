/*
 * Binds the four views of the monthly project-info layout, which is inflated straight into a
 * caller-supplied parent rather than as its own tree. inflate adds the layout's content to parent
 * and then binds against parent itself, so the binding's root is the caller's container. bind
 * finds each view by id in order and throws, naming the first one missing.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;

public final class MonthlyWorkProInfoViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were bound against; after
   * inflate it is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flProSetting;

  @NonNull
  public final RecyclerView recyclerviewPro;

  @NonNull
  public final TextView tvNoPro;

  @NonNull
  public final TextView tvProSetting;

  private MonthlyWorkProInfoViewBinding(@NonNull View rootView, @NonNull FrameLayout flProSetting,
      @NonNull RecyclerView recyclerviewPro, @NonNull TextView tvNoPro,
      @NonNull TextView tvProSetting) {
    this.rootView = rootView;
    this.flProSetting = flProSetting;
    this.recyclerviewPro = recyclerviewPro;
    this.tvNoPro = tvNoPro;
    this.tvProSetting = tvProSetting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyWorkProInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, naming parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to parent, so the layout's views land under parent, and bind
    // searches parent for them.
    inflater.inflate(R.layout.monthly_work_pro_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MonthlyWorkProInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_pro_setting;
      FrameLayout flProSetting = ViewBindings.findChildViewById(rootView, id);
      if (flProSetting == null) {
        break missingId;
      }

      id = R.id.recyclerview_pro;
      RecyclerView recyclerviewPro = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPro == null) {
        break missingId;
      }

      id = R.id.tv_no_pro;
      TextView tvNoPro = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPro == null) {
        break missingId;
      }

      id = R.id.tv_pro_setting;
      TextView tvProSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvProSetting == null) {
        break missingId;
      }

      return new MonthlyWorkProInfoViewBinding(rootView, flProSetting, recyclerviewPro, tvNoPro,
          tvProSetting);
    }
    // Reached only through a break, with id naming the first of the four views not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
