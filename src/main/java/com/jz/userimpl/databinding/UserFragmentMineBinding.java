/*
 * Holds typed references to the views of the user_fragment_mine layout, so callers read fields
 * instead of looking views up by id. Callers get an instance from inflate, which inflates
 * R.layout.user_fragment_mine, may add it to a parent and then binds it, or from bind, when the
 * view tree already exists. bind looks up each required id under the root and stops at the first
 * id that yields no view, throwing a NullPointerException that names it; otherwise it passes every
 * view to the private constructor, which only stores them. The root must be a ConstraintLayout,
 * and one included block is wrapped in its own UserMineCommonFuncBlockBinding. Every field is
 * final and is assigned once in the constructor.
 */
package com.jz.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.userimpl.widget.CustomUserMineBuySavePackageView;
import com.torlanex.userimpl.widget.CustomUserMineBuyVipView;
import com.torlanex.userimpl.widget.UserNumberInfoView;
import com.jz.basic.widget.RadiusCropLayout;
import com.jz.scaffold.banner.common.CommonBannerViewContainer;
import com.jz.scaffold.jgjui.layout.JGJUIConstraintLayout;
import com.jz.scaffold.sharpview.SharpView;
import com.jz.scaffold.textview.CustomBoldTextView;
import com.jz.userimpl.R;

/**
 * Implements ViewBinding, so getRoot hands out the layout's root. Instances come only from the
 * static inflate and bind methods, because the constructor is private. Every public field is
 * non-null by construction: bind checks each lookup result before it calls the constructor.
 */
