/*
 * Wraps one native ad from one of several sources and routes binding, media, listener and
 * lifecycle calls to the matching adapter by comparing the ration string against "zxrold",
 * "kuaishou", "my" and "wf". Every other ration value goes to MyNativeInfoManager. The caller
 * fills the data fields through setters, then calls bindAdToView, which stores the context,
 * container and views that later callbacks and entrance animations read. Adapter stubs are made
 * lazily by their factories on first need and then reused, and every use checks for a null factory
 * result. Exposure, click and failure callbacks write prices into mBean and report through
 * AdEventReporter, and most of them also notify the host's NativeInfoListener.
 */
package com.my.adpoymer.model;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.listener.TailorVideoPlayListener;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.WiFiAdapterFactory;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.ad.tailor.rendering.wifi.IFissionMethodStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.edimob.interfaces.MyNativeInfoListener;
import com.my.adpoymer.edimob.model.MobNativeADInfo;
import com.my.adpoymer.interfaces.NativeInfoListener;
import com.my.adpoymer.manager.MyNativeInfoManager;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.animators.EaseOutInterpolator;
import com.my.adpoymer.view.AdEventReporter;

import java.util.ArrayList;
import java.util.List;

public class MyNativeADInfo implements MyNativeAdData {

	/**
	 * Shared config for this ad slot. Every callback reports against it and the exposure handlers
	 * overwrite its price fields, so it must be set before any callback fires.
	 */
	private ConfigResponseModel.Config mBean;
	private IGDTADMethodStub igdtadMethodStub;
	private IFissionMethodStub ifissionMethodStub;
	private IKsNativeAdStub iKsNativeAdStub;
	/**
	 * Source-specific ad object passed to every stub call. For the "my" ration it is cast to
	 * MobNativeADInfo, so it must be that type there.
	 */
	private Object origin;
	private NativeInfoListener infoListener;
	private String imgUrl;// 大图
	private List<String> imgUrlList;
	private String AdLogoUrl;// logo图片链接地址
	private String desc;// 描述
	private String title;// 标题
	private String appname;// app名称
	private String authorname;// 开发者名称
	private String versionname;// 版本号
	/**
	 * Picks the dispatch branch in every bind, lifecycle and listener method. It is read with
	 * equals or switch, so it must be non-null before any of those calls.
	 */
	private String ration;// 广告类型
	private String icpnumber;// 应用备案号
	/**
	 * Written into mBean as out price, and in most exposure handlers also as price, when an
	 * exposure is reported.
	 */
	private int ecpm;
	/**
	 * Written into mBean as current price when an exposure is reported.
	 */
	private int upperPrice;
	private String iconUrl;
	private boolean isShow;
	private View mediaView;
	/**
	 * Created anew on each bindAdToView call. setNativeInfoListener forwards to it only in its
	 * default branch, and only if bind has already run.
	 */
	private MyNativeInfoManager mMyNativeInfoManager;
	private List<View> views;
	private Context context;
	/**
	 * Set only by bindAdToView. All entrance animations and the "wf" listener setup use it, so
	 * bind must run first.
	 */
	private ViewGroup nativeAdContainer;
	private String link;

	private int mPosition;// 该广告位置
	private boolean isAppAd;
	private String descriptionurl;
	private String premissionsurl;
	private int premissiontype;
	private int adtype;
	private String suitableage;// 适合年龄
	private String privacyAgreement;
	private boolean iLike;

	/**
	 * Maps an animation type from AdPriceUtils to one of fourteen entrance effects on the
	 * container. The caller filters out 0, and any value outside 1 to 14 falls to default and does
	 * nothing. Types 3 to 5 build a view Animation with 3 cycles and attach it via setAnimation,
	 * while the others start property animators directly.
	 */
	private void AnimationChoose(int index) {
		switch (index) {
			case 1:
				// animatorSetOne only builds the animator, so it is started here.
				animatorSetOne().start();
				break;
			case 2:
				animatorSetTwo();
				break;
			case 3:
				nativeAdContainer.setAnimation(animatorSetThree(3));
				break;
			case 4:
				nativeAdContainer.setAnimation(animatorSetFour(3));
				break;
			case 5:
				nativeAdContainer.setAnimation(animatorSetFive(3));
				break;
			case 6:
				animatorSetSix();
				break;
			case 7:
				animatorSetSeven();
				break;
			case 8:
				animatorSetEight();
				break;
			case 9:
				animatorSetNine();
				break;
			case 10:
				animatorSetTen();
				break;
			case 11:
				animatorSetEleven();
				break;
			case 12:
				animatorSetTwelve();
				break;
			case 13:
				animatorSetThirteen();
				break;
			case 14:
				animatorSetFourteen();
				break;
			default:
				break;
		}
	}

