package com.jz.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jz.scaffold.R;

/** Binding for scaffold_content_single_filled_bt (a <merge> layout: its views go into the parent given to inflate). */
public final class ScaffoldContentSingleFilledBtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btBottom;

  private ScaffoldContentSingleFilledBtBinding(@NonNull View rootView, @NonNull TextView btBottom) {
    this.rootView = rootView;
    this.btBottom = btBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentSingleFilledBtBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.scaffold_content_single_filled_bt, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldContentSingleFilledBtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_bottom;
      TextView btBottom = ViewBindings.findChildViewById(rootView, id);
      if (btBottom == null) {
        break missingId;
      }

      return new ScaffoldContentSingleFilledBtBinding(rootView, btBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
