package com.my.adpoymer.adapter.bidding;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.custom.ChannelFreemeControl;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.csj.listener.ICSJRenderListener;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.jd.IJDRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKSRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.qm.IQMRenderingStub;
import com.my.adpoymer.ad.tailor.template.ITemplateInsertStub;
import com.my.adpoymer.ad.tailor.template.ITemplateRewardStub;
import com.my.adpoymer.ad.tailor.template.ITemplateSplashStub;
import com.my.adpoymer.ad.tailor.util.TailorLogUtils;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.edimob.manager.MyInsertManager;
import com.my.adpoymer.edimob.manager.MySplashManager;
import com.my.adpoymer.edimob.manager.MyVideoManger;
import com.my.adpoymer.edimob.model.MobNativeInfo;
import com.my.adpoymer.edimob.view.MobApi.MobNativeSplashView;
import com.my.adpoymer.edimob.view.MobApi.MobNativeSplashView2;
import com.my.adpoymer.edimob.view.MobApi.MobSplashChangeView;
import com.my.adpoymer.edimob.view.MobApi.MobSplashDefaultView;
import com.my.adpoymer.http.HttpManager;
import com.my.adpoymer.interfaces.AdEventListener;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.CompletionListener;
import com.my.adpoymer.interfaces.InsertListener;
import com.my.adpoymer.interfaces.SpreadKeepListener;
import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.model.BinInfo;
import com.my.adpoymer.model.ClientParam;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.MyReportBody;
import com.my.adpoymer.model.SplashReceivedData;
import com.my.adpoymer.util.AdPreferenceStore;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.AdRequestBuilder;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.LogUtil;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.InsertAdView;
import com.my.adpoymer.view.newviews.InsertAdView2;
import com.my.adpoymer.view.NativeAdView2;
import com.my.adpoymer.view.NativeInsertChangeView;
import com.my.adpoymer.view.newviews.DrawFeedInsertView;
import com.my.adpoymer.view.newviews.InsertAdView3;
import com.my.adpoymer.view.newviews.InsertAdView4;
import com.my.adpoymer.view.newviews.splash.RecommendSplashView;
import com.my.adpoymer.view.newviews.splash.SplashAdView;
import com.my.adpoymer.view.newviews.splash.SplashAdView2;
import com.my.adpoymer.view.newviews.splash.SplashAdView3;
import com.my.adpoymer.view.newviews.splash.SplashAdView4;
import com.my.adpoymer.view.newviews.splash.SplashChangeView;
import com.my.adpoymer.view.newviews.splash.jd.JdSplashAdView;
import com.my.adpoymer.view.newviews.splash.jd.JdSplashHorizontalView;
import com.my.adpoymer.view.newviews.splash.jd.JdSplashOneImageView;
import com.my.adpoymer.view.qumeng.QumengSplashAdView;
import com.my.adpoymer.view.qumeng.QumengSplashView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Keeps all auction and display state for a single load in plain fields. started, presented,
 * reported, arSent, testLogAdded and displayed are only ever set to true in this class, so one
 * instance serves one loadAd call; a second call would append to configs without rerunning the
 * selection.
 */
public class BiddingChain {
    /**
     * Candidate configs for this placement, filled by loadAd. startBidding and chooseConfig sort
     * it by price, highest first, and selectConfig, chooseConfig and renderCombinedAds remove the
     * configs they use, so what remains is the pool for later rotation and overlays.
     */
    private final List<ConfigResponseModel.Config> configs = new ArrayList<>();

    /**
     * Context passed to loadAd; reportResult does nothing while it is still null, and every view,
     * preference and report call uses it.
     */
    private Context context;
    /**
     * Where the current ad is drawn. showAd overwrites it with its wrapping layout when priceAcc
     * is set, so renderCombinedAds and the rotation in onAdClose then work on that wrapper rather
     * than on the caller's view group.
     */
    private ViewGroup container;
    /**
     * Caller's listener, set in loadAd; most events end here after passing through spreadListener.
     */
    private SpreadKeepListener keepListener;
    /**
     * Set when the timeout message fires; reportResult reads it to mark successful results that
     * arrive afterwards.
     */
    private boolean timedOut = false;
    /**
     * The config being shown or last selected. It starts as an empty Config, so the first checks
     * see a non-null value; chooseConfig sets it to null before searching and leaves it null when
     * no loaded config remains, which showAd then reports as a failure.
     */
    private ConfigResponseModel.Config current = new ConfigResponseModel.Config();
    /**
     * Report bodies for results that arrive before startBidding has sent its batch; startBidding
     * fills in the outcome fields and sends them all in one HttpManager report.
     */
    private final List<MyReportBody> bidInfoList = new ArrayList<>();
    /**
     * Size of the cb 1 group, fixed by loadAd; notifyBidWinners compares it with handledCount to
     * decide whether the selection may run.
     */
    private int directCount = 0;
    /**
     * Reset to 0 by loadAd and compared with directCount in notifyBidWinners; this class never
     * increments it, and it is package-visible.
     */
    int handledCount = 0;
    AdEventListener dataListener;
    /**
     * Guard that lets startBidding's selection, loss notices and batch report happen at most once.
     */
    private boolean started = false;
    /**
     * Guard that lets selectConfig announce a winner to keepListener at most once; requestNext
     * also stops once it is set.
     */
    private boolean presented = false;
    /**
     * Price multiplier, taken from the placement's cbrt in loadAd and copied to every config;
     * onAdDisplay replaces it with the shown config's cbrt. Example: price 1000 with rate 0.8
     * gives an outPrice of 800.
     */
    private double rate = 1.0;
    /**
     * Set by onAdClose just before the last permitted rotation ad is shown, so the close that
     * follows ends the sequence.
     */
    private boolean noMoreAds = false;//轮播缓存时使用,是否发出轮播广告
    /**
     * Once true, onAdClose stops rotating and forwards the close to keepListener.
     */
    private boolean clicked = false;//是否点击了轮播广告
    /**
     * Rotation switch read by onAdClose; copied from the placement config and forced to 1 by
     * loadAd when openType is 1 and more than one ad is allowed.
     */
    private int dbOpen = 0;
    /**
     * Passed unchanged to every rendering view; nothing in this class changes it from false.
     */
    private boolean supportFlag = false;
    /**
     * Remaining number of ads the rotation may show; each display decrements it, and chooseConfig
     * zeroes it when no loaded candidate remains.
     */
    private int openAdNumber = 1;
    /**
     * The num argument of loadAd; rotation requires it to be 1.
     */
    private int openType = 0;

    /**
     * Enables the combined-price mode: showAd wraps the container, selectConfig adds extra prices
     * into the announced price and renderCombinedAds adds overlay ads. renderCombinedAds clears it
     * once it has had at least two candidates, so later rotation ads are shown plainly.
     */
    boolean priceAcc = false;
    SplashAdView4 splashView = null;
    /**
     * Separates the first successful result, reported as ar, from later ones, reported as twoar,
     * in reportResult.
     */
    private boolean arSent = false;
    /**
     * Makes onAdDisplay add combinedPrice and record the test-log totals only on the first
     * display.
     */
    private boolean testLogAdded = false;
    /**
     * Sum of the prices of the overlay configs placed by renderCombinedAds; reset at the start of
     * each of its runs and folded into the first display's outPrice.
     */
    private int combinedPrice = 0;
    /**
     * Set by onAdDisplay to im on the first display and to two on later ones; showAd's delayed
     * check reads it to see whether any display happened.
     */
    private ClientParam.StatisticsType statisticsType = null;

    /**
     * Main-thread handler for posting requests and the delayed statistics check. That check can
     * set it to null, which is why loadAd and startBidding recreate it before posting.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Single sink for rendering-view callbacks: the views created in showAd, insertListener, the
     * bid controller's events and the overlay views all call into it, and it forwards to
     * keepListener after updating prices, reports and rotation state.
     */
    final SpreadListener spreadListener = new SpreadListener() {
        // Handles every display, first and rotated. openAdNumber drops before the null check,
        // overlays are placed, then the outPrice is computed, and on the first call addPrice
        // includes combinedPrice. Example: price 500, overlay prices 300 and cbrt 0.9 give
        // (int)(800 × 0.9) = 720, while a later display of a 500 config gives 450. Any exception
        // is swallowed, so a view's callback never throws from here.
        @Override
        public void onAdDisplay(String s) {
            try {
                openAdNumber--;
                if (current == null) return;
                // Runs before the price is read because renderCombinedAds computes combinedPrice,
                // which the first display adds below.
                renderCombinedAds(container);
                int addPrice = current.getPrice();
                current.setCurrentPirce(addPrice);
                if (!testLogAdded){
                    testLogAdded = true;
                    addPrice += combinedPrice;
                    current.setTestLogTotalPrice(combinedPrice);
                    current.setTestLogTotalALLPrice(current.getPrice());
                }

                rate = current.getCbrt();
                current.setOutPrice((int) (addPrice * rate));

                // The first display is forwarded to keepListener and reported with event type 2;
                // an empty code is replaced by "0" first.
                if (!displayed){
                    displayed = true;
                    keepListener.onAdDisplay(s);
                    if (s.isEmpty()) {
                        s = "0";
                    }
                    statisticsType = ClientParam.StatisticsType.im;
                    AdEventReporter.reportEvent(context, current, 2, s, container);
                }else {
                    String ttt = "";
                    switch (s) {
                        case "8601":
                            ttt = "";
                            break;
                        case "8603":
                            ttt = "";
                            break;
                        case "8602":
                            ttt = "";
                            break;
                        case "8604":
                            ttt = "";
                            break;
                    }
                    statisticsType = ClientParam.StatisticsType.two;
                    AdEventReporter.reportEvent(context, current, 20, ttt, container);
                    int count = AdPreferenceStore.getInt(context, "" + current.getSpaceId());
                    AdPreferenceStore.putInt(context, "" + current.getSpaceId(), ++count);
                    int countTotal = AdPreferenceStore.getInt(context, "" + current.getSpaceId());
                    AdPreferenceStore.putInt(context, "", ++countTotal);
                    AdPreferenceStore.putLong(context, "" + current.getSpaceId(), System.currentTimeMillis());
                }
            } catch (Throwable t) {

            }
        }

        // Records the click, so the next close ends rotation instead of showing another ad.
        @Override
        public void onAdClick() {
            clicked = true;
            keepListener.onAdClick();
        }

        @Override
        public void onADTick(long millisUntilFinished) {

        }

        // Destroys the current SDK object, then either rotates or forwards the close. Rotation
        // needs dbOpen and openType both 1, ads left, no click, noMoreAds unset and candidates
        // left. Example with openAdNumber 3: the displays take it to 2, 1 and 0; the second close
        // sets noMoreAds because the count is 1, so the third close reaches keepListener after
        // three ads.
        @Override
        public void onAdClose(String map) {
            destroyCurrentAd();
            LogUtil.debug("onAdClose openAdNumber: " + openAdNumber);
            if (dbOpen == 1 && openType == 1 && openAdNumber > 0 && !clicked &&
                    !noMoreAds && !configs.isEmpty()){
                // Clears the previous ad's views before the next one is drawn into the same
                // container.
                if (container != null) container.removeAllViews();
                chooseConfig();
                // When chooseConfig finds nothing it has already called keepListener.onAdClose
                // itself, so nothing more happens here.
                if (current != null) {
                    if (openAdNumber <= 1)
                        noMoreAds = true;
                    show2(container);
                }
            }else{
                keepListener.onAdClose();
            }
        }

        @Override
        public void onAdReceived(String map) {
            keepListener.onAdReceived();
        }

        @Override
        public void onAdFailed(String map) {
            keepListener.onAdFailed(map);
        }

        @Override
        public void onSplashClickEyeAnimationFinish() {

        }

        @Override
        public void onRenderSuccess() {

        }

        @Override
        public void isSupportSplashClickEye(boolean map) {

        }

    };

    /**
     * Public entry that renders current; call it only after a config has been selected, because
     * showAd reports failure when current is null.
     */
    public void show2(ViewGroup container) {

        showAd(container);

    }

