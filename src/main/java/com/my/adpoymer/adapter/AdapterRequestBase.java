/*
 * Runs one ad request for a space from start to finish, all inside the constructor. It checks the
 * space config and the request-rate limit, then creates and starts one SDK stub for each selected
 * platform config. It then hands the non-null configs to the load method that matches the ad-kind
 * suffix. Failures at any step go through reportFailure, which passes the message to that suffix's
 * listener and records a failure statistic. Afterwards, load, showAd, bindContainer and
 * notifyAdReady act on the ad objects the base class holds, posting UI work to the activity's UI
 * thread.
 */
package com.my.adpoymer.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.base.IBudgetSDKStub;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.listener.IBaseStatusListener;
import com.my.adpoymer.ad.tailor.manager.factory.BaiduAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.BeautyAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.BeiziAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.BeiziFusionAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.HailliangAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.HuaweiAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.JDAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.MsAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.OctopusAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.UbixAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.UbudgetAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.WiFiAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.adapter.bidding.BiddingReadyAd;
import com.my.adpoymer.config.AdConfig;
import com.my.adpoymer.edimob.manager.MobAdEntrance;
import com.my.adpoymer.manager.BannerManager;
import com.my.adpoymer.manager.InsertManager;
import com.my.adpoymer.manager.MyAdEntrance;
import com.my.adpoymer.manager.NativeManager;
import com.my.adpoymer.manager.SpreadAd;
import com.my.adpoymer.manager.VideoManager;
import com.my.adpoymer.model.ClientParam;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.SdkInfo;
import com.my.adpoymer.util.AdLoaderHelper;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.LogUtil;
import com.my.adpoymer.util.refutil.AdLimitChecker;
import com.my.adpoymer.view.AdEventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adapter that fans one space request out to the platform SDK stubs. Its listeners, spaceConfig,
 * context and ad slots come from BaseAdapter.
 */
public class AdapterRequestBase extends BaseAdapter{

    /**
     * Filled during SDK init. The key is the created stub, or the platform id string when no stub
     * was made, and the value is "platform: <id>". It is read only to build the failure text when
     * no stub was created.
     */
    private Map platformMessages = new HashMap();

    @Override
    public int getAdType() {
        return adType;
    }

