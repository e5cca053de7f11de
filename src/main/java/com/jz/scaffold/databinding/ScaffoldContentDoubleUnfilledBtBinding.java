package com.jz.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jz.scaffold.R;

/** Binding for scaffold_content_double_unfilled_bt (a <merge> layout: its views go into the parent given to inflate). */
public final class ScaffoldContentDoubleUnfilledBtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btBottomStart;

  @NonNull
  public final TextView btBottomEnd;

  private ScaffoldContentDoubleUnfilledBtBinding(@NonNull View rootView, @NonNull TextView btBottomStart, @NonNull TextView btBottomEnd) {
    this.rootView = rootView;
    this.btBottomStart = btBottomStart;
    this.btBottomEnd = btBottomEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentDoubleUnfilledBtBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.scaffold_content_double_unfilled_bt, parent);
    return bind(parent);
  }

  @NonNull
  public static ScaffoldContentDoubleUnfilledBtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_bottom_start;
      TextView btBottomStart = ViewBindings.findChildViewById(rootView, id);
      if (btBottomStart == null) {
        break missingId;
      }

      id = R.id.bt_bottom_end;
      TextView btBottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (btBottomEnd == null) {
        break missingId;
      }

      return new ScaffoldContentDoubleUnfilledBtBinding(rootView, btBottomStart, btBottomEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