    /**
     * Dispatches on platform id, then on the type of the config's ad object or its stub, and on at
     * and drawType, to the SDK stub or view that draws it. loadSuccess starts true; most failing
     * branches clear it and report a failure through spreadListener, and the others return at
     * once. The steps after the dispatch act only when it stays true.
     */
    private void showAd(ViewGroup container) {
        try {
            if (current == null) {
                spreadListener.onAdFailed("8514");
                return;
            }
            loadSuccess = true;

            ViewGroup tempLayout = null;
            // In combined-price mode the ad is drawn into a full-size child layout,
            // renderCombinedAds later adds its overlays to that same child, and this.container is
            // switched to it for every later step.
            if (priceAcc){
                tempLayout = new FrameLayout(context);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                tempLayout.setLayoutParams(layoutParams);
                container.addView(tempLayout);
            }
            if (tempLayout == null) tempLayout = container;
            this.container = tempLayout;

            if ("".equals(current.getPlatformId()) || "".equals(current.getPlatformId())) {
                // Template splash stubs draw themselves. An IGDTRenderingStub object is drawn by a
                // view chosen by drawType: 1 or 16 SplashAdView3, 4 or 17 RecommendSplashView, 14
                // or 18 SplashAdView, 21 to 33 SplashChangeView, anything else SplashAdView2. The
                // ad count from the unified data is stored on the config first.
                if (current.getObject() instanceof TailorResultForm) {
                    TailorResultForm adObject = (TailorResultForm) current.getObject();
                    if (adObject.getAdObjectStub() instanceof ITemplateSplashStub) {
                        ITemplateSplashStub splashStub = (ITemplateSplashStub) adObject.getAdObjectStub();
                        splashStub.showSplash(adObject.getAdObject(), tempLayout);
                    } else if (adObject.getAdObjectStub() instanceof IGDTRenderingStub) {
                        TailorUnifiedAdData tailorUnifiedAdData = (TailorUnifiedAdData) adObject.getAdObject();
                        current.setSc(tailorUnifiedAdData.getAdNubmer());
                        if (current.getDrawType() == 1 || current.getDrawType() == 16) {
                            SplashAdView3 recommendSplashView3 = new SplashAdView3(context, current, tempLayout, "", tailorUnifiedAdData, supportFlag, false, spreadListener);
                            recommendSplashView3.loadBitmap(tempLayout);
                        } else if (current.getDrawType() == 4 || current.getDrawType() == 17) {
                            RecommendSplashView recommendSplashView = new RecommendSplashView(context, current, tempLayout, "", tailorUnifiedAdData, supportFlag, false, spreadListener);
                            recommendSplashView.loadBitmap(tempLayout);
                        } else if (current.getDrawType() == 14 || current.getDrawType() == 18) {
                            SplashAdView splashAdView = new SplashAdView(context, current, tempLayout, "", tailorUnifiedAdData, supportFlag, false, spreadListener);
                            splashAdView.loadBitmap(tempLayout);
                        } else if (current.getDrawType() >= 21 && current.getDrawType() <= 33) {
                            SplashChangeView splashChangeView = new SplashChangeView(current.getDrawType(), context, current, tempLayout, "", tailorUnifiedAdData, spreadListener);
                            splashChangeView.loadBitmap(tempLayout);
                        } else {
                            SplashAdView2 splashAdView2 = new SplashAdView2(context, current, tempLayout, "", tailorUnifiedAdData, supportFlag, false, spreadListener);
                            splashAdView2.loadBitmap(tempLayout);
                        }
                    } else {
                        loadSuccess = false;
                        spreadListener.onAdFailed("8514");
                    }
                } else {
                    loadSuccess = false;
                    spreadListener.onAdFailed("8514");
                }
            } else if ("kuaishou".equals(current.getPlatformId()) || "kuaishouzxr".equals(current.getPlatformId())) {
                // In this branch template splash stubs draw themselves, rendering stubs use
                // self-drawn views chosen by at and drawType, reward stubs show only for at 6 and
                // template insert stubs only for at 2; the config's price is copied to
                // currentPrice before a rendering stub's view is drawn.
                if (current.getObject() instanceof TailorResultForm) {
                    TailorResultForm adObject = (TailorResultForm) current.getObject();
                    if (adObject.getAdObjectStub() instanceof ITemplateSplashStub) {
                        ITemplateSplashStub splashStub = (ITemplateSplashStub) adObject.getAdObjectStub();
                        splashStub.showSplash(adObject.getAdObject(), tempLayout);
                    } else if (adObject.getAdObjectStub() instanceof IKSRenderingStub) {
                        TailorUnifiedAdData unifiedAd = (TailorUnifiedAdData) adObject.getAdObject();
                        current.setSc(unifiedAd.getAdNubmer());
                        current.setCurrentPirce(current.getPrice());
                        // For at 2 the ad is an interstitial view wired to insertListener, so its
                        // dismissal cancels the countdown started below; drawTypes outside the
                        // listed sets fail here.
                        if (current.getAt() == 2) {
                            if (current.getDrawType() == 1 || current.getDrawType() == 6) {
                                com.my.adpoymer.view.newviews.InsertAdView insertAdView = new com.my.adpoymer.view.newviews
                                        .InsertAdView(context, current, "kuaishouzxr", unifiedAd,  supportFlag, insertListener);
                                insertAdView.show();
                            } else if (current.getDrawType() == 2 ||current.getDrawType() == 7 ) {
                                InsertAdView3 insertAdView3 = new InsertAdView3(context, current, "kuaishouzxr", unifiedAd,  supportFlag, insertListener);
                                insertAdView3.show();
                            } else if (current.getDrawType() == 3 || current.getDrawType() == 8 ) {
                                InsertAdView insertAdView1 = new InsertAdView(context, current, "kuaishouzxr", unifiedAd, supportFlag, insertListener);
                                insertAdView1.show();
                            } else if (current.getDrawType() == 4) {
                                InsertAdView2 recommendSplashView2 = new InsertAdView2(context, current, "kuaishouzxr", unifiedAd, supportFlag, insertListener);
                                recommendSplashView2.show();
                            } else if (current.getDrawType() == 5 || current.getDrawType() == 10) {
                                InsertAdView4 insertAdView4 = new InsertAdView4(context, current, "kuaishouzxr", unifiedAd, supportFlag, insertListener);
                                insertAdView4.show();
                            } else if (current.getDrawType() >= 11 && current.getDrawType() <= 18) {
                                NativeInsertChangeView insertAdView = new NativeInsertChangeView(current.getDrawType(), context, current, "kuaishouzxr", unifiedAd, supportFlag, insertListener);
                                insertAdView.show();
                            } else {
                                loadSuccess = false;
                                spreadListener.onAdFailed("8514");
                                return;
                            }
                        } else {
                            // Splash layouts: 16, 17, 18 and 19 use the classes of 1, 4, 14 and
                            // the default case with the boolean argument set to true; 21 to 38 all
                            // use SplashChangeView; anything else uses SplashAdView2.
                            if (current.getDrawType() == 4) {
                                RecommendSplashView recommendSplashView = new RecommendSplashView(context, current, tempLayout, "kuaishouzxr", unifiedAd, supportFlag, false, spreadListener);
                                recommendSplashView.loadBitmap(tempLayout);
                            } else if (current.getDrawType() == 1) {
                                SplashAdView3 recommendSplashView3 = new SplashAdView3(context, current, tempLayout, "kuaishouzxr", unifiedAd, supportFlag, false, spreadListener);
                                recommendSplashView3.loadBitmap(tempLayout);
                            } else if (current.getDrawType() == 14) {
                                SplashAdView splashAdView = new SplashAdView(context, current, tempLayout, "kuaishouzxr", unifiedAd, supportFlag, false, spreadListener);
                                splashAdView.loadBitmap(tempLayout);
                            } else if (current.getDrawType() == 17) {
                                RecommendSplashView recommendSplashView = new RecommendSplashView(context, current, tempLayout, "kuaishouzxr", unifiedAd, supportFlag, true, spreadListener);
                                recommendSplashView.loadBitmap(tempLayout);
                            } else if (current.getDrawType() == 16) {
                                SplashAdView3 recommendSplashView3 = new SplashAdView3(context, current, tempLayout, "kuaishouzxr", unifiedAd, supportFlag, true, spreadListener);
                                recommendSplashView3.loadBitmap(tempLayout);
                            } else if (current.getDrawType() == 18) {
                                SplashAdView splashAdView = new SplashAdView(context, current, tempLayout, "kuaishouzxr", unifiedAd, supportFlag, true, spreadListener);
                                splashAdView.loadBitmap(tempLayout);
                            } else if (current.getDrawType() == 19) {
                                SplashAdView2 splashAdView2 = new SplashAdView2(context, current, tempLayout, "kuaishouzxr", unifiedAd, supportFlag, true, spreadListener);
                                splashAdView2.loadBitmap(tempLayout);
                            } else if (current.getDrawType() >= 21 && current.getDrawType() <= 33) {
                                SplashChangeView splashChangeView = new SplashChangeView(current.getDrawType(), context, current, tempLayout, "kuaishouzxr", unifiedAd, spreadListener);
                                splashChangeView.loadBitmap(tempLayout);
                            } else if (current.getDrawType() >= 34 && current.getDrawType() <= 38) {
                                SplashChangeView splashChangeView = new SplashChangeView(current.getDrawType(), context, current, tempLayout, "kuaishouzxr", unifiedAd, spreadListener);
                                splashChangeView.loadBitmap(tempLayout);
                            } else {
                                SplashAdView2 splashAdView2 = new SplashAdView2(context, current, tempLayout, "kuaishouzxr", unifiedAd, supportFlag, false, spreadListener);
                                splashAdView2.loadBitmap(tempLayout);
                            }
                        }
                    } else if (current.getAt() == 6 && adObject.getAdObjectStub() instanceof ITemplateRewardStub) {
                        ((ITemplateRewardStub) adObject.getAdObjectStub()).showReward(adObject.getAdObject());
                    } else if (!(adObject.getAdObjectStub() instanceof ITemplateInsertStub)) {
                        // Reached when the stub is none of the splash, rendering or at-6 reward
                        // cases; only template insert stubs are accepted from here, and they are
                        // shown only when at is 2.
                        loadSuccess = false;
                        spreadListener.onAdFailed("8514");
                    } else if (current.getAt() == 2) {
                        ITemplateInsertStub insertStub = (ITemplateInsertStub) adObject.getAdObjectStub();
                        insertStub.showInsert(adObject.getAdObject(), tempLayout);
                    }
                }
            } else if ("toutiao".equals(current.getPlatformId()) || "".equals(current.getPlatformId())) {
                // In this branch splash stubs draw themselves, rendering stubs render
                // asynchronously, insert stubs go to a draw-feed view or to the template, and
                // reward stubs show the reward.
                if (current.getObject() instanceof TailorResultForm) {
                    TailorResultForm toutiaoAdObject = (TailorResultForm) current.getObject();
                    if (toutiaoAdObject.getAdObjectStub() instanceof ITemplateSplashStub) {
                        ITemplateSplashStub splashStub = (ITemplateSplashStub) toutiaoAdObject.getAdObjectStub();
                        splashStub.showSplash(toutiaoAdObject.getAdObject(), tempLayout);
                    } else if (toutiaoAdObject.getAdObjectStub() instanceof ICSJRenderingStub) {
                        ICSJRenderingStub renderingStub = (ICSJRenderingStub) toutiaoAdObject.getAdObjectStub();
                        TailorUnifiedAdData unifiedAd = (TailorUnifiedAdData) toutiaoAdObject.getAdObject();
                        final ViewGroup renderLayout = tempLayout;
                        // Rendering is asynchronous: the stub calls back with the ad kind, and
                        // both feed kinds get the same drawType-based view choice, drawn into
                        // renderLayout, a final copy of tempLayout the callback can capture.
                        renderingStub.showRender(unifiedAd.getAdObject(), new ICSJRenderListener() {
                            @Override
                            public void onTTFeedAd() {
                                renderCsjAd(unifiedAd);
                            }

                            @Override
                            public void onTTDrawFeedAd() {
                                renderCsjAd(unifiedAd);
                            }

                            // drawType 15 uses SplashAdView2, 18 SplashAdView with the flag set,
                            // 19 SplashAdView2 with the flag set, 20 SplashAdView4 through show,
                            // 21 to 33 SplashChangeView, and anything else a plain SplashAdView.
                            private void renderCsjAd(Object unifiedAd) {
                                if (current.getDrawType() == 15) {
                                    SplashAdView2 splashAdView2 = new SplashAdView2(context, current, renderLayout, "", unifiedAd, supportFlag, false, spreadListener);
                                    splashAdView2.loadBitmap(renderLayout);
                                } else if (current.getDrawType() == 18) {
                                    SplashAdView splashAdView = new SplashAdView(context, current, renderLayout, "", unifiedAd, supportFlag, true, spreadListener);
                                    splashAdView.loadBitmap(renderLayout);
                                } else if (current.getDrawType() == 19) {
                                    SplashAdView2 splashAdView2 = new SplashAdView2(context, current, renderLayout, "", unifiedAd, supportFlag, true, spreadListener);
                                    splashAdView2.loadBitmap(renderLayout);
                                } else if (current.getDrawType() == 20) {
                                    SplashAdView4 recommendSplashView2 = new SplashAdView4(context, current, renderLayout, "", unifiedAd, supportFlag, spreadListener);
                                    recommendSplashView2.show(renderLayout);
                                } else if (current.getDrawType() >= 21 && current.getDrawType() <= 33) {
                                    SplashChangeView splashChangeView = new SplashChangeView(current.getDrawType(), context, current, renderLayout, "", unifiedAd, spreadListener);
                                    splashChangeView.loadBitmap(renderLayout);
                                } else {
                                    SplashAdView splashAdView = new SplashAdView(context, current, renderLayout, "", unifiedAd, supportFlag, false, spreadListener);
                                    splashAdView.loadBitmap(renderLayout);
                                }
                            }

                            // Called by the stub, possibly after showAd has returned; the failure
                            // goes out through spreadListener.
                            @Override
                            public void onError() {
                                loadSuccess = false;
                                spreadListener.onAdFailed("8514");
                            }
                        });
                    } else if (toutiaoAdObject.getAdObjectStub() instanceof ITemplateInsertStub) {
                        // The method stub decides whether the object is a draw-feed ad; such ads
                        // are drawn by DrawFeedInsertView and stored as the config's
                        // adObjectRequest so that release can close them. Without a method stub
                        // the ad fails.
                        ICSJADMethodStub csjadMethodStub = CSJAdapterFactory.crateICSJADMethodStub();
                        if (csjadMethodStub != null) {
                            if (csjadMethodStub.isTTDrawFeedAd(toutiaoAdObject.getAdObject())) {
                                TailorUnifiedAdData unifiedAd = (TailorUnifiedAdData) toutiaoAdObject.getAdObject();
                                DrawFeedInsertView drawFeedInsertView = new DrawFeedInsertView(context, current, "", unifiedAd, supportFlag, insertListener);
                                drawFeedInsertView.show();
                                current.setAdObjectRequest(drawFeedInsertView);
                            } else {
                                ITemplateInsertStub insertStub = (ITemplateInsertStub) toutiaoAdObject.getAdObjectStub();
                                insertStub.showInsert(toutiaoAdObject.getAdObject(), tempLayout);
                            }
                        } else {
                            loadSuccess = false;
                            spreadListener.onAdFailed("8514");
                        }
                    } else if (toutiaoAdObject.getAdObjectStub() instanceof ITemplateRewardStub) {
                        ITemplateRewardStub rewardStub = (ITemplateRewardStub) toutiaoAdObject.getAdObjectStub();
                        rewardStub.showReward(toutiaoAdObject.getAdObject());
                    } else {
                        loadSuccess = false;
                        spreadListener.onAdFailed("8514");
                    }
                }
            } else if ("".equals(current.getPlatformId()) || "".equals(current.getPlatformId())) {
                // In this branch interstitials (at 2) are manager objects that are shown directly
                // and stored for release; splash ads need SplashReceivedData holding a
                // MySplashManager.
                if (current.getAt() == 2) {
                    if (current.getObject() instanceof MyInsertManager) {
                        MyInsertManager insertManager = (MyInsertManager) current.getObject();
                        insertManager.showAd();
                        current.setAdObjectRequest(insertManager);
                    } else if (current.getObject() instanceof MyVideoManger) {
                        MyVideoManger videoManger = (MyVideoManger) current.getObject();
                        videoManger.showAd();
                        current.setAdObjectRequest(videoManger);
                    } else {
                        loadSuccess = false;
                        spreadListener.onAdFailed("8514");
                        return;
                    }
                } else {
                    if (!(current.getObject() instanceof SplashReceivedData)) {
                        loadSuccess = false;
                        spreadListener.onAdFailed("8514");
                        return;
                    }
                    SplashReceivedData splashReceivedData = (SplashReceivedData) current.getObject();
                    if (splashReceivedData.getSplashManager() instanceof MySplashManager) {

                        current.setCurrentPirce(current.getPrice());

                        // The layout choice uses the drawType carried by SplashReceivedData, not
                        // the config's, and these views report to the listener stored in that data
                        // rather than to spreadListener.
                        if (splashReceivedData.getDrawType() == 1) {
                            MobNativeSplashView mobNativeSplashView = new MobNativeSplashView(context, tempLayout, (MobNativeInfo) splashReceivedData.getObjectInfo(), splashReceivedData.getBidObject(), splashReceivedData.getOptimizeObject(), splashReceivedData.getMySplashListener());
                            mobNativeSplashView.loadBitmap(tempLayout);
                        } else if (splashReceivedData.getDrawType() == 2) {
                            MobNativeSplashView2 mobNativeSplashView2 = new MobNativeSplashView2(context, tempLayout, (MobNativeInfo) splashReceivedData.getObjectInfo(), splashReceivedData.getBidObject(), splashReceivedData.getOptimizeObject(), splashReceivedData.getMySplashListener());
                            mobNativeSplashView2.loadBitmap(tempLayout);
                        } else if (splashReceivedData.getDrawType() >= 21 && splashReceivedData.getDrawType() <= 33) {
                            MobSplashChangeView mobSplashChangeView = new MobSplashChangeView(splashReceivedData.getDrawType(), context, tempLayout, (MobNativeInfo) splashReceivedData.getObjectInfo(), splashReceivedData.getBidObject(), splashReceivedData.getOptimizeObject(), splashReceivedData.getMySplashListener());
                            mobSplashChangeView.loadBitmap(tempLayout);
                        } else {
                            MobSplashDefaultView mobSplashDefaultView = new MobSplashDefaultView(context, tempLayout, (MobNativeInfo) splashReceivedData.getObjectInfo(), splashReceivedData.getBidObject(), splashReceivedData.getOptimizeObject(), splashReceivedData.getMySplashListener());
                            mobSplashDefaultView.loadBitmap(tempLayout);
                        }

                    } else {
                        loadSuccess = false;
                        spreadListener.onAdFailed("8514");
                    }
                }
            } else if ("qumeng".equals(current.getPlatformId()) || "qumengzxr".equals(current.getPlatformId())) {
                // In this branch at 2 accepts template insert stubs or rendering stubs drawn by
                // interstitial views, at 6 accepts only reward stubs, and any other at takes a
                // splash stub or a rendering stub drawn by a splash view.
                if (current.getObject() instanceof TailorResultForm) {
                    TailorResultForm adObject = (TailorResultForm) current.getObject();
                    Object adObjectStub = adObject.getAdObjectStub();
                    if (current.getAt() == 2) {
                        if (adObjectStub instanceof ITemplateInsertStub) {
                            ITemplateInsertStub insertStub = (ITemplateInsertStub) adObjectStub;
                            insertStub.showInsert(adObject.getAdObject(), tempLayout);
                        } else if (adObjectStub instanceof IQMRenderingStub) {
                            Object renderAd = adObject.getAdObject();
                            // Interstitial layouts by drawType: 1 or 6, 2 or 7, 3, 4, 8 or 9, 5 or
                            // 10, and 11 to 18 each get their own view class, and each view is
                            // stored as adObjectRequest for release.
                            if (current.getDrawType() == 1 || current.getDrawType() == 6) {
                                com.my.adpoymer.view.newviews.InsertAdView insertAdView = new com.my.adpoymer.view.newviews
                                        .InsertAdView(context, current, "qumengzxr", renderAd,  supportFlag, insertListener);
                                insertAdView.show();
                                current.setAdObjectRequest(insertAdView);
                            } else if (current.getDrawType() == 2 || current.getDrawType() == 7) {
                                InsertAdView3 insertAdView3 = new InsertAdView3(context, current, "qumengzxr", renderAd,  supportFlag, insertListener);
                                insertAdView3.show();
                                current.setAdObjectRequest(insertAdView3);
                            } else if (current.getDrawType() == 3 || current.getDrawType() == 4 ||
                                        current.getDrawType() == 8 || current.getDrawType() == 9) {
                                InsertAdView insertAdView1 = new InsertAdView(context, current, "qumengzxr", renderAd, supportFlag, insertListener);
                                insertAdView1.show();
                                current.setAdObjectRequest(insertAdView1);
                            } else if (current.getDrawType() == 5 || current.getDrawType() == 10) {
                                InsertAdView4 insertAdView4 = new InsertAdView4(context, current, "qumengzxr", renderAd, supportFlag, insertListener);
                                insertAdView4.show();
                                current.setAdObjectRequest(insertAdView4);
                            } else if (current.getDrawType() >= 11 && current.getDrawType() <= 18) {
                                NativeInsertChangeView insertAdView = new NativeInsertChangeView(current.getDrawType(), context, current, "qumengzxr", renderAd, supportFlag, insertListener);
                                insertAdView.show();
                                current.setAdObjectRequest(insertAdView);
                            }
                        } else {
                            loadSuccess = false;
                            spreadListener.onAdFailed("8514");
                            return;
                        }
                    } else if (current.getAt() == 6) {
                        if (adObjectStub instanceof ITemplateRewardStub) {
                            ITemplateRewardStub rewardStub = (ITemplateRewardStub) adObjectStub;
                            rewardStub.showReward(adObject.getAdObject());
                        } else {
                            loadSuccess = false;
                            spreadListener.onAdFailed("8514");
                            return;
                        }
                    } else if (adObjectStub instanceof ITemplateSplashStub) {
                        ITemplateSplashStub splashStub = (ITemplateSplashStub) adObjectStub;
                        splashStub.showSplash(adObject.getAdObject(), tempLayout);
                    } else if (adObjectStub instanceof IQMRenderingStub) {
                        TailorUnifiedAdData unifiedAd = (TailorUnifiedAdData) adObject.getAdObject();
                        // Splash layouts: 1 QumengSplashView, 14 SplashAdView, 15 and 19
                        // SplashAdView2 (19 with the flag set), 17 QumengSplashAdView with the
                        // flag set, anything else QumengSplashAdView without it.
                        if (current.getDrawType() == 1) {
                            QumengSplashView qumengSplashView = new QumengSplashView(context, current, tempLayout, "qumengzxr", unifiedAd, supportFlag, false, spreadListener);
                            qumengSplashView.loadBitmap(tempLayout);
                        } else if (current.getDrawType() == 14) {
                            SplashAdView splashAdView = new SplashAdView(context, current, tempLayout, "qumengzxr", unifiedAd, supportFlag, false, spreadListener);
                            splashAdView.loadBitmap(tempLayout);
                        } else if (current.getDrawType() == 15) {
                            SplashAdView2 splashAdView2 = new SplashAdView2(context, current, tempLayout, "qumengzxr", unifiedAd, supportFlag, false, spreadListener);
                            splashAdView2.loadBitmap(tempLayout);
                        } else if (current.getDrawType() == 19) {
                            SplashAdView2 splashAdView2 = new SplashAdView2(context, current, tempLayout, "qumengzxr", unifiedAd, supportFlag, true, spreadListener);
                            splashAdView2.loadBitmap(tempLayout);
                        } else {
                            if (current.getDrawType() == 17) {
                                QumengSplashAdView adView = new QumengSplashAdView(context, current, tempLayout, "qumengzxr", unifiedAd, supportFlag, true, spreadListener);
                                adView.loadBitmap(tempLayout);
                            } else {
                                QumengSplashAdView adView = new QumengSplashAdView(context, current, tempLayout, "qumengzxr", unifiedAd, supportFlag, false, spreadListener);
                                adView.loadBitmap(tempLayout);
                            }
                        }
                    }
                }
            } else if ("jingdong".equals(current.getPlatformId()) || "jingdongzxr".equals(current.getPlatformId())) {
                // A splash stub draws itself; a rendering stub's unified data is drawn by the
                // one-image view when the config's isJdopenzxr is set, otherwise by JdSplashAdView
                // for drawType 14 and by the horizontal view for the rest.
                if (current.getObject() instanceof TailorResultForm) {
                    TailorResultForm tailorResultForm = (TailorResultForm) current.getObject();
                    Object iStub = tailorResultForm.getAdObjectStub();
                    if (iStub instanceof ITemplateSplashStub) {
                        ITemplateSplashStub splashStub = (ITemplateSplashStub) iStub;
                        splashStub.showSplash(tailorResultForm.getAdObject(), tempLayout);
                    } else if (iStub instanceof IJDRenderingStub) {
                        Object jdAd = tailorResultForm.getAdObject();
                        if (jdAd instanceof TailorUnifiedAdData) {
                            TailorUnifiedAdData tailorUnifiedAdData = (TailorUnifiedAdData) jdAd;
                            if (current.isJdopenzxr()) {
                                JdSplashOneImageView jdSplashOneImageView = new JdSplashOneImageView(context, current, tempLayout, "jingdongzxr", tailorUnifiedAdData, supportFlag, false, spreadListener);
                                jdSplashOneImageView.loadBitmap(tempLayout);
                            } else {
                                if (current.getDrawType() == 14) {
                                    JdSplashAdView jdSplashAdView = new JdSplashAdView(context, current, tempLayout, "jingdongzxr", tailorUnifiedAdData, supportFlag, false, spreadListener);
                                    jdSplashAdView.loadBitmap(tempLayout);
                                } else {
                                    JdSplashHorizontalView jdSplashHorizontalView = new JdSplashHorizontalView(context, current, tempLayout, "jingdongzxr", tailorUnifiedAdData, supportFlag, false, spreadListener);
                                    jdSplashHorizontalView.loadBitmap(tempLayout);
                                }
                            }
                        }
                    }
                }
            } else if ("ubix".equals(current.getPlatformId())) {
                // Insert stubs are used for at 2 and splash stubs otherwise. The failures here
                // return at once without clearing loadSuccess, so the countdown and statistics
                // steps below are skipped anyway.
                if (current.getObject() instanceof TailorResultForm) {
                    TailorResultForm tailorResultForm = (TailorResultForm) current.getObject();
                    Object iStub = tailorResultForm.getAdObjectStub();
                    if (current.getAt() == 2) {
                        if (iStub instanceof ITemplateInsertStub) {
                            ITemplateInsertStub iTemplateInsertStub = (ITemplateInsertStub) iStub;
                            iTemplateInsertStub.showInsert(tailorResultForm.getAdObject(), tempLayout);
                        } else {
                            spreadListener.onAdFailed("8514");
                            return;
                        }
                    } else {
                        if (iStub instanceof ITemplateSplashStub) {
                            ITemplateSplashStub splashStub = (ITemplateSplashStub) iStub;
                            splashStub.showSplash(tailorResultForm.getAdObject(), tempLayout);
                        } else {
                            spreadListener.onAdFailed("8514");
                            return;
                        }
                    }
                }
            } else if ("".equals(current.getPlatformId())) {
                // In this branch at 2 shows an insert stub without a container, or a reward stub;
                // other at values accept a reward stub or a splash stub.
                if (current.getObject() instanceof TailorResultForm) {
                    TailorResultForm tailorForm = (TailorResultForm) current.getObject();
                    Object adObjectStub = tailorForm.getAdObjectStub();
                    if (current.getAt() == 2) {
                        if (adObjectStub instanceof ITemplateInsertStub) {
                            ITemplateInsertStub insertStub = (ITemplateInsertStub) adObjectStub;
                            insertStub.showInsert(tailorForm.getAdObject(), null);
                        } else if (adObjectStub instanceof ITemplateRewardStub) {
                            ITemplateRewardStub rewardStub = (ITemplateRewardStub) adObjectStub;
                            rewardStub.showReward(tailorForm.getAdObject());
                        } else {
                            loadSuccess = false;
                            spreadListener.onAdFailed("8514");
                            return;
                        }
                    } else if (adObjectStub instanceof ITemplateRewardStub) {
                        ITemplateRewardStub rewardStub = (ITemplateRewardStub) adObjectStub;
                        rewardStub.showReward(tailorForm.getAdObject());
                    } else if (adObjectStub instanceof ITemplateSplashStub) {
                        ITemplateSplashStub splashStub = (ITemplateSplashStub) adObjectStub;
                        splashStub.showSplash(tailorForm.getAdObject(), tempLayout);
                    } else {
                        loadSuccess = false;
                        spreadListener.onAdFailed("8514");
                        return;
                    }
                }
            } else if ("".equals(current.getPlatformId())) {
                // In this branch only TailorResultForm objects are accepted: insert stubs for at
                // 2, splash stubs otherwise.
                if (!(current.getObject() instanceof TailorResultForm)) {
                    loadSuccess = false;
                    spreadListener.onAdFailed("8514");
                    return;
                }
                TailorResultForm adObject = (TailorResultForm) current.getObject();
                Object adObjectStub = adObject.getAdObjectStub();
                if (current.getAt() == 2) {
                    if (adObjectStub instanceof ITemplateInsertStub) {
                        ITemplateInsertStub insertStub = (ITemplateInsertStub) adObjectStub;
                        insertStub.showInsert(adObject.getAdObject(), tempLayout);
                    } else {
                        loadSuccess = false;
                        spreadListener.onAdFailed("8514");
                        return;
                    }
                } else {
                    if (adObjectStub instanceof ITemplateSplashStub) {
                        ITemplateSplashStub splashStub = (ITemplateSplashStub) adObjectStub;
                        splashStub.showSplash(adObject.getAdObject(), tempLayout);
                    } else {
                        loadSuccess = false;
                        spreadListener.onAdFailed("8514");
                        return;
                    }
                }
            } else if ("".equals(current.getPlatformId()) || "".equals(current.getPlatformId())) {
                if (current.getObject() instanceof TailorResultForm) {
                    Object adObjectStub = ((TailorResultForm) current.getObject()).getAdObjectStub();
                    if (current.getAt() == 2) {
                        if (adObjectStub instanceof ITemplateSplashStub) {
                            ITemplateSplashStub splashStub = (ITemplateSplashStub) adObjectStub;
                            splashStub.showSplash(((TailorResultForm) current.getObject()).getAdObject(), tempLayout);
                        } else if (current.getObject() instanceof InsertAdView) {
                            InsertAdView insertAdView = (InsertAdView) current.getObject();
                            insertAdView.show();
                            current.setAdObjectRequest(insertAdView);
                        } else if (current.getObject() instanceof InsertAdView4) {
                            InsertAdView4 insertAdView4 = (InsertAdView4) current.getObject();
                            insertAdView4.show();
                            current.setAdObjectRequest(insertAdView4);
                        } else if (current.getObject() instanceof NativeInsertChangeView) {
                            NativeInsertChangeView insertAdView = (NativeInsertChangeView) current.getObject();
                            insertAdView.show();
                            current.setAdObjectRequest(insertAdView);
                        } else {
                            loadSuccess = false;
                            spreadListener.onAdFailed("8514");
                            return;
                        }
                    } else {
                        if (adObjectStub instanceof ITemplateSplashStub) {
                            ITemplateSplashStub splashStub = (ITemplateSplashStub) adObjectStub;
                            splashStub.showSplash(((TailorResultForm) current.getObject()).getAdObject(), tempLayout);
                        } else {
                            loadSuccess = false;
                            spreadListener.onAdFailed("8514");
                            return;
                        }
                    }
                }
            } else if ("beizi".equals(current.getPlatformId())) {
                // Insert stubs are used for at 2, shown without a container, and splash stubs
                // otherwise.
                if (current.getObject() instanceof TailorResultForm) {
                    TailorResultForm adObject = (TailorResultForm) current.getObject();
                    Object adObjectStub = adObject.getAdObjectStub();
                    if (current.getAt() == 2) {
                        if (adObjectStub instanceof ITemplateInsertStub) {
                            ITemplateInsertStub insertStub = (ITemplateInsertStub) adObjectStub;
                            insertStub.showInsert(adObject.getAdObject(), null);
                        } else {
                            loadSuccess = false;
                            spreadListener.onAdFailed("8514");
                            return;
                        }
                    } else {
                        if (adObjectStub instanceof ITemplateSplashStub) {
                            ITemplateSplashStub splashStub = (ITemplateSplashStub) adObjectStub;
                            splashStub.showSplash(adObject.getAdObject(), tempLayout);
                        } else {
                            loadSuccess = false;
                            spreadListener.onAdFailed("8514");
                            return;
                        }
                    }
                }
            } else if ("baidu".equals(current.getPlatformId())) {
                // Objects here are accepted only as template splash stubs.
                if (current.getObject() instanceof TailorResultForm) {
                    TailorResultForm adObject = (TailorResultForm) current.getObject();
                    if (adObject.getAdObjectStub() instanceof ITemplateSplashStub) {
                        ITemplateSplashStub splashStub = (ITemplateSplashStub) adObject.getAdObjectStub();
                        splashStub.showSplash(adObject.getAdObject(), tempLayout);
                    } else {
                        loadSuccess = false;
                        spreadListener.onAdFailed("8514");
                    }
                } else {
                    loadSuccess = false;
                    spreadListener.onAdFailed("8514");
                }
            } else if ("".equals(current.getPlatformId()) && current.getObject() instanceof TailorResultForm) {
                // Draws into this.container, which by now is the same layout as tempLayout.
                TailorResultForm tailorResultForm = (TailorResultForm) current.getObject();
                if (tailorResultForm.getAdObjectStub() instanceof ITemplateSplashStub) {
                    ITemplateSplashStub splashStub = (ITemplateSplashStub) tailorResultForm.getAdObjectStub();
                    splashStub.showSplash(tailorResultForm.getAdObject(), this.container);
                } else if (tailorResultForm.getAdObjectStub() instanceof ITemplateInsertStub) {
                    ITemplateInsertStub insertStub = (ITemplateInsertStub) tailorResultForm.getAdObjectStub();
                    insertStub.showInsert(tailorResultForm.getAdObject(), this.container);
                } else {
                    loadSuccess = false;
                    spreadListener.onAdFailed("8514");
                }
            }else{
                // Any other platform id fails.
                loadSuccess = false;
                spreadListener.onAdFailed("8514");
            }
            // Interstitials that did not fail hide the container and start a countdown that closes
            // them if the user does not.
            if (current.getAt() == 2 && loadSuccess) {
                if (this.container != null) this.container.setVisibility(View.INVISIBLE);
                startCountDown(current);
            }

            // After AdConstant.mStatisticsTypeShowAd ms, if no display has set statisticsType, the
            // handler drops every callback still pending on it and is set to null; loadAd and
            // startBidding create a new one when they next need it.
            if (loadSuccess && mainHandler != null) {
                mainHandler.postDelayed(() -> {
                    if (statisticsType != ClientParam.StatisticsType.im
                            && statisticsType != ClientParam.StatisticsType.two) {
                        mainHandler.removeCallbacksAndMessages(null);
                        mainHandler = null;
                    }
                }, AdConstant.mStatisticsTypeShowAd);
            }

        } catch (Throwable t) {
            // Any exception during dispatch is reported with the same failure code.
            spreadListener.onAdFailed("8514");
        }
    }

