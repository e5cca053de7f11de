/*
 * Holds the seventeen named views of the worker-detail message layout in final fields, under a
 * LinearLayout root. inflate builds the tree and hands its root to bind, and bind can also be
 * called on an existing tree. bind takes the root itself as findWorkerParentItem, then looks up
 * the other sixteen views by id in a fixed order. It builds the object only when all of them are
 * present, and otherwise throws with the name of the first missing id.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.work.widget.ExpectAddrTagView;
import com.torlanex.jongg.widget.IncludeJgjImgRoundeImageHashCodeTextLayout;
import com.jz.scaffold.jgjui.layout.JGJUIConstraintLayout;

public final class MessageFindWorkerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both, so this field and getRoot
   * return one view.
   */
  @NonNull
  public final LinearLayout findWorkerParentItem;

  @NonNull
  public final JGJUIConstraintLayout flRisk;

  @NonNull
  public final IncludeJgjImgRoundeImageHashCodeTextLayout imgHead;

  @NonNull
  public final ConstraintLayout layoutDescForRoler;

  @NonNull
  public final TextView messageFindJobTips;

  @NonNull
  public final TextView messageJobDetail;

  @NonNull
  public final LinearLayout messageWorkerLinear;

  @NonNull
  public final AppCompatTextView tvRisk;

  @NonNull
  public final AppCompatTextView tvRiskSkip;

  @NonNull
  public final AppCompatTextView tvRiskTitle;

  @NonNull
  public final TextView txtCallPhone;

  @NonNull
  public final TextView txtExpectationPlace;

  @NonNull
  public final TextView txtIntroduce;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ExpectAddrTagView workTypeExprect;

  @NonNull
  public final ImageView workTypeImage;

  @NonNull
  public final LinearLayout workTypeParentLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MessageFindWorkerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout findWorkerParentItem, @NonNull JGJUIConstraintLayout flRisk,
      @NonNull IncludeJgjImgRoundeImageHashCodeTextLayout imgHead,
      @NonNull ConstraintLayout layoutDescForRoler, @NonNull TextView messageFindJobTips,
      @NonNull TextView messageJobDetail, @NonNull LinearLayout messageWorkerLinear,
      @NonNull AppCompatTextView tvRisk, @NonNull AppCompatTextView tvRiskSkip,
      @NonNull AppCompatTextView tvRiskTitle, @NonNull TextView txtCallPhone,
      @NonNull TextView txtExpectationPlace, @NonNull TextView txtIntroduce,
      @NonNull TextView txtUserName, @NonNull ExpectAddrTagView workTypeExprect,
      @NonNull ImageView workTypeImage, @NonNull LinearLayout workTypeParentLayout) {
    this.rootView = rootView;
    this.findWorkerParentItem = findWorkerParentItem;
    this.flRisk = flRisk;
    this.imgHead = imgHead;
    this.layoutDescForRoler = layoutDescForRoler;
    this.messageFindJobTips = messageFindJobTips;
    this.messageJobDetail = messageJobDetail;
    this.messageWorkerLinear = messageWorkerLinear;
    this.tvRisk = tvRisk;
    this.tvRiskSkip = tvRiskSkip;
    this.tvRiskTitle = tvRiskTitle;
    this.txtCallPhone = txtCallPhone;
    this.txtExpectationPlace = txtExpectationPlace;
    this.txtIntroduce = txtIntroduce;
    this.txtUserName = txtUserName;
    this.workTypeExprect = workTypeExprect;
    this.workTypeImage = workTypeImage;
    this.workTypeParentLayout = workTypeParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFindWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFindWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, instead of
    // parent. A true attachToParent then adds it manually and requires a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.message_find_worker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFindWorkerDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly instead of being searched for, since findChildViewById looks
      // only among the root's descendants. The cast throws a ClassCastException before any lookup
      // if the root is not a LinearLayout.
      LinearLayout findWorkerParentItem = (LinearLayout) rootView;

      // id is set before each search so a break leaves it on the failing view. If fl_risk is found
      // but img_head is not, the exception names img_head, and later lookups such as tv_risk are
      // skipped.
      id = R.id.fl_risk;
      JGJUIConstraintLayout flRisk = ViewBindings.findChildViewById(rootView, id);
      if (flRisk == null) {
        break missingId;
      }

      id = R.id.img_head;
      IncludeJgjImgRoundeImageHashCodeTextLayout imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_desc_for_roler;
      ConstraintLayout layoutDescForRoler = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescForRoler == null) {
        break missingId;
      }

      id = R.id.message_find_job_tips;
      TextView messageFindJobTips = ViewBindings.findChildViewById(rootView, id);
      if (messageFindJobTips == null) {
        break missingId;
      }

      id = R.id.message_job_detail;
      TextView messageJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (messageJobDetail == null) {
        break missingId;
      }

      id = R.id.message_worker_linear;
      LinearLayout messageWorkerLinear = ViewBindings.findChildViewById(rootView, id);
      if (messageWorkerLinear == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      AppCompatTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_risk_skip;
      AppCompatTextView tvRiskSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskSkip == null) {
        break missingId;
      }

      id = R.id.tv_risk_title;
      AppCompatTextView tvRiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTitle == null) {
        break missingId;
      }

      id = R.id.txt_call_phone;
      TextView txtCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtCallPhone == null) {
        break missingId;
      }

      id = R.id.txt_expectation_place;
      TextView txtExpectationPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectationPlace == null) {
        break missingId;
      }

      id = R.id.txt_introduce;
      TextView txtIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroduce == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.work_type_exprect;
      ExpectAddrTagView workTypeExprect = ViewBindings.findChildViewById(rootView, id);
      if (workTypeExprect == null) {
        break missingId;
      }

      id = R.id.work_type_image;
      ImageView workTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (workTypeImage == null) {
        break missingId;
      }

      id = R.id.work_type_parent_layout;
      LinearLayout workTypeParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTypeParentLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so every public field of the new
      // object is set.
      return new MessageFindWorkerDetailBinding((LinearLayout) rootView, findWorkerParentItem,
          flRisk, imgHead, layoutDescForRoler, messageFindJobTips, messageJobDetail,
          messageWorkerLinear, tvRisk, tvRiskSkip, tvRiskTitle, txtCallPhone, txtExpectationPlace,
          txtIntroduce, txtUserName, workTypeExprect, workTypeImage, workTypeParentLayout);
    }
    // Reached only through a break; the numeric id is converted to its resource name so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