    /**
     * The arguments go straight to the base constructor. Fetching starts right away, so no
     * separate start call exists or is needed.
     */
    public AdapterRequestBase(final Context context, final String platformString, String spaceId, double platformRatio,
                              Object object, final String suffix, ConfigResponseModel.Config baseConfig, final ViewGroup contain,
                              List selectConfigs, InsertManager insertManager, VideoManager videoManager, BannerManager bannerManager
                                , SpreadAd spreadAd, NativeManager nativeManager, ViewGroup contain2, int adCount, int adMode
                                , long requestTime, int fetchTimeout){
        super(context,spaceId,suffix,baseConfig,platformRatio,requestTime,fetchTimeout,platformString,object,selectConfigs,contain,
                insertManager,videoManager,bannerManager,spreadAd,nativeManager,contain2);
        // Runs when the platform string is empty or the base left spaceConfig null. The 8305 event
        // is reported only when a config exists, because report needs it. A null config instead
        // gets a descriptive message naming the platform string.
        if(TextUtils.isEmpty(platformString) || spaceConfig == null){
            if(spaceConfig != null){
                AdEventReporter.report(context,spaceConfig,1,"8305");
            }
            String platformErrorDesc = "8305";
            if(spaceConfig == null){
                platformErrorDesc = "[ platformString: " + platformString + " init config AdBaseConfig NULL ]";
            }
            reportFailure(platformErrorDesc);
            return;
        }
        // Any Throwable from setup or SDK init becomes a failure report rather than escaping the
        // constructor.
        try {
            this.adMode = adMode;
            this.fetchTimeout = fetchTimeout;
            // The fetchDelay set after this field is the time left for the fetch. When hot start
            // is off it is fetchTimeout minus the time since startTime; for example, a timeout of
            // 5000 with 1200 ms elapsed gives 3800. With hot start on it is the whole
            // fetchTimeout.
            this.adCount = adCount;
            //未开启热启动 兼容延迟请求处理逻辑
            fetchDelay = (int)(!AdConfig.adHotStartTime ? fetchTimeout-(System.currentTimeMillis()-startTime) : fetchTimeout);
            // The space is prepared before the request time and delay are stamped onto its config.
            prepareSpace(context, spaceConfig.getSpaceId());
            spaceConfig.setAdqingqiuTime(System.currentTimeMillis());
            spaceConfig.setFetchDelay(fetchDelay);
            // The limit checker weighs this space and suffix against the config's rqps value. A
            // refused request ends with code 8303, and no SDK is touched.
            if(AdLimitChecker.canRequest(context,adSpaceId, suffix, spaceConfig.getRqps())) {
                // Cleared so that entries from an earlier init pass do not leak into this run's
                // failure message.
                if(platformMessages != null){
                    platformMessages.clear();
                }
                // initSdks calls onSuccess or onFailed2 synchronously at the end of its loop.
                // Loading therefore starts without waiting for the stubs' own completion
                // listeners.
                initSdks(spaceConfig, selectConfigs, new AdapterRequestBase.InitCallback() {
                    @Override
                    public void onSuccess() {
                        try {
                            List configs = new ArrayList();
                            // Null entries are skipped, and each kept config receives the space's
                            // measured container width so the platform loaders can size their ads.
                            if(selectConfigs != null && !selectConfigs.isEmpty()){
                                Iterator iterator = selectConfigs.iterator();
                                while (iterator.hasNext()){
                                    ConfigResponseModel.Config config = (ConfigResponseModel.Config)iterator.next();
                                    if(config == null){
                                        continue;
                                    }
                                    config.setContainerMeasuredWidth(spaceConfig.getContainerMeasuredWidth());
                                    configs.add(config);
                                }
                            }
                            // Reached when selectConfigs is null, empty or all nulls. No loader
                            // runs in that case.
                            if(configs.isEmpty()){
                                reportFailure("[ platformString: " + platformString + " init config NULL ]8305");
                                return;
                            }
                            // The suffix picks the single loader. Each loader gets the same
                            // configs and the fetchDelay computed above. An unrecognised suffix is
                            // reported as a failure.
                            switch (suffix){
                                case "_open":
                                    loadSpread(configs,fetchDelay);
                                    break;
                                case "_insert":
                                    loadInsert(configs, fetchDelay);
                                    break;
                                case "_banner":
                                    loadBanner(configs,fetchDelay);
                                    break;
                                case "_natives":
                                    loadNative(configs,fetchDelay);
                                    break;
                                case "_video":
                                    loadVideo(configs,fetchDelay);
                                    break;
                                default:
                                    reportFailure("[ platformString: " + platformString + " suffix not NULL ]8305");
                                    break;
                            }
                        }catch (Exception e){
                            reportFailure("requestfrequency needBidding: " +e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed2(String errorMsg) {
                        reportFailure(errorMsg);
                    }
                });
            }else {
                reportFailure("8303");
            }
        }catch (Throwable e){
            reportFailure(e.getMessage());
        }
    }

    /**
     * Result of initSdks. Exactly one of the two methods is called per pass, but only when
     * initSdks gets past its guard and does not throw.
     */
    public interface InitCallback {
        void onSuccess();

        void onFailed2(String errorMsg);
    }

    /**
     * If config or the callback is null, or selectConfigs is null or empty, nothing happens and
     * neither callback is called.
     */
    private void initSdks(ConfigResponseModel.Config config, List selectConfigs, final AdapterRequestBase.InitCallback initCallback) {
        if(config != null && initCallback != null && selectConfigs != null && !selectConfigs.isEmpty()){
            try{
                Iterator iterator = selectConfigs.iterator();
                // iBudgetSDKStub keeps only the last loop's result. ischuahsi records whether any
                // platform was set up during the loop.
                IBudgetSDKStub iBudgetSDKStub = null;
                boolean ischuahsi = false;
                while (iterator.hasNext()){
                    ConfigResponseModel.Config config2 = (ConfigResponseModel.Config)iterator.next();
                    final String platformId = config2.getPlatformId();
                    // Configs with no platform id are skipped entirely and add no platformMessages
                    // entry.
                    if(TextUtils.isEmpty(platformId)){
                        continue;
                    }
                    LogUtil.debug("initSdkStub platformId: " + platformId);
                    if(!"".equals(platformId) && !"".equals(platformId)) {
                        // createSdkStub may return null when no factory matches or the needed SDK
                        // classes are absent.
                        iBudgetSDKStub = createSdkStub(platformId);
                        if (platformMessages != null) {
                            // Every attempted platform gets an entry, so a missing stub can still
                            // be named in the failure text.
                            platformMessages.put(iBudgetSDKStub == null ? platformId : iBudgetSDKStub, "platform: " + platformId);
                        }
                        if (iBudgetSDKStub != null) {
                            ischuahsi = true;
                            // Each platform gets its own request form built from its config, and
                            // every form carries the same fetch delay.
                            TailorRequestForm tailorRequestForm = AdPriceUtils.createRequestForm(context, config2);
                            tailorRequestForm.setAdFetchDelay(fetchDelay);
                            // The listener only reports SDK init completion to MyAdEntrance: code
                            // 0 with no message on success, and -100198 with the SDK's message on
                            // failure. The request flow does not wait on it.
                            iBudgetSDKStub.initSDK(context, tailorRequestForm, new IBaseStatusListener() {

                                @Override
                                public void setSDKCompleteSuccess(String platformId){
                                    if(!TextUtils.isEmpty(platformId)) {
                                        MyAdEntrance.getInstance().setSDKComplete(AdapterRequestBase.this.context, new SdkInfo(0, platformId, null, System.currentTimeMillis()));
                                    }
                                }

                                @Override
                                public void setSDKCompleteFail(String platformId, int errorCode, String errorMesg){
                                    if(platformId != null) {
                                        MyAdEntrance.getInstance().setSDKComplete(AdapterRequestBase.this.context, new SdkInfo(-100198, platformId, "[ SDK Init errorMsg: " + errorMesg + " ]", System.currentTimeMillis()));
                                    }
                                }

                                @Override
                                public void onFailed(int errorCode, String errorMesg) {
                                    super.onFailed(errorCode, errorMesg);
                                    LogUtil.debug("initSdkStub Failed: " + errorMesg);
                                }

                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    LogUtil.debug("initSdkStub onSuccess");
                                }
                            });
                        }
                    }else{
                        try {
                            // Uses the application context cast to Application. Any exception is
                            // swallowed, which leaves ischuahsi unchanged.
                            MobAdEntrance.getInstance().init((Application)context.getApplicationContext());
                            ischuahsi = true;
                        }catch (Exception e){}
                    }
                }
                // One created stub or one successful MobAdEntrance init is enough to report
                // success.
                if(iBudgetSDKStub != null || ischuahsi){
                    initCallback.onSuccess();
                }else {
                    // The message is built from entries whose key equals their value, followed by
                    // "]". It is passed to onFailed2 as is.
                    String errorMsg = "";
                    if(platformMessages != null){
                        Iterator iterator2 = null;
                        StringBuilder s = new StringBuilder();
                        iterator2 = platformMessages.keySet().iterator();
                        while (iterator2.hasNext()){
                            Object object2 = iterator2.next();
                            if(object2 == null){
                                continue;
                            }
                            Object object3 = platformMessages.get(object2);
                            if(object2.equals(object3)){
                                s.append(object3).append("");
                            }
                        }
                        errorMsg += s.toString() + "]";
                    }
                    initCallback.onFailed2(errorMsg);
                }
            }catch (Throwable e){
                // A throw here skips both callbacks and reports the failure directly.
                reportFailure(e.getMessage());
            }
        }
    }

    // Returns the SDK stub for a platform id, or null when none is available
    private IBudgetSDKStub createSdkStub(String platformId){
        // Branches are checked in order and the first matching id wins. Several platforms choose a
        // factory based on which SDK classes TailorUtils.isPusClass finds, and the result is null
        // when none applies.
        IBudgetSDKStub iBudgetSDKStub = null;
        if("".equals(platformId) || "".equals(platformId) || "".equals(platformId) || "".equals(platformId)) {
            iBudgetSDKStub = GDTAdapterFactory.createBudgetSDK();
        }else if("toutiao".equals(platformId) || "".equals(platformId)){
            iBudgetSDKStub = CSJAdapterFactory.createBudgetSDK();
        }else if ("kuaishou".equals(platformId) || "kuaishouzxr".equals(platformId)){
            iBudgetSDKStub = KSAdapterFactory.createBudgetSDK();
        }else if("jingdong".equals(platformId) || "jingdongzxr".equals(platformId)){
            iBudgetSDKStub = JDAdapterFactory.createBudgetSDK();
        } else if("qumeng".equals(platformId) || "qumengzxr".equals(platformId)){
            // When both the Hailiang and Qumeng SDK classes are present, the Hailliang factory is
            // used.
            if(TailorUtils.isPusClass(AdConstant.INIT_HAILIANG_QUMENG_SDK)){
                iBudgetSDKStub = HailliangAdapterFactory.createBudgetSDK();
            }else if(TailorUtils.isPusClass(AdConstant.INIT_QUMENG_SDK)){
                iBudgetSDKStub = QumengAdapterFactory.createBudgetSDK();
            }
        }else if("".equals(platformId)){
            iBudgetSDKStub = WiFiAdapterFactory.createBudgetSDK();
        }else if("ubix".equals(platformId)){
            // The Ubix class is checked before the Ubudget class. If neither is present, the
            // result stays null.
            if(TailorUtils.isPusClass(AdConstant.INIT_UBIX_SDK)){
                iBudgetSDKStub = UbixAdapterFactory.createBudgetSDK();
            }else if(TailorUtils.isPusClass(AdConstant.INIT_UBUDGET_SDK)){
                iBudgetSDKStub = UbudgetAdapterFactory.createBudgetSDK();
            }
        }else if("".equals(platformId)){
            if(TailorUtils.isPusClass(AdConstant.INIT_MS_HAORUI_SDK)){
                iBudgetSDKStub = BeautyAdapterFactory.createBudgetSDK();
            }else if(TailorUtils.isPusClass(AdConstant.INIT_MS_SDK)){
                iBudgetSDKStub = MsAdapterFactory.createBudgetSDK();
            }
        }else if("beizi".equals(platformId)){
            // The plain Beizi factory needs both the Beizi and the Beizi fusion classes. With only
            // the fusion class, the fusion factory is used.
            if(TailorUtils.isPusClass(AdConstant.INIT_BEIZI_SDK) && TailorUtils.isPusClass(AdConstant.INIT_BEIZI_FUSION_SDK)){
                iBudgetSDKStub = BeiziAdapterFactory.createBudgetSDK();
            }else if(TailorUtils.isPusClass(AdConstant.INIT_BEIZI_FUSION_SDK)){
                iBudgetSDKStub = BeiziFusionAdapterFactory.createBudgetSDK();
            }
        }else if("baidu".equals(platformId) || "".equals(platformId)){
            iBudgetSDKStub = BaiduAdapterFactory.createBudgetSDK();
        }else if("".equals(platformId) || "".equals(platformId)){
            iBudgetSDKStub = HuaweiAdapterFactory.createBudgetSDK();
        }else if("".equals(platformId)){
            iBudgetSDKStub = OctopusAdapterFactory.createBudgetSDK();
        }
        return iBudgetSDKStub;
    }

    @Override
    public void load(){
        // Nothing can be shown without the space config.
        if(spaceConfig == null){
            return;
        }
        try {
            // For this platform id with an insert or open suffix, only an insert shows the pending
            // ad. Both suffixes then fire the loader helper's trigger and stop.
            if("".equals(spaceConfig.getPlatformId()) && (suffix.equals("_insert") || suffix.equals("_open"))){
                if(suffix.equals("_insert")){
                    showInsertAd(pendingAd);
                }
                AdLoaderHelper.getInstance().trigger();
                return;
            }
            // Otherwise the first held ad object, by pickAdObject's order, is shown. Exceptions
            // during showing are ignored.
            showAdObject(pickAdObject());
        }catch (Exception e){}
    }

    // First ad object that has been loaded, or null
    private Object pickAdObject() {
        // Priority is displayAd, then pendingAd, readyAd, biddingAd and extraAd. The result is
        // null when all are empty.
        Object adObject = null;
        if (displayAd != null) {
            adObject = displayAd;
        } else if (pendingAd != null) {
            adObject = pendingAd;
        } else if (readyAd != null) {
            adObject = readyAd;
        } else if (biddingAd != null) {
            adObject = biddingAd;
        } else if (extraAd != null) {
            adObject = extraAd;
        }
        return adObject;
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        // Without an Activity behind the context, the call does nothing. Only displayAd is shown,
        // inside the given container on the UI thread.
        Activity activity = TailorUtils.getActivity(context);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (displayAd != null) {
                showInContainer(displayAd, viewGroup);
            }
        });
    }
    @Override
    public void bindContainer(ViewGroup contain) {
        // Binding happens on the UI thread and only when a bidding ad exists. Otherwise the
        // container is dropped.
        Activity activity = TailorUtils.getActivity(context);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (biddingAd != null) {
                    biddingAd.setContainer(contain);
                }
            }
        });
    }

    @Override
    public void notifyAdReady() {
        // Both pendingAd and readyAd are notified when present. readyAd is cast to BiddingReadyAd,
        // so it must hold that type.
        Activity activity = TailorUtils.getActivity(context);
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (pendingAd != null) {
                notifyReady(pendingAd);
            }
            if (readyAd != null) {
                ((BiddingReadyAd)readyAd).notifyReady(context);
            }
        });
    }
    /**
     * An empty message is replaced by "8303". If the suffix matches none of the five cases, no
     * listener is called, but the failure statistic is still recorded.
     */
    private void reportFailure(String s) {
        switch (suffix){
            case "_open":
                spreadListener.onAdFailed(TextUtils.isEmpty(s) ? "8303" : s);
                break;
            case "_insert":
                insertListener.onAdFailed(TextUtils.isEmpty(s) ? "8303" : s);
                break;
            case "_banner":
                bannerListener.onAdFailed(TextUtils.isEmpty(s) ? "8303" : s);
                break;
            case "_natives":
                nativeListener.onAdFailed(TextUtils.isEmpty(s) ? "8303" : s);
                break;
            case "_video":
                videoListener.onAdFailed(TextUtils.isEmpty(s) ? "8303" : s);
                break;
        }
        reportStatistics(ClientParam.StatisticsType.fl, spaceConfig, "", null);
    }
}
