package com.jz.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jz.scaffold.R;

/** Binding for scaffold_content_title_bar. */
public final class ScaffoldContentTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView btTopStart;

  @NonNull
  public final TextView btTopEnd;

  private ScaffoldContentTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopTitle, @NonNull TextView btTopStart, @NonNull TextView btTopEnd) {
    this.rootView = rootView;
    this.tvTopTitle = tvTopTitle;
    this.btTopStart = btTopStart;
    this.btTopEnd = btTopEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldContentTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scaffold_content_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldContentTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.bt_top_start;
      TextView btTopStart = ViewBindings.findChildViewById(rootView, id);
      if (btTopStart == null) {
        break missingId;
      }

      id = R.id.bt_top_end;
      TextView btTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (btTopEnd == null) {
        break missingId;
      }

      return new ScaffoldContentTitleBarBinding((LinearLayout) rootView, tvTopTitle, btTopStart, btTopEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
