/*
 * Binds the seven TabItem views of the jgj_tab_layout resource so callers can reach each tab as a
 * typed field instead of looking it up by id. Callers either inflate the layout into a parent,
 * which then serves as the binding's root, or bind a view that already holds those children.
 * Binding looks the tabs up in a fixed order and fails on the first one absent, so every field of
 * a built binding is non-null.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.widget.TabItem;

public final class JgjTabLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabItem findWorkLayout;

  @NonNull
  public final TabItem findWorkerLayout;

  @NonNull
  public final TabItem messageLayout;

  @NonNull
  public final TabItem myLayout;

  @NonNull
  public final TabItem partTimeJobLayout;

  @NonNull
  public final TabItem recordWorkLayout;

  @NonNull
  public final TabItem recruitManageLayout;

  /**
   * Private, so instances come only from bind, after all seven lookups have succeeded.
   */
  private JgjTabLayoutBinding(@NonNull View rootView, @NonNull TabItem findWorkLayout,
      @NonNull TabItem findWorkerLayout, @NonNull TabItem messageLayout, @NonNull TabItem myLayout,
      @NonNull TabItem partTimeJobLayout, @NonNull TabItem recordWorkLayout,
      @NonNull TabItem recruitManageLayout) {
    this.rootView = rootView;
    this.findWorkLayout = findWorkLayout;
    this.findWorkerLayout = findWorkerLayout;
    this.messageLayout = messageLayout;
    this.myLayout = myLayout;
    this.partTimeJobLayout = partTimeJobLayout;
    this.recordWorkLayout = recordWorkLayout;
    this.recruitManageLayout = recruitManageLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent passed in, not a view created by the inflation.
    return rootView;
  }

  @NonNull
  public static JgjTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here by name rather
    // than failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated views into parent
    // directly, so the tabs are then found as descendants of parent.
    inflater.inflate(R.layout.jgj_tab_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static JgjTabLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.find_work_layout;
      TabItem findWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (findWorkLayout == null) {
        break missingId;
      }

      id = R.id.find_worker_layout;
      TabItem findWorkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (findWorkerLayout == null) {
        break missingId;
      }

      id = R.id.message_layout;
      TabItem messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.my_layout;
      TabItem myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.part_time_job_layout;
      TabItem partTimeJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (partTimeJobLayout == null) {
        break missingId;
      }

      id = R.id.record_work_layout;
      TabItem recordWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordWorkLayout == null) {
        break missingId;
      }

      id = R.id.recruit_manage_layout;
      TabItem recruitManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (recruitManageLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new JgjTabLayoutBinding(rootView, findWorkLayout, findWorkerLayout, messageLayout,
          myLayout, partTimeJobLayout, recordWorkLayout, recruitManageLayout);
    }
    // For example, if message_layout is absent, the first two tabs are found and id names
    // message_layout, which getResourceName turns into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