public final class UserFragmentMineBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot. bind passes the same object here and as clRoot, so
   * this field and clRoot always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * banner1 to banner4 share the type CommonBannerViewContainer and come from the ids banner_1 to
   * banner_4. Because they share a type, only their position in the constructor's parameter list
   * keeps them apart; swapping two would still compile.
   */
  @NonNull
  public final CommonBannerViewContainer banner1;

  @NonNull
  public final CommonBannerViewContainer banner2;

  @NonNull
  public final CommonBannerViewContainer banner3;

  @NonNull
  public final CommonBannerViewContainer banner4;

  @NonNull
  public final ConstraintLayout clBusinessCard;

  @NonNull
  public final ConstraintLayout clContactService;

  @NonNull
  public final ConstraintLayout clResumeLayout;

  /**
   * Not looked up by id. It is the root view itself cast to ConstraintLayout, so clRoot ==
   * getRoot() holds for every instance.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as CustomUserMineBuySavePackageView, not ConstraintLayout as the other cl-prefixed
   * fields are. Only that class's methods apply to it.
   */
  @NonNull
  public final CustomUserMineBuySavePackageView clSave;

  @NonNull
  public final ConstraintLayout clSwitchRoleBoss;

  @NonNull
  public final ConstraintLayout clSwitchRoleWorker;

  @NonNull
  public final ConstraintLayout clTopView;

  /**
   * Typed as CustomUserMineBuyVipView, not ConstraintLayout, although it shares the cl prefix with
   * the layout containers above.
   */
  @NonNull
  public final CustomUserMineBuyVipView clVipJobSingle;

  /**
   * A RadiusCropLayout bound from cv_avatar_compound. Its type comes from the com.jz.basic widget
   * package, not from the platform.
   */
  @NonNull
  public final RadiusCropLayout cvAvatarCompound;

  @NonNull
  public final FrameLayout flCompanyVerify;

  @NonNull
  public final FrameLayout flRecruitmentCard;

  @NonNull
  public final AppCompatImageView ignoreBossFlipperNav;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBossRedDiot;

  @NonNull
  public final AppCompatImageView ivCompanyVerifyIcon;

  @NonNull
  public final AppCompatImageView ivCompanyVerifyStatus;

  /**
   * Although it carries the iv prefix, this field is an AppCompatTextView, so text methods such as
   * setText apply, not image methods.
   */
  @NonNull
  public final AppCompatTextView ivCompanyVerifyTitle;

  @NonNull
  public final AppCompatImageView ivPublishBusinessCard;

  @NonNull
  public final AppCompatImageView ivResumeLayout;

  @NonNull
  public final AppCompatImageView ivResumeStatus;

  @NonNull
  public final ImageView ivSwitchRoleBoss;

  @NonNull
  public final ImageView ivSwitchRoleWorker;

  @NonNull
  public final ImageView ivUploadAvatarCamera;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final AppCompatImageView ivWorkerRedDiot;

  @NonNull
  public final AppCompatImageView ivWorkerRight;

  /**
   * Holds the binding object built from the view with id layout_func_block_my_record, not the View
   * itself. bind makes it by passing that view to UserMineCommonFuncBlockBinding.bind.
   */
  @NonNull
  public final UserMineCommonFuncBlockBinding layoutFuncBlockMyRecord;

  @NonNull
  public final LinearLayout llBoss;

  @NonNull
  public final LinearLayout llBottomBanner;

  @NonNull
  public final LinearLayout llCompanyNotify;

  /**
   * llGroupBomb, llPosition, llQuickCall and llUnlimitedChat are ConstraintLayouts despite the ll
   * prefix. Code that assumes LinearLayout, for example to set an orientation, does not apply to
   * them.
   */
  @NonNull
  public final ConstraintLayout llGroupBomb;

  @NonNull
  public final LinearLayout llPointsLayout;

  @NonNull
  public final ConstraintLayout llPosition;

  @NonNull
  public final LinearLayout llPropsStore;

  @NonNull
  public final ConstraintLayout llQuickCall;

  @NonNull
  public final LinearLayout llRecruitmentData;

  @NonNull
  public final LinearLayout llResumeLayout;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final LinearLayout llUnivs;

  @NonNull
  public final ConstraintLayout llUnlimitedChat;

  @NonNull
  public final LinearLayout llUrgentLayout;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Typed as JGJUIConstraintLayout, a class from the scaffold library, and bound from
   * ll_work_statue. Its sibling llWorkStatueHide is a plain LinearLayout.
   */
  @NonNull
  public final JGJUIConstraintLayout llWorkStatue;

  @NonNull
  public final LinearLayout llWorkStatueHide;

  @NonNull
  public final LinearLayout llWorker;

  @NonNull
  public final LinearLayout llWorkerMenu;

  /**
   * The NestedScrollView bound from nsv_body. This class reads it but sets no scroll position or
   * listener on it.
   */
  @NonNull
  public final NestedScrollView nsvBody;

  /**
   * rvFunction1 to rvFunction4 are RecyclerViews bound from rv_function_1 to rv_function_4. This
   * class attaches no adapter to them, so any adapter comes from the caller.
   */
  @NonNull
  public final RecyclerView rvFunction1;

  @NonNull
  public final RecyclerView rvFunction2;

  @NonNull
  public final RecyclerView rvFunction3;

  @NonNull
  public final RecyclerView rvFunction4;

  /**
   * A SharpView from the scaffold library, bound from sharp_view_upload_avatar. Only that class's
   * API and the View methods apply.
   */
  @NonNull
  public final SharpView sharpViewUploadAvatar;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCertificationRealName;

  /**
   * A CustomBoldTextView, while most other text fields are TextView or AppCompatTextView.
   */
  @NonNull
  public final CustomBoldTextView tvCompanyNotify;

  @NonNull
  public final AppCompatTextView tvContactService;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final AppCompatTextView tvGroupBomb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvOptimizeResumeEntry;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvQuickCall;

  @NonNull
  public final AppCompatTextView tvResumeCheckState;

  @NonNull
  public final TextView tvResumeState;

  @NonNull
  public final AppCompatTextView tvRoleBoss;

  @NonNull
  public final AppCompatTextView tvRoleWorker;

  @NonNull
  public final AppCompatTextView tvScan;

  @NonNull
  public final TextView tvSharpUploadAvatar;

  @NonNull
  public final AppCompatTextView tvShowReviewDetail;

  @NonNull
  public final AppCompatTextView tvSwitchRole;

  @NonNull
  public final TextView tvSwitchRoleBossTips;

  @NonNull
  public final TextView tvSwitchRoleWorkerTips;

  @NonNull
  public final AppCompatTextView tvUnlimitedChat;

  @NonNull
  public final TextView tvUrgentResume;

  @NonNull
  public final AppCompatTextView tvWorkStatue;

  @NonNull
  public final AppCompatTextView tvWorkStatueHide;

  /**
   * univCollects, univContactRecord, univKaigongbean and univPoints are all UserNumberInfoView.
   * Like the banners, they differ only by their constructor position.
   */
  @NonNull
  public final UserNumberInfoView univCollects;

  @NonNull
  public final UserNumberInfoView univContactRecord;

  @NonNull
  public final UserNumberInfoView univKaigongbean;

  @NonNull
  public final UserNumberInfoView univPoints;

  @NonNull
  public final AppCompatTextView userBossPropTv;

  /**
   * vAttachmentResumeNotify, vPointsNotify and vResumeNotify are typed as plain View, so only View
   * methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View vAttachmentResumeNotify;

  @NonNull
  public final View vPointsNotify;

  @NonNull
  public final View vResumeNotify;

  /**
   * vfBoss and vfWorker are ViewFlippers. Nothing in this class starts, stops or fills them.
   */
  @NonNull
  public final ViewFlipper vfBoss;

  @NonNull
  public final ViewFlipper vfWorker;

  @NonNull
  public final View viewBgUploadAvatarCamera;

  /**
   * viewNativeBannerAd is a FrameLayout, so children can be added to it. viewStatusBar and
   * viewBgUploadAvatarCamera are plain Views.
   */
  @NonNull
  public final FrameLayout viewNativeBannerAd;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, and called only from bind, which has already checked every argument for null. The
   * constructor does no checks of its own and copies each reference into the matching field.
   */
  private UserFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBannerViewContainer banner1, @NonNull CommonBannerViewContainer banner2,
      @NonNull CommonBannerViewContainer banner3, @NonNull CommonBannerViewContainer banner4,
      @NonNull ConstraintLayout clBusinessCard, @NonNull ConstraintLayout clContactService,
      @NonNull ConstraintLayout clResumeLayout, @NonNull ConstraintLayout clRoot,
      @NonNull CustomUserMineBuySavePackageView clSave,
      @NonNull ConstraintLayout clSwitchRoleBoss, @NonNull ConstraintLayout clSwitchRoleWorker,
      @NonNull ConstraintLayout clTopView, @NonNull CustomUserMineBuyVipView clVipJobSingle,
      @NonNull RadiusCropLayout cvAvatarCompound, @NonNull FrameLayout flCompanyVerify,
      @NonNull FrameLayout flRecruitmentCard, @NonNull AppCompatImageView ignoreBossFlipperNav,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBossRedDiot,
      @NonNull AppCompatImageView ivCompanyVerifyIcon,
      @NonNull AppCompatImageView ivCompanyVerifyStatus,
      @NonNull AppCompatTextView ivCompanyVerifyTitle,
      @NonNull AppCompatImageView ivPublishBusinessCard, @NonNull AppCompatImageView ivResumeLayout,
      @NonNull AppCompatImageView ivResumeStatus, @NonNull ImageView ivSwitchRoleBoss,
      @NonNull ImageView ivSwitchRoleWorker, @NonNull ImageView ivUploadAvatarCamera,
      @NonNull AppCompatImageView ivVipIcon, @NonNull AppCompatImageView ivWorkerRedDiot,
      @NonNull AppCompatImageView ivWorkerRight,
      @NonNull UserMineCommonFuncBlockBinding layoutFuncBlockMyRecord, @NonNull LinearLayout llBoss,
      @NonNull LinearLayout llBottomBanner, @NonNull LinearLayout llCompanyNotify,
      @NonNull ConstraintLayout llGroupBomb, @NonNull LinearLayout llPointsLayout,
      @NonNull ConstraintLayout llPosition, @NonNull LinearLayout llPropsStore,
      @NonNull ConstraintLayout llQuickCall, @NonNull LinearLayout llRecruitmentData,
      @NonNull LinearLayout llResumeLayout, @NonNull LinearLayout llTopBanner,
      @NonNull LinearLayout llUnivs, @NonNull ConstraintLayout llUnlimitedChat,
      @NonNull LinearLayout llUrgentLayout, @NonNull LinearLayout llUserInfo,
      @NonNull JGJUIConstraintLayout llWorkStatue, @NonNull LinearLayout llWorkStatueHide,
      @NonNull LinearLayout llWorker, @NonNull LinearLayout llWorkerMenu,
      @NonNull NestedScrollView nsvBody, @NonNull RecyclerView rvFunction1,
      @NonNull RecyclerView rvFunction2, @NonNull RecyclerView rvFunction3,
      @NonNull RecyclerView rvFunction4, @NonNull SharpView sharpViewUploadAvatar,
      @NonNull TextView tvCertification, @NonNull TextView tvCertificationRealName,
      @NonNull CustomBoldTextView tvCompanyNotify, @NonNull AppCompatTextView tvContactService,
      @NonNull TextView tvContent2, @NonNull AppCompatTextView tvGroupBomb,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvOptimizeResumeEntry,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPosition,
      @NonNull AppCompatTextView tvQuickCall, @NonNull AppCompatTextView tvResumeCheckState,
      @NonNull TextView tvResumeState, @NonNull AppCompatTextView tvRoleBoss,
      @NonNull AppCompatTextView tvRoleWorker, @NonNull AppCompatTextView tvScan,
      @NonNull TextView tvSharpUploadAvatar, @NonNull AppCompatTextView tvShowReviewDetail,
      @NonNull AppCompatTextView tvSwitchRole, @NonNull TextView tvSwitchRoleBossTips,
      @NonNull TextView tvSwitchRoleWorkerTips, @NonNull AppCompatTextView tvUnlimitedChat,
      @NonNull TextView tvUrgentResume, @NonNull AppCompatTextView tvWorkStatue,
      @NonNull AppCompatTextView tvWorkStatueHide, @NonNull UserNumberInfoView univCollects,
      @NonNull UserNumberInfoView univContactRecord, @NonNull UserNumberInfoView univKaigongbean,
      @NonNull UserNumberInfoView univPoints, @NonNull AppCompatTextView userBossPropTv,
      @NonNull View vAttachmentResumeNotify, @NonNull View vPointsNotify,
      @NonNull View vResumeNotify, @NonNull ViewFlipper vfBoss, @NonNull ViewFlipper vfWorker,
      @NonNull View viewBgUploadAvatarCamera, @NonNull FrameLayout viewNativeBannerAd,
      @NonNull View viewStatusBar) {
    // Every assignment maps a parameter to the field of the same name. Many parameters share a
    // type (four CommonBannerViewContainer, many AppCompatTextView), so the argument order in
    // bind's constructor call must match this list exactly.
    this.rootView = rootView;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.banner4 = banner4;
    this.clBusinessCard = clBusinessCard;
    this.clContactService = clContactService;
    this.clResumeLayout = clResumeLayout;
    this.clRoot = clRoot;
    this.clSave = clSave;
    this.clSwitchRoleBoss = clSwitchRoleBoss;
    this.clSwitchRoleWorker = clSwitchRoleWorker;
    this.clTopView = clTopView;
    this.clVipJobSingle = clVipJobSingle;
    this.cvAvatarCompound = cvAvatarCompound;
    this.flCompanyVerify = flCompanyVerify;
    this.flRecruitmentCard = flRecruitmentCard;
    this.ignoreBossFlipperNav = ignoreBossFlipperNav;
    this.ivAvatar = ivAvatar;
    this.ivBossRedDiot = ivBossRedDiot;
    this.ivCompanyVerifyIcon = ivCompanyVerifyIcon;
    this.ivCompanyVerifyStatus = ivCompanyVerifyStatus;
    this.ivCompanyVerifyTitle = ivCompanyVerifyTitle;
    this.ivPublishBusinessCard = ivPublishBusinessCard;
    this.ivResumeLayout = ivResumeLayout;
    this.ivResumeStatus = ivResumeStatus;
    this.ivSwitchRoleBoss = ivSwitchRoleBoss;
    this.ivSwitchRoleWorker = ivSwitchRoleWorker;
    this.ivUploadAvatarCamera = ivUploadAvatarCamera;
    this.ivVipIcon = ivVipIcon;
    this.ivWorkerRedDiot = ivWorkerRedDiot;
    this.ivWorkerRight = ivWorkerRight;
    this.layoutFuncBlockMyRecord = layoutFuncBlockMyRecord;
    this.llBoss = llBoss;
    this.llBottomBanner = llBottomBanner;
    this.llCompanyNotify = llCompanyNotify;
    this.llGroupBomb = llGroupBomb;
    this.llPointsLayout = llPointsLayout;
    this.llPosition = llPosition;
    this.llPropsStore = llPropsStore;
    this.llQuickCall = llQuickCall;
    this.llRecruitmentData = llRecruitmentData;
    this.llResumeLayout = llResumeLayout;
    this.llTopBanner = llTopBanner;
    this.llUnivs = llUnivs;
    this.llUnlimitedChat = llUnlimitedChat;
    this.llUrgentLayout = llUrgentLayout;
    this.llUserInfo = llUserInfo;
    this.llWorkStatue = llWorkStatue;
    this.llWorkStatueHide = llWorkStatueHide;
    this.llWorker = llWorker;
    this.llWorkerMenu = llWorkerMenu;
    this.nsvBody = nsvBody;
    this.rvFunction1 = rvFunction1;
    this.rvFunction2 = rvFunction2;
    this.rvFunction3 = rvFunction3;
    this.rvFunction4 = rvFunction4;
    this.sharpViewUploadAvatar = sharpViewUploadAvatar;
    this.tvCertification = tvCertification;
    this.tvCertificationRealName = tvCertificationRealName;
    this.tvCompanyNotify = tvCompanyNotify;
    this.tvContactService = tvContactService;
    this.tvContent2 = tvContent2;
    this.tvGroupBomb = tvGroupBomb;
    this.tvName = tvName;
    this.tvOptimizeResumeEntry = tvOptimizeResumeEntry;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvQuickCall = tvQuickCall;
    this.tvResumeCheckState = tvResumeCheckState;
    this.tvResumeState = tvResumeState;
    this.tvRoleBoss = tvRoleBoss;
    this.tvRoleWorker = tvRoleWorker;
    this.tvScan = tvScan;
    this.tvSharpUploadAvatar = tvSharpUploadAvatar;
    this.tvShowReviewDetail = tvShowReviewDetail;
    this.tvSwitchRole = tvSwitchRole;
    this.tvSwitchRoleBossTips = tvSwitchRoleBossTips;
    this.tvSwitchRoleWorkerTips = tvSwitchRoleWorkerTips;
    this.tvUnlimitedChat = tvUnlimitedChat;
    this.tvUrgentResume = tvUrgentResume;
    this.tvWorkStatue = tvWorkStatue;
    this.tvWorkStatueHide = tvWorkStatueHide;
    this.univCollects = univCollects;
    this.univContactRecord = univContactRecord;
    this.univKaigongbean = univKaigongbean;
    this.univPoints = univPoints;
    this.userBossPropTv = userBossPropTv;
    this.vAttachmentResumeNotify = vAttachmentResumeNotify;
    this.vPointsNotify = vPointsNotify;
    this.vResumeNotify = vResumeNotify;
    this.vfBoss = vfBoss;
    this.vfWorker = vfWorker;
    this.viewBgUploadAvatarCamera = viewBgUploadAvatarCamera;
    this.viewNativeBannerAd = viewNativeBannerAd;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, which is the same object as clRoot.
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The inflated root is not attached anywhere and
   * gets no LayoutParams from a parent.
   */
  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the only combination where the three-argument
    // method can be given a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds the root to parent when attachToParent is true, then binds it.
   * attachToParent may be true only when parent is non-null, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the third argument, even when attaching is wanted. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then receive
    // the wrong view. Passing parent still lets the root get LayoutParams created by that parent.
    View root = inflater.inflate(R.layout.user_fragment_mine, parent, false);
    if (attachToParent) {
      // addView(View) appends the root after the parent's existing children.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a required view is missing, the root is
    // already in parent when bind throws.
    return bind(root);
  }

  /**
   * Builds a binding for a view tree that already exists. The root must be a ConstraintLayout, and
   * every required id must resolve to a descendant of a matching type. Otherwise a
   * NullPointerException or ClassCastException is thrown and no instance is returned.
   */
  @NonNull
  public static UserFragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // A labeled block, not a loop: each failed lookup jumps past its end. The only normal exit is
    // the return at its end, so the code after the block runs only when a view is missing.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the id that
      // failed. The lookups run in the same order as the fields, so if banner_2 and tv_name are
      // both missing, banner_2 is the one reported.
      id = R.id.banner_1;
      // findChildViewById returns null when no descendant of rootView has this id. Its generic
      // result is assigned to the declared type, so a view of a different class under this id
      // throws ClassCastException here rather than a missing-view error.
      CommonBannerViewContainer banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        // Leaving at the first failure means later ids are never looked up. For example, a layout
        // without banner_3 still passes the banner_1 and banner_2 checks, then reports banner_3.
        break missingId;
      }

      id = R.id.banner_2;
      CommonBannerViewContainer banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.banner_3;
      CommonBannerViewContainer banner3 = ViewBindings.findChildViewById(rootView, id);
      if (banner3 == null) {
        break missingId;
      }

      id = R.id.banner_4;
      CommonBannerViewContainer banner4 = ViewBindings.findChildViewById(rootView, id);
      if (banner4 == null) {
        break missingId;
      }

      id = R.id.cl_business_card;
      ConstraintLayout clBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessCard == null) {
        break missingId;
      }

      id = R.id.cl_contact_service;
      ConstraintLayout clContactService = ViewBindings.findChildViewById(rootView, id);
      if (clContactService == null) {
        break missingId;
      }

      id = R.id.cl_resume_layout;
      ConstraintLayout clResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clResumeLayout == null) {
        break missingId;
      }

      // clRoot is not looked up, because findChildViewById searches below rootView. The cast
      // throws ClassCastException when the root is not a ConstraintLayout, before any later lookup
      // runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups continue after clRoot with the same find, check and break pattern. Only the
      // declared result type differs between steps.
      id = R.id.cl_save;
      CustomUserMineBuySavePackageView clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.cl_switch_role_boss;
      ConstraintLayout clSwitchRoleBoss = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchRoleBoss == null) {
        break missingId;
      }

      id = R.id.cl_switch_role_worker;
      ConstraintLayout clSwitchRoleWorker = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchRoleWorker == null) {
        break missingId;
      }

      id = R.id.cl_top_view;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.cl_vip_job_single;
      CustomUserMineBuyVipView clVipJobSingle = ViewBindings.findChildViewById(rootView, id);
      if (clVipJobSingle == null) {
        break missingId;
      }

      id = R.id.cv_avatar_compound;
      RadiusCropLayout cvAvatarCompound = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarCompound == null) {
        break missingId;
      }

      id = R.id.fl_company_verify;
      FrameLayout flCompanyVerify = ViewBindings.findChildViewById(rootView, id);
      if (flCompanyVerify == null) {
        break missingId;
      }

      id = R.id.fl_recruitment_card;
      FrameLayout flRecruitmentCard = ViewBindings.findChildViewById(rootView, id);
      if (flRecruitmentCard == null) {
        break missingId;
      }

      id = R.id.ignore_boss_flipper_nav;
      AppCompatImageView ignoreBossFlipperNav = ViewBindings.findChildViewById(rootView, id);
      if (ignoreBossFlipperNav == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_boss_red_diot;
      AppCompatImageView ivBossRedDiot = ViewBindings.findChildViewById(rootView, id);
      if (ivBossRedDiot == null) {
        break missingId;
      }

      id = R.id.iv_company_verify_icon;
      AppCompatImageView ivCompanyVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyVerifyIcon == null) {
        break missingId;
      }

      id = R.id.iv_company_verify_status;
      AppCompatImageView ivCompanyVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyVerifyStatus == null) {
        break missingId;
      }

      // Declared as AppCompatTextView, so the view with id iv_company_verify_title must be that
      // class or a subclass, or the assignment throws ClassCastException.
      id = R.id.iv_company_verify_title;
      AppCompatTextView ivCompanyVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyVerifyTitle == null) {
        break missingId;
      }

      id = R.id.iv_publish_business_card;
      AppCompatImageView ivPublishBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishBusinessCard == null) {
        break missingId;
      }

      id = R.id.iv_resume_layout;
      AppCompatImageView ivResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivResumeLayout == null) {
        break missingId;
      }

      id = R.id.iv_resume_status;
      AppCompatImageView ivResumeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivResumeStatus == null) {
        break missingId;
      }

      id = R.id.iv_switch_role_boss;
      ImageView ivSwitchRoleBoss = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRoleBoss == null) {
        break missingId;
      }

      id = R.id.iv_switch_role_worker;
      ImageView ivSwitchRoleWorker = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRoleWorker == null) {
        break missingId;
      }

      id = R.id.iv_upload_avatar_camera;
      ImageView ivUploadAvatarCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAvatarCamera == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_worker_red_diot;
      AppCompatImageView ivWorkerRedDiot = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkerRedDiot == null) {
        break missingId;
      }

      id = R.id.iv_worker_right;
      AppCompatImageView ivWorkerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkerRight == null) {
        break missingId;
      }

      // The included block is first found as a plain View, with the same null check as every other
      // id.
      id = R.id.layout_func_block_my_record;
      View layoutFuncBlockMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuncBlockMyRecord == null) {
        break missingId;
      }
      // Wraps the included view in its own binding. Any exception that call throws leaves this
      // method at once, before ll_boss and the later ids are looked up, and the reference stored
      // in the field is this binding object, not the view.
      UserMineCommonFuncBlockBinding binding_layoutFuncBlockMyRecord = UserMineCommonFuncBlockBinding.bind(layoutFuncBlockMyRecord);

      // The ll_ lookups declare LinearLayout, ConstraintLayout or JGJUIConstraintLayout per id,
      // and each declared type must match the view in the layout.
      id = R.id.ll_boss;
      LinearLayout llBoss = ViewBindings.findChildViewById(rootView, id);
      if (llBoss == null) {
        break missingId;
      }

      id = R.id.ll_bottom_banner;
      LinearLayout llBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBanner == null) {
        break missingId;
      }

      id = R.id.ll_company_notify;
      LinearLayout llCompanyNotify = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyNotify == null) {
        break missingId;
      }

      id = R.id.ll_group_bomb;
      ConstraintLayout llGroupBomb = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBomb == null) {
        break missingId;
      }

      id = R.id.ll_points_layout;
      LinearLayout llPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPointsLayout == null) {
        break missingId;
      }

      id = R.id.ll_position;
      ConstraintLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_props_store;
      LinearLayout llPropsStore = ViewBindings.findChildViewById(rootView, id);
      if (llPropsStore == null) {
        break missingId;
      }

      id = R.id.ll_quick_call;
      ConstraintLayout llQuickCall = ViewBindings.findChildViewById(rootView, id);
      if (llQuickCall == null) {
        break missingId;
      }

      id = R.id.ll_recruitment_data;
      LinearLayout llRecruitmentData = ViewBindings.findChildViewById(rootView, id);
      if (llRecruitmentData == null) {
        break missingId;
      }

      id = R.id.ll_resume_layout;
      LinearLayout llResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llResumeLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_banner;
      LinearLayout llTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTopBanner == null) {
        break missingId;
      }

      id = R.id.ll_univs;
      LinearLayout llUnivs = ViewBindings.findChildViewById(rootView, id);
      if (llUnivs == null) {
        break missingId;
      }

      id = R.id.ll_unlimited_chat;
      ConstraintLayout llUnlimitedChat = ViewBindings.findChildViewById(rootView, id);
      if (llUnlimitedChat == null) {
        break missingId;
      }

      id = R.id.ll_urgent_layout;
      LinearLayout llUrgentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUrgentLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // Declared as JGJUIConstraintLayout, so a plain ConstraintLayout under ll_work_statue would
      // fail the cast even though it is found.
      id = R.id.ll_work_statue;
      JGJUIConstraintLayout llWorkStatue = ViewBindings.findChildViewById(rootView, id);
      if (llWorkStatue == null) {
        break missingId;
      }

      id = R.id.ll_work_statue_hide;
      LinearLayout llWorkStatueHide = ViewBindings.findChildViewById(rootView, id);
      if (llWorkStatueHide == null) {
        break missingId;
      }

      id = R.id.ll_worker;
      LinearLayout llWorker = ViewBindings.findChildViewById(rootView, id);
      if (llWorker == null) {
        break missingId;
      }

      id = R.id.ll_worker_menu;
      LinearLayout llWorkerMenu = ViewBindings.findChildViewById(rootView, id);
      if (llWorkerMenu == null) {
        break missingId;
      }

      id = R.id.nsv_body;
      NestedScrollView nsvBody = ViewBindings.findChildViewById(rootView, id);
      if (nsvBody == null) {
        break missingId;
      }

      // The four RecyclerView lookups for rv_function_1 to rv_function_4 each abort on their own,
      // so a missing rv_function_3 is reported even when rv_function_4 exists.
      id = R.id.rv_function_1;
      RecyclerView rvFunction1 = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction1 == null) {
        break missingId;
      }

      id = R.id.rv_function_2;
      RecyclerView rvFunction2 = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction2 == null) {
        break missingId;
      }

      id = R.id.rv_function_3;
      RecyclerView rvFunction3 = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction3 == null) {
        break missingId;
      }

      id = R.id.rv_function_4;
      RecyclerView rvFunction4 = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction4 == null) {
        break missingId;
      }

      id = R.id.sharp_view_upload_avatar;
      SharpView sharpViewUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sharpViewUploadAvatar == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_certification_real_name;
      TextView tvCertificationRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationRealName == null) {
        break missingId;
      }

      id = R.id.tv_company_notify;
      CustomBoldTextView tvCompanyNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNotify == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      AppCompatTextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_group_bomb;
      AppCompatTextView tvGroupBomb = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBomb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_optimize_resume_entry;
      AppCompatTextView tvOptimizeResumeEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimizeResumeEntry == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_quick_call;
      AppCompatTextView tvQuickCall = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickCall == null) {
        break missingId;
      }

      id = R.id.tv_resume_check_state;
      AppCompatTextView tvResumeCheckState = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeCheckState == null) {
        break missingId;
      }

      id = R.id.tv_resume_state;
      TextView tvResumeState = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeState == null) {
        break missingId;
      }

      id = R.id.tv_role_boss;
      AppCompatTextView tvRoleBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleBoss == null) {
        break missingId;
      }

      id = R.id.tv_role_worker;
      AppCompatTextView tvRoleWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleWorker == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      AppCompatTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_sharp_upload_avatar;
      TextView tvSharpUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvSharpUploadAvatar == null) {
        break missingId;
      }

      id = R.id.tv_show_review_detail;
      AppCompatTextView tvShowReviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReviewDetail == null) {
        break missingId;
      }

      id = R.id.tv_switch_role;
      AppCompatTextView tvSwitchRole = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchRole == null) {
        break missingId;
      }

      id = R.id.tv_switch_role_boss_tips;
      TextView tvSwitchRoleBossTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchRoleBossTips == null) {
        break missingId;
      }

      id = R.id.tv_switch_role_worker_tips;
      TextView tvSwitchRoleWorkerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchRoleWorkerTips == null) {
        break missingId;
      }

      id = R.id.tv_unlimited_chat;
      AppCompatTextView tvUnlimitedChat = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedChat == null) {
        break missingId;
      }

      id = R.id.tv_urgent_resume;
      TextView tvUrgentResume = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgentResume == null) {
        break missingId;
      }

      id = R.id.tv_work_statue;
      AppCompatTextView tvWorkStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStatue == null) {
        break missingId;
      }

      id = R.id.tv_work_statue_hide;
      AppCompatTextView tvWorkStatueHide = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStatueHide == null) {
        break missingId;
      }

      // The four UserNumberInfoView lookups follow the same pattern. Each one needs a view of that
      // class under its id.
      id = R.id.univ_collects;
      UserNumberInfoView univCollects = ViewBindings.findChildViewById(rootView, id);
      if (univCollects == null) {
        break missingId;
      }

      id = R.id.univ_contact_record;
      UserNumberInfoView univContactRecord = ViewBindings.findChildViewById(rootView, id);
      if (univContactRecord == null) {
        break missingId;
      }

      id = R.id.univ_kaigongbean;
      UserNumberInfoView univKaigongbean = ViewBindings.findChildViewById(rootView, id);
      if (univKaigongbean == null) {
        break missingId;
      }

      id = R.id.univ_points;
      UserNumberInfoView univPoints = ViewBindings.findChildViewById(rootView, id);
      if (univPoints == null) {
        break missingId;
      }

      id = R.id.user_boss_prop_tv;
      AppCompatTextView userBossPropTv = ViewBindings.findChildViewById(rootView, id);
      if (userBossPropTv == null) {
        break missingId;
      }

      // Declared as View, so any view class under these ids passes the type check, and only
      // absence fails.
      id = R.id.v_attachment_resume_notify;
      View vAttachmentResumeNotify = ViewBindings.findChildViewById(rootView, id);
      if (vAttachmentResumeNotify == null) {
        break missingId;
      }

      id = R.id.v_points_notify;
      View vPointsNotify = ViewBindings.findChildViewById(rootView, id);
      if (vPointsNotify == null) {
        break missingId;
      }

      id = R.id.v_resume_notify;
      View vResumeNotify = ViewBindings.findChildViewById(rootView, id);
      if (vResumeNotify == null) {
        break missingId;
      }

      // vf_boss and vf_worker must be ViewFlipper instances or subclasses.
      id = R.id.vf_boss;
      ViewFlipper vfBoss = ViewBindings.findChildViewById(rootView, id);
      if (vfBoss == null) {
        break missingId;
      }

      id = R.id.vf_worker;
      ViewFlipper vfWorker = ViewBindings.findChildViewById(rootView, id);
      if (vfWorker == null) {
        break missingId;
      }

      id = R.id.view_bg_upload_avatar_camera;
      View viewBgUploadAvatarCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewBgUploadAvatarCamera == null) {
        break missingId;
      }

      id = R.id.view_native_banner_ad;
      FrameLayout viewNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeBannerAd == null) {
        break missingId;
      }

      // The last lookup. When its check passes, every local passed to the constructor has been set
      // and is non-null.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Passes rootView cast again as the root and clRoot as a separate argument, so both fields
      // hold the same view. The argument list must follow the constructor's parameter order,
      // because neighbouring same-typed arguments would compile in the wrong order.
      return new UserFragmentMineBinding((ConstraintLayout) rootView, banner1, banner2, banner3,
          banner4, clBusinessCard, clContactService, clResumeLayout, clRoot, clSave,
          clSwitchRoleBoss, clSwitchRoleWorker, clTopView, clVipJobSingle, cvAvatarCompound,
          flCompanyVerify, flRecruitmentCard, ignoreBossFlipperNav, ivAvatar, ivBossRedDiot,
          ivCompanyVerifyIcon, ivCompanyVerifyStatus, ivCompanyVerifyTitle, ivPublishBusinessCard,
          ivResumeLayout, ivResumeStatus, ivSwitchRoleBoss, ivSwitchRoleWorker, ivUploadAvatarCamera,
          ivVipIcon, ivWorkerRedDiot, ivWorkerRight, binding_layoutFuncBlockMyRecord, llBoss,
          llBottomBanner, llCompanyNotify, llGroupBomb, llPointsLayout, llPosition, llPropsStore,
          llQuickCall, llRecruitmentData, llResumeLayout, llTopBanner, llUnivs, llUnlimitedChat,
          llUrgentLayout, llUserInfo, llWorkStatue, llWorkStatueHide, llWorker, llWorkerMenu,
          nsvBody, rvFunction1, rvFunction2, rvFunction3, rvFunction4, sharpViewUploadAvatar,
          tvCertification, tvCertificationRealName, tvCompanyNotify, tvContactService, tvContent2,
          tvGroupBomb, tvName, tvOptimizeResumeEntry, tvPhone, tvPosition, tvQuickCall,
          tvResumeCheckState, tvResumeState, tvRoleBoss, tvRoleWorker, tvScan, tvSharpUploadAvatar,
          tvShowReviewDetail, tvSwitchRole, tvSwitchRoleBossTips, tvSwitchRoleWorkerTips,
          tvUnlimitedChat, tvUrgentResume, tvWorkStatue, tvWorkStatueHide, univCollects,
          univContactRecord, univKaigongbean, univPoints, userBossPropTv, vAttachmentResumeNotify,
          vPointsNotify, vResumeNotify, vfBoss, vfWorker, viewBgUploadAvatarCamera,
          viewNativeBannerAd, viewStatusBar);
    }
    // Reached only through a break, with id holding the first missing id. getResourceName returns
    // the package:type/entry form, so for a missing tv_name the name ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, not a custom exception type, so
    // callers that want to handle a broken layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
