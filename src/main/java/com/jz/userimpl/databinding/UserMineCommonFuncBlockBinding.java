package com.jz.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.userimpl.R;

/** The view binding for R.layout.user_mine_common_func_block: a titled block of function cells. */
public final class UserMineCommonFuncBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlockTitle;

  @NonNull
  public final RecyclerView rvBlockFunc;

  private UserMineCommonFuncBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBlockTitle, @NonNull RecyclerView rvBlockFunc) {
    this.rootView = rootView;
    this.tvBlockTitle = tvBlockTitle;
    this.rvBlockFunc = rvBlockFunc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMineCommonFuncBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_mine_common_func_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMineCommonFuncBlockBinding bind(@NonNull View rootView) {
    int id = R.id.tv_block_title;
    TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvBlockTitle != null) {
      id = R.id.rv_block_func;
      RecyclerView rvBlockFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockFunc != null) {
        return new UserMineCommonFuncBlockBinding((LinearLayout) rootView, tvBlockTitle, rvBlockFunc);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
