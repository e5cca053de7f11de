package com.jz.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.scaffold.widget.NavbarView;
import com.jz.userimpl.R;

/** The view binding of R.layout.user_activity_shield_filter_setting. */
public final class UserActivityShieldFilterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavbarView navbarView;

  @NonNull
  public final RecyclerView rvShieldFilter;

  private UserActivityShieldFilterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull NavbarView navbarView, @NonNull RecyclerView rvShieldFilter) {
    this.rootView = rootView;
    this.navbarView = navbarView;
    this.rvShieldFilter = rvShieldFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityShieldFilterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityShieldFilterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_shield_filter_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityShieldFilterSettingBinding bind(@NonNull View rootView) {
    int id = R.id.navbarView;
    NavbarView navbarView = ViewBindings.findChildViewById(rootView, id);
    if (navbarView != null) {
      id = R.id.rvShieldFilter;
      RecyclerView rvShieldFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvShieldFilter != null) {
        return new UserActivityShieldFilterSettingBinding((LinearLayout) rootView, navbarView,
            rvShieldFilter);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