    /**
     * Countdown timers for shown interstitials, keyed by their config; insertListener's dismiss
     * cancels the one for current, and release cancels them all.
     */
    private final Map timers = new HashMap();

    // 插屏展示后倒计时结束时按关闭处理
    private synchronized void startCountDown(ConfigResponseModel.Config mCurrentConfig) {
        // Lasts AdConstant.mSpreadSkipDelay plus 500 ms; the one-second ticks do nothing, and
        // onFinish goes through insertListener.onAdDismiss, the same path as a user dismissal, so
        // the close reaches spreadListener.
        CountDownTimer countDownTimer = new CountDownTimer(AdConstant.mSpreadSkipDelay + 500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                insertListener.onAdDismiss("");
            }
        }.start();
        timers.put(mCurrentConfig, countDownTimer);
    }

    /**
     * False until the first display; onAdDisplay uses it to tell the first ad from rotation ads.
     */
    private boolean displayed = false;

    /**
     * Makes config current and announces it once. rateOffset is rpr as a percentage above 100, and
     * randomPrice is drawn between half of it and it. Example: rpr 1.5 gives rateOffset 50 and a
     * randomPrice int from 25 to 49. priceTemp is the price announced unless the combined-price
     * mode raises it.
     */
    private void selectConfig(ConfigResponseModel.Config config, int priceTemp) {
        current = config;

        rateOffset = (int) (config.getRpr() * 100 - 100);
        randomPrice = (int) (new Random().nextDouble() * (rateOffset - rateOffset / 2) + rateOffset / 2);

        // Removing the winner here keeps it out of startBidding's loss notices, out of rotation
        // and out of the overlay search.
        configs.remove(current);
        int showPrice = priceTemp;
        try {
            // Combined-price mode: the loaded remaining configs, plus current at the front, go
            // through AdPriceUtils.topConfigs with 3. With at least two results, a matching later
            // entry supplies prices, and with more than two, an entry of configs scanned from
            // index 1 supplies pricel. Example: current 500, prices 300 and pricel 0 give
            // showPrice 800; when both stay 0, or on an exception, priceTemp is kept.
            if (priceAcc && !configs.isEmpty() ) {
                List<ConfigResponseModel.Config> mConfigs = new ArrayList<>();
                for (int i = 0; i < configs.size(); i++) {
                    if (configs.get(i).isLoaded()) {
                        mConfigs.add(configs.get(i));
                    }
                }
                int prices = 0;
                int pricel = 0;
                if (mConfigs !=null && !mConfigs.isEmpty()){

                    if (current!=null) mConfigs.add(0,current);
                    mConfigs = AdPriceUtils.topConfigs(mConfigs,3);

                    int len = mConfigs.size();
                    if (len != 0){
                        String renderDrawingType = mConfigs.get(0).getRenderDrawingType();
                        ConfigResponseModel.Config configss = null;
                        if (len >=2) configss = mConfigs.get(1);
                        if (configss != null ){
                            if (renderDrawingType.equals("") || renderDrawingType.equals("") || renderDrawingType.equals("")){
                                for (int i = 0; i < len ; i++) {
                                    if (i == 0) continue;
                                    ConfigResponseModel.Config config2 = mConfigs.get(i);
                                    if (config2.getRenderDrawingType().equals("") || config2.getRenderDrawingType().equals("") ){
                                        prices = config2.getPrice();
                                        break;
                                    }
                                }
                            }

                            if (len >2 && !configs.isEmpty()){
                                int lenConfig = configs.size();
                                for (int i = 0; i < lenConfig ; i++) {
                                    if (i == 0) continue;
                                    ConfigResponseModel.Config config1 = configs.get(i);
                                    if (config1 != null){
                                        if (config1.getRenderDrawingType().equals("") ){
                                            pricel = config1.getPrice();
                                            break;
                                        }
                                    }
                                }
                            }

                            if (prices >0 || pricel >0){
                                prices = (int) (prices + pricel + current.getPrice());
                                showPrice = prices;
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {

        }

        // Kept for the batched bid report, which names the winning platform.
        lastPlatformId = current.getPlatformId();
        // Only the first selection reaches keepListener; for bidding configs it also sends the win
        // notice with the second price and the random values set here and in startBidding.
        if (!presented) {
            presented = true;
            keepListener.onAdConfigTasksDTO(config);
            keepListener.onAdPresent(showPrice);
            if (current.isBidding()) {
                AdPriceUtils.notifyWin(current.getPlatformId(), current.getObject(), showPrice, secondPrice, rateOffset, randomPrice, randomRate);
            }
        }
    }

    /**
     * Called after every bid controller result. It finds the highest loaded price, the configs at
     * that price (loaded or not) and the highest priority among them, and for each such config
     * decides whether the auction can close now.
     */
    final void notifyBidWinners() {
        List tempPrice = new ArrayList();
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getObject() != null && configs.get(i).isLoaded()) {
                tempPrice.add(configs.get(i).getPrice());
            }
        }
        if (tempPrice != null && !tempPrice.isEmpty()) {
            Collections.sort(tempPrice);
            int priceTemp = (int) tempPrice.get(tempPrice.size() - 1);
            List<ConfigResponseModel.Config> tempConfig = new ArrayList<>();
            //判断最高价是否一致
            for (int i = 0; i < configs.size(); i++) {
                if (configs.get(i).getPrice() == priceTemp) {
                    tempConfig.add(configs.get(i));
                }
            }

            List tempPriority = new ArrayList();
            for (ConfigResponseModel.Config config : tempConfig) {
                tempPriority.add(config.getPriority());
            }
            Collections.sort(tempPriority);
            int pri = (int) tempPriority.get(tempPriority.size() - 1);//优先级最高

            for (int i = 0; i < tempConfig.size(); i++) {
                if (tempConfig.get(i).getPriority() == pri) {
                    ConfigResponseModel.Config config = (ConfigResponseModel.Config) tempConfig.get(i);
                    // Once handledCount equals directCount, a top config with cb 2 closes the
                    // auction at once; one with cb 1 closes it only if the best loaded cb 1 price
                    // is at least the best price of any cb 2 config not yet requested. Example:
                    // direct 800 against an unrequested 600 closes it, and with no unrequested cb
                    // 2 config the bid maximum is 0, so it closes. startBidding ignores repeat
                    // calls.
                    if (handledCount == directCount) {
                        if ( config.getCb() == 2) {
                            startBidding(1);
                            if (bidController != null) bidController.stop();
                        }else if ( config.getCb() == 1){
                            //比价
                            computeCbPrices();
                            if (cbMaxPrice >= cb2MaxPrice){
                                startBidding(1);
                                if (bidController != null) bidController.stop();
                            }
                        }
                    } else {

                        // While handledCount differs from directCount only the controller may be
                        // stopped; the selection waits for a later call or for the timeout.
                        computeCbPrices();

                        if (cbMaxPrice >= cb2MaxPrice){
                            if (bidController != null) bidController.stop();
                        }
                    }
                }
            }
        }

    }

    /**
     * Highest loaded cb 1 price and highest price among cb 2 configs not yet requested, from the
     * last computeCbPrices call; 0 when there are none.
     */
    private int cbMaxPrice = 0;
    private int cb2MaxPrice = 0;

    /**
     * Recomputes both maxima from the configs list. A config counts for the first only when loaded
     * with cb 1, and for the second only when it has cb 2 and has not been requested; unloaded cb
     * 1 configs and other cb values count for neither.
     */
    public void computeCbPrices() {
        cbMaxPrice = 0 ;
        cb2MaxPrice = 0;
        List cbPrices = new ArrayList();
        List cb2Prices = new ArrayList();
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).isLoaded() && configs.get(i).getCb() == 1){
                cbPrices.add(configs.get(i).getPrice());
            }else {
                if (!configs.get(i).isIsrequested() &&
                        configs.get(i).getCb() == 2){
                    cb2Prices.add(configs.get(i).getPrice());
                }
            }
        }

        if (cbPrices != null && !cbPrices.isEmpty()){
            Collections.sort(cbPrices);
            cbMaxPrice = (int)cbPrices.get(cbPrices.size()-1);
        }

        if (cb2Prices != null && !cb2Prices.isEmpty()){
            Collections.sort(cb2Prices);
            cb2MaxPrice = (int)cb2Prices.get(cb2Prices.size()-1);

        }

    }

    /** A floor source answered after the bid: the first loaded one is picked when none was. */
    final void requestNext() {
        // Does nothing once a winner has been announced. The list order decides which loaded
        // config wins: after startBidding's sort, the first loaded one has the highest price. Its
        // own price is the one announced.
        if (presented) return;
        for (ConfigResponseModel.Config config : configs) {
            if (config.isLoaded()) {
                selectConfig(config, config.getPrice());
                return;
            }
        }
    }

    /**
     * Records one request result. Success needs outputArg2 equal to "0" and outputArg1 equal to 1,
     * and then the config's currentPrice becomes outputArg0. The statistic type is fl for
     * failures, ar for the first success, and twoar with outputArg1 set to 11 for later successes.
     */
    final void reportResult(ConfigResponseModel.Config config, int outputArg0, int outputArg1, String outputArg2) {
        if (context == null) return;

        boolean success = "0".equals(outputArg2) && outputArg1 == 1;
        if (success) config.setCurrentPirce(outputArg0);
        ClientParam.StatisticsType statisticsType = ClientParam.StatisticsType.fl;
        if (success) {
            if (!arSent) {
                statisticsType = ClientParam.StatisticsType.ar;
                arSent = true;
            } else {
                statisticsType = ClientParam.StatisticsType.twoar;
                outputArg1 = 11;
            }

            // When either ChannelFreemeControl check passes and the timeout has already fired, a
            // success is also marked as delayed and reported as twoar with 11.
            if ((ChannelFreemeControl.isDayima("") || ChannelFreemeControl.isGudong("")) && timedOut) {

                config.setAdFetchDelay(true);
                statisticsType = ClientParam.StatisticsType.twoar;
                outputArg1 = 11;
            }
        }

        // Null or empty results are reported with an empty error code.
        String errorCode = TextUtils.isEmpty(outputArg2) ? "" : outputArg2;

        // After a winner is announced and the auction has run, the result is reported on its own
        // unless bidInfoList already has an entry whose platform name matches this config's
        // platform id. Before startBidding's batch it is buffered into bidInfoList, and after the
        // batch (reported set) it is reported on its own.
        if (presented && started) {
            for (MyReportBody res: bidInfoList) {
                // 该平台已有竞价上报记录时不再单独上报
                if (res != null && !TextUtils.isEmpty(AdPriceUtils.getPlatformName(res.getPlatformId())) && AdPriceUtils.getPlatformName(res.getPlatformId()).equals(config.getPlatformId())){
                    return;
                }
            }
            AdEventReporter.reportStatistics(context, statisticsType, config, errorCode, null);

        } else if (!reported){
            bidInfoList.add(AdRequestBuilder.buildReportBody(context, config, errorCode, outputArg1, outputArg0));
        } else {
            AdEventReporter.reportStatistics(context, statisticsType, config, errorCode, null);
        }
    }

    /**
     * Loader for the cb 2 configs, created by initBidController; notifyBidWinners stops it once
     * the outcome is settled, and it stays null when there are no such configs.
     */
    private BiddingLoader bidController;

    /**
     * Initial report bodies, one per direct config, created by loadAd; sent right away when there
     * are no bid configs, otherwise when the controller completes.
     */
    private List bidReports;
    /**
     * Highest loaded price found by startBidding; used for loss notices and the batch report, and
     * 0 when nothing loaded.
     */
    private int topPrice;
    /**
     * Placement id from loadAd, sent with every batch report.
     */
    private String spaceId;
    /**
     * Second-highest loaded price, or topPrice when only one config loaded; passed with the win
     * notice.
     */
    private int secondPrice;
    /**
     * Main-thread handler for the auction timeout (what 1, sent by loadAd) and for the
     * controller's completion (what 619). startBidding removes its pending messages when it
     * decides, so the timeout cannot arrive afterwards.
     */
    Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A timeout closes the auction with whatever has loaded; completion sends the initial
            // reports collected in bidReports.
            if (msg.what == 1) {
                //配置超时,启动底价竞价。
                timedOut = true;
                startBidding(2);
            } else if (msg.what == 619) {
                //竞价全部请求完成、返回
                HttpManager.getInstance(context).report(context, bidReports, spaceId);
            }

        }
    };
    /**
     * Outcome of the last showAd dispatch, checked after the dispatch before starting the
     * countdown and the statistics check.
     */
    private boolean loadSuccess = false;
    /**
     * Adapter from interstitial callbacks to spreadListener, so interstitials share the display,
     * click and close handling of splash ads.
     */
    private final InsertListener insertListener = new InsertListener() {
        @Override
        public void onAdReceived(String msg) {
            spreadListener.onAdReceived(msg);
        }

        @Override
        public void onAdDisplay(String msg) {
            spreadListener.onAdDisplay(msg);
        }

        @Override
        public void onAdClick(String msg) {
            spreadListener.onAdClick();
        }

        @Override
        public void onAdDismiss(String msg) {
            // The countdown for current is cancelled before the close, so a user dismissal does
            // not lead to a second close when the timer would have finished.
            Object timer = timers.get(current);
            if (timer instanceof CountDownTimer) ((CountDownTimer) timer).cancel();
            spreadListener.onAdClose(msg);
        }

        @Override
        public void onRenderSuccess() {
            spreadListener.onRenderSuccess();
        }

        @Override
        public void onAdFailed(String s) {
            spreadListener.onAdFailed(s);
        }
    };
    /**
     * Set by selectConfig from rpr and passed with the win and loss notices.
     */
    private int rateOffset;
    /**
     * Random value between half of rateOffset and rateOffset, set in selectConfig.
     */
    private int randomPrice;
    /**
     * Random 0 to 99, drawn in startBidding before selection; stays 0 until startBidding runs.
     */
    private int randomRate;

    /**
     * Builds a small NativeAdView2 for an overlay config, anchored to the bottom-end corner. One
     * render type sits close to the corner, with half the 15 dp padding on the right and twice it
     * at the bottom; the others get the padding at both sides and a bottom margin of 0.53 of half
     * the screen height, e.g. 530 px on a 2000 px screen. Clicks go to spreadListener and failures
     * are ignored.
     */
    private View createOverlayView(ConfigResponseModel.Config config, String renderDrawingType) {
        FrameLayout frameLayout = new FrameLayout(context);
        int padding = AdPriceUtils.dp2px(context, 15.0F);
        int height = (int) (AdPriceUtils.getScreenHeight(context) / 2 * 0.53);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置View的显示位置为右下角
        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        if (renderDrawingType.equals("")) {
            layoutParams.rightMargin = padding / 2;
            layoutParams.bottomMargin = padding * 2;
        } else {
            layoutParams.leftMargin = padding;
            layoutParams.rightMargin = padding;
            layoutParams.bottomMargin = height;
        }
        frameLayout.setLayoutParams(layoutParams);

        NativeAdView2 nativeAdView2 = new NativeAdView2(context);
        nativeAdView2.setAdParams(true, config.getPlatformId(), config,
                new NativeAdView2.AdInteractionListener() {
                    @Override
                    public void onAdClick() {
                        spreadListener.onAdClick();
                    }

                    @Override
                    public void onAdFailed(String errorMsg) {

                    }
                }).bindAd();

        frameLayout.addView(nativeAdView2);
        return frameLayout;
    }

    /**
     * Cancels the countdowns in timers and, for interstitial configs that stored an
     * adObjectRequest, dismisses or destroys the displayed object according to its platform and
     * type, then clears adObjectRequest. An exception for one entry is printed and the loop moves
     * on.
     */
    public void release() {
        Set<Map.Entry> entrySet = timers.entrySet();
        for (Map.Entry entry : entrySet) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof CountDownTimer) {
                CountDownTimer countDownTimer = (CountDownTimer) value;
                countDownTimer.cancel();
                try {
                    if (key instanceof ConfigResponseModel.Config) {
                        ConfigResponseModel.Config mConfig = (ConfigResponseModel.Config) key;
                        if (mConfig.getAt() == 2 && mConfig.getAdObjectRequest() != null) {

                            if ("".equals(mConfig.getPlatformId()) || "".equals(mConfig.getPlatformId())) {

                                // Self-drawn interstitials are dismissed through their stored
                                // view; template insert stubs are closed by finishing the activity
                                // found through AdConstant.GDT_PORTAIT_AD_ACTIVITY.
                                if (!(mConfig.getObject() instanceof TailorResultForm)) {
                                    if (mConfig.getAdObjectRequest() instanceof com.my.adpoymer.view.newviews.InsertAdView) {
                                        com.my.adpoymer.view.newviews.InsertAdView bInsertAdView = (com.my.adpoymer.view.newviews.InsertAdView) mConfig.getAdObjectRequest();
                                        bInsertAdView.onDismiss();
                                    } else if (mConfig.getAdObjectRequest() instanceof InsertAdView3) {
                                        InsertAdView3 insertAdView3 = (InsertAdView3) mConfig.getAdObjectRequest();
                                        insertAdView3.onDismiss();
                                    } else if (mConfig.getAdObjectRequest() instanceof InsertAdView) {
                                        InsertAdView insertAdView = (InsertAdView) mConfig.getAdObjectRequest();
                                        insertAdView.onDismiss();
                                    } else if (mConfig.getAdObjectRequest() instanceof InsertAdView2) {
                                        InsertAdView2 insertAdView2 = (InsertAdView2) mConfig.getAdObjectRequest();
                                        insertAdView2.onDismiss();
                                    } else if (mConfig.getAdObjectRequest() instanceof InsertAdView4) {
                                        InsertAdView4 mInsertAdView = (InsertAdView4) mConfig.getAdObjectRequest();
                                        mInsertAdView.onDismiss();
                                    } else if (mConfig.getAdObjectRequest() instanceof NativeInsertChangeView) {
                                        NativeInsertChangeView insertAdView = (NativeInsertChangeView) mConfig.getAdObjectRequest();
                                        insertAdView.onDismiss();
                                    } else {
                                        return;
                                    }
                                } else if (((TailorResultForm) mConfig.getObject()).getAdObjectStub() instanceof ITemplateInsertStub) {
                                    Activity activity = DisplayUtil.findActivity(AdConstant.GDT_PORTAIT_AD_ACTIVITY);
                                    if (activity != null) {
                                        activity.finish();
                                    }
                                }
                            } else if ("kuaishouzxr".equals(mConfig.getPlatformId())) {
                                // Dismisses whichever interstitial view class showAd stored.
                                if (mConfig.getAdObjectRequest() instanceof com.my.adpoymer.view.newviews.InsertAdView) {
                                    com.my.adpoymer.view.newviews.InsertAdView bInsertAdView = (com.my.adpoymer.view.newviews.InsertAdView) mConfig.getAdObjectRequest();
                                    bInsertAdView.onDismiss();
                                } else if (mConfig.getAdObjectRequest() instanceof InsertAdView3) {
                                    InsertAdView3 insertAdView3 = (InsertAdView3) mConfig.getAdObjectRequest();
                                    insertAdView3.onDismiss();
                                } else if (mConfig.getAdObjectRequest() instanceof InsertAdView) {
                                    InsertAdView insertAdView = (InsertAdView) mConfig.getAdObjectRequest();
                                    insertAdView.onDismiss();
                                } else if (mConfig.getAdObjectRequest() instanceof InsertAdView2) {
                                    InsertAdView2 insertAdView2 = (InsertAdView2) mConfig.getAdObjectRequest();
                                    insertAdView2.onDismiss();
                                } else if (mConfig.getAdObjectRequest() instanceof InsertAdView4) {
                                    InsertAdView4 mInsertAdView = (InsertAdView4) mConfig.getAdObjectRequest();
                                    mInsertAdView.onDismiss();
                                } else if (mConfig.getAdObjectRequest() instanceof NativeInsertChangeView) {
                                    NativeInsertChangeView insertAdView = (NativeInsertChangeView) mConfig.getAdObjectRequest();
                                    insertAdView.onDismiss();
                                } else {
                                    return;
                                }
                            } else if ("toutiao".equals(mConfig.getPlatformId()) ||
                                    "".equals(mConfig.getPlatformId())) {
                                // Draw-feed interstitials are closed through their view; template
                                // inserts are closed by finishing the activity found through
                                // AdConstant.CSJ_AD_ACTIVITY.
                                if (!(mConfig.getObject() instanceof TailorResultForm)) {
                                    if (mConfig.getAdObjectRequest() instanceof DrawFeedInsertView) {
                                        DrawFeedInsertView drawFeedInsertView = (DrawFeedInsertView) mConfig.getAdObjectRequest();
                                        drawFeedInsertView.close();
                                    }
                                } else if (((TailorResultForm) mConfig.getObject()).getAdObjectStub() instanceof ITemplateInsertStub) {
                                    Activity activity = DisplayUtil.findActivity(AdConstant.CSJ_AD_ACTIVITY);
                                    if (activity != null) {
                                        activity.finish();
                                    }
                                }
                            } else if ("".equals(mConfig.getPlatformId()) || "".equals(mConfig.getPlatformId())) {
                                // Manager objects stored by showAd are destroyed through their own
                                // methods.
                                if (mConfig.getAdObjectRequest() instanceof MyInsertManager) {
                                    ((MyInsertManager) mConfig.getAdObjectRequest()).destoryAd();
                                } else if (mConfig.getAdObjectRequest() instanceof MyVideoManger) {
                                    ((MyVideoManger) mConfig.getAdObjectRequest()).onDestory();
                                }
                            } else if ("qumeng".equals(mConfig.getPlatformId()) || "qumengzxr".equals(mConfig.getPlatformId())) {
                                // Template splash stubs are destroyed; otherwise the stored
                                // interstitial view is dismissed.
                                if (mConfig.getObject() instanceof TailorResultForm) {
                                    TailorResultForm adObject = (TailorResultForm) mConfig.getObject();
                                    if (adObject.getAdObjectStub() instanceof ITemplateSplashStub) {
                                        ITemplateSplashStub splashStub = (ITemplateSplashStub) adObject.getAdObjectStub();
                                        splashStub.destroySplash(adObject.getAdObject());
                                    }
                                } else if (mConfig.getAdObjectRequest() instanceof com.my.adpoymer.view.newviews.InsertAdView) {
                                    com.my.adpoymer.view.newviews.InsertAdView bInsertAdView = (com.my.adpoymer.view.newviews.InsertAdView) mConfig.getAdObjectRequest();
                                    bInsertAdView.onDismiss();
                                } else if (mConfig.getAdObjectRequest() instanceof InsertAdView3) {
                                    InsertAdView3 insertAdView3 = (InsertAdView3) mConfig.getAdObjectRequest();
                                    insertAdView3.onDismiss();
                                } else if (mConfig.getAdObjectRequest() instanceof InsertAdView) {
                                    InsertAdView insertAdView = (InsertAdView) mConfig.getAdObjectRequest();
                                    insertAdView.onDismiss();
                                } else if (mConfig.getAdObjectRequest() instanceof InsertAdView2) {
                                    InsertAdView2 insertAdView2 = (InsertAdView2) mConfig.getAdObjectRequest();
                                    insertAdView2.onDismiss();
                                } else if (mConfig.getAdObjectRequest() instanceof InsertAdView4) {
                                    InsertAdView4 mInsertAdView = (InsertAdView4) mConfig.getAdObjectRequest();
                                    mInsertAdView.onDismiss();
                                } else if (mConfig.getAdObjectRequest() instanceof NativeInsertChangeView) {
                                    NativeInsertChangeView insertAdView = (NativeInsertChangeView) mConfig.getAdObjectRequest();
                                    insertAdView.onDismiss();
                                } else {
                                    return;
                                }
                            } else if ("ubix".equals(mConfig.getPlatformId())) {
                                // Insert stubs destroy their ad object.
                                if (mConfig.getObject() instanceof TailorResultForm) {
                                    TailorResultForm tailorForm = (TailorResultForm) mConfig.getObject();
                                    Object adObjectStub = tailorForm.getAdObjectStub();
                                    if (adObjectStub instanceof ITemplateInsertStub) {
                                        ITemplateInsertStub templateInsertStub = (ITemplateInsertStub) adObjectStub;
                                        templateInsertStub.destroyObject(tailorForm.getAdObject());
                                    }
                                } else {
                                    return;
                                }
                            } else if ("".equals(mConfig.getPlatformId())) {
                                if (mConfig.getObject() instanceof TailorResultForm) {
                                    TailorResultForm adObject = (TailorResultForm) mConfig.getObject();
                                    Object adObjectStub = adObject.getAdObjectStub();
                                    if (adObjectStub instanceof ITemplateInsertStub) {
                                        ITemplateInsertStub callback = (ITemplateInsertStub) adObjectStub;
                                        callback.destroyObject(adObject.getAdObject());
                                    } else if (adObjectStub instanceof ITemplateRewardStub) {
                                        ITemplateRewardStub rewardStub = (ITemplateRewardStub) adObjectStub;
                                        rewardStub.destroyObject(adObject.getAdObject());
                                    } else {
                                        return;
                                    }
                                }
                            } else if ("".equals(mConfig.getPlatformId())) {
                                if (mConfig.getObject() instanceof TailorResultForm) {
                                    TailorResultForm tailorForm = (TailorResultForm) mConfig.getObject();
                                    if (tailorForm.getAdObjectStub() instanceof ITemplateSplashStub) {
                                        ITemplateSplashStub templateSplashStub = (ITemplateSplashStub) tailorForm.getAdObjectStub();
                                        templateSplashStub.destroySplash(tailorForm.getAdObject());
                                    }
                                }
                            } else if ("".equals(mConfig.getPlatformId())) {
                                // Stored views are dismissed only when the TailorUtils.isPusClass
                                // check passes.
                                if (TailorUtils.isPusClass(AdConstant.INIT_HUAWEI_HW_SDK)) {
                                    if (mConfig.getAdObjectRequest() instanceof InsertAdView) {
                                        InsertAdView insertAdView = (InsertAdView) mConfig.getAdObjectRequest();
                                        insertAdView.onDismiss();
                                    } else if (mConfig.getAdObjectRequest() instanceof InsertAdView4) {
                                        InsertAdView4 mInsertAdView = (InsertAdView4) mConfig.getAdObjectRequest();
                                        mInsertAdView.onDismiss();
                                    } else if (mConfig.getAdObjectRequest() instanceof NativeInsertChangeView) {
                                        NativeInsertChangeView insertAdView = (NativeInsertChangeView) mConfig.getAdObjectRequest();
                                        insertAdView.onDismiss();
                                    } else {
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            } else if ("beizi".equals(mConfig.getPlatformId())) {
                                if (mConfig.getObject() instanceof TailorResultForm) {
                                    TailorResultForm tailorForm = (TailorResultForm) mConfig.getObject();
                                    Object adObjectStub = tailorForm.getAdObjectStub();
                                    if (adObjectStub instanceof ITemplateSplashStub) {
                                        ITemplateSplashStub templateSplashStub = (ITemplateSplashStub) adObjectStub;
                                        templateSplashStub.destroySplash(tailorForm.getAdObject());
                                    }
                                } else {
                                    return;
                                }
                            } else if ("".equals(mConfig.getPlatformId()) && mConfig.getObject() instanceof TailorResultForm) {
                                TailorResultForm tailorResultForm = (TailorResultForm) mConfig.getObject();
                                Object adObjectStub = tailorResultForm.getAdObjectStub();
                                if (adObjectStub instanceof ITemplateSplashStub) {
                                    ITemplateSplashStub stub = (ITemplateSplashStub) adObjectStub;
                                    stub.destroySplash(tailorResultForm.getAdObject());
                                }
                            }
                            // Cleared so the object is not handled again; a later release skips
                            // configs whose adObjectRequest is null.
                            mConfig.setAdObjectRequest(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initBidController(List cfgs, final List bidReports, final SpreadKeepListener keepListener) {
        // Creates the loader for cb 2 configs. Each result is recorded by reportResult before
        // notifyBidWinners runs, so it is buffered or reported before a batch can be sent. Ad
        // events go to spreadListener, except onAdReceived, which goes straight to keepListener.
        // Completion posts message 619, so the reports are sent from the main thread.
        bidController = new BiddingLoader(context, cfgs, bidReports, new AdRequestCallback() {
            @Override
            public void onResult(ConfigResponseModel.Config options, int code, int error, String result) {
                reportResult(options, code, error, result);
                notifyBidWinners();
            }
        }, new AdEventListener() {
            @Override
            public void onAdClick() {
                spreadListener.onAdClick();
            }

            @Override
            public void onAdClose() {
                spreadListener.onAdClose("");
            }

            @Override
            public void onAdDisplay(String msg) {
                spreadListener.onAdDisplay(msg);
            }

            @Override
            public void onAdReceived() {
                keepListener.onAdReceived();
            }

            @Override
            public void onAdView(Object adView) {
                if (splashView != null) {
                    splashView.addAdView(adView);
                }
            }
        }, new CompletionListener() {
            @Override
            public void onComplete() {
                timeoutHandler.sendEmptyMessage(619);
            }
        });
    }

    /**
     * Starts the auction. Every config receives the placement's cbrt, tc and fetch delay, a
     * request start time and a timeout 200 ms shorter than the auction's; e.g. timeout 3000 gives
     * 2800 per request, while the timeout message fires at 3000. Configs are appended to configs,
     * so repeated calls accumulate. Exceptions are printed and not reported to the listener.
     */
    public void loadAd(Context context,
                       ConfigResponseModel.Config temp, int timeout, int num,
                       List res, SpreadKeepListener keepListener) {
        try {
            TailorLogUtils.i("Splash request Manager outtime " + timeout);
            this.context = context;
            this.keepListener = keepListener;
            this.dbOpen = temp.getDbopen();
            this.openType = num;
            this.openAdNumber = temp.getOpenAdNumber();
            Log.i("Nova & Log", "android config all number: " + openAdNumber);
            // Rotation is enabled whenever openType is 1 and more than one ad is allowed, whatever
            // dbopen said.
            if (openType == 1 && openAdNumber > 1) {
                this.dbOpen = 1;
                Log.i("Nova & Log", "supportdb: true");
            }
            this.priceAcc = temp.isPriceAcc();
            spaceId = temp.getSpaceId();

            rate = temp.getCbrt();

            configs.addAll(res);
            // handledCount restarts at 0 for this auction.
            handledCount = 0;
            final List csConfigs = new ArrayList();
            final List zjConfigs = new ArrayList();
            final List bidConfigs = new ArrayList();
            bidReports = new ArrayList();
            for (int i = 0; i < configs.size(); i++) {
                configs.get(i).setCbrt(rate);
                configs.get(i).setTc(temp.getTc());
                //记录请求开始时间
                configs.get(i).setAdqingqiuTime(System.currentTimeMillis());
                configs.get(i).setFetchDelay(temp.getFetchDelay());

                // cb 1 configs are requested right away, cb 2 configs go to the loader, and the
                // rest are held back; directCount follows the cb 1 group's size as it grows.
                if (configs.get(i).getCb() == 1) {
                    zjConfigs.add(configs.get(i));
                    directCount = zjConfigs.size();
                } else if (configs.get(i).getCb() == 2) {
                    bidConfigs.add(configs.get(i));
                } else {
                    csConfigs.add(configs.get(i));
                }
                configs.get(i).setRequestTimeout(timeout - 200);
            }

            // With neither group present, the held-back configs are requested as direct ones;
            // directCount stays 0 in that case.
            if (zjConfigs.isEmpty() && bidConfigs.isEmpty()) {
                zjConfigs.addAll(csConfigs);
            }
            // If the auction is still undecided after timeout ms, message 1 closes it through
            // startBidding.
            timeoutHandler.sendEmptyMessageDelayed(1, timeout);
            for (int i = 0; i < zjConfigs.size(); i++) {
                final ConfigResponseModel.Config options = (ConfigResponseModel.Config) zjConfigs.get(i);
                // Each direct config gets an initial report body with code 100 and price 0.0, and
                // its BiddingRequest is built on the main thread with listeners bound to this
                // chain.
                bidReports.add(AdRequestBuilder.buildReportBody(context, options, "", 100, 0.0));
                if (mainHandler == null)
                    mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> new BiddingRequest(context, options, new CountingResultListener(BiddingChain.this), new AdEventForwarder(BiddingChain.this, keepListener)));
            }
            if (bidConfigs.isEmpty()) {
                HttpManager.getInstance(context).report(context, bidReports, spaceId);
            } else {
                initBidController(bidConfigs, bidReports, keepListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set after startBidding sends its batch; from then on reportResult reports each result on its
     * own.
     */
    private boolean reported = false;

    private String lastPlatformId;

    /**
     * Picks the next rotation ad from the remaining configs. It sorts by price, highest first,
     * takes the highest loaded price and, among loaded configs at that price, uses the only one or
     * the one with the highest priority. The pick is removed from configs. With no loaded config,
     * openAdNumber becomes 0 and keepListener.onAdClose is called, leaving current null. Example:
     * loaded 900 (priority 1), 900 (priority 3) and 700 pick the priority-3 config.
     */
    private void chooseConfig() {
        try {
            current = null;
            if (!configs.isEmpty()) {
                // ArrayList.sort is stable, so configs with equal prices keep their earlier order
                // for the tie-break below.
                configs.sort(new Comparator<ConfigResponseModel.Config>() {
                    public int comparePrice(ConfigResponseModel.Config c1, ConfigResponseModel.Config c2) {
                        return Integer.compare(c2.getPrice(), c1.getPrice());
                    }

                    @Override
                    public int compare(ConfigResponseModel.Config o1, ConfigResponseModel.Config o2) {
                        return comparePrice(o1, o2);
                    }
                });

                List tempPrice = new ArrayList();
                for (int i = 0; i < configs.size(); i++) {
                    if (configs.get(i).isLoaded()) {
                        tempPrice.add(configs.get(i).getPrice());
                    }
                }

                if (tempPrice != null && !tempPrice.isEmpty()) {
                    Collections.sort(tempPrice);
                    int priceTemp = (int) tempPrice.get(tempPrice.size() - 1);
                    List<ConfigResponseModel.Config> tempConfig = new ArrayList<>();
                    //判断最高价是否一致
                    for (int i = 0; i < configs.size(); i++) {
                        // Unlike startBidding, only loaded configs join the tie list here.
                        if (configs.get(i).isLoaded() && configs.get(i).getPrice() == priceTemp) {
                            tempConfig.add(configs.get(i));
                        }
                    }

                    if (tempConfig.size() == 1) {
                        //轮播直接用这个展示
                        current = (ConfigResponseModel.Config) tempConfig.get(0);
                    } else {
                        List tempPriority = new ArrayList();
                        for (ConfigResponseModel.Config config : tempConfig) {
                            tempPriority.add(config.getPriority());
                        }
                        Collections.sort(tempPriority);
                        int pri = (int) tempPriority.get(tempPriority.size() - 1);//优先级最高

                        for (int i = 0; i < tempConfig.size(); i++) {

                            // There is no break, so among equal priorities the last matching
                            // config in list order wins.
                            if (tempConfig.get(i).isLoaded() && tempConfig.get(i).getPriority() == pri) {
                                current = (ConfigResponseModel.Config) tempConfig.get(i);
                            }
                        }
                    }
                    // A failure while removing zeroes openAdNumber and falls through to the close
                    // call.
                    try {
                        if (current != null) configs.remove(current);
                        return;
                    } catch (Exception e) {
                        openAdNumber = 0;
                    }
                } else {
                    openAdNumber = 0;
                }
            } else {
                openAdNumber = 0;
            }
            keepListener.onAdClose();
        } catch (Exception e) {
            openAdNumber = 0;
            e.printStackTrace();
        }
    }

    /**
     * Releases the current ad's SDK object through the destroy method of whichever stub type it
     * carries, passing the whole TailorResultForm; other object types are left alone, and errors
     * are swallowed.
     */
    public void destroyCurrentAd() {
        if (current == null || current.getObject() == null) return;

        try {

            Object object = current.getObject();

            if (object instanceof TailorResultForm) {
                TailorResultForm tailorForm = (TailorResultForm) object;
                Object templateStub = tailorForm.getAdObjectStub();
                if (templateStub instanceof ITemplateSplashStub) {
                    ITemplateSplashStub stub = (ITemplateSplashStub) templateStub;
                    stub.destroySplash(object);
                } else if (templateStub instanceof ITemplateInsertStub) {
                    ITemplateInsertStub stub = (ITemplateInsertStub) templateStub;
                    stub.destroyObject(object);
                } else if (templateStub instanceof ITemplateRewardStub) {
                    ITemplateRewardStub stub = (ITemplateRewardStub) templateStub;
                    stub.destroyObject(object);
                } else if (templateStub instanceof IQMRenderingStub) {
                    IQMRenderingStub stub = (IQMRenderingStub) templateStub;
                    stub.destroyRendering(object);
                } else if (templateStub instanceof IJDRenderingStub) {
                    IJDRenderingStub stub = (IJDRenderingStub) templateStub;
                    stub.destroyRendering(object);
                } else if (templateStub instanceof ICSJRenderingStub) {
                    ICSJRenderingStub stub = (ICSJRenderingStub) templateStub;
                    stub.destroyRendering(object);
                } else if (templateStub instanceof IKSRenderingStub) {
                    IKSRenderingStub stub = (IKSRenderingStub) templateStub;
                    stub.destroyRendering(object);
                } else if (templateStub instanceof IGDTRenderingStub) {
                    IGDTRenderingStub stub = (IGDTRenderingStub) templateStub;
                    stub.destroyRendering(object);
                }
            }
        } catch (Throwable t) {
        }

    }

    /**
     * In combined-price mode, adds overlay ads beside the first ad and sums their prices into
     * combinedPrice. Loaded configs, plus current at the front when missing, go through
     * AdPriceUtils.topConfigs with 3; later entries whose render type fits become overlays. Each
     * overlay config gets outPrice 0 and renderSonIMType 20, is drawn on top and is removed from
     * configs. Example: overlays priced 300 and 200 give combinedPrice 500.
     */
    private void renderCombinedAds(ViewGroup vg) {
        try {
            if (!priceAcc) return;

            combinedPrice = 0;

            if (configs != null && !configs.isEmpty()) {
                List<ConfigResponseModel.Config> mConfigs = new ArrayList<>();
                for (int i = 0; i < configs.size(); i++) {
                    if (configs.get(i).isLoaded()) {
                        mConfigs.add(configs.get(i));
                    }
                }

                if (mConfigs == null || mConfigs.isEmpty()) return;

                if (current != null) {
                    boolean containsCurrent = false;
                    for (ConfigResponseModel.Config config : mConfigs) {
                        if (config == current) {
                            containsCurrent = true;
                            break;
                        }
                    }
                    if (!containsCurrent){
                        mConfigs.add(0, current);
                    }
                }
                mConfigs = AdPriceUtils.topConfigs(mConfigs,3);
                int len = mConfigs.size();
                if (len == 0) return;
                String renderDrawingType = mConfigs.get(0).getRenderDrawingType();

                ConfigResponseModel.Config config2 = null;
                if (len >=2) config2 = mConfigs.get(1);

                if (config2 != null){
                    // With a second entry present, the first later entry of a fitting render type
                    // becomes the first overlay, but only when the top entry's render type
                    // qualifies.
                    boolean isAABBC = renderDrawingType.equals("") || renderDrawingType.equals("") || renderDrawingType.equals("");
                    if (isAABBC){
                        for (int i = 0; i < len ; i++) {
                            if (i == 0) continue;
                            ConfigResponseModel.Config config = mConfigs.get(i);
                            if (config.getRenderDrawingType().equals("") || config.getRenderDrawingType().equals("") ){
                                int price1 = config.getPrice();
                                combinedPrice = price1;
                                LogUtil.debug("Object isAABBC combinedPrice-> " + combinedPrice);
                                config.setOutPrice(0);
                                config.setRenderSonIMType(20);
                                View overlayView = createOverlayView(config, config.getRenderDrawingType());
                                vg.addView(overlayView);
                                overlayView.bringToFront();
                                // Elevation needs API 21 or later; on older devices bringToFront
                                // alone sets the drawing order.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                    overlayView.setTranslationZ( config.getRenderDrawingType().equals("") ?25f:20f);
                                // The config is found by identity and removed, and both loops
                                // break right away, so no index is read from the shrunk list.
                                if (!configs.isEmpty()){
                                    for (int j = 0; j < configs.size(); j++) {
                                        if (config == configs.get(j)){
                                            configs.remove(config);
                                            break;
                                        }
                                    }
                                }

                                break;
                            }
                        }
                    }

                    // With three top entries, the first config of the given render type still in
                    // configs becomes another overlay, and its price is added to combinedPrice.
                    if (len >2 && !configs.isEmpty()){
                        int lenConfig = configs.size();
                        for (int i = 0; i < lenConfig ; i++) {
                            ConfigResponseModel.Config config1 = configs.get(i);
                            if (config1 != null){
                                if (config1.getRenderDrawingType().equals("") ){
                                    combinedPrice += config1.getPrice();
                                    config1.setOutPrice(0);
                                    config1.setRenderSonIMType(20);
                                    View overlayView = createOverlayView(config1, config1.getRenderDrawingType());
                                    vg.addView(overlayView);
                                    overlayView.bringToFront();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                        overlayView.setTranslationZ( 25f);
                                    configs.remove(config1);
                                    break;
                                }
                            }
                        }
                    }
                    // Cleared once a second candidate existed, so later displays and rotation
                    // draws skip the overlays and the wrapping layout.
                    priceAcc = false;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Closes the auction once. It takes the highest loaded price and the highest priority among
     * the configs at that price, and passes the first loaded match to selectConfig, falling back
     * to the first loaded config at that price. The remaining bidding configs then get loss
     * notices. When nothing loaded, cb 3 configs are requested instead or the failure is reported.
     * Finally the buffered bid bodies are completed and sent.
     */
    private void startBidding(int type) {
        try {
            if (!started) {
                started = true;
                configs.sort(new Comparator<ConfigResponseModel.Config>() {
                    public int comparePrice(ConfigResponseModel.Config c1, ConfigResponseModel.Config c2) {
                        return Integer.compare(c2.getPrice(), c1.getPrice());
                    }
                    @Override
                    public int compare(ConfigResponseModel.Config o1, ConfigResponseModel.Config o2) {
                        return comparePrice(o1, o2);
                    }
                });
                List tempPrice = new ArrayList();
                for (int i = 0; i < configs.size(); i++) {
                    if (configs.get(i).isLoaded()) {
                        tempPrice.add(configs.get(i).getPrice());
                    }
                }
                if (tempPrice != null && !tempPrice.isEmpty()) {
                    Collections.sort(tempPrice);
                    //总最高价
                    int topPrice = (int) tempPrice.get(tempPrice.size() - 1);
                    this.topPrice = topPrice;
                    //二价，没有二价时取最高价
                    this.secondPrice = tempPrice.size() > 1 ? (int) tempPrice.get(tempPrice.size() - 2) : topPrice;

                    List<ConfigResponseModel.Config> tempConfig = new ArrayList<>();
                    //判断最高价是否一致
                    for (int i = 0; i < configs.size(); i++) {
                        // Configs at the top price are collected whether loaded or not; only
                        // loaded ones can be selected below.
                        if (configs.get(i).getPrice() == topPrice) {
                            tempConfig.add(configs.get(i));
                        }
                    }
                    List tempPriority = new ArrayList();
                    for (ConfigResponseModel.Config config : tempConfig) {
                        tempPriority.add(config.getPriority());
                    }
                    Collections.sort(tempPriority);
                    int pri = (int) tempPriority.get(tempPriority.size() - 1);//优先级最高
                    boolean successful = false;
                    // Drawn before selectConfig, which passes it with the win notice.
                    randomRate = new Random().nextInt(100);
                    for (int i = 0; i < tempConfig.size(); i++) {
                        if (tempConfig.get(i).isLoaded() && tempConfig.get(i).getPriority() == pri) {
                            ConfigResponseModel.Config config = (ConfigResponseModel.Config) tempConfig.get(i);
                            selectConfig(config, topPrice);
                            successful = true;
                            break;
                        }
                    }
                    //都一样,取第一个
                    if (!successful) {
                        for (int i = 0; i < tempConfig.size(); i++) {
                            if (tempConfig.get(i).isLoaded()) {
                                ConfigResponseModel.Config config = (ConfigResponseModel.Config) tempConfig.get(i);
                                selectConfig(config, topPrice);
                                successful = true;
                                break;
                            }
                        }
                    }

                    if (!successful) {
                        spreadListener.onAdFailed("[Fail code:" + "8515" + "");
                    }

                    // selectConfig has already removed the winner from configs, so only the others
                    // receive notifyLoss, each with its own price and the top price.
                    for (int i = 0; i < configs.size(); i++) {
                        if (configs.get(i).isBidding()) {
                            AdPriceUtils.notifyLoss(configs.get(i).getPlatformId(), configs.get(i).getObject(), this.topPrice, configs.get(i).getPrice(), rateOffset, randomPrice, randomRate);
                        }
                    }
                } else {
                    //没有已加载的广告时，改用 cb 为 3 的配置
                    List downPriceConfigs = new ArrayList();

                    for (int i = 0; i < configs.size(); i++) {
                        ConfigResponseModel.Config options = configs.get(i);
                        if (options != null && options.getCb() == 3) {
                            downPriceConfigs.add(options);
                        }
                    }
                    // Without cb 3 configs, the failure message comes from the first unloaded
                    // config that has a fail message, falling back to the shared code.
                    if (downPriceConfigs.isEmpty()) {
                        String failMessage = "8515";
                        for (ConfigResponseModel.Config res : this.configs) {
                            if (!res.isLoaded() && !TextUtils.isEmpty(res.getADFailMessage())) {
                                failMessage = res.getFailMessage();
                                break;
                            }
                        }
                        spreadListener.onAdFailed(failMessage + "[ bidding code : " + "8515" + "]");
                    } else {
                        // Each cb 3 request is created on the main thread; mainHandler is rebuilt
                        // first because the statistics check may have cleared it.
                        for (int i = 0; i < downPriceConfigs.size(); i++) {
                            ConfigResponseModel.Config options = (ConfigResponseModel.Config) downPriceConfigs.get(i);
                            if (mainHandler == null)
                                mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(() -> {
                                new BiddingRequest(context, options, new ResultContinueListener(this), new AdEventRelay(this));
                            });
                        }
                    }
                }
                // Removes the pending timeout so it cannot call back after the decision.
                timeoutHandler.removeCallbacksAndMessages(null);
                // Completes each buffered body; topPrice here is the field, which is 0 when
                // nothing loaded. Bodies whose upper price equals it get outPrice topPrice × rate
                // and the winning platform, e.g. 900 × 0.8 = 720; the rest get reason 3 for both
                // bid failure and undisplay. All of them get the rate, and topPrice as the fail
                // price.
                for (MyReportBody res: bidInfoList) {
                    BinInfo item = res.getBidInfo();

                    if (res.getBidInfo().getUpperPrice()  == topPrice){
                        item.setOutPrice((int) (topPrice * rate));
                        item.setBidSucPlatform(AdPriceUtils.getBidPlatform(lastPlatformId));
                    }else{
                        item.setBidFailReason(3);
                        item.setUndisplayReason(3);
                    }

                    item.setUpperPrice(res.getBidInfo().getUpperPrice());
                    item.setCurrerntRate(rate);
                    item.setBidFailPrice(topPrice);
                    res.setBidInfo(item);
                }
                // From here on reportResult stops buffering, and the batch goes out immediately.
                reported = true;
                //竞价全部请求完成、返回
                HttpManager.getInstance(context).report(context, bidInfoList, spaceId);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
