/*
 * Binds the views of the record_work_account_fragment layout, whose root is a DrawerLayout, to
 * typed fields. The inflate overloads funnel into bind. bind resolves each required child by ID in
 * sequence and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first missing ID. Unlike the other fields, the drawer is taken
 * from the root rather than searched for, so layoutDrawer and the private rootView refer to the
 * same view.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.account.widget.drawer.MainDrawerLayoutProView;
import com.torlanex.jlongg.main.custom.TextViewTouchChangeAlpha;
import com.torlanex.jongg.widget.DrawableTextView;
import com.torlanex.jongg.widget.PageListView;
import com.torlanex.jongg.widget.common.FloatLayoutView;
import com.jz.scaffold.jgjui.layout.JGJUILinearLayout;

public final class RecordWorkAccountFragmentBinding implements ViewBinding {
  /**
   * Same object as layoutDrawer; getRoot returns it typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is always the root view itself.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final MainDrawerLayoutProView layoutDrawerChild;

  @NonNull
  public final FloatLayoutView layoutFloat;

  @NonNull
  public final LinearLayout layoutFloatRecordAccount;

  @NonNull
  public final PageListView listView;

  @NonNull
  public final JGJUILinearLayout llFloatRecordWork;

  @NonNull
  public final LinearLayout llNoRole;

  @NonNull
  public final LinearLayout llRoleInfo;

  @NonNull
  public final ConstraintLayout rlRoleInfo;

  @NonNull
  public final DrawableTextView tvFloatKeepAccount;

  @NonNull
  public final DrawableTextView tvFloatPunchCardCamera;

  @NonNull
  public final TextView tvFloatRecordWork;

  @NonNull
  public final TextViewTouchChangeAlpha tvHelp;

  @NonNull
  public final TextView tvNoRole;

  @NonNull
  public final TextViewTouchChangeAlpha tvReadNovel;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final View viewBack;

  /**
   * Private, so instances are created only by bind; it receives the same root twice, once as
   * rootView and once as layoutDrawer.
   */
  private RecordWorkAccountFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView ivBack,
      @NonNull DrawerLayout layoutDrawer, @NonNull MainDrawerLayoutProView layoutDrawerChild,
      @NonNull FloatLayoutView layoutFloat, @NonNull LinearLayout layoutFloatRecordAccount,
      @NonNull PageListView listView, @NonNull JGJUILinearLayout llFloatRecordWork,
      @NonNull LinearLayout llNoRole, @NonNull LinearLayout llRoleInfo,
      @NonNull ConstraintLayout rlRoleInfo, @NonNull DrawableTextView tvFloatKeepAccount,
      @NonNull DrawableTextView tvFloatPunchCardCamera, @NonNull TextView tvFloatRecordWork,
      @NonNull TextViewTouchChangeAlpha tvHelp, @NonNull TextView tvNoRole,
      @NonNull TextViewTouchChangeAlpha tvReadNovel, @NonNull TextView tvRole, @NonNull View viewBack) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.layoutFloat = layoutFloat;
    this.layoutFloatRecordAccount = layoutFloatRecordAccount;
    this.listView = listView;
    this.llFloatRecordWork = llFloatRecordWork;
    this.llNoRole = llNoRole;
    this.llRoleInfo = llRoleInfo;
    this.rlRoleInfo = rlRoleInfo;
    this.tvFloatKeepAccount = tvFloatKeepAccount;
    this.tvFloatPunchCardCamera = tvFloatPunchCardCamera;
    this.tvFloatRecordWork = tvFloatRecordWork;
    this.tvHelp = tvHelp;
    this.tvNoRole = tvNoRole;
    this.tvReadNovel = tvReadNovel;
    this.tvRole = tvRole;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWorkAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordWorkAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs in order to cast
    // it to DrawerLayout; inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.record_work_account_fragment, parent, false);
    // Attaching after inflation needs a non-null parent; a null parent with a true flag throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordWorkAccountFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the labeled block can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The drawer is the root itself, and findChildViewById skips the root, so a lookup could
      // never find it; the cast means a root of another type fails here with ClassCastException
      // before the later lookups run.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      MainDrawerLayoutProView layoutDrawerChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.layout_float;
      FloatLayoutView layoutFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloat == null) {
        break missingId;
      }

      id = R.id.layout_float_record_account;
      LinearLayout layoutFloatRecordAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatRecordAccount == null) {
        break missingId;
      }

      // The resource name here is camel case, unlike the other IDs, so R.id.listView has to match
      // the layout's spelling exactly for the lookup to succeed.
      id = R.id.listView;
      PageListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_float_record_work;
      JGJUILinearLayout llFloatRecordWork = ViewBindings.findChildViewById(rootView, id);
      if (llFloatRecordWork == null) {
        break missingId;
      }

      id = R.id.ll_no_role;
      LinearLayout llNoRole = ViewBindings.findChildViewById(rootView, id);
      if (llNoRole == null) {
        break missingId;
      }

      id = R.id.ll_role_info;
      LinearLayout llRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRoleInfo == null) {
        break missingId;
      }

      id = R.id.rl_role_info;
      ConstraintLayout rlRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRoleInfo == null) {
        break missingId;
      }

      id = R.id.tv_float_keep_account;
      DrawableTextView tvFloatKeepAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatKeepAccount == null) {
        break missingId;
      }

      id = R.id.tv_float_punch_card_camera;
      DrawableTextView tvFloatPunchCardCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatPunchCardCamera == null) {
        break missingId;
      }

      id = R.id.tv_float_record_work;
      TextView tvFloatRecordWork = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatRecordWork == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextViewTouchChangeAlpha tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_no_role;
      TextView tvNoRole = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRole == null) {
        break missingId;
      }

      id = R.id.tv_read_novel;
      TextViewTouchChangeAlpha tvReadNovel = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNovel == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the cast for layoutDrawer has
      // succeeded.
      return new RecordWorkAccountFragmentBinding((DrawerLayout) rootView, contentLayout, ivBack,
          layoutDrawer, layoutDrawerChild, layoutFloat, layoutFloatRecordAccount, listView,
          llFloatRecordWork, llNoRole, llRoleInfo, rlRoleInfo, tvFloatKeepAccount,
          tvFloatPunchCardCamera, tvFloatRecordWork, tvHelp, tvNoRole, tvReadNovel, tvRole,
          viewBack);
    }
    // Example: if the layout had no view with ID tv_help, the block exits with id equal to
    // R.id.tv_help, and the message ends with a resource name of the form package:id/tv_help.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads either return a fully filled binding or
    // fail, so no partly filled binding reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
