/*
 * Loads one bidding native ad for a single config. The constructor picks an adapter by
 * config.getPlatformId(), and for some platforms by which SDK entries TailorUtils.isPusClass
 * finds. It builds a TailorRequestForm through AdPriceUtils and starts the request with a
 * listener. The listeners written here share one contract: on success they mark the config loaded,
 * may replace its price with the returned bid, store the ads on the config, then call
 * NativeKeepListener.onAdReceived followed by AdRequestCallback.onResult with "0"; on failure they
 * report onResult with an error string, usually after setLoaded(false). Display callbacks hand the
 * exposed view and price to AdRequestHandler.onAdExposure, click callbacks go through
 * handleAdClick and its shared clickedObjects list, and the build*AdInfos helpers turn SDK results
 * into MyNativeADInfo lists.
 */
package com.my.adpoymer.adapter.bidding;

import android.content.Context;
import android.view.View;

import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.custom.ChannelFreemeControl;
import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.manager.factory.BeautyAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.BeiziAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.BeiziFusionAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.HailliangAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.HuaweiAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.JDAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.OctopusAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.UbixAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.UbudgetAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.WiFiAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorAdInformation;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.IRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.jd.IJDRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKSRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.ad.tailor.rendering.wifi.IFissionMethodStub;
import com.my.adpoymer.ad.tailor.template.ITemplateNativeStub;
import com.my.adpoymer.ad.tailor.template.ITemplateSplashStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.edimob.interfaces.MyNativeListener;
import com.my.adpoymer.edimob.manager.MyNativeManger;
import com.my.adpoymer.edimob.model.MobNativeADInfo;
import com.my.adpoymer.edimob.view.MobAdView;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdRequestHandler;
import com.my.adpoymer.interfaces.NativeKeepListener;
import com.my.adpoymer.model.AdConfigModel;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.MyNativeADInfo;
import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.qumeng.QumengNativeView;


import java.util.ArrayList;
import java.util.List;

/**
 * Each instance serves one request. All the work starts in the constructor, and the fields hold
 * state that listener callbacks of that same request read back after the constructor has returned.
 */
public class BidLoader {
    /**
     * Assigned only by OnAdViewReceived in the MyNativeManger branch and read by that branch's
     * onAdDisplay. It stays null if no view was received, so the exposure then reports a null
     * view.
     */
    private MobAdView mobAdView;
    /**
     * Kept for the life of the instance because listener callbacks, reporting calls and
     * buildFissionAdInfos use it after the constructor has returned.
     */
    final Context context;
    /**
     * Written by the onAdReceived of the BeiziAdapterFactory branch and passed as the exposed view
     * by that branch's onAdDisplay; nothing else in this class reads it.
     */
    private View currentView;
    /**
     * Stored in a field, not a local, because the MyNativeManger listener reads it for the ecpm
     * and uses it as the click key.
     */
    private MyNativeManger nativeManager;
    /**
     * Ad objects whose click has already been reported. Membership uses equals and entries are
     * never removed, so within one instance each key is reported at most once. Several branches
     * pass the adapter rather than the clicked view as the key, so in those branches only the
     * first click on any of their ads is reported.
     */
    private final List clickedObjects = new ArrayList<>();

    /**
     * Wraps one MobNativeADInfo as a single-element MyNativeADInfo list at position 1 with ad type
     * 1 and no app flag. A null ad gives an empty list, and so does any exception before the add,
     * such as a null config, because the catch swallows it.
     */
    private ArrayList buildMobNativeAdInfos(MobNativeADInfo mobNativeADInfo, ConfigResponseModel.Config config) {
        ArrayList<MyNativeADInfo> unifiedAdDatas = new ArrayList<>();

        try {
            if (mobNativeADInfo != null) {
                MyNativeADInfo myNativeADInfo = new MyNativeADInfo();
                myNativeADInfo.setDesc(mobNativeADInfo.getDesc());
                myNativeADInfo.setIconUrl(mobNativeADInfo.getIconUrl());
                myNativeADInfo.setImgUrl(mobNativeADInfo.getImgUrl());
                myNativeADInfo.setTitle(mobNativeADInfo.getTitle());
                myNativeADInfo.setRation("");
                myNativeADInfo.setAppAd(false);
                myNativeADInfo.setOrigin(mobNativeADInfo);
                myNativeADInfo.setmPosition(1);
                myNativeADInfo.setShow(false);
                myNativeADInfo.setmBean(config);
                myNativeADInfo.setAdtype(1);

                // When getCb() is 1 the ecpm is the config price scaled by getCbrt() and truncated
                // to int, for example price 200 at rate 0.5 gives 100. Otherwise the current price
                // is used unchanged.
                int ecpm = config.getCb() == 1 ? (int) (config.getPrice() * (config.getCbrt())) : config.getCurrentPirce();

                myNativeADInfo.setEcpm(ecpm);
                // The logo address is a fixed value for this source; nothing from the ad itself
                // feeds it.
                myNativeADInfo.setAdLogoUrl("http://resource.ads.example/img/ssp/logos/my_logo.png");

                // Reached only when no earlier setter or the price math threw, so the list holds
                // either one complete entry or none.
                unifiedAdDatas.add(myNativeADInfo);
            }
        } catch (Exception e) {

        }
        return unifiedAdDatas;
    }

    /**
     * Converts each TailorResultForm whose ad object is a TailorUnifiedAdData into a
     * MyNativeADInfo, skipping null forms and forms without an ad object. A null results list, an
     * element of the wrong type, or any other exception ends the loop silently and returns the
     * entries built so far.
     */
    final ArrayList buildGdtAdInfos(List results,ConfigResponseModel.Config config) {
        ArrayList<MyNativeADInfo> unifiedAdDatas = new ArrayList<>();

        try {
            int count = results.size();
            for (int i = 0; i < count; i++) {
                TailorResultForm tailorResultForm = (TailorResultForm) results.get(i);
                TailorResultForm finalTailorResultForm = (TailorResultForm) results.get(i);
                if (finalTailorResultForm != null && finalTailorResultForm.getAdObject() != null) {
                    TailorUnifiedAdData tailorUnifiedAdData = (TailorUnifiedAdData) tailorResultForm.getAdObject();
                    MyNativeADInfo myNativeADInfo = new MyNativeADInfo();
                    myNativeADInfo.setDesc(tailorUnifiedAdData.getDescription());
                    myNativeADInfo.setIconUrl(tailorUnifiedAdData.getIconUrl());
                    myNativeADInfo.setImgUrl(tailorUnifiedAdData.getImageUrl());
                    myNativeADInfo.setTitle(tailorUnifiedAdData.getTitle());
                    myNativeADInfo.setRation("");
                    myNativeADInfo.setAppAd(tailorUnifiedAdData.getIsAppAd() == 1);
                    myNativeADInfo.setOrigin(tailorUnifiedAdData.getAdObject());
                    // Position is the 1-based index in results, not in the output list, so skipped
                    // entries leave gaps: with results [null, A], A gets position 2.
                    myNativeADInfo.setmPosition(i + 1);
                    myNativeADInfo.setShow(false);
                    myNativeADInfo.setmBean(config);
                    // The ad type is copied straight from the pattern type, unlike buildKsAdInfos,
                    // which maps it to 1 or 2.
                    myNativeADInfo.setAdtype(tailorUnifiedAdData.getPatternType());
                    myNativeADInfo.setAdLogoUrl("http://resource.ads.example/img/ssp/logos/gdt_logo.png");
                    // Ecpm is the config's current price and the upper price its base price; the
                    // price of the individual result is not used here.
                    myNativeADInfo.setEcpm(config.getCurrentPirce());
                    myNativeADInfo.setUpperPrice(config.getPrice());



                    // App disclosure fields are copied only when the ad carries a
                    // TailorAdInformation. Otherwise they stay unset, and permission type 1 is
                    // also set only inside this block.
                    TailorAdInformation tailorAdInformation = (TailorAdInformation) tailorUnifiedAdData.getInformation();
                    if (tailorAdInformation != null) {
                        myNativeADInfo.setAppname(tailorAdInformation.getAppName());
                        myNativeADInfo.setAuthorname(tailorAdInformation.getAppDevelop());
                        myNativeADInfo.setPremissionsurl(tailorAdInformation.getPermissionUrl());
                        myNativeADInfo.setPremissiontype(1);
                        myNativeADInfo.setPrivacyAgreement(tailorAdInformation.getPrivacyAgreementUrl());
                        myNativeADInfo.setVersionname(tailorAdInformation.getAppVersionName());
                        myNativeADInfo.setDescriptionurl(tailorAdInformation.getIntroductionInfoUrl());
                        myNativeADInfo.setIcpnumber(tailorAdInformation.getIcpNumber());
                        myNativeADInfo.setSuitableage(tailorAdInformation.getSuitableAge());

                    }
                    unifiedAdDatas.add(myNativeADInfo);
                }
            }
        } catch (Exception e) {

        }
        return unifiedAdDatas;
    }