	/**
	 * Slides the container in from 1000 px to the left of its place over one second.
	 */
	private void animatorSetFourteen() {
		ObjectAnimator translationX = ObjectAnimator.ofFloat(nativeAdContainer, "translationX", -1000, 0);
		translationX.setDuration(1000);
		translationX.start();
	}

	/**
	 * Raises the container from 200 px below its place over one second.
	 */
	private void animatorSetThirteen() {
		ObjectAnimator translationY = ObjectAnimator.ofFloat(nativeAdContainer, "translationY", 200, 0);
		translationY.setDuration(1000);
		translationY.start();
	}

	/**
	 * Slides in from 1000 px to the right over one second.
	 */
	private void animatorSetTwelve() {
		ObjectAnimator translationX = ObjectAnimator.ofFloat(nativeAdContainer, "translationX", 1000, 0);
		translationX.setDuration(1000);
		translationX.start();
	}

	/**
	 * Drops in from 300 px above over one second.
	 */
	private void animatorSetEleven() {
		ObjectAnimator animator = ObjectAnimator.ofFloat(nativeAdContainer, "translationY", -300f, 0f);
		animator.setDuration(1000);
		animator.start();
	}

	/**
	 * Moves diagonally from (500, -100) to rest with both translations in one AnimatorSet. At the
	 * same time it attaches a view rotation from 90 to 0 degrees, pivoting at 1.2 times the
	 * container's width and height, just past its lower right corner.
	 */
	private void animatorSetTen() {
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator translationX = ObjectAnimator.ofFloat(nativeAdContainer, "translationX", 500f, 0f);
		ObjectAnimator translationY = ObjectAnimator.ofFloat(nativeAdContainer, "translationY", -100f, 0f);
		translationX.setDuration(1000);
		translationY.setDuration(1000);
		set.play(translationX).with(translationY);
		// The set duration of 1000 ms applies to both children, matching their own durations.
		set.setDuration(1000).start();
		Animation rotation = new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 1.2f, Animation.RELATIVE_TO_SELF, 1.2f);
		rotation.setDuration(1000);
		nativeAdContainer.setAnimation(rotation);
	}

	/**
	 * Like animatorSetTen but entering from (-800, -100), with the rotation running from -90
	 * degrees.
	 */
	private void animatorSetNine() {
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator translationX = ObjectAnimator.ofFloat(nativeAdContainer, "translationX", -800f, 0f);
		ObjectAnimator translationY = ObjectAnimator.ofFloat(nativeAdContainer, "translationY", -100f, 0f);
		translationX.setDuration(1000);
		translationY.setDuration(1000);

		set.play(translationX).with(translationY);
		set.setDuration(1000).start();
		// Pivot X is absolute at -100 px while pivot Y is relative at 1.2 times the height, so the
		// container swings about a point left of and below its box.
		Animation animateion = new RotateAnimation(-90, 0, Animation.ABSOLUTE, -100, Animation.RELATIVE_TO_SELF, 1.2f);
		animateion.setDuration(1000);
		nativeAdContainer.setAnimation(animateion);
	}

	/**
	 * Fades from 0 to 1 while sliding in from 1000 px to the right. With repeat count 1 and the
	 * default restart mode each animator runs twice, so the whole effect plays twice for 1000 ms
	 * in total.
	 */
	public void animatorSetEight() {
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator alpha = ObjectAnimator.ofFloat(nativeAdContainer, "alpha", 0.0f, 1.0f);
		alpha.setDuration(500);
		alpha.setRepeatCount(1);
		ObjectAnimator translationX = ObjectAnimator.ofFloat(nativeAdContainer, "translationX", 1000, 0);
		translationX.setDuration(500);
		translationX.setRepeatCount(1);
		set.playTogether(alpha, translationX);
		set.start();
	}

	/**
	 * Mirror of animatorSetEight, sliding in from 1000 px to the left and also playing twice.
	 */
	public void animatorSetSeven() {
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator alpha = ObjectAnimator.ofFloat(nativeAdContainer, "alpha", 0.0f, 1.0f);
		alpha.setDuration(500);
		alpha.setRepeatCount(1);
		ObjectAnimator translationX = ObjectAnimator.ofFloat(nativeAdContainer, "translationX", -1000, 0);
		translationX.setDuration(500);
		translationX.setRepeatCount(1);
		set.playTogether(alpha, translationX);
		set.start();
	}

	/**
	 * Pulses alpha and scale together through eight keyframes over 1000 ms, so each of the seven
	 * steps lasts about 143 ms, dipping to 0.8 twice before settling at 1.
	 */
	public void animatorSetSix() {
		PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(
				"alpha", 0.8f, 0.9f, 1f, 0.8f, 0.9f, 1f, 0.9f, 1f);
		PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(
				"scaleX", 0.8f, 0.9f, 1f, 0.8f, 0.9f, 1f, 0.95f, 1);
		PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(
				"scaleY", 0.8f, 0.9f, 1f, 0.8f, 0.9f, 1f, 0.95f, 1);
		ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(nativeAdContainer, alpha, scaleX, scaleY);
		animator.setDuration(1000);
		animator.start();
	}

	/**
	 * Shrinks and fades to 0.9, holds, then grows back in 0.01 steps. Thirteen keyframes over 1500
	 * ms give twelve steps of 125 ms each.
	 */
	public void animatorSetTwo() {
		PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(
				"alpha", 1f, 0.9f, 0.9f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f, 0.98f, 0.99f, 1f);
		PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(
				"scaleX", 1f, 0.9f, 0.9f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f, 0.98f, 0.99f, 1);
		PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(
				"scaleY", 1f, 0.9f, 0.9f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f, 0.98f, 0.99f, 1);
		ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(nativeAdContainer, alpha, scaleX, scaleY);
		animator.setDuration(1500);
		animator.start();
	}

	/**
	 * Returns an unstarted 2000 ms drop from 200 px above with an ease-out curve; the caller must
	 * start it.
	 */
	private ObjectAnimator animatorSetOne() {
		ObjectAnimator animator = ObjectAnimator.ofFloat(nativeAdContainer, "translationY", -200f, 0f);
		animator.setInterpolator(new EaseOutInterpolator());
		animator.setDuration(2000);
		return animator;
	}

	/**
	 * Shakes horizontally by up to 10 px. CycleInterpolator makes the offset follow a sine wave,
	 * so with counts 3 it swings back and forth three times in 1000 ms, and repeat count 1 runs
	 * that twice.
	 */
	public static Animation animatorSetThree(int counts) {
		Animation translateAnimation = new TranslateAnimation(0f, 10, 0f, 0f);
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setRepeatCount(1);
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

	/**
	 * Rocks by up to 10 degrees around a pivot at half the width and one full height above the top
	 * edge. It runs three cycles per 2000 ms pass and repeats once.
	 */
	public static Animation animatorSetFour(int counts) {
		Animation rotateAnimation = new RotateAnimation(0, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, -1f);
		rotateAnimation.setInterpolator(new CycleInterpolator(counts));
		rotateAnimation.setRepeatCount(1);
		rotateAnimation.setDuration(2000);
		return rotateAnimation;
	}

	/**
	 * Same rocking as animatorSetFour, but pivoting at half the width on the bottom edge.
	 */
	public static Animation animatorSetFive(int counts) {
		Animation rotateAnimation = new RotateAnimation(0, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
		rotateAnimation.setInterpolator(new CycleInterpolator(counts));
		rotateAnimation.setRepeatCount(1);
		rotateAnimation.setDuration(2000);
		return rotateAnimation;
	}

	@Override
	public boolean isAppAd() {
		return isAppAd;
	}

	public void setAppAd(boolean appAd) {
		isAppAd = appAd;
	}

	public boolean isShow() {
		return isShow;
	}

	public void setShow(boolean show) {
		isShow = show;
	}

	@Override
	public String getSuitableAge() {
		return suitableage;
	}

	public void setSuitableage(String suitableage) {
		this.suitableage = suitableage;
	}

	@Override
	public String getDescriptionUrl() {
		return descriptionurl;
	}

	public void setDescriptionurl(String descriptionurl) {
		this.descriptionurl = descriptionurl;
	}

	@Override
	public String getPermissionsUrl() {
		return premissionsurl;
	}

	public void setPremissionsurl(String premissionsurl) {
		this.premissionsurl = premissionsurl;
	}

	@Override
	public int permissionsUrlType() {
		return premissiontype;
	}

	public void setPremissiontype(int premissiontype) {
		this.premissiontype = premissiontype;
	}

	@Override
	public String getPrivacyAgreement() {
		return privacyAgreement;
	}

	public void setPrivacyAgreement(String privacyAgreement) {
		this.privacyAgreement = privacyAgreement;
	}

	public boolean isiLike() {
		return iLike;
	}

	public void setiLike(boolean iLike) {
		this.iLike = iLike;
	}

	@Override
	public String getAuthorName() {
		return authorname;
	}

	public void setAuthorname(String authorname) {
		this.authorname = authorname;
	}

	@Override
	public String getVersionName() {
		return versionname;
	}

	public void setVersionname(String versionname) {
		this.versionname = versionname;
	}

	@Override
	public String getIcpNumber() {
		return icpnumber;
	}

	public void setIcpnumber(String icpnumber) {
		this.icpnumber = icpnumber;
	}

	public ConfigResponseModel.Config getmBean() {
		return mBean;
	}

	public void setmBean(ConfigResponseModel.Config mBean) {
		this.mBean = mBean;
	}

	public Object getOrigin() {
		return origin;
	}

	public List<String> getImgUrlList() {
		return imgUrlList;
	}

	public void setImgUrlList(List<String> imgUrlList) {
		this.imgUrlList = imgUrlList;
	}

	@Override
	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * 获取图片的Url
	 */
	@Override
	public List<String> getImgList() {
		// Returns the same list field as getImgUrlList, so both reflect setImgUrlList.
		return imgUrlList;
	}

	/**
	 * 获取描述
	 */
	@Override
	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	@Override
	public String getLogoUrl() {
		// Reads the same field as getAdLogoUrl.
		return AdLogoUrl;
	}

	public void setAdLogoUrl(String AdLogoUrl) {
		this.AdLogoUrl = AdLogoUrl;
	}

	public String getAdLogoUrl() {
		return AdLogoUrl;
	}

	/**
	 * 获取标题
	 */
	@Override
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 获取应用名称
	 */
	@Override
	public String getAppName() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	/**
	 * 获取icon
	 */
	@Override
	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	/**
	 * 获取ecpm
	 */
	@Override
	public int getEcpm() {
		return ecpm;
	}

	public void setEcpm(int ecpm) {
		this.ecpm = ecpm;
	}

	public int getUpperPrice() {
		return upperPrice;
	}

	public void setUpperPrice(int upperPrice) {
		this.upperPrice = upperPrice;
	}

	/**
	 * 不管你用什么接口开始时调用
	 *
	 * @param context           相关参数
	 * @param nativeAdContainer 相关参数
	 * @param views             相关参数
	 */
	@Override
	public void bindAdToView(final Context context, final FrameLayout nativeAdContainer, List<View> views) {
		// These are stored first because callbacks, animations and the "wf" listener setup
		// registered later read them.
		this.context = context;
		this.nativeAdContainer = nativeAdContainer;
		this.views = views;
		// A fresh manager per bind replaces any earlier one, so a listener handed to the old
		// manager is not carried over.
		mMyNativeInfoManager = new MyNativeInfoManager();
		if (ration.equals("zxrold")) {
			// Zero-size params with end-bottom gravity are passed to the "zxrold" stub along with
			// the container and views.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(0, 0);
			lp.gravity = Gravity.END | Gravity.BOTTOM;
			if (igdtadMethodStub == null)
				igdtadMethodStub = GDTAdapterFactory.crateIGDTADMethodStub();
			if (igdtadMethodStub != null)
				igdtadMethodStub.bindAdToView(context, origin, nativeAdContainer, lp, views);
		} else if (ration.equals("kuaishou")) {
			if (iKsNativeAdStub == null) iKsNativeAdStub = KSAdapterFactory.crateIKsNativeAd();
			// Registers the container and views for interaction. Clicks report code 3. Exposures
			// copy ecpm and upperPrice into mBean as out and current price before reporting code
			// 2. Failures go only to the base listener.
			if (iKsNativeAdStub != null)
				iKsNativeAdStub.registerViewForInteraction(context, origin, nativeAdContainer, views, null, new TailorEventListener() {
					@Override
					public void onAdClicked(View view) {
						if (infoListener != null) infoListener.onADClicked();
						AdEventReporter.report(context, mBean, 3, "0", null);

					}

					@Override
					public void onAdExposure(Object o) {

						mBean.setOutPrice(ecpm);
						mBean.setCurrentPirce(upperPrice);
						AdEventReporter.report(context, mBean, 2, "0", null);
						if (infoListener != null) infoListener.onADExposed();
					}

					@Override
					public void onAdFailed(Object o) {

						super.onAdFailed(o);
					}
				});
		} else if (ration.equals("my")) {
			((MobNativeADInfo) origin).bindAdToView(context, nativeAdContainer, views);
		} else if (ration.equals("wf")) {
			// "wf" only sets a download listener here; its click and exposure wiring happens in
			// setNativeInfoListener.
			if (ifissionMethodStub == null)
				ifissionMethodStub = WiFiAdapterFactory.createIFissionMethodStub();
			if (ifissionMethodStub != null)
				ifissionMethodStub.setDownloadListener(origin);

		} else {
			// Any other ration is handed to the manager together with this object, the iLike flag
			// and mBean.
			mMyNativeInfoManager.bindAdToView(context, nativeAdContainer, views, ration, origin, isiLike(), this, mBean);
		}

		// When the config enables the close button it is added inside the first view, so views
		// must be non-empty and its first element must be a ViewGroup.
		if (mBean.isCloseBtnSwitch()) {
			((ViewGroup) views.get(0)).addView(AdEventReporter.createCloseButton(context, (ViewGroup) views.get(0), mBean.getJb()));
		}
	}

	/**
	 * 位置
	 *
	 * @param height       相关参数
	 * @param width        相关参数
	 * @param relativeX    相关参数
	 * @param relativeY    相关参数
	 * @param relativeXPer 相关参数
	 * @param relativeYPer 相关参数
	 * @param downX        相关参数
	 * @param downY        相关参数
	 * @param upX          相关参数
	 * @param upY          相关参数
	 * @param downTime     相关参数
	 * @param upTime       相关参数
	 */
	@Override
	public void bindClickParam(int height, int width, float relativeX, float relativeY, float relativeXPer, float relativeYPer, float downX, float downY, float upX, float upY, long downTime, long upTime) {
		// Click parameters are forwarded unchanged only for the "my" source; other rations ignore
		// them, and the slide and shake binders below follow the same rule.
		if (ration.equals("my")) {
			((MobNativeADInfo) origin).bindClickParam(height, width, relativeX, relativeY, relativeXPer, relativeYPer, downX, downY, upX, upY, downTime, upTime);
		}
	}

	@Override
	public void bindSlideParam(int slideRange, int slideVelocity, int relativeX, int relativeY, int relativeXPer, long slideTime) {
		if (ration.equals("my")) {
			((MobNativeADInfo) origin).bindSlideParam(slideRange, slideVelocity, relativeX, relativeY, relativeXPer, slideTime);
		}
	}

	@Override
	public void bindShakeParam(int angleX, int angleY, int angleZX, int angleZY, int validAngle) {
		if (ration.equals("my")) {
			((MobNativeADInfo) origin).bindShakeParam(angleX, angleY, angleZX, angleZY, validAngle);
		}
	}

	/**
	 * 视频
	 *
	 * @param mediaView 相关参数
	 */
	@Override
	public void bindMediaView(FrameLayout mediaView) {
		// Fills the given media container for the current source. "zxrold" delegates to its stub
		// with pass-through callbacks, "kuaishou" and "wf" insert the stub's video view if one is
		// returned, and "my" delegates to MobNativeADInfo. Other rations leave the container untouched.
		switch (ration) {
			case "zxrold":
				if (igdtadMethodStub == null)
					igdtadMethodStub = GDTAdapterFactory.crateIGDTADMethodStub();
				if (igdtadMethodStub != null) {
					igdtadMethodStub.bindMediaView(origin, mediaView, new TailorEventListener() {
						@Override
						public void onAdClicked(View view) {
							super.onAdClicked(view);
						}

						@Override
						public void onAdExposure(Object o) {
							super.onAdExposure(o);
						}

						@Override
						public void onAdFailed(Object o) {
							super.onAdFailed(o);
						}
					});
				}
				break;
			case "kuaishou":
				// Clears the container, adds the stub's video view if one is returned, and attaches a
				// play listener whose callbacks do nothing; any exception from the stub is swallowed.
				try {
					if (iKsNativeAdStub == null) {
						iKsNativeAdStub = KSAdapterFactory.crateIKsNativeAd();
					}
					if (iKsNativeAdStub != null) {
						mediaView.removeAllViews();
						View videoView = iKsNativeAdStub.getVideoView(context, origin);
						if (videoView != null) {
							mediaView.addView(videoView);
						}
						iKsNativeAdStub.setVideoPlayListener(origin, new TailorVideoPlayListener() {
							@Override
							public void onVideoPlayStart() {

							}

							@Override
							public void onVideoPlayPause() {

							}

							@Override
							public void onVideoPlayResume() {

							}

							@Override
							public void onVideoPlayComplete() {

							}

							@Override
							public void onVideoPlayReady() {

							}

							@Override
							public void onVideoPlayError(int code, int extra) {

							}
						});
					}
				} catch (Exception ignored) {
				}

				break;
			case "wf":
				if (ifissionMethodStub == null)
					ifissionMethodStub = WiFiAdapterFactory.createIFissionMethodStub();
				if (ifissionMethodStub != null) {
					// Old children are removed first so repeated binds do not stack video views.
					mediaView.removeAllViews();
					View videoView = ifissionMethodStub.getVideoView(context, origin);
					if (videoView != null) {
						mediaView.addView(videoView);
					}
				}
				break;
			case "my":
				((MobNativeADInfo) origin).bindMediaView(context, mediaView);
				break;
			default:
				break;
		}
	}

	public View getMediaView() {
		return mediaView;
	}

	public void setMediaView(View mediaView) {
		this.mediaView = mediaView;
	}


	@Override
	public void resume() {
		// Only "zxrold" has resume handling; for other rations this call does nothing.
		if (ration.equals("zxrold")) {
			if (igdtadMethodStub == null)
				igdtadMethodStub = GDTAdapterFactory.crateIGDTADMethodStub();
			if (igdtadMethodStub != null) {
				igdtadMethodStub.resume(origin);
			}
		}
	}

	@Override
	public void destroy() {
		// Only "zxrold" passes origin to its stub for destruction; other rations do nothing.
		if (ration.equals("zxrold")) {
			if (igdtadMethodStub == null)
				igdtadMethodStub = GDTAdapterFactory.crateIGDTADMethodStub();
			if (igdtadMethodStub != null) {
				igdtadMethodStub.destroy(origin);
			}
		}
	}

	public NativeInfoListener getInfoListener() {
		return infoListener;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setAdtype(int adtype) {
		this.adtype = adtype;
	}

	@Override
	public int getadType() {
		return adtype;
	}

	public void setmPosition(int mPosition) {
		this.mPosition = mPosition;
	}

	public String getRation() {
		return ration;
	}

	public void setRation(String ration) {
		this.ration = ration;
	}

	public void setOrigin(Object origin) {
		this.origin = origin;
	}

	@Override
	public void setNativeInfoListener(NativeInfoListener infoListener) {
		// Stores the host listener, then wires source callbacks that report and forward to it.
		// Each callback rereads this field, so calling again with a new listener redirects them.
		this.infoListener = infoListener;
		switch (ration) {
			case "zxrold":
				if (igdtadMethodStub == null)
					igdtadMethodStub = GDTAdapterFactory.crateIGDTADMethodStub();
				if (igdtadMethodStub != null) {
					igdtadMethodStub.setNativeAdEventListener(origin, new TailorEventListener() {
						@Override
						public void onAdClicked(View view) {
							if (MyNativeADInfo.this.infoListener != null)
								MyNativeADInfo.this.infoListener.onADClicked();
							AdEventReporter.report(context, mBean, 3, "0", null);
						}

						@Override
						public void onAdExposure(Object o) {
							// Stores ecpm as price and out price and upperPrice as current price
							// in mBean before reporting code 2, so the report carries them.
							mBean.setPrice(ecpm);
							mBean.setOutPrice(ecpm);
							mBean.setCurrentPirce(upperPrice);
							AdEventReporter.report(context, mBean, 2, "0", null);
							if (MyNativeADInfo.this.infoListener != null)
								MyNativeADInfo.this.infoListener.onADExposed();
							//加载动画
							int animationType = AdPriceUtils.getAnimationType(context, mBean.getSpaceId());
							if (animationType != 0) AnimationChoose(animationType);
						}

						@Override
						public void onAdFailed(Object o) {
							// The error text built by TailorUtils goes both into the code 1 report
							// and to the host's onADError.
							String error = TailorUtils.getError(0, o);
							AdEventReporter.report(context, mBean, 1, error, null);
							MyNativeADInfo.this.infoListener.onADError(error);
						}
					});
				}
				break;
			// The "my" source reports and forwards exposures and clicks, while its error callback
			// is empty.
			case "my":
				((MobNativeADInfo) origin).setNativeInfoListener(new MyNativeInfoListener() {
					@Override
					public void onADExposed() {
						if (MyNativeADInfo.this.infoListener != null) MyNativeADInfo.this.infoListener.onADExposed();
						mBean.setPrice(ecpm);
						mBean.setOutPrice(ecpm);
						mBean.setCurrentPirce(upperPrice);
						AdEventReporter.report(context, mBean, 2, "0", null);
					}

					@Override
					public void onADClicked() {
						if (MyNativeADInfo.this.infoListener != null) MyNativeADInfo.this.infoListener.onADClicked();
						AdEventReporter.report(context, mBean, 3, "0", null);
					}

					@Override
					public void onADError(String error) {

					}
				});
				break;
			case "wf":
				if (ifissionMethodStub == null)
					ifissionMethodStub = WiFiAdapterFactory.createIFissionMethodStub();
				if (ifissionMethodStub != null) {
					// The stored container is the only clickable view, and the views from
					// bindAdToView are also passed, so for "wf" bindAdToView must run before this.
					ArrayList<View> clickableViews = new ArrayList<>();
					clickableViews.add(nativeAdContainer);
					ifissionMethodStub.setNativeInteractionListener(origin, nativeAdContainer, clickableViews,
							null, views, null, new TailorEventListener() {
								@Override
								public void onAdClicked(View view) {
									if (MyNativeADInfo.this.infoListener != null) {
										MyNativeADInfo.this.infoListener.onADClicked();
									}
									AdEventReporter.report(context, mBean, 3, "0", null);
								}

								@Override
								public void onAdExposure(Object o) {
									if (MyNativeADInfo.this.infoListener != null) {
										MyNativeADInfo.this.infoListener.onADExposed();
									}
									mBean.setPrice(ecpm);
									mBean.setOutPrice(ecpm);
									mBean.setCurrentPirce(upperPrice);
									AdEventReporter.report(context, mBean, 2, "0", null);
								}

								@Override
								public void onAdFailed(Object o) {
									// The failure object's string form is used as the error text,
									// both in the report and for the host.
									AdEventReporter.report(context, mBean, 1, o + "", null);
									MyNativeADInfo.this.infoListener.onADError(o.toString());
								}
							});
				}

				break;
			default:
				// Other rations forward the listener to the manager only if bindAdToView has
				// already created it; otherwise nothing is forwarded here.
				if (mMyNativeInfoManager != null)
					mMyNativeInfoManager.setNativeInfoListener(this.infoListener);
				break;
		}
	}


}
