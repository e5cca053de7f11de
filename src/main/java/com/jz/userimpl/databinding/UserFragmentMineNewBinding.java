/*
 * Holds typed references to the views of one inflated layout, so callers reach each child through
 * a field instead of repeated lookups. The layout has a NestedScrollView root holding banners,
 * role-switch panels, list views, text fields and one nested sub-binding. The two inflate methods
 * build the view tree from the layout resource and pass it to bind. bind finds every required
 * child by id, wraps the included block in its own binding, and hands everything to the private
 * constructor. Every field is final and set only there, so a binding either holds every view or is
 * never created: one absent id makes bind throw a NullPointerException that names that id.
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

import com.torlanex.userimpl.widget.UserNumberInfoView;
import com.jz.basic.widget.RadiusCropLayout;
import com.jz.scaffold.banner.common.CommonBannerViewContainer;
import com.jz.scaffold.jgjui.layout.JGJUIConstraintLayout;
import com.jz.scaffold.jgjui.layout.JGJUILinearLayout;
import com.jz.scaffold.sharpview.SharpView;
import com.jz.scaffold.textview.CustomBoldTextView;
import com.jz.userimpl.R;

/**
 * Each instance belongs to exactly one view tree and its fields point into that tree. A binding
 * kept in a field therefore keeps all of those views reachable for as long as the binding itself
 * is reachable.
 */
