/*
 * Binds the views of the publish_work_item_view layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by resource ID in a fixed sequence. Only when every lookup succeeds
 * does it call the private constructor, which stores the root and all 26 children in final fields.
 * If any child is absent, no binding is produced and a NullPointerException names the first ID
 * that failed.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jongg.widget.DrawableTextView;

public final class PublishWorkItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind casts the root to this type, so a root of any other type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child field is final and assigned once by the constructor from a lookup in bind
   * that was checked for null, so it can be read without a null check for the life of the binding.
   */
  @NonNull
  public final TextView checkReason;

  @NonNull
  public final ConstraintLayout conItemRecruit;

  @NonNull
  public final ImageView imgStickyStatus;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivStatusMark;

  @NonNull
  public final View lineContentBtn;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ConstraintLayout llStatusShare;

  @NonNull
  public final TextView reviewFailedDel;

  @NonNull
  public final RelativeLayout rlLayoutStickyTip;

  @NonNull
  public final ImageView tipsSanjiaoRight;

  @NonNull
  public final TextView tvBtnSubscribe;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvFitPerson;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNotice;

  /**
   * The only child typed as DrawableTextView; the lookup in bind is generic, so a view with this
   * ID but another class fails the assignment with a ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final DrawableTextView tvQuickRecruit;

  @NonNull
  public final TextView tvRecruitContent;

  @NonNull
  public final TextView tvRecruitRefresh;

  @NonNull
  public final TextView tvRecruitStatus;

  @NonNull
  public final TextView tvRecruitTitle;

  @NonNull
  public final TextView tvRegionTip;

  @NonNull
  public final TextView tvSticky;

  @NonNull
  public final TextView tvStickyCity;

  @NonNull
  public final TextView tvStickyTime;

  @NonNull
  public final TextView txtUnread;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; it only stores
   * references and does no checks of its own.
   */
  private PublishWorkItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkReason,
      @NonNull ConstraintLayout conItemRecruit, @NonNull ImageView imgStickyStatus,
      @NonNull ImageView ivFull, @NonNull ImageView ivStatusMark, @NonNull View lineContentBtn,
      @NonNull LinearLayout llShare, @NonNull ConstraintLayout llStatusShare,
      @NonNull TextView reviewFailedDel, @NonNull RelativeLayout rlLayoutStickyTip,
      @NonNull ImageView tipsSanjiaoRight, @NonNull TextView tvBtnSubscribe,
      @NonNull TextView tvExposure, @NonNull TextView tvFitPerson, @NonNull TextView tvModify,
      @NonNull TextView tvNotice, @NonNull DrawableTextView tvQuickRecruit,
      @NonNull TextView tvRecruitContent, @NonNull TextView tvRecruitRefresh,
      @NonNull TextView tvRecruitStatus, @NonNull TextView tvRecruitTitle,
      @NonNull TextView tvRegionTip, @NonNull TextView tvSticky, @NonNull TextView tvStickyCity,
      @NonNull TextView tvStickyTime, @NonNull TextView txtUnread) {
    this.rootView = rootView;
    this.checkReason = checkReason;
    this.conItemRecruit = conItemRecruit;
    this.imgStickyStatus = imgStickyStatus;
    this.ivFull = ivFull;
    this.ivStatusMark = ivStatusMark;
    this.lineContentBtn = lineContentBtn;
    this.llShare = llShare;
    this.llStatusShare = llStatusShare;
    this.reviewFailedDel = reviewFailedDel;
    this.rlLayoutStickyTip = rlLayoutStickyTip;
    this.tipsSanjiaoRight = tipsSanjiaoRight;
    this.tvBtnSubscribe = tvBtnSubscribe;
    this.tvExposure = tvExposure;
    this.tvFitPerson = tvFitPerson;
    this.tvModify = tvModify;
    this.tvNotice = tvNotice;
    this.tvQuickRecruit = tvQuickRecruit;
    this.tvRecruitContent = tvRecruitContent;
    this.tvRecruitRefresh = tvRecruitRefresh;
    this.tvRecruitStatus = tvRecruitStatus;
    this.tvRecruitTitle = tvRecruitTitle;
    this.tvRegionTip = tvRegionTip;
    this.tvSticky = tvSticky;
    this.tvStickyCity = tvStickyCity;
    this.tvStickyTime = tvStickyTime;
    this.txtUnread = txtUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishWorkItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build the root's layout parameters
    // from, so the layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishWorkItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout parameters; attaching with
    // true would make LayoutInflater return the parent instead of the layout root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.publish_work_item_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishWorkItemViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried when a break jumps
    // out of it.
    int id;
    // Breaking out of missingId skips the return and falls through to the error path; the block
    // can only be left by a break or by its final return.
    missingId: {
      // Each step assigns id before the lookup, so the value left behind on a break names exactly
      // the view that was not found.
      id = R.id.check_reason;
      // findChildViewById searches the root's descendants but not the root itself; when an ID
      // occurs more than once, the first match found is the one bound.
      TextView checkReason = ViewBindings.findChildViewById(rootView, id);
      if (checkReason == null) {
        break missingId;
      }

      id = R.id.con_item_recruit;
      ConstraintLayout conItemRecruit = ViewBindings.findChildViewById(rootView, id);
      if (conItemRecruit == null) {
        break missingId;
      }

      id = R.id.img_sticky_status;
      ImageView imgStickyStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStickyStatus == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_status_mark;
      ImageView ivStatusMark = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusMark == null) {
        break missingId;
      }

      id = R.id.line_content_btn;
      View lineContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineContentBtn == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_status_share;
      ConstraintLayout llStatusShare = ViewBindings.findChildViewById(rootView, id);
      if (llStatusShare == null) {
        break missingId;
      }

      id = R.id.review_failed_del;
      TextView reviewFailedDel = ViewBindings.findChildViewById(rootView, id);
      if (reviewFailedDel == null) {
        break missingId;
      }

      id = R.id.rl_layout_sticky_tip;
      RelativeLayout rlLayoutStickyTip = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutStickyTip == null) {
        break missingId;
      }

      id = R.id.tips_sanjiao_right;
      ImageView tipsSanjiaoRight = ViewBindings.findChildViewById(rootView, id);
      if (tipsSanjiaoRight == null) {
        break missingId;
      }

      id = R.id.tv_btn_subscribe;
      TextView tvBtnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_exposure;
      TextView tvExposure = ViewBindings.findChildViewById(rootView, id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tv_fit_person;
      TextView tvFitPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvFitPerson == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_quick_recruit;
      DrawableTextView tvQuickRecruit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickRecruit == null) {
        break missingId;
      }

      id = R.id.tv_recruit_content;
      TextView tvRecruitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitContent == null) {
        break missingId;
      }

      id = R.id.tv_recruit_refresh;
      TextView tvRecruitRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitRefresh == null) {
        break missingId;
      }

      id = R.id.tv_recruit_status;
      TextView tvRecruitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitStatus == null) {
        break missingId;
      }

      id = R.id.tv_recruit_title;
      TextView tvRecruitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitTitle == null) {
        break missingId;
      }

      id = R.id.tv_region_tip;
      TextView tvRegionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTip == null) {
        break missingId;
      }

      id = R.id.tv_sticky;
      TextView tvSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvSticky == null) {
        break missingId;
      }

      id = R.id.tv_sticky_city;
      TextView tvStickyCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyCity == null) {
        break missingId;
      }

      id = R.id.tv_sticky_time;
      TextView tvStickyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyTime == null) {
        break missingId;
      }

      id = R.id.txt_unread;
      TextView txtUnread = ViewBindings.findChildViewById(rootView, id);
      if (txtUnread == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; the children
      // are passed in the same order as the constructor's parameters.
      return new PublishWorkItemViewBinding((ConstraintLayout) rootView, checkReason,
          conItemRecruit, imgStickyStatus, ivFull, ivStatusMark, lineContentBtn, llShare,
          llStatusShare, reviewFailedDel, rlLayoutStickyTip, tipsSanjiaoRight, tvBtnSubscribe,
          tvExposure, tvFitPerson, tvModify, tvNotice, tvQuickRecruit, tvRecruitContent,
          tvRecruitRefresh, tvRecruitStatus, tvRecruitTitle, tvRegionTip, tvSticky, tvStickyCity,
          tvStickyTime, txtUnread);
    }
    // Turns the numeric ID into its full resource name for the message; for example, if iv_full
    // were absent the block would stop with id equal to R.id.iv_full, and the message would end
    // with a name of the form package:id/iv_full.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate overloads either
    // get a fully filled binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