    /**
     * Same conversion and skipping rules as buildGdtAdInfos, with the ration set to its fixed
     * label and the ad type and logo taken from the IKsNativeAdStub that KSAdapterFactory
     * provides.
     */
    ArrayList buildKsAdInfos(List results,ConfigResponseModel.Config config) {
        ArrayList<MyNativeADInfo> unifiedAdDatas = new ArrayList<>();

        try {
            int count = results.size();
            for (int i = 0; i < count; i++) {

                TailorResultForm tailorResultForm = (TailorResultForm) results.get(i);
                TailorResultForm finalTailorResultForm = (TailorResultForm) results.get(i);
                if (finalTailorResultForm != null && finalTailorResultForm.getAdObject() != null) {
                    TailorUnifiedAdData tailorUnifiedAdData = (TailorUnifiedAdData) tailorResultForm.getAdObject();

                    MyNativeADInfo myNativeADInfo = new MyNativeADInfo();
                    myNativeADInfo.setDesc(tailorUnifiedAdData.getDescription());
                    myNativeADInfo.setIconUrl(tailorUnifiedAdData.getIconUrl());
                    myNativeADInfo.setImgUrl(tailorUnifiedAdData.getImageUrl());
                    myNativeADInfo.setTitle(tailorUnifiedAdData.getTitle());
                    myNativeADInfo.setRation("kuaishou");
                    myNativeADInfo.setAppAd(tailorUnifiedAdData.getIsAppAd() == 1);
                    myNativeADInfo.setOrigin(tailorUnifiedAdData.getAdObject());
                    myNativeADInfo.setmPosition(i + 1);
                    myNativeADInfo.setShow(false);
                    myNativeADInfo.setmBean(config);
                    // The stub is created again for every ad. When the factory returns null, ad
                    // type and logo URL are left unset for that ad while the other fields are
                    // still filled in.
                    IKsNativeAdStub iKsNativeAdStub = KSAdapterFactory.crateIKsNativeAd();
                    if (iKsNativeAdStub != null) {
                        // Ad type 2 marks results whose pattern type equals the stub's material
                        // video type; every other pattern becomes 1.
                        if (tailorUnifiedAdData.getPatternType() == iKsNativeAdStub.getMaterialVideoType()) {
                            myNativeADInfo.setAdtype(2);
                        } else {
                            myNativeADInfo.setAdtype(1);
                        }

                        // The logo URL comes from the stub, given the form's raw ad object rather
                        // than the inner ad object.
                        myNativeADInfo.setAdLogoUrl(iKsNativeAdStub.getAdSourceLogoUrl(finalTailorResultForm.getAdObject(), 1));
                    }
                    // Ecpm and upper price follow the same rule as buildGdtAdInfos: current price
                    // and base price from config.
                    myNativeADInfo.setEcpm(config.getCurrentPirce());

                    myNativeADInfo.setUpperPrice(config.getPrice());
                    TailorAdInformation tailorAdInformation = (TailorAdInformation) tailorUnifiedAdData.getInformation();
                    if (tailorAdInformation != null) {
                        myNativeADInfo.setAppname(tailorAdInformation.getAppName());
                        myNativeADInfo.setAuthorname(tailorAdInformation.getAppDevelop());
                        myNativeADInfo.setPremissionsurl(tailorAdInformation.getPermissionUrl());
                        myNativeADInfo.setPremissiontype(1);
                        myNativeADInfo.setPrivacyAgreement(tailorAdInformation.getPrivacyAgreementUrl());
                        myNativeADInfo.setVersionname(tailorAdInformation.getAppVersionName());
                        myNativeADInfo.setDescriptionurl(tailorAdInformation.getIntroductionInfoUrl());
                        myNativeADInfo.setIcpnumber(tailorAdInformation.getIcpNumber());
                        myNativeADInfo.setSuitableage(tailorAdInformation.getSuitableAge());
                    }
                    unifiedAdDatas.add(myNativeADInfo);
                }
            }


        } catch (Exception e) {

        }

        return unifiedAdDatas;
    }

    /**
     * Converts one raw ad object into a single MyNativeADInfo through
     * IFissionMethodStub.getFissionNativeUnifiedAdForm. A null object or a missing stub gives an
     * empty list, and a null converted result throws inside the try and also gives an empty list.
     */
    private ArrayList buildFissionAdInfos(Object obj,ConfigResponseModel.Config config) {
        ArrayList<MyNativeADInfo> unifiedAdDatas = new ArrayList<>();

        try {
            if (obj != null) {
                IFissionMethodStub iFissionMethodStub = WiFiAdapterFactory.createIFissionMethodStub();
                if (iFissionMethodStub != null) {
                    TailorUnifiedAdData tailorUnifiedAdData = iFissionMethodStub.getFissionNativeUnifiedAdForm(context, obj);

                    MyNativeADInfo myNativeADInfo = new MyNativeADInfo();
                    myNativeADInfo.setDesc(tailorUnifiedAdData.getDescription());
                    myNativeADInfo.setRation("");
                    myNativeADInfo.setImgUrl(tailorUnifiedAdData.getImageUrl());
                    myNativeADInfo.setIconUrl(tailorUnifiedAdData.getIconUrl());
                    myNativeADInfo.setTitle(tailorUnifiedAdData.getTitle());

                    // Unlike buildMobNativeAdInfos, the price here is always scaled by getCbrt()
                    // whatever getCb() is: price 300 at rate 0.5 gives ecpm 150, with 300 kept as
                    // the upper price.
                    int ecpm = (int) (config.getPrice() * (config.getCbrt()));
                    myNativeADInfo.setEcpm(ecpm);
                    myNativeADInfo.setUpperPrice(config.getPrice());
                    myNativeADInfo.setAppAd(tailorUnifiedAdData.isDownload());
                    // The origin is the raw object passed in, not the converted
                    // TailorUnifiedAdData.
                    myNativeADInfo.setOrigin(obj);
                    myNativeADInfo.setmPosition(1);
                    myNativeADInfo.setShow(false);
                    myNativeADInfo.setmBean(config);
                    myNativeADInfo.setAdtype(tailorUnifiedAdData.getPatternType());
                    // The logo URL reuses the ad's icon URL.
                    myNativeADInfo.setAdLogoUrl(tailorUnifiedAdData.getIconUrl());
                    unifiedAdDatas.add(myNativeADInfo);
                }
            }
        } catch (Exception e) {

        }
        return unifiedAdDatas;
    }