public final class UserFragmentMineNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed NestedScrollView because bind casts the
   * view it receives to that type, so binding a tree with any other kind of root fails with a
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * banner1 to banner4 are each required. If any of their ids is absent from the tree, bind stops
   * at that one and no binding is returned, even when the other three exist.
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
  public final ConstraintLayout clResumeLayout;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ConstraintLayout clSwitchRoleBoss;

  @NonNull
  public final ConstraintLayout clSwitchRoleWorker;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clVipJobSingle;

  @NonNull
  public final RadiusCropLayout cvAvatarCompound;

  @NonNull
  public final FrameLayout flRecruitmentCard;

  /**
   * Required like every other field despite the ignore prefix. bind breaks out and throws when
   * this id is absent, exactly as it does for any other view.
   */
  @NonNull
  public final AppCompatImageView ignoreBossFlipperNav;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBossRedDiot;

  @NonNull
  public final AppCompatImageView ivCompanyRightNext;

  @NonNull
  public final AppCompatImageView ivCompanyVip;

  @NonNull
  public final AppCompatImageView ivCompanyVipState;

  @NonNull
  public final AppCompatImageView ivPublishBusinessCard;

  @NonNull
  public final AppCompatImageView ivResumeStatus;

  @NonNull
  public final AppCompatImageView ivScan;

  /**
   * ivSwitchRoleBoss, ivSwitchRoleWorker and ivUploadAvatarCamera are declared as plain ImageView,
   * while the other iv fields are AppCompatImageView. Code that changes the declared type must
   * also change the matching lookup in bind.
   */
  @NonNull
  public final ImageView ivSwitchRoleBoss;

  @NonNull
  public final ImageView ivSwitchRoleWorker;

  @NonNull
  public final ImageView ivUploadAvatarCamera;

  @NonNull
  public final AppCompatImageView ivVipJobSingle;

  @NonNull
  public final AppCompatImageView ivWorkerRedDiot;

  @NonNull
  public final AppCompatImageView ivWorkerRight;

  /**
   * Holds a binding rather than a view. bind finds the included child under
   * layout_func_block_my_record and wraps it in UserMineCommonFuncBlockBinding, so its inner views
   * are reached through this field's own members.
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
   * Carries an ll prefix but is typed ConstraintLayout, as are llPosition, llQuickCall,
   * llUnlimitedChat and llUserInfo. Use the declared type, not the prefix, when calling
   * layout-specific methods on these fields.
   */
  @NonNull
  public final ConstraintLayout llGroupBomb;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ConstraintLayout llPosition;

  @NonNull
  public final LinearLayout llPropsStore;

  @NonNull
  public final ConstraintLayout llQuickCall;

  @NonNull
  public final LinearLayout llResumeLayout;

  @NonNull
  public final JGJUILinearLayout llSaveRight;

  @NonNull
  public final LinearLayout llSaveVip;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final ConstraintLayout llUnlimitedChat;

  @NonNull
  public final LinearLayout llUrgentLayout;

  @NonNull
  public final LinearLayout llUserDetail;

  @NonNull
  public final ConstraintLayout llUserInfo;

  /**
   * llWorkStatue and llWorkStatueHide are separate views found under separate ids. The binding
   * sets no visibility on either, so deciding which one shows is left entirely to callers.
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
   * Same object as rootView. bind casts the root itself instead of looking up a child, so
   * scrolling done through nsvBody and through getRoot acts on one view.
   */
  @NonNull
  public final NestedScrollView nsvBody;

  @NonNull
  public final ConstraintLayout rlCompany;

  @NonNull
  public final JGJUIConstraintLayout rlCompanyUnverified;

  /**
   * Nothing in this class sets an adapter on rvFunction1 to rvFunction4. Callers must supply an
   * adapter before any rows can appear, and adapters cannot come from layout attributes.
   */
  @NonNull
  public final RecyclerView rvFunction1;

  @NonNull
  public final RecyclerView rvFunction2;

  @NonNull
  public final RecyclerView rvFunction3;

  @NonNull
  public final RecyclerView rvFunction4;

  @NonNull
  public final SharpView sharpViewUploadAvatar;

  /**
   * The text fields below use three declared types: TextView, AppCompatTextView and
   * CustomBoldTextView. Whichever type a field has is the one bind requires for the view under its
   * id.
   */
  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCertificationRealName;

  @NonNull
  public final TextView tvCompanyBusinessDesc;

  @NonNull
  public final CustomBoldTextView tvCompanyDesc;

  @NonNull
  public final CustomBoldTextView tvCompanyNotify;

  @NonNull
  public final AppCompatTextView tvCompanyUnverifiedRightNext;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final AppCompatTextView tvGroupBomb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvOptimizeResumeEntry;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvQuickCall;

  @NonNull
  public final AppCompatTextView tvResumeCheckState;

  @NonNull
  public final TextView tvResumeState;

  @NonNull
  public final CustomBoldTextView tvRoleBoss;

  @NonNull
  public final CustomBoldTextView tvRoleWorker;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvSwitchRoleBossTips;

  @NonNull
  public final TextView tvSwitchRoleWorkerTips;

  @NonNull
  public final TextView tvTelephoneNumber;

  @NonNull
  public final AppCompatTextView tvUnlimitedChat;

  @NonNull
  public final TextView tvUrgentResume;

  @NonNull
  public final AppCompatTextView tvVipJobSingle;

  /**
   * Despite its tv prefix this field is an AppCompatImageView, matching the type bind looks it up
   * as. TextView methods are not available through it.
   */
  @NonNull
  public final AppCompatImageView tvVipJobSingleNext;

  @NonNull
  public final AppCompatTextView tvVipJobSingleOpen;

  @NonNull
  public final AppCompatTextView tvWorkStatue;

  @NonNull
  public final AppCompatTextView tvWorkStatueHide;

  /**
   * univCollects, univContactRecord, univKaigongbean and univPoints share the UserNumberInfoView
   * type and differ only in the id each is found by.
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
   * vfBoss and vfWorker are ViewFlippers, which display one child at a time. The binding only
   * stores them and leaves which child is shown, and any auto-flipping, to the caller.
   */
  @NonNull
  public final ViewFlipper vfBoss;

  @NonNull
  public final ViewFlipper vfWorker;

  /**
   * Typed as plain View, so bind accepts any view class under this id. Callers get only View
   * methods through this field.
   */
  @NonNull
  public final View viewBgUploadAvatarCamera;

  /**
   * Private, so instances come only from bind or from the inflate methods that call it. That
   * guarantees every argument was checked non-null before the fields are set, which is what makes
   * their NonNull annotations hold.
   */
  private UserFragmentMineNewBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonBannerViewContainer banner1, @NonNull CommonBannerViewContainer banner2,
      @NonNull CommonBannerViewContainer banner3, @NonNull CommonBannerViewContainer banner4,
      @NonNull ConstraintLayout clBusinessCard, @NonNull ConstraintLayout clResumeLayout,
      @NonNull ConstraintLayout clSave, @NonNull ConstraintLayout clSwitchRoleBoss,
      @NonNull ConstraintLayout clSwitchRoleWorker, @NonNull ConstraintLayout clUserInfo,
      @NonNull ConstraintLayout clVipJobSingle, @NonNull RadiusCropLayout cvAvatarCompound,
      @NonNull FrameLayout flRecruitmentCard, @NonNull AppCompatImageView ignoreBossFlipperNav,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBossRedDiot,
      @NonNull AppCompatImageView ivCompanyRightNext, @NonNull AppCompatImageView ivCompanyVip,
      @NonNull AppCompatImageView ivCompanyVipState,
      @NonNull AppCompatImageView ivPublishBusinessCard,
      @NonNull AppCompatImageView ivResumeStatus, @NonNull AppCompatImageView ivScan,
      @NonNull ImageView ivSwitchRoleBoss, @NonNull ImageView ivSwitchRoleWorker,
      @NonNull ImageView ivUploadAvatarCamera, @NonNull AppCompatImageView ivVipJobSingle,
      @NonNull AppCompatImageView ivWorkerRedDiot, @NonNull AppCompatImageView ivWorkerRight,
      @NonNull UserMineCommonFuncBlockBinding layoutFuncBlockMyRecord,
      @NonNull LinearLayout llBoss, @NonNull LinearLayout llBottomBanner,
      @NonNull LinearLayout llCompanyNotify, @NonNull ConstraintLayout llGroupBomb,
      @NonNull LinearLayout llInfo, @NonNull ConstraintLayout llPosition,
      @NonNull LinearLayout llPropsStore, @NonNull ConstraintLayout llQuickCall,
      @NonNull LinearLayout llResumeLayout, @NonNull JGJUILinearLayout llSaveRight,
      @NonNull LinearLayout llSaveVip, @NonNull LinearLayout llTopBanner,
      @NonNull ConstraintLayout llUnlimitedChat, @NonNull LinearLayout llUrgentLayout,
      @NonNull LinearLayout llUserDetail, @NonNull ConstraintLayout llUserInfo,
      @NonNull JGJUIConstraintLayout llWorkStatue, @NonNull LinearLayout llWorkStatueHide,
      @NonNull LinearLayout llWorker, @NonNull LinearLayout llWorkerMenu,
      @NonNull NestedScrollView nsvBody, @NonNull ConstraintLayout rlCompany,
      @NonNull JGJUIConstraintLayout rlCompanyUnverified, @NonNull RecyclerView rvFunction1,
      @NonNull RecyclerView rvFunction2, @NonNull RecyclerView rvFunction3,
      @NonNull RecyclerView rvFunction4, @NonNull SharpView sharpViewUploadAvatar,
      @NonNull TextView tvCertification, @NonNull TextView tvCertificationRealName,
      @NonNull TextView tvCompanyBusinessDesc, @NonNull CustomBoldTextView tvCompanyDesc,
      @NonNull CustomBoldTextView tvCompanyNotify,
      @NonNull AppCompatTextView tvCompanyUnverifiedRightNext, @NonNull TextView tvContent2,
      @NonNull AppCompatTextView tvGroupBomb, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvOptimizeResumeEntry, @NonNull AppCompatTextView tvPosition,
      @NonNull AppCompatTextView tvQuickCall, @NonNull AppCompatTextView tvResumeCheckState,
      @NonNull TextView tvResumeState, @NonNull CustomBoldTextView tvRoleBoss,
      @NonNull CustomBoldTextView tvRoleWorker, @NonNull AppCompatTextView tvSave,
      @NonNull TextView tvSwitchRoleBossTips, @NonNull TextView tvSwitchRoleWorkerTips,
      @NonNull TextView tvTelephoneNumber, @NonNull AppCompatTextView tvUnlimitedChat,
      @NonNull TextView tvUrgentResume, @NonNull AppCompatTextView tvVipJobSingle,
      @NonNull AppCompatImageView tvVipJobSingleNext,
      @NonNull AppCompatTextView tvVipJobSingleOpen, @NonNull AppCompatTextView tvWorkStatue,
      @NonNull AppCompatTextView tvWorkStatueHide, @NonNull UserNumberInfoView univCollects,
      @NonNull UserNumberInfoView univContactRecord,
      @NonNull UserNumberInfoView univKaigongbean, @NonNull UserNumberInfoView univPoints,
      @NonNull AppCompatTextView userBossPropTv, @NonNull ViewFlipper vfBoss,
      @NonNull ViewFlipper vfWorker, @NonNull View viewBgUploadAvatarCamera) {
    // Each parameter goes to the field of the same name. rootView and nsvBody receive the same
    // view from bind.
    this.rootView = rootView;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.banner4 = banner4;
    this.clBusinessCard = clBusinessCard;
    this.clResumeLayout = clResumeLayout;
    this.clSave = clSave;
    this.clSwitchRoleBoss = clSwitchRoleBoss;
    this.clSwitchRoleWorker = clSwitchRoleWorker;
    this.clUserInfo = clUserInfo;
    this.clVipJobSingle = clVipJobSingle;
    this.cvAvatarCompound = cvAvatarCompound;
    this.flRecruitmentCard = flRecruitmentCard;
    this.ignoreBossFlipperNav = ignoreBossFlipperNav;
    this.ivAvatar = ivAvatar;
    this.ivBossRedDiot = ivBossRedDiot;
    this.ivCompanyRightNext = ivCompanyRightNext;
    this.ivCompanyVip = ivCompanyVip;
    this.ivCompanyVipState = ivCompanyVipState;
    this.ivPublishBusinessCard = ivPublishBusinessCard;
    this.ivResumeStatus = ivResumeStatus;
    this.ivScan = ivScan;
    this.ivSwitchRoleBoss = ivSwitchRoleBoss;
    this.ivSwitchRoleWorker = ivSwitchRoleWorker;
    this.ivUploadAvatarCamera = ivUploadAvatarCamera;
    this.ivVipJobSingle = ivVipJobSingle;
    this.ivWorkerRedDiot = ivWorkerRedDiot;
    this.ivWorkerRight = ivWorkerRight;
    this.layoutFuncBlockMyRecord = layoutFuncBlockMyRecord;
    this.llBoss = llBoss;
    this.llBottomBanner = llBottomBanner;
    this.llCompanyNotify = llCompanyNotify;
    this.llGroupBomb = llGroupBomb;
    this.llInfo = llInfo;
    this.llPosition = llPosition;
    this.llPropsStore = llPropsStore;
    this.llQuickCall = llQuickCall;
    this.llResumeLayout = llResumeLayout;
    this.llSaveRight = llSaveRight;
    this.llSaveVip = llSaveVip;
    this.llTopBanner = llTopBanner;
    this.llUnlimitedChat = llUnlimitedChat;
    this.llUrgentLayout = llUrgentLayout;
    this.llUserDetail = llUserDetail;
    this.llUserInfo = llUserInfo;
    this.llWorkStatue = llWorkStatue;
    this.llWorkStatueHide = llWorkStatueHide;
    this.llWorker = llWorker;
    this.llWorkerMenu = llWorkerMenu;
    this.nsvBody = nsvBody;
    this.rlCompany = rlCompany;
    this.rlCompanyUnverified = rlCompanyUnverified;
    this.rvFunction1 = rvFunction1;
    this.rvFunction2 = rvFunction2;
    this.rvFunction3 = rvFunction3;
    this.rvFunction4 = rvFunction4;
    this.sharpViewUploadAvatar = sharpViewUploadAvatar;
    this.tvCertification = tvCertification;
    this.tvCertificationRealName = tvCertificationRealName;
    this.tvCompanyBusinessDesc = tvCompanyBusinessDesc;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyNotify = tvCompanyNotify;
    this.tvCompanyUnverifiedRightNext = tvCompanyUnverifiedRightNext;
    this.tvContent2 = tvContent2;
    this.tvGroupBomb = tvGroupBomb;
    this.tvName = tvName;
    this.tvOptimizeResumeEntry = tvOptimizeResumeEntry;
    this.tvPosition = tvPosition;
    this.tvQuickCall = tvQuickCall;
    this.tvResumeCheckState = tvResumeCheckState;
    this.tvResumeState = tvResumeState;
    this.tvRoleBoss = tvRoleBoss;
    this.tvRoleWorker = tvRoleWorker;
    this.tvSave = tvSave;
    this.tvSwitchRoleBossTips = tvSwitchRoleBossTips;
    this.tvSwitchRoleWorkerTips = tvSwitchRoleWorkerTips;
    this.tvTelephoneNumber = tvTelephoneNumber;
    this.tvUnlimitedChat = tvUnlimitedChat;
    this.tvUrgentResume = tvUrgentResume;
    this.tvVipJobSingle = tvVipJobSingle;
    this.tvVipJobSingleNext = tvVipJobSingleNext;
    this.tvVipJobSingleOpen = tvVipJobSingleOpen;
    this.tvWorkStatue = tvWorkStatue;
    this.tvWorkStatueHide = tvWorkStatueHide;
    this.univCollects = univCollects;
    this.univContactRecord = univContactRecord;
    this.univKaigongbean = univKaigongbean;
    this.univPoints = univPoints;
    this.userBossPropTv = userBossPropTv;
    this.vfBoss = vfBoss;
    this.vfWorker = vfWorker;
    this.viewBgUploadAvatarCamera = viewBgUploadAvatarCamera;
  }

  /**
   * Returns the NestedScrollView given to bind, the top of the whole tree. This is the view a
   * caller attaches to a screen; every other field is a descendant of it, apart from nsvBody,
   * which is this same view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent, the
   * root's own layout_ attributes get no parent to build layout params from, so whoever adds the
   * root to a container supplies those params.
   */
  @NonNull
  public static UserFragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. The parent still
    // supplies the layout params for the root, and the call then returns the inflated root instead
    // of the parent; bind needs the root because it casts that view to NestedScrollView.
    View root = inflater.inflate(R.layout.user_fragment_mine_new, parent, false);
    // Attaching is done by hand after inflation. Passing true therefore needs a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach. If a required id is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, as long as its root is a NestedScrollView and it contains
   * every id checked below. This method inflates nothing; apart from the nested sub-binding, it
   * only reads the tree and casts its root.
   */
  @NonNull
  public static UserFragmentMineNewBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // The labeled block gives every failed lookup one shared exit. A break jumps past the return
    // to the error code after the block, and the block's last statement is a return, so the error
    // code is reached only through a break.
    missingId: {
      // Setting id before each lookup is what lets the error path name the failing view. For
      // example, with banner_1 to banner_4 present and cl_business_card absent, the fifth break
      // leaves id equal to R.id.cl_business_card, and that resource name goes into the exception
      // message.
      id = R.id.banner_1;
      // findChildViewById returns null instead of throwing when no view under rootView has this
      // id. Its generic result is converted to the declared type at this assignment, so a view of
      // an unrelated class under this id raises ClassCastException here rather than reaching the
      // null check.
      CommonBannerViewContainer banner1 = ViewBindings.findChildViewById(rootView, id);
      // Lookups follow field declaration order and stop at the first null. When several ids are
      // missing, only the first one in this order is reported, and the later ones surface only
      // after that one is supplied.
      if (banner1 == null) {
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

      id = R.id.cl_resume_layout;
      ConstraintLayout clResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clResumeLayout == null) {
        break missingId;
      }

      id = R.id.cl_save;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.cl_vip_job_single;
      ConstraintLayout clVipJobSingle = ViewBindings.findChildViewById(rootView, id);
      if (clVipJobSingle == null) {
        break missingId;
      }

      id = R.id.cv_avatar_compound;
      RadiusCropLayout cvAvatarCompound = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarCompound == null) {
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

      id = R.id.iv_company_right_next;
      AppCompatImageView ivCompanyRightNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyRightNext == null) {
        break missingId;
      }

      id = R.id.iv_company_vip;
      AppCompatImageView ivCompanyVip = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyVip == null) {
        break missingId;
      }

      id = R.id.iv_company_vip_state;
      AppCompatImageView ivCompanyVipState = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyVipState == null) {
        break missingId;
      }

      id = R.id.iv_publish_business_card;
      AppCompatImageView ivPublishBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishBusinessCard == null) {
        break missingId;
      }

      id = R.id.iv_resume_status;
      AppCompatImageView ivResumeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivResumeStatus == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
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

      id = R.id.iv_vip_job_single;
      AppCompatImageView ivVipJobSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivVipJobSingle == null) {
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

      // Found as a plain View because it is the root of an included layout. It is then wrapped in
      // its own binding rather than stored directly.
      id = R.id.layout_func_block_my_record;
      View layoutFuncBlockMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuncBlockMyRecord == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. Anything it throws passes
      // straight out of this method, since nothing here catches it, and it runs before any of the
      // remaining ids below are checked.
      UserMineCommonFuncBlockBinding binding_layoutFuncBlockMyRecord = UserMineCommonFuncBlockBinding.bind(layoutFuncBlockMyRecord);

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

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.ll_resume_layout;
      LinearLayout llResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llResumeLayout == null) {
        break missingId;
      }

      id = R.id.ll_save_right;
      JGJUILinearLayout llSaveRight = ViewBindings.findChildViewById(rootView, id);
      if (llSaveRight == null) {
        break missingId;
      }

      id = R.id.ll_save_vip;
      LinearLayout llSaveVip = ViewBindings.findChildViewById(rootView, id);
      if (llSaveVip == null) {
        break missingId;
      }

      id = R.id.ll_top_banner;
      LinearLayout llTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTopBanner == null) {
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

      id = R.id.ll_user_detail;
      LinearLayout llUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetail == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      ConstraintLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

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

      // No lookup happens here: the root itself serves as nsvBody, so this step never breaks and
      // leaves id unchanged. A root that is not a NestedScrollView throws ClassCastException at
      // this point, after all the earlier lookups have already succeeded.
      NestedScrollView nsvBody = (NestedScrollView) rootView;

      id = R.id.rl_company;
      ConstraintLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rl_company_unverified;
      JGJUIConstraintLayout rlCompanyUnverified = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyUnverified == null) {
        break missingId;
      }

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

      id = R.id.tv_company_business_desc;
      TextView tvCompanyBusinessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBusinessDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      CustomBoldTextView tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_notify;
      CustomBoldTextView tvCompanyNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNotify == null) {
        break missingId;
      }

      id = R.id.tv_company_unverified_right_next;
      AppCompatTextView tvCompanyUnverifiedRightNext = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyUnverifiedRightNext == null) {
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
      CustomBoldTextView tvRoleBoss = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleBoss == null) {
        break missingId;
      }

      id = R.id.tv_role_worker;
      CustomBoldTextView tvRoleWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleWorker == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      id = R.id.tv_telephone_number;
      TextView tvTelephoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephoneNumber == null) {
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

      id = R.id.tv_vip_job_single;
      AppCompatTextView tvVipJobSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipJobSingle == null) {
        break missingId;
      }

      id = R.id.tv_vip_job_single_next;
      // Looked up as AppCompatImageView to match the field. A text view placed under this id in
      // the layout would fail at this assignment with ClassCastException.
      AppCompatImageView tvVipJobSingleNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVipJobSingleNext == null) {
        break missingId;
      }

      id = R.id.tv_vip_job_single_open;
      AppCompatTextView tvVipJobSingleOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipJobSingleOpen == null) {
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

      // Shares UserNumberInfoView with its three siblings. If the layout swapped the ids of two of
      // them, each lookup would still succeed, and the mix-up would show only in what the screen
      // displays.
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

      // Last required lookup. Once it succeeds every local is non-null, so the constructor below
      // never receives a null argument.
      id = R.id.view_bg_upload_avatar_camera;
      View viewBgUploadAvatarCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewBgUploadAvatarCamera == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, so swapping two of them would still compile but would put the
      // wrong view into a field.
      return new UserFragmentMineNewBinding((NestedScrollView) rootView, banner1, banner2, banner3,
          banner4, clBusinessCard, clResumeLayout, clSave, clSwitchRoleBoss, clSwitchRoleWorker,
          clUserInfo, clVipJobSingle, cvAvatarCompound, flRecruitmentCard, ignoreBossFlipperNav,
          ivAvatar, ivBossRedDiot, ivCompanyRightNext, ivCompanyVip, ivCompanyVipState,
          ivPublishBusinessCard, ivResumeStatus, ivScan, ivSwitchRoleBoss, ivSwitchRoleWorker,
          ivUploadAvatarCamera, ivVipJobSingle, ivWorkerRedDiot, ivWorkerRight,
          binding_layoutFuncBlockMyRecord, llBoss, llBottomBanner, llCompanyNotify, llGroupBomb,
          llInfo, llPosition, llPropsStore, llQuickCall, llResumeLayout, llSaveRight, llSaveVip,
          llTopBanner, llUnlimitedChat, llUrgentLayout, llUserDetail, llUserInfo, llWorkStatue,
          llWorkStatueHide, llWorker, llWorkerMenu, nsvBody, rlCompany, rlCompanyUnverified,
          rvFunction1, rvFunction2, rvFunction3, rvFunction4, sharpViewUploadAvatar,
          tvCertification, tvCertificationRealName, tvCompanyBusinessDesc, tvCompanyDesc,
          tvCompanyNotify, tvCompanyUnverifiedRightNext, tvContent2, tvGroupBomb, tvName,
          tvOptimizeResumeEntry, tvPosition, tvQuickCall, tvResumeCheckState, tvResumeState,
          tvRoleBoss, tvRoleWorker, tvSave, tvSwitchRoleBossTips, tvSwitchRoleWorkerTips,
          tvTelephoneNumber, tvUnlimitedChat, tvUrgentResume, tvVipJobSingle, tvVipJobSingleNext,
          tvVipJobSingleOpen, tvWorkStatue, tvWorkStatueHide, univCollects, univContactRecord,
          univKaigongbean, univPoints, userBossPropTv, vfBoss, vfWorker, viewBgUploadAvatarCamera);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry resource name, so the message names the missing view rather than showing
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException, so a caller that wants to handle this case
    // must catch that type. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