    // Reports the click once per ad object, then forwards every click to the listener.
    final void handleAdClick(Object originView, ConfigResponseModel.Config config, NativeKeepListener nativeKeepListener) {
        // All three arguments must be non-null. Otherwise nothing is reported and the listener is
        // not called either.
        if (originView != null && config != null && nativeKeepListener != null) {
            try {
                if (!clickedObjects.contains(originView)) {
                    // The outcome of the click report arrives through onClickBuckle, which sends
                    // event type 3 with one of two status strings depending on isClick.
                    MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                        public void onClickBuckle(boolean isClick) {
                            if (!isClick) {
                                AdEventReporter.reportEvent(context, config, 3, "0");
                            } else {
                                AdEventReporter.reportEvent(context, config, 3, "300");
                            }
                        }
                    });
                    // The key is recorded right after the report is started, without waiting for
                    // onClickBuckle, so a second click is not reported even while the first report
                    // is still pending. If tcAdvertisementClick throws, the key is not recorded
                    // and the next click tries again.
                    clickedObjects.add(originView);
                }
            } catch (Exception e) {

            }
            // Outside the try, so the listener hears every click even when reporting fails.
            nativeKeepListener.onAdClick();
        }
    }

    QumengNativeView qumengHolder;
    QumengNativeView qumengNativeView;
    ICSJADMethodStub csjMethodStub;

    /**
     * Starts the request at once. Results arrive through callback.onResult, whose second argument
     * is the config price at that moment and whose fourth is "0" on success or an error string
     * otherwise. count is used only as the ad space number in the two CSJAdapterFactory branches.
     */
    public BidLoader(Context context, ConfigResponseModel.Config config, NativeKeepListener nativeAdInfoListener,
                     AdRequestCallback callback, AdRequestHandler objectCallback, int count) {
        this.context = context;
        try {
            // The base price is saved as the standby price before any listener can overwrite
            // config price with a returned bid.
            int standbyprice = config.getPrice();
            config.setStandbyPirce(Integer.valueOf(standbyprice));
            // One request form is built from config and then adjusted per branch, for example with
            // the ad space number or draw flag, before being handed to the adapter.
            TailorRequestForm requestForm = AdPriceUtils.buildRequestForm(context, config);
            // Branches are tested in order and the first matching test wins. This one requests
            // template native ads from GDTAdapterFactory.
            if ("".equals(config.getPlatformId())) {
                ITemplateNativeStub mGdtAdapter = GDTAdapterFactory.createITemplateNativeAdapter();
                // A null adapter means the module is unavailable. The config gets failure code
                // -100199, is marked unloaded, and the callback receives an empty code, with no
                // request made. The other branches handle a null adapter the same way.
                if (mGdtAdapter == null) {
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    config.setLoaded(false);
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }
                mGdtAdapter.requestNative(context, requestForm, new TailorAdRequestListener() {
                    @Override
                    public void onAdError(int code, Object message) {
                        // The code and message are turned into text with TailorUtils.getError, and
                        // the numeric code is passed to the callback as a string.
                        try {
                            config.setLoaded(false);
                            config.onFailMessage(code, TailorUtils.getError(code, message));
                            callback.onResult(config, config.getPrice(), 1, code + "");
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAdClick(View view) {
                        // The adapter itself is the click key, so only the first click on any ad
                        // from this adapter is reported.
                        handleAdClick(mGdtAdapter,config,nativeAdInfoListener);
                    }

                    @Override
                    public void onAdClose(Object view) {
                        // The object is cast to View without a check, so a non-View value throws
                        // here.
                        nativeAdInfoListener.onAdClose((View) view);
                    }

                    @Override
                    public void onAdDisplay(Object data) {
                        try {
                            if (data instanceof TailorResultForm) {
                                TailorResultForm mResultForm = (TailorResultForm) data;
                                int price;
                                // A returned bid replaces the config price only when it is
                                // positive and getCb() is 1. With config price 50 and bid 80,
                                // price and current price both become 80 and bidding is flagged; a
                                // bid of 0, or getCb() other than 1, keeps 50 for the exposure.
                                if (mResultForm.getPrice() > 0 && config.getCb() == 1) {
                                    price = (int) mResultForm.getPrice();
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                    config.setBidding(true);
                                } else {
                                    price = config.getPrice();
                                }
                                // The display result's ad object is the View handed to
                                // onAdExposure.
                                View adView = (View) mResultForm.getAdObject();
                                if (objectCallback != null) {
                                    objectCallback.onAdExposure(config, adView, price);
                                }
                                // The display report uses the result's GDT bound data. If that
                                // data is null, the call throws after the exposure callback has
                                // already run, and the exception is swallowed.
                                AdPriceUtils.reportAdDisplay(BidLoader.this.context, config.getSpaceId(), "", mResultForm.getGdtBoundData(),
                                        mResultForm.getGdtBoundData().getTitle(), mResultForm.getGdtBoundData().getDesc(), "", 1);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAdReceived(Object data) {
                        try {
                            // Only a List counts as a response. Any other payload reports "20001"
                            // without clearing the loaded flag.
                            if (data instanceof List) {
                                List lists = (List) data;
                                // The first result provides the stub link and the bid. An empty
                                // list throws IndexOutOfBoundsException here, and the catch turns
                                // it into a "20001" failure.
                                TailorResultForm mResultForm = (TailorResultForm) lists.get(0);
                                mResultForm.setAdObjectStub(mGdtAdapter);
                                config.setLoaded(true);
                                int price = (int) mResultForm.getPrice();
                                if (price > 0 && config.getCb() == 1) {
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                    config.setBidding(true);
                                }
                                List<AdConfigModel> adConfigModelList = new ArrayList<>();
                                int size = lists.size();
                                // Every result with a non-null View becomes an AdConfigModel with
                                // its own price and the config's rate, and each such view's tag is
                                // reset before it is handed on.
                                for (int i = 0; i < size; i++) {
                                    TailorResultForm mResultForm1 = (TailorResultForm) lists.get(i);
                                    View mAdView = (View) mResultForm1.getAdObject();
                                    if (mAdView != null) {
                                        adConfigModelList.add(new AdConfigModel(config.getPlatformId(), mResultForm1.getPrice(), config.getCbrt(), mAdView));
                                        mAdView.setTag("");
                                    }
                                }
                                config.setAdConfigModelList(adConfigModelList);
                                config.setAdstyle(1);
                                // Object, title and description are taken from the first result's
                                // GDT bound data; if that is null the block throws and the failure
                                // path runs even though loaded was already set.
                                config.setObject(mResultForm.getGdtBoundData().getBoundData());
                                config.setAdtitle(mResultForm.getGdtBoundData().getTitle());
                                config.setAddesc(mResultForm.getGdtBoundData().getDesc());
                                // The listener is notified before callback.onResult, and both see
                                // the config already filled with models and the adopted price.
                                nativeAdInfoListener.onAdReceived();
                                callback.onResult(config, config.getPrice(), 1, "0");
                            } else {
                                callback.onResult(config, config.getPrice(), 1, "20001");
                            }
                        } catch (Exception e) {
                            // Any exception in the block lands here and is reported as "20001",
                            // including one thrown by the listener or the callback. A Throwable
                            // from that report is ignored.
                            try {
                                config.setLoaded(false);
                                callback.onResult(config, config.getPrice(), 1, "20001");
                            } catch (Throwable e2) {
                            }
                        }
                    }

                    @Override
                    public void onNoAd(Object code, Object message) {
                        try {
                            config.setLoaded(false);
                            // The code is converted with TailorUtils.convertStringToInt for the
                            // fail message, while the callback gets the raw code as text. A null
                            // code or message throws and is swallowed, so no result is sent.
                            config.onFailMessage(TailorUtils.convertStringToInt(code.toString()), message.toString());
                            callback.onResult(config, config.getPrice(), 1, "" + code);
                        } catch (Exception e) {
                        }
                    }
                });
            } else if ("".equals(config.getPlatformId())) {
                // Requests rendered native ads from GDTAdapterFactory with the ad space number set
                // to 3, and passes the response to GdtRequestListener together with this instance
                // and the callbacks.
                IGDTRenderingStub iRenderingNativeAdapter = GDTAdapterFactory.createIRenderingNativeAdapter();
                if (iRenderingNativeAdapter == null) {
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    config.setLoaded(false);
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }
                requestForm.setAdSpaceNumber(3);
                iRenderingNativeAdapter.requestRendering(context, requestForm, new GdtRequestListener(this,config, callback, nativeAdInfoListener, context,  objectCallback));
            } else if ("kuaishouzxr".equals(config.getPlatformId())) {
                // Requests rendered native ads from KSAdapterFactory and passes the response to
                // KuaishouRequestListener with this instance and the callbacks.
                IKSRenderingStub renderingNativeAdapter = KSAdapterFactory.createIRenderingNativeAdapter();
                if (renderingNativeAdapter == null) {
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    config.setLoaded(false);
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }
                renderingNativeAdapter.requestRendering(context, requestForm, new KuaishouRequestListener(this,config, callback, nativeAdInfoListener, context,  objectCallback));
            } else if ("kuaishou".equals(config.getPlatformId())) {
                // Requests template native ads from KSAdapterFactory through the listener built
                // below.
                ITemplateNativeStub mAdStub = KSAdapterFactory.createITemplateNativeAdapter();
                if (mAdStub == null) {
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    config.setLoaded(false);
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }
                TailorAdRequestListener listener = new TailorAdRequestListener() {
                    public void onAdError(int code, Object message) {
                        try {
                            config.setLoaded(false);
                            config.onFailMessage(code, TailorUtils.getError(code, message));
                            callback.onResult(config, config.getPrice(), 1, code + "");
                        } catch (Exception e) {
                        }
                    }

                    public void onAdReceived(Object data) {
                        try {

                            if (data instanceof List) {
                                List lists = (List) data;

                                // An empty list is reported as a failure explicitly, code -9999
                                // with "20001" to the callback, before get(0) could throw.
                                if (lists.isEmpty()) {
                                    config.setLoaded(false);
                                    config.onFailMessage(-9999, "KsFeedAd array size 0");
                                    callback.onResult(config, config.getPrice(), 1, "20001");
                                    return;
                                }

                                TailorResultForm mResultForm = (TailorResultForm) lists.get(0);
                                View mAdView = null;

                                // Same bid rule as the first template branch, but the bidding flag
                                // is not set here.
                                int price = (int) mResultForm.getPrice();
                                config.setLoaded(true);
                                if (price > 0 && config.getCb() == 1) {
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                    config.setBidding(true);
                                }
                                config.setAdstyle(1);

                                List<AdConfigModel> adConfigModelList = new ArrayList<>();

                                int size = lists.size();

                                // Each non-null View result has its tag reset and becomes a model
                                // with its own price; only the first result's price can change
                                // config.
                                for (int i = 0; i < size; i++) {
                                    TailorResultForm mResultForm1 = (TailorResultForm) lists.get(i);
                                    mAdView = (View) mResultForm1.getAdObject();
                                    if (mAdView != null) {
                                        mAdView.setTag("");
                                        AdConfigModel adConfigModel = new AdConfigModel(config.getPlatformId(), mResultForm1.getPrice(), config.getCbrt(), mAdView);
                                        adConfigModelList.add(adConfigModel);
                                    }
                                }

                                config.setAdConfigModelList(adConfigModelList);

                                nativeAdInfoListener.onAdReceived();

                                callback.onResult(config, config.getPrice(), 1, "0");
                            }

                        } catch (Exception e) {
                            try {
                                config.setLoaded(false);
                                callback.onResult(config, config.getPrice(), 1, "20001");
                            } catch (Throwable e2) {

                            }
                        }
                    }

                    public void onAdDisplay(Object data) {
                        try {

                            if (data instanceof TailorResultForm) {
                                TailorResultForm mResultForm = (TailorResultForm) data;
                                // A bid is adopted for the exposure under the same rule as on
                                // receive; otherwise the exposure reports the current config
                                // price.
                                int price = (int) mResultForm.getPrice();
                                if (price > 0 && config.getCb() == 1) {
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                } else {
                                    price = config.getPrice();
                                }

                                final View adView = (View) mResultForm.getAdObject();


                                // The exposure view is stored on config only when objectCallback
                                // exists, together with the exposure call.
                                if (objectCallback != null) {
                                    config.setADExposureView(adView);
                                    objectCallback.onAdExposure(config, adView, price);
                                }
                                // The display report runs even without objectCallback and carries
                                // no bound data, title or description in this branch.
                                AdPriceUtils.reportAdDisplay(BidLoader.this.context, config.getSpaceId(), "kuaishou", null, "", "", "", 1);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAdClick(View view) {
                        // The clicked view is the key here, so each distinct view is reported
                        // once.
                        handleAdClick(view,config,nativeAdInfoListener);
                    }

                    @Override
                    public void onAdClose(Object view) {
                        // A close payload that is not a View is forwarded as null instead of being
                        // cast.
                        if (view instanceof View){
                            nativeAdInfoListener.onAdClose((View) view);
                        }else {
                            nativeAdInfoListener.onAdClose(null);

                        }

                    }
                };
                mAdStub.requestNative(this.context, requestForm, listener);


            } else if ("toutiao".equals(config.getPlatformId())) {
                // Requests template native ads from CSJAdapterFactory, asking for count as the ad
                // space number.
                ITemplateNativeStub mAdStub = CSJAdapterFactory.createITemplateNativeAdapter();
                if (mAdStub == null) {
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    config.setLoaded(false);
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }
                requestForm.setAdSpaceNumber(count);
                TailorAdRequestListener listener = new TailorAdRequestListener() {
                    public void onAdError(int code, Object message) {
                        try {
                            config.setLoaded(false);
                            config.onFailMessage(code, TailorUtils.getError(code, message));
                            callback.onResult(config, config.getPrice(), 1, code + "");
                        } catch (Exception e) {
                        }
                    }

                    public void onAdClose(Object view) {
                        if (view instanceof View){
                            nativeAdInfoListener.onAdClose((View) view);
                        }else {
                            nativeAdInfoListener.onAdClose(null);

                        }
                    }

                    @Override
                    public void onAdClick(View view) {
                        handleAdClick(view,config,nativeAdInfoListener);

                    }
                    public void onAdReceived(Object data) {
                        try {

                            if (data instanceof List) {
                                List lists = (List) data;

                                // An empty list is reported as failure 20001 before get(0) could
                                // throw.
                                if (lists.isEmpty()) {
                                    config.setLoaded(false);
                                    config.onFailMessage(20001, "[CSJ] requestNative onAdReceived array List null");
                                    callback.onResult(config, config.getPrice(), 1, "20001");
                                    return;
                                }

                                TailorResultForm firstForm = (TailorResultForm) lists.get(0);

                                // Config price follows the first result's bid, without setting the
                                // bidding flag; loaded is set afterwards, and the first ad's title
                                // and description go onto config.
                                int price = (int) firstForm.getPrice();
                                if (price > 0 && config.getCb() == 1) {
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                }
                                config.setLoaded(true);
                                config.setSc(lists.size());

                                // The first ad object must be a TailorUnifiedAdData; a different
                                // type or null throws and ends in the "20001" failure.
                                TailorUnifiedAdData firstAdData = (TailorUnifiedAdData) firstForm.getAdObject();
                                config.setAdtitle(firstAdData.getTitle());
                                config.setAddesc(firstAdData.getDescription());

                                // The level object of the first result is recorded through
                                // DisplayUtil, whatever its value.
                                Object gromoreLeve = firstForm.getAdGromoreLeve();
                                DisplayUtil.recordGromoreLevel(context, gromoreLeve);

                                List<AdConfigModel> adConfigModelList = new ArrayList<>();

                                int size = lists.size();

                                // Forms that are null or lack an ad object are skipped. The View
                                // is the inner ad object of the TailorUnifiedAdData, and each
                                // model carries that form's own price truncated to int, for
                                // example 152.7 becomes 152 when prices are fractional.
                                for (int i = 0; i < size; i++) {
                                    TailorResultForm form = (TailorResultForm) lists.get(i);

                                    if (form != null && form.getAdObject() != null) {

                                        TailorUnifiedAdData adData = (TailorUnifiedAdData) form.getAdObject();
                                        View mAdView = (View) adData.getAdObject();

                                        if (mAdView != null) {
                                            int cardPrice = (int) form.getPrice();
                                            AdConfigModel adConfigModel = new AdConfigModel(config.getPlatformId(), cardPrice, config.getCbrt(), mAdView);
                                            adConfigModelList.add(adConfigModel);
                                        }

                                    }
                                }

                                config.setAdConfigModelList(adConfigModelList);


                                config.setAdstyle(1);

                                nativeAdInfoListener.onAdReceived();


                                callback.onResult(config, config.getPrice(), 1, "0");
                            }

                        } catch (Exception e) {
                            try {
                                config.setLoaded(false);
                                callback.onResult(config, config.getPrice(), 1, "20001");
                            } catch (Throwable e2) {

                            }
                        }
                    }


                    public void onAdDisplay(Object data) {
                        try {

                            if (data instanceof TailorResultForm) {
                                TailorResultForm mResultForm = (TailorResultForm) data;
                                // The exposure price follows the same bid rule as on receive;
                                // without an adopted bid it falls back to config price.
                                int price = (int) mResultForm.getPrice();
                                if (price > 0 && config.getCb() == 1) {
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                } else {
                                    price = config.getPrice();
                                }
                                // Here the exposed view is the inner ad object of the
                                // TailorUnifiedAdData, and the title and description reported come
                                // from it.
                                TailorUnifiedAdData unifiedAdData = (TailorUnifiedAdData) mResultForm.getAdObject();
                                if (objectCallback != null) {
                                    View adView = (View) unifiedAdData.getAdObject();
                                    config.setADExposureView(adView);
                                    objectCallback.onAdExposure(config, adView, price);
                                }
                                AdPriceUtils.reportAdDisplay(BidLoader.this.context, config.getSpaceId(), "toutiao", null, unifiedAdData.getTitle(), unifiedAdData.getDescription(), "", 1);
                            }
                        } catch (Exception e) {

                        }
                    }
                };
                mAdStub.requestNative(this.context, requestForm, listener);


            } else if ("".equals(config.getPlatformId())) {
                // Requests rendered CSJAdapterFactory ads with the draw flag from config and count
                // as the ad space number. The stub is passed on to CsjRenderingRequestListener.
                final ICSJRenderingStub csjRenderingStub = CSJAdapterFactory.createIRenderingNativeAdapter();
                if (csjRenderingStub == null) {
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    config.setLoaded(false);
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }

                requestForm.setAdDraw(config.isCsjdraw());
                requestForm.setAdSpaceNumber(count);

                csjRenderingStub.requestRendering(context, requestForm, new CsjRenderingRequestListener(this,config, callback, csjRenderingStub, context, nativeAdInfoListener,  objectCallback));

            } else if ("".equals(config.getPlatformId())) {
                // Builds a MyNativeManger from the app key and the express width and height
                // truncated to int. The manager is assigned to the field before loadAd runs, and
                // the callbacks below read that field for the ecpm and as click key.
                nativeManager = new MyNativeManger(context, config.getAppKey(), config, (int) config.getExpressWidth(), (int) config.getExpressHigh(), new MyNativeListener() {
                    @Override
                    public void onAdFailed(String s) {
                        try {
                            config.setLoaded(false);
                            // The failure text serves as the fail message and also as the result
                            // code passed to the callback.
                            config.onFailMessage(-9999, s);

                            callback.onResult(config, config.getPrice(), 1, s);
                        } catch (Exception e) {
                        }
                    }
                    @Override
                    public void onADClosed(View view) {

                        nativeAdInfoListener.onAdClose(view);
                    }

                    @Override
                    public void OnAdViewReceived(List list) {
                        try {
                            config.setLoaded(true);
                            // A positive ecpm is adopted only when getCb() is 1, and the adopted
                            // price is also copied to the out price.
                            if (nativeManager.getEcpm() > 0&&  config.getCb()==1) {
                                config.setPrice(nativeManager.getEcpm());
                                config.setCurrentPirce(nativeManager.getEcpm());
                                config.setOutPrice(config.getCurrentPirce());

                            }
                            List<AdConfigModel> adConfigModelList = new ArrayList<>();
                            // Only the first view is used, cast to MobAdView and kept in mobAdView
                            // for onAdDisplay. An empty list or another type throws and reports
                            // "20001".
                            mobAdView = (MobAdView) list.get(0);
                            AdConfigModel adConfigModel = new AdConfigModel(config.getPlatformId(), mobAdView.getPrice(), config.getCbrt(), mobAdView);
                            mobAdView.setTag("");
                            adConfigModelList.add(adConfigModel);

                            config.setAdConfigModelList(adConfigModelList);

                            // Title, description and image URL are read from that same first view.
                            config.setAdtitle(((MobAdView) list.get(0)).getmTitle());
                            config.setAddesc(((MobAdView) list.get(0)).getmDes());
                            config.setAdimageurl(((MobAdView) list.get(0)).getmImageUrl());
                            nativeAdInfoListener.onAdReceived();
                            callback.onResult(config, config.getPrice(), 1, "0");

                        } catch (Exception e) {
                            try {
                                config.setLoaded(false);
                                callback.onResult(config, config.getPrice(), 1, "20001");
                            } catch (Throwable e2) {

                            }
                        }
                    }

                    @Override
                    public void onAdClick() {
                        // The manager is the click key, so only the first click of this request is
                        // reported.
                        handleAdClick(nativeManager,config,nativeAdInfoListener);
                    }

                    @Override
                    public void onAdDisplay() {
                        try {

                            // Exposure first copies price into current price, then reports the
                            // view stored by OnAdViewReceived at that price.
                            config.setCurrentPirce(config.getPrice());
                            if (objectCallback != null) {
                                config.setADExposureView(mobAdView);
                                objectCallback.onAdExposure(config, mobAdView, config.getCurrentPirce());
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAdReceived(List list) {
                        try {
                            config.setLoaded(true);
                            // In this callback a positive ecpm is adopted without checking
                            // getCb().
                            if (nativeManager.getEcpm() > 0) {
                                config.setPrice(nativeManager.getEcpm());
                                config.setCurrentPirce(nativeManager.getEcpm());
                                config.setOutPrice(config.getCurrentPirce());
                            }
                            // Only the first element is converted, with buildMobNativeAdInfos, and
                            // the result goes to the unified view list instead of an AdConfigModel
                            // list.
                            config.setMyUnifiedAdViews(buildMobNativeAdInfos((MobNativeADInfo) list.get(0), config));
                            nativeAdInfoListener.onAdReceived();
                            callback.onResult(config, config.getPrice(), 1, "0");
                        } catch (Exception e) {
                            try {
                                config.setLoaded(false);
                                callback.onResult(config, config.getPrice(), 1, "20001");
                            } catch (Throwable e2) {

                            }
                        }
                    }
                });
                // Starts loading only now, after the field has been set.
                nativeManager.loadAd();
            } else if ("qumeng".equals(config.getPlatformId()) || "qumengzxr".equals(config.getPlatformId())) {
                // Serves both of its platform ids. It prefers HailliangAdapterFactory when
                // TailorUtils.isPusClass finds INIT_HAILIANG_QUMENG_SDK, falls back to
                // QumengAdapterFactory for INIT_QUMENG_SDK, and treats neither as a missing
                // module.
                ITemplateNativeStub templateNativeAdapter = null;
                if (TailorUtils.isPusClass(AdConstant.INIT_HAILIANG_QUMENG_SDK)) {
                    templateNativeAdapter = HailliangAdapterFactory.createITemplateNativeAdapter();
                } else if (TailorUtils.isPusClass(AdConstant.INIT_QUMENG_SDK)) {
                    templateNativeAdapter = QumengAdapterFactory.createITemplateNativeAdapter();
                }
                if (templateNativeAdapter == null) {
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    config.setLoaded(false);
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }
                // The response goes to QumengNativeRequestListener with this instance, the adapter
                // and both callbacks.
                templateNativeAdapter.requestNative(context, requestForm, new QumengNativeRequestListener(this, config,callback, templateNativeAdapter, context,objectCallback, nativeAdInfoListener));

            } else if ("jingdongzxr".equals(config.getPlatformId())) {

                // Requests rendered ads from JDAdapterFactory and passes the response to
                // JdRenderingRequestListener.
                IJDRenderingStub  iRenderingClipAdapter = JDAdapterFactory.createIRenderingNativeAdapter();
                if (iRenderingClipAdapter == null) {
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    config.setLoaded(false);
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }

                iRenderingClipAdapter.requestRendering(context, requestForm, new JdRenderingRequestListener(this, iRenderingClipAdapter, config,
                        context, nativeAdInfoListener, objectCallback, callback));

            } else if ("jingdong".equals(config.getPlatformId())) {

                // Uses the splash template stub from JDAdapterFactory for this placement. The
                // received View is kept in the listener's own adView field for the later exposure.
                ITemplateSplashStub mSplashStub = JDAdapterFactory.createITemplateSplashAdapter();
                if (mSplashStub == null) {
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    config.setLoaded(false);
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }

                mSplashStub.requestSplash(context, requestForm, new TailorAdRequestListener() {
                    private View adView;

                    @Override
                    public void onAdClick() {
                        // The splash stub is the click key, so only the first click is reported.
                        handleAdClick(mSplashStub,config,nativeAdInfoListener);
                    }


                    public void onAdError(int code, Object message) {
                        try {
                            config.setLoaded(false);
                            config.onFailMessage(code, TailorUtils.getError(code, message));
                            callback.onResult(config, config.getPrice(), 1, code + "");
                        } catch (Exception e) {
                        }
                    }

                    public void onAdReceived(Object data) {
                        try {


                            if (data instanceof TailorResultForm) {
                                TailorResultForm mResultForm = (TailorResultForm) data;
                                mResultForm.setAdObjectStub(mSplashStub);
                                int price = (int) mResultForm.getPrice();
                                config.setLoaded(true);
                                if (price > 0 && config.getCb() == 1) {
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                }
                                config.setAdstyle(1);
                                // The view is saved on the listener because onAdDisplay reports
                                // this view, not the display payload's object.
                                this.adView = (View) mResultForm.getAdObject();

                                List<AdConfigModel> adConfigModelList = new ArrayList<>();
                                // The single model uses config.getPrice(), which already holds the
                                // bid if it was adopted.
                                AdConfigModel adConfigModel = new AdConfigModel(config.getPlatformId(), config.getPrice(), config.getCbrt(), adView);
                                adConfigModelList.add(adConfigModel);
                                config.setAdConfigModelList(adConfigModelList);


                                nativeAdInfoListener.onAdReceived();

                                callback.onResult(config, config.getPrice(), 1, "0");
                            }

                        } catch (Exception e) {
                            try {
                                config.setLoaded(false);
                                callback.onResult(config, config.getPrice(), 1, "20001");
                            } catch (Throwable e2) {

                            }
                        }
                    }

                    public void onAdDisplay(Object data) {
                        try {

                            if (data instanceof TailorResultForm) {
                                TailorResultForm mResultForm = (TailorResultForm) data;
                                mResultForm.setAdObjectStub(mSplashStub);
                                int price = (int) mResultForm.getPrice();
                                // Adopts a positive bid when getCb() is 1 and otherwise reports
                                // config price. The view passed is the one saved at receive time,
                                // null if onAdReceived never stored one.
                                if (price > 0 && config.getCb() == 1) {
                                    if (price <= 0) {
                                        price = config.getStandbyPirce();
                                    }
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                } else {
                                    price = config.getPrice();
                                }


                                if (objectCallback != null) {
                                    config.setADExposureView(adView);
                                    objectCallback.onAdExposure(config, adView, price);
                                }
                                AdPriceUtils.reportAdDisplay(context, config.getSpaceId(), "jingdong", null, "", "", "", 1);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            } else if ("ubix".equals(config.getPlatformId())) {
                // Chooses UbixAdapterFactory when INIT_UBIX_SDK is present, else
                // UbudgetAdapterFactory when INIT_UBUDGET_SDK is, and passes the response to
                // QumengRequestListener.
                ITemplateNativeStub templateNativeAdapter = null;
                if (TailorUtils.isPusClass(AdConstant.INIT_UBIX_SDK)) {
                    templateNativeAdapter = UbixAdapterFactory.createINativeAdapter();
                } else if (TailorUtils.isPusClass(AdConstant.INIT_UBUDGET_SDK)) {
                    templateNativeAdapter = UbudgetAdapterFactory.createINativeAdapter();
                }
                if (templateNativeAdapter == null) {
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    config.setLoaded(false);
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }
                templateNativeAdapter.requestNative(context, requestForm, new QumengRequestListener(this, templateNativeAdapter, config, context, nativeAdInfoListener, objectCallback, callback));
            } else if ("".equals(config.getPlatformId())) {
                // Requests rendered ads from HuaweiAdapterFactory and passes the response to
                // HuaweiRequestListener with this instance.
                IRenderingStub mIRenderingAdapter = HuaweiAdapterFactory.createIRenderingNativeAdapter();
                if (mIRenderingAdapter == null) {
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    config.setLoaded(false);
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }
                mIRenderingAdapter.requestRendering(context, requestForm, new HuaweiRequestListener(this, config, callback, mIRenderingAdapter,  nativeAdInfoListener, context, objectCallback));
            } else if ("".equals(config.getPlatformId())) {

                // Requests native ads from BeautyAdapterFactory. This listener has no display
                // callback, so no exposure is reported from here.
                ITemplateNativeStub mNativeAdAdapter = BeautyAdapterFactory.createINativeAdapter();
                if (mNativeAdAdapter == null) {
                    config.setLoaded(false);
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;

                }
                mNativeAdAdapter.requestNative(this.context, requestForm, new TailorAdRequestListener() {
                    public void onAdError(int code, Object message) {
                        try {
                            config.setLoaded(false);
                            // The message is turned into text directly with toString rather than
                            // TailorUtils.getError, so a null message throws inside the try and no
                            // result is sent.
                            config.onFailMessage(code, message.toString());
                            callback.onResult(config, config.getPrice(), 1, code + "");
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAdReceived(Object data) {
                        // A null payload returns before the try, leaving loaded unchanged and
                        // sending no result.
                        if (data == null) {
                            return;
                        }
                        try {
                            if (data instanceof TailorResultForm) {
                                TailorResultForm mResultForm = (TailorResultForm) data;
                                mResultForm.setAdObjectStub(mNativeAdAdapter);
                                config.setLoaded(true);
                                int price = (int) mResultForm.getPrice();
                                if (price > 0 && config.getCb() == 1) {
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                    config.setBidding(true);
                                }
                                List<AdConfigModel> adConfigModelList = new ArrayList<>();
                                Object mAdView = mResultForm.getAdObject();

                                // This model uses the local bid price, which may be 0 or differ
                                // from config price when the bid was not adopted, and the raw ad
                                // object, which need not be a View.
                                AdConfigModel adConfigModel = new AdConfigModel(config.getPlatformId(), price, config.getCbrt(), mAdView);
                                adConfigModelList.add(adConfigModel);
                                config.setAdConfigModelList(adConfigModelList);


                                nativeAdInfoListener.onAdReceived();
                                callback.onResult(config, config.getPrice(), 1, "0");
                            }

                        } catch (Exception e) {
                            try {
                                config.setLoaded(false);
                                callback.onResult(config, config.getPrice(), 1, "20001");
                            } catch (Throwable e2) {

                            }
                        }

                    }

                    // Only passes the call to the base listener.
                    public void onAdLoaded(Object data) {
                        super.onAdLoaded(data);
                    }

                    @Override
                    public void onAdClick() {
                        // The adapter is the click key, so only the first click is reported.
                        handleAdClick(mNativeAdAdapter,config,nativeAdInfoListener);
                    }

                    public void onAdClose(Object view) {
                        if (view instanceof View){
                            nativeAdInfoListener.onAdClose((View) view);
                        }else {
                            nativeAdInfoListener.onAdClose(null);

                        }
                    }
                });
            } else if ("beizi".equals(config.getPlatformId())) {
                // BeiziAdapterFactory is used only when both INIT_BEIZI_SDK and
                // INIT_BEIZI_FUSION_SDK are present. With only the fusion entry
                // BeiziFusionAdapterFactory is used, and with neither the module counts as
                // missing.
                ITemplateNativeStub templateNativeAdapter;
                if (TailorUtils.isPusClass(AdConstant.INIT_BEIZI_SDK) && TailorUtils.isPusClass(AdConstant.INIT_BEIZI_FUSION_SDK)) {
                    templateNativeAdapter = BeiziAdapterFactory.createINativeAdapter();
                } else if (TailorUtils.isPusClass(AdConstant.INIT_BEIZI_FUSION_SDK)) {
                    templateNativeAdapter = BeiziFusionAdapterFactory.createINativeAdapter();
                } else {
                    templateNativeAdapter = null;
                }
                final ITemplateNativeStub beiziStub = templateNativeAdapter;
                if (beiziStub == null) {
                    config.setLoaded(false);
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }
                beiziStub.requestNative(this.context, requestForm, new TailorAdRequestListener() {
                    public void onAdError(int code, Object message) {
                        try {
                            config.setLoaded(false);
                            config.onFailMessage(code, TailorUtils.getError(code, message));
                            callback.onResult(config, config.getPrice(), 1, code + "");
                        } catch (Exception e) {
                        }
                    }

                    public void onAdReceived(Object data) {
                        try {
                            if (data instanceof TailorResultForm) {
                                TailorResultForm mResultForm = (TailorResultForm) data;

                                // The received View goes into the currentView field, which the
                                // exposure later reports.
                                currentView = (View) mResultForm.getAdObject();
                                config.setLoaded(true);

                                int price = (int) mResultForm.getPrice();
                                if (price > 0 && config.getCb() == 1) {
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                }
                                config.setAdstyle(1);
                                List<AdConfigModel> adConfigModelList = new ArrayList<>();
                                // The model uses config.getPrice(), so it carries the bid only if
                                // the bid was adopted.
                                AdConfigModel adConfigModel = new AdConfigModel(config.getPlatformId(), config.getPrice(), config.getCbrt(), currentView);
                                adConfigModelList.add(adConfigModel);
                                config.setAdConfigModelList(adConfigModelList);

                                nativeAdInfoListener.onAdReceived();
                                callback.onResult(config, config.getPrice(), 1, "0");
                            }

                        } catch (Exception e) {
                            try {
                                config.setLoaded(false);
                                callback.onResult(config, config.getPrice(), 1, "20001");
                            } catch (Throwable e2) {

                            }
                        }

                    }

                    public void onAdDisplay(Object data) {
                        try {
                            if (data instanceof TailorResultForm) {
                                TailorResultForm mResultForm = (TailorResultForm) data;
                                mResultForm.setAdObjectStub(beiziStub);
                                int price = (int) mResultForm.getPrice();
                                try {
                                    if (price > 0 && config.getCb() == 1) {
                                        config.setPrice(price);
                                        config.setCurrentPirce(price);
                                    } else {
                                        price = config.getPrice();
                                    }
                                } catch (Exception e) {
                                }
                                if (objectCallback != null) {
                                    // The exposure view stored on config is the display payload's
                                    // object, while onAdExposure receives currentView from the
                                    // receive step.
                                    config.setADExposureView(mResultForm.getAdObject());
                                    objectCallback.onAdExposure(config, currentView, price);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAdClick() {
                        // The stub is the click key, so only the first click is reported.
                        handleAdClick(beiziStub,config,nativeAdInfoListener);
                    }

                    public void onAdClose(Object view) {
                        if (view instanceof View){
                            nativeAdInfoListener.onAdClose((View) view);
                        }else {
                            nativeAdInfoListener.onAdClose(null);

                        }
                    }
                });
            } else if (!"".equals(config.getPlatformId())) {
                if ("".equals(config.getPlatformId())||"".equals(config.getPlatformId())) {
                    // Requests native ads from WiFiAdapterFactory.
                    ITemplateNativeStub mWiFiAdapter = WiFiAdapterFactory.createINativeAdapter();
                    if (mWiFiAdapter == null) {
                        config.setLoaded(false);
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        callback.onResult(config, config.getPrice(), 1, "");
                        return;
                    }
                    // The template switch is read once, set on the request form, and captured for
                    // onAdReceived, which uses it to choose the shape of the stored ads.
                    boolean templateSwitch = config.isTemplatePlatformSwitch();
                    requestForm.setTemplatePlatformSwitch(templateSwitch);
                    mWiFiAdapter.requestNative(context, requestForm, new TailorAdRequestListener() {
                        public void onAdError(int code, Object message) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(code, TailorUtils.getError(code, message));
                                callback.onResult(config, config.getPrice(), 1, code + "");
                            } catch (Exception e) {
                            }
                        }

                        public void onAdDisplay(Object data) {
                            try {
                                if (data instanceof TailorResultForm) {
                                    TailorResultForm mResultForm = (TailorResultForm) data;
                                    int price = (int) mResultForm.getPrice();
                                    try {
                                        if (price > 0 && config.getCb() == 1) {
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                        } else {
                                            price = config.getPrice();
                                        }
                                    } catch (Exception e) {
                                    }
                                    if (objectCallback != null) {
                                        // Only View payloads produce an exposure; other payloads
                                        // are ignored silently.
                                        if (mResultForm.getAdObject() instanceof View) {
                                            View adView = (View) mResultForm.getAdObject();
                                            config.setADExposureView(adView);
                                            objectCallback.onAdExposure(config, adView, price);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onAdClick(View view) {
                            // The adapter is the click key, so only the first click is reported.
                            handleAdClick(mWiFiAdapter,config,nativeAdInfoListener);
                        }

                        public void onAdClose(Object view) {
                            // The object is cast to View without a check.
                            nativeAdInfoListener.onAdClose((View) view);
                        }

                        public void onAdReceived(Object data) {
                            try {
                                if (data instanceof TailorResultForm) {
                                    TailorResultForm mResultForm = (TailorResultForm) data;

                                    int price = (int) mResultForm.getPrice();
                                    if (price > 0 && config.getCb() == 1) {
                                        config.setPrice(price);
                                        config.setCurrentPirce((int)price);
                                    }
                                    config.setLoaded(true);

                                    // When ChannelFreemeControl.isDaltato returns true and the
                                    // template switch is off, the ad goes through
                                    // buildFissionAdInfos into the unified view list and no
                                    // AdConfigModel list is set. In the other cases a single
                                    // AdConfigModel wraps the raw ad object at config price.
                                    if (ChannelFreemeControl.isDaltato("")) {
                                        if (!templateSwitch) {

                                            config.setMyUnifiedAdViews(buildFissionAdInfos(mResultForm.getAdObject(), config));

                                        } else {
                                            List<AdConfigModel> adConfigModelList = new ArrayList<>();
                                            AdConfigModel adConfigModel = new AdConfigModel(config.getPlatformId(), config.getPrice(), config.getCbrt(), mResultForm.getAdObject());
                                            adConfigModelList.add(adConfigModel);
                                            config.setAdConfigModelList(adConfigModelList);
                                        }
                                    } else {
                                        List<AdConfigModel> adConfigModelList = new ArrayList<>();
                                        AdConfigModel adConfigModel = new AdConfigModel(config.getPlatformId(), config.getPrice(), config.getCbrt(), mResultForm.getAdObject());
                                        adConfigModelList.add(adConfigModel);
                                        config.setAdConfigModelList(adConfigModelList);
                                    }
                                    nativeAdInfoListener.onAdReceived();
                                    callback.onResult(config, config.getPrice(), 1, "0");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onResult(config, config.getPrice(), 1, "20001");
                                } catch (Throwable e2) {

                                }
                            }
                        }
                    });
                }
            } else {
                // Final fallback when no earlier test matches. It requests native ads from
                // OctopusAdapterFactory under the same listener contract.
                ITemplateNativeStub mOctopusAdapter = OctopusAdapterFactory.createINativeAdapter();
                if (mOctopusAdapter == null) {
                    config.setLoaded(false);
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    callback.onResult(config, config.getPrice(), 1, "");
                    return;
                }
                mOctopusAdapter.requestNative(context, requestForm, new TailorAdRequestListener() {
                    public void onAdError(int code, Object message) {
                        try {
                            config.setLoaded(false);
                            config.onFailMessage(code, TailorUtils.getError(code, message));
                            callback.onResult(config, config.getPrice(), 1, code + "");
                        } catch (Exception e) {
                        }
                    }

                    public void onAdDisplay(Object data) {
                        try {
                            if (data instanceof TailorResultForm) {
                                TailorResultForm mResultForm = (TailorResultForm) data;
                                int price = (int) mResultForm.getPrice();
                                if (price > 0 && config.getCb() == 1) {
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                } else {
                                    price = config.getPrice();
                                }
                                if (objectCallback != null) {
                                    // As in the previous branch, only View payloads produce an
                                    // exposure.
                                    if (mResultForm.getAdObject() instanceof View) {
                                        View nativeAdView = (View) mResultForm.getAdObject();
                                        config.setADExposureView(nativeAdView);
                                        objectCallback.onAdExposure(config, nativeAdView, price);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAdClick() {
                        // The adapter is the click key, so only the first click is reported.
                        handleAdClick(mOctopusAdapter,config,nativeAdInfoListener);
                    }

                    public void onAdClose(Object view) {
                        // The object is cast to View without a check.
                        nativeAdInfoListener.onAdClose((View) view);
                    }

                    public void onAdReceived(Object data) {
                        try {
                            if (data instanceof TailorResultForm) {
                                TailorResultForm mResultForm = (TailorResultForm) data;
                                // The stub is linked on receive only; the display callback does
                                // not set it.
                                mResultForm.setAdObjectStub(mOctopusAdapter);
                                int price = (int) mResultForm.getPrice();
                                if (price > 0 && config.getCb() == 1) {
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                }
                                config.setLoaded(true);
                                // The ad object is cast to View here, so a non-View payload throws
                                // and ends in "20001", while onAdDisplay just skips such payloads.
                                View nativeAdView = (View) mResultForm.getAdObject();
                                List<AdConfigModel> adConfigModelList = new ArrayList<>();
                                AdConfigModel adConfigModel = new AdConfigModel(config.getPlatformId(), config.getPrice(), config.getCbrt(), nativeAdView);
                                adConfigModelList.add(adConfigModel);
                                config.setAdConfigModelList(adConfigModelList);
                                nativeAdInfoListener.onAdReceived();
                                callback.onResult(config, config.getPrice(), 1, "0");
                            }
                        } catch (Exception e) {
                            try {
                                config.setLoaded(false);
                                callback.onResult(config, config.getPrice(), 1, "20001");
                            } catch (Throwable e2) {
                            }

                        }
                    }
                });
            }

        } catch (Exception e) {
            // Catches exceptions thrown while the constructor builds the form or picks and calls
            // an adapter. It reports them with the code AdPriceUtils.toErrorCode returns for
            // "8305", the exception message, and an empty result code.
            config.setLoaded(false);
            config.onFailMessage(AdPriceUtils.toErrorCode("8305"), "request error: " + e.getMessage());
            callback.onResult(config, config.getPrice(), 1, "");
        }
    }

}
