/*
 * Runs one banner ad request for a single config entry and reports the result as a bid. The
 * constructor picks an adapter by comparing the config's platform id, sends the request form built
 * by AdPriceUtils, and hands the outcome to the AdRequestCallback through onBidResult. In most
 * branches a missing adapter fails at once, a received ad is stored on the config with loaded set
 * to true and a price that may replace the configured one, and an error sets loaded to false with
 * a failure message and code. The config is the state shared by all steps, the KeepListener
 * receives received, display, click and close events, and the optional AdRequestHandler is told
 * about displays. Clicks go through reportClick, which keeps a list of ad objects so the click
 * event is reported once per object.
 */
package com.my.adpoymer.adapter.bidding;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.manager.factory.BeiziAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.BeiziFusionAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.HailliangAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.HuaweiAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKSRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.qm.IQMRenderingStub;
import com.my.adpoymer.ad.tailor.template.ITemplateBannerStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.edimob.interfaces.MyBannerListener;
import com.my.adpoymer.edimob.manager.MobAdEntrance;
import com.my.adpoymer.edimob.manager.MyBannerManager;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdRequestHandler;
import com.my.adpoymer.interfaces.KeepListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.view.AdEventReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * All work starts in the constructor; the instance then stays reachable only through the listeners
 * it registers, which use its context, click list and banner manager.
 */
public class BidRequestTask {

    /**
     * Kept so reportClick and the listener bodies can report events and build views after the
     * constructor has returned.
     */
    private final Context context;
    /**
     * Raw list checked with contains, so ad objects are matched by equals; entries are only added,
     * never removed, so it grows by one per distinct clicked ad for as long as this task lives.
     */
    private final  List clickedObjects = new ArrayList<>();
    /**
     * A field rather than a local because the listener passed to the MyBannerManager constructor
     * refers to the manager, and an anonymous class cannot read a local variable inside that
     * variable's own initializer.
     */
    private MyBannerManager bannerManager;

    // Reports the click event only once per ad object, but forwards every click to the listener
    private void reportClick(Object ad, ConfigResponseModel.Config config , KeepListener showListener) {
        // If any argument is null nothing happens at all, and the listener is not told about the
        // click either.
        if (ad != null && config != null && showListener != null) {
            try {
                if (!clickedObjects.contains(ad)) {
                    // Passes the config's getTc() value; when the callback fires, event 3 is
                    // reported with "300" if its boolean is true and "0" otherwise.
                    MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                        @Override
                        public void onClickBuckle(boolean b) {
                            AdEventReporter.reportEvent(context,config, 3, b?"300":"0");
                        }
                    });
                    // Added only after tcAdvertisementClick returns, so if that call throws the
                    // object stays off the list and a later click tries to report it again.
                    clickedObjects.add(ad);
                }
            } catch (Exception ignored) {
            }
            // Outside the try, so the listener hears about every click even when reporting the
            // event threw.
            showListener.onAdClick();
        }
    }


    public BidRequestTask(Context context, ConfigResponseModel.Config config, KeepListener showListener, AdRequestCallback callback, AdRequestHandler ecpHandler) {
        this.context = context;
        try {
            // The configured price is copied to the standby value before anything else, because
            // the branches below may overwrite the price with the ecpm returned by the bid.
            config.setStandbyPirce( config.getPrice());
            TailorRequestForm form = AdPriceUtils.createRequestForm(context, config);
            // The container width is copied from the config onto the request form so the adapter
            // can size the banner.
            form.setContainerMeasuredWidth(config.getContainerMeasuredWidth());
           // First branch: a GDT template banner requested through ITemplateBannerStub, with a
           // listener that handles received, no-ad, click, display, close and error events.
           if ("".equals(config.getPlatformId())) {
                ITemplateBannerStub iBannerAdapter = GDTAdapterFactory.createITemplateBannerAdapter();
                // Fail-fast block repeated in every adapter branch: failure code -100199, loaded
                // set to false, a bid result with an empty code string, then return so no request
                // is sent.
                if (iBannerAdapter == null) {
                    config.onFailMessage(-100199, "not Module Loading ad failed");
                    config.setLoaded(false);
                    callback.onBidResult(config, config.getPrice(), 1, "");
                    return;
                }
                iBannerAdapter.requestBanner(context, form, new TailorAdRequestListener() {
                    @Override
                    public void onAdReceived(Object o) {
                        try {
                            if (o instanceof TailorResultForm) {
                                TailorResultForm resultForm = (TailorResultForm) o;
                                // The adapter that produced the result is stored on the result
                                // form, which is then kept on the config, so the form carries its
                                // adapter with it.
                                resultForm.setAdObjectStub(iBannerAdapter);
                                // The cast truncates: a price of 152.9 becomes 152, and any price
                                // below 1 becomes 0 and is ignored by the check below.
                                int ecpm = (int) resultForm.getPrice();
                                config.setLoaded(true);
                                config.setObject(resultForm);
                                // The bid price replaces the configured one only when ecpm is
                                // above 0 and getCb() returns 1; for example ecpm 152 with getCb()
                                // 1 sets price and current price to 152 and marks bidding, while
                                // getCb() 0 keeps the configured price, which is what the callback
                                // then reports.
                                if (ecpm > 0 && config.getCb() == 1) {
                                    config.setPrice(ecpm);
                                    config.setCurrentPirce(ecpm);
                                    config.setBidding(true);
                                }
                                // The show listener is notified before the bid result is sent; a
                                // payload that is not a TailorResultForm produces neither call in
                                // this branch.
                                showListener.onAdReceived();
                                callback.onBidResult(config, config.getPrice(), 1, "0");
                            }
                        } catch (Exception e) {
                            // The try above also covers the listener and callback calls, so an
                            // exception from either ends here with loaded false and code "20001";
                            // the inner Throwable catch keeps that second attempt from throwing
                            // out of the listener.
                            try {
                                config.setLoaded(false);
                                callback.onBidResult(config, config.getPrice(), 1, "20001");
                            } catch (Throwable e2) {
                            }
                        }

                    }

                    @Override
                    public void onNoAd(Object o, Object o1) {
                        try {
                            config.setLoaded(false);
                            // The failure code is parsed from the first argument's string form and
                            // the message is the second argument's string form; a null argument
                            // throws here, is swallowed, and no bid result is sent.
                            config.onFailMessage(TailorUtils.convertStringToInt(o.toString()), o1.toString());
                            callback.onBidResult(config, config.getPrice(), 1, o + "");
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAdClick() {
                        // Clicks are keyed on the adapter object, and each branch creates one
                        // adapter per task, so the click event is reported at most once per task.
                        reportClick(iBannerAdapter, config, showListener);
                    }

                    @Override
                    public void onAdDisplay(Object o) {
                        try {
                            if (o instanceof TailorResultForm) {
                                TailorResultForm resultForm = (TailorResultForm) o;
                                int ecpm = (int) resultForm.getPrice();
                                // Unlike onAdReceived, display updates the price whenever ecpm is
                                // above 0, without checking getCb().
                                if (ecpm > 0) {
                                    config.setPrice(ecpm);
                                    config.setCurrentPirce(ecpm);
                                }
                                if (ecpHandler != null) {
                                    // The ad object is cast to View; if it is not a View the
                                    // ClassCastException is caught below and
                                    // showListener.onAdDisplay is skipped.
                                    View view = (View) resultForm.getAdObject();
                                    // Receives the config price after the update above, so a
                                    // display ecpm of 200 is passed as 200 even if the received
                                    // price was different.
                                    ecpHandler.onDisplay(config, view, config.getPrice());
                                }
                                showListener.onAdDisplay("");
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAdClose() {
                        showListener.onAdClose();
                    }

                    @Override
                    public void onAdError(int i, Object o) {
                        try {
                            config.setLoaded(false);
                            // The message comes from TailorUtils.getError for this code and
                            // payload, and the code is sent as text, so code 5 becomes "5".
                            config.onFailMessage(i, TailorUtils.getError(i, o));
                            callback.onBidResult(config, config.getPrice(), 1, i + "");
                        } catch (Exception e) {
                        }
                    }
                });
                return;
            }
            else if (!"".equals(config.getPlatformId())) {
                if ("".equals(config.getPlatformId())) {
                    // GDT rendering adapter; this listener overrides only onNoAd and onAdReceived.
                    IGDTRenderingStub iBannerAdapter = GDTAdapterFactory.createIRenderingBannerAdapter();
                    if (iBannerAdapter == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onBidResult(config, config.getPrice(), 1, "");
                        return;
                    }
                    iBannerAdapter.requestRendering(context, form, new TailorAdRequestListener() {
                        @Override
                        public void onNoAd(Object o, Object o1) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(TailorUtils.convertStringToInt(o.toString()), o1.toString());
                                callback.onBidResult(config, config.getPrice(), 1, o + "");
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onAdReceived(Object o) {
                            try {
                                if (o instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) o;
                                    resultForm.setAdObjectStub(iBannerAdapter);
                                    int ecpm = (int) resultForm.getPrice();
                                    config.setLoaded(true);
                                    if (ecpm > 0 && config.getCb() == 1) {
                                        config.setPrice(ecpm);
                                        config.setCurrentPirce(ecpm);
                                        config.setBidding(true);
                                    }
                                    config.setObject(resultForm);
                                    showListener.onAdReceived();
                                    callback.onBidResult(config, config.getPrice(), 1, "0");
                                } else {
                                    config.setLoaded(false);
                                    callback.onBidResult(config, config.getPrice(), 1, "20001");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onBidResult(config, config.getPrice(), 1, "20001");
                                } catch (Throwable e2) {
                                }
                            }
                        }
                    });
                    return;
                }
                else if ("kuaishouzxr".equals(config.getPlatformId())) {
                    IKSRenderingStub iBannerAdapter = KSAdapterFactory.createIRenderingBannerAdapter();
                    if (iBannerAdapter == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onBidResult(config, config.getPrice(), 1, "");
                        return;
                    }
                    iBannerAdapter.requestRendering(context, form, new TailorAdRequestListener() {
                        @Override
                        public void onAdError(int i, Object o) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(i, TailorUtils.getError(i, o));
                                callback.onBidResult(config, config.getPrice(), 1, i + "");
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onAdReceived(Object o) {
                            try {
                                if (o instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) o;
                                    resultForm.setAdObjectStub(iBannerAdapter);
                                    // Loaded is set before the price check here; the outcome
                                    // matches the other branches because nothing reads it in
                                    // between.
                                    config.setLoaded(true);
                                    int ecpm = (int) resultForm.getPrice();
                                    if (ecpm > 0 && config.getCb() == 1) {
                                        config.setPrice(ecpm);
                                        config.setCurrentPirce(ecpm);
                                        config.setBidding(true);
                                    }
                                    config.setObject(resultForm);
                                    showListener.onAdReceived();
                                    callback.onBidResult(config, config.getPrice(), 1, "0");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onBidResult(config, config.getPrice(), 1, "20001");
                                } catch (Throwable e2) {
                                }
                            }
                        }
                    });
                    return;
                }
                else if ("toutiao".equals(config.getPlatformId())) {
                    ITemplateBannerStub iBannerAdapter = CSJAdapterFactory.createITemplateBannerAdapter();
                   if (iBannerAdapter == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onBidResult(config, config.getPrice(), 1, "");
                        return;
                    }
                    iBannerAdapter.requestBanner(context, form, new TailorAdRequestListener() {
                        @Override
                        public void onAdError(int i, Object o) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(i, TailorUtils.getError(i, o));
                                callback.onBidResult(config, config.getPrice(), 1, i + "");
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onAdReceived(Object o) {
                            try {
                                if (o instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) o;
                                    resultForm.setAdObjectStub(iBannerAdapter);
                                    int ecpm = (int) resultForm.getPrice();
                                    if (ecpm > 0 && config.getCb() == 1) {
                                        config.setPrice(ecpm);
                                        config.setCurrentPirce(ecpm);
                                        config.setBidding(true);
                                    }
                                    // The result's getAdGromoreLeve value is handed to
                                    // DisplayUtil.handleGromoreLevel before the config is marked
                                    // loaded, so if that call throws the catch reports "20001" and
                                    // the config is never marked loaded.
                                    Object object = resultForm.getAdGromoreLeve();
                                    DisplayUtil.handleGromoreLevel(context, object);
                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    showListener.onAdReceived();
                                    callback.onBidResult(config, config.getPrice(), 1, "0");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onBidResult(config, config.getPrice(), 1, "20001");
                                } catch (Throwable e2) {
                                }
                            }
                        }
                    });
                    return;
                }
                else {
                    if ("".equals(config.getPlatformId())) {
                        // CSJ rendering adapter; its handling matches the toutiao branch,
                        // including the getAdGromoreLeve step.
                        ICSJRenderingStub iBannerAdapter = CSJAdapterFactory.createIRenderingBannerAdapter();
                        if (iBannerAdapter == null) {
                            config.onFailMessage(-100199, "not Module Loading ad failed");
                            config.setLoaded(false);
                            callback.onBidResult(config, config.getPrice(), 1, "");
                            return;
                        }
                        iBannerAdapter.requestRendering(context, form, new TailorAdRequestListener() {
                            @Override
                            public void onAdError(int i, Object o) {
                                try {
                                    config.setLoaded(false);
                                    config.onFailMessage(i, TailorUtils.getError(i, o));
                                    callback.onBidResult(config, config.getPrice(), 1, i + "");
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onAdReceived(Object o) {
                                try {
                                    if (o instanceof TailorResultForm) {
                                        TailorResultForm resultForm = (TailorResultForm) o;
                                        resultForm.setAdObjectStub(iBannerAdapter);
                                        int ecpm = (int) resultForm.getPrice();
                                        if (ecpm > 0 && config.getCb() == 1) {
                                            config.setPrice(ecpm);
                                            config.setCurrentPirce(ecpm);
                                            config.setBidding(true);
                                        }
                                        Object object = resultForm.getAdGromoreLeve();
                                        DisplayUtil.handleGromoreLevel(context, object);
                                        config.setLoaded(true);
                                        config.setObject(resultForm);
                                        showListener.onAdReceived();
                                        callback.onBidResult(config, config.getPrice(), 1, "0");
                                    }
                                } catch (Exception e) {
                                    try {
                                        config.setLoaded(false);
                                        callback.onBidResult(config, config.getPrice(), 1, "20001");
                                    } catch (Throwable e2) {
                                    }
                                }
                            }
                        });
                        return;
                    }
                    else if ("".equals(config.getPlatformId())) {
                            // The entrance singleton is initialised with the application context
                            // cast to Application before the manager is created.
                            MobAdEntrance.getInstance().init((Application) context.getApplicationContext());
                            // The manager gets the config's app key, app id, ad space id and uid
                            // plus 0; its listener methods read the bannerManager field assigned
                            // on this line.
                            bannerManager = new MyBannerManager(context, config.getAppKey(), config.getAppId(), config.getAdSpaceId(), config.getUid(), 0, new MyBannerListener() {
                                @Override
                                public void onAdReady(String s) {
                                    try {
                                        config.setLoaded(true);
                                        // In this path the config object is the MyBannerManager
                                        // itself, not a TailorResultForm.
                                        config.setObject(bannerManager);
                                        // getEcpm is used without the int cast the adapter
                                        // branches apply, and neither current price nor bidding is
                                        // set when the ad is ready.
                                        if (bannerManager.getEcpm() > 0 && config.getCb() == 1) {
                                            config.setPrice(bannerManager.getEcpm());
                                        }
                                        showListener.onAdReceived();
                                        callback.onBidResult(config, config.getPrice(), 1, "0");
                                    } catch (Exception e) {
                                        try {
                                            config.setLoaded(false);
                                            callback.onBidResult(config, config.getPrice(), 1, "20001");
                                        } catch (Throwable e2) {
                                        }
                                    }
                                }

                                @Override
                                public void onAdClick(String s) {
                                    reportClick(bannerManager, config, showListener);
                                }

                                @Override
                                public void onAdDisplay(String s) {
                                    try {
                                        if (ecpHandler != null) {
                                            // The handler receives the manager's own ecpm rather
                                            // than the config price, along with the banner view
                                            // from the manager.
                                            ecpHandler.onDisplay(config, bannerManager.getBannerview(), bannerManager.getEcpm());
                                        }
                                        showListener.onAdDisplay("");
                                        // Current price is set only after the show listener has
                                        // been notified, so during onAdDisplay it still holds its
                                        // earlier value.
                                        config.setCurrentPirce(config.getPrice());
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onAdClose(String s) {
                                    showListener.onAdClose();
                                }

                                @Override
                                public void onAdFailed(String s) {
                                    try {
                                        config.setLoaded(false);
                                        // A fixed code of -9999 is used, and the text from the
                                        // manager serves both as the failure message and as the
                                        // bid result code.
                                        config.onFailMessage(-9999, s);
                                        callback.onBidResult(config, config.getPrice(), 1, s);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            // Loading starts only after the field is assigned, so callbacks that
                            // arrive after this call can read the manager.
                            bannerManager.loadAd();
                            return;
                    }
                      else {
                        // Ids equal to "qumeng" or "qumengzxr" share one rendering path.
                        if ("qumeng".equals(config.getPlatformId()) || "qumengzxr".equals(config.getPlatformId())) {
                            IQMRenderingStub iQMRenderingStub = null;
                            // The Hailliang factory is tried first when its class check passes,
                            // the Qumeng factory only otherwise; if neither check passes the stub
                            // stays null and the fail-fast block below runs.
                            if(TailorUtils.isPusClass(AdConstant.INIT_HAILIANG_QUMENG_SDK)){
                                iQMRenderingStub = HailliangAdapterFactory.createIQMRenderingBannerAdapter();
                            }else if(TailorUtils.isPusClass(AdConstant.INIT_QUMENG_SDK)) {
                                iQMRenderingStub = QumengAdapterFactory.createIQMRenderingBannerAdapter();
                            }
                            // The anonymous listener cannot capture iQMRenderingStub because it is
                            // assigned more than once, so a final copy is made for it.
                            final IQMRenderingStub qmStub = iQMRenderingStub;
                           if (iQMRenderingStub == null) {
                                config.onFailMessage(-100199, "not Module Loading ad failed");
                                config.setLoaded(false);
                                callback.onBidResult(config, config.getPrice(), 1, "");
                                return;
                            }
                            iQMRenderingStub.requestRendering(context, form, new TailorAdRequestListener() {
                                @Override
                                public void onAdError(int i, Object o) {
                                    try {
                                        config.setLoaded(false);
                                        config.onFailMessage(i, TailorUtils.getError(i, o));
                                        callback.onBidResult(config, config.getPrice(), 1, i + "");
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onAdReceived(Object o) {
                                    try {
                                        if (o instanceof TailorResultForm) {
                                            TailorResultForm resultForm = (TailorResultForm) o;
                                            resultForm.setAdObjectStub(qmStub);
                                            int ecpm = (int) resultForm.getPrice();
                                            config.setLoaded(true);
                                            if(ecpm>0&&config.getCb() == 1) {
                                                config.setPrice(ecpm);
                                                config.setCurrentPirce(ecpm);
                                                config.setBidding(true);
                                            }
                                            config.setObject(resultForm);
                                            showListener.onAdReceived();
                                            // The render drawing type is set after the show
                                            // listener is notified and before the bid result is
                                            // sent.
                                            config.setRenderDrawingType("");
                                            callback.onBidResult(config, config.getPrice(), 1, "0");
                                        } else {
                                            config.setLoaded(false);
                                            callback.onBidResult(config, config.getPrice(), 1, "20001");
                                        }
                                    } catch (Exception e) {
                                        try {
                                            config.setLoaded(false);
                                            callback.onBidResult(config, config.getPrice(), 1, "20001");
                                        } catch (Throwable e2) {
                                        }
                                    }
                                }
                            });
                            return;
                        }
                        else if ("beizi".equals(config.getPlatformId())) {
                            ITemplateBannerStub iBannerAdapter = null;
                            // With both Beizi classes present the Beizi factory is used; with only
                            // the fusion class the fusion factory is used; with only the plain
                            // Beizi class the adapter stays null and the request fails.
                            if(TailorUtils.isPusClass(AdConstant.INIT_BEIZI_SDK)&&TailorUtils.isPusClass(AdConstant.INIT_BEIZI_FUSION_SDK)){
                                iBannerAdapter = BeiziAdapterFactory.createIBannerAdapter();
                            }else if(TailorUtils.isPusClass(AdConstant.INIT_BEIZI_FUSION_SDK)) {
                                iBannerAdapter = BeiziFusionAdapterFactory.createIBannerAdapter();
                            }
                            // A final copy for the listener, for the same capture reason as
                            // qmStub.
                            final ITemplateBannerStub beiziStub = iBannerAdapter;
                            if (iBannerAdapter == null) {
                                config.setLoaded(false);
                                config.onFailMessage(-100199, "not Module Loading ad failed");
                                callback.onBidResult(config, config.getPrice(), 1, "");
                                return;
                            }
                            iBannerAdapter.requestBanner(context, form, new TailorAdRequestListener() {
                                @Override
                                public void onAdReceived(Object o) {
                                    try {
                                        if (o instanceof TailorResultForm) {
                                            TailorResultForm resultForm = (TailorResultForm) o;
                                            resultForm.setAdObjectStub(beiziStub);
                                            config.setLoaded(true);
                                            int ecpm = (int) resultForm.getPrice();
                                            if(ecpm>0&&config.getCb() == 1) {
                                                config.setPrice(ecpm);
                                                config.setCurrentPirce(ecpm);
                                                config.setBidding(true);
                                            }
                                            config.setObject(resultForm);
                                            // This path alone creates a wrap-content FrameLayout
                                            // and stores it on the config as the container layout.
                                            FrameLayout bannerContainer = new FrameLayout(context);
                                            bannerContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                            config.setContainerLayout(bannerContainer);
                                            showListener.onAdReceived();
                                            callback.onBidResult(config, config.getPrice(), 1, "0");
                                        }
                                    } catch (Exception e) {
                                        try {
                                            config.setLoaded(false);
                                            callback.onBidResult(config, config.getPrice(), 1, "20001");
                                        } catch (Throwable e2) {
                                        }
                                    }
                                }

                                @Override
                                public void onAdClick() {
                                    reportClick(beiziStub, config, showListener);
                                }

                                @Override
                                public void onAdClose() {
                                    showListener.onAdClose();
                                }

                                @Override
                                public void onAdDisplay(Object o) {
                                    try {
                                        if (o instanceof TailorResultForm) {
                                            TailorResultForm resultForm = (TailorResultForm) o;
                                            int ecpm = (int) resultForm.getPrice();
                                            // The current price is set to the display ecpm
                                            // whatever its value, including 0, while the config
                                            // price is left as it was.
                                            config.setCurrentPirce(ecpm);
                                            if (ecpHandler != null) {
                                                // No view is passed to the handler in this branch;
                                                // only the config and the display ecpm.
                                                ecpHandler.onDisplay(config, null, ecpm);
                                            }
                                            showListener.onAdDisplay("");
                                        }
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onAdError(int i, Object o) {
                                    try {
                                        config.setLoaded(false);
                                        // Errors here notify the show listener as a failure and
                                        // send the bid result, but set no failure message on the
                                        // config.
                                        showListener.onAdFailed(i + "");
                                        callback.onBidResult(config, config.getPrice(), 1, i + "");
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            return;
                        }
                        else if ("".equals(config.getPlatformId())) {
                            // Huawei template banner adapter; this listener overrides only
                            // display, click, error and close, and no else follows, so an id that
                            // matches none of the comparisons leaves the constructor without any
                            // callback.
                            ITemplateBannerStub iBannerAdapter = HuaweiAdapterFactory.createIBannerAdapter();
                            if (iBannerAdapter == null) {
                                config.onFailMessage(-100199, "not Module Loading ad failed");
                                config.setLoaded(false);
                                callback.onBidResult(config, config.getPrice(), 1, "");
                                return;
                            }
                            iBannerAdapter.requestBanner(context, form, new TailorAdRequestListener() {
                                @Override
                                public void onAdDisplay() {
                                    showListener.onAdDisplay("");
                                }

                                @Override
                                public void onAdClick() {
                                    reportClick(iBannerAdapter, config,showListener);
                                }

                                @Override
                                public void onAdError(int i, Object o) {
                                    try {
                                        config.setLoaded(false);
                                        showListener.onAdFailed(i + "");
                                        // A fixed message is stored instead of one derived from
                                        // the error payload.
                                        config.onFailMessage(i, "loading ad failed");
                                        callback.onBidResult(config, config.getPrice(), 1, i + "");
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onAdClose() {
                                    showListener.onAdClose();
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Listener bodies catch their own exceptions, so this handles failures raised while
            // the constructor itself runs, such as building the request form or calling a factory.
            config.setLoaded(false);
            // The exception message is appended as is, so an exception with no message gives
            // "request error: null".
            config.onFailMessage(AdPriceUtils.parseCode("8305"),"request error: " + e.getMessage());
            // Sent with an empty code string, like the fail-fast blocks.
            callback.onBidResult(config, config.getPrice(), 1, "");
        }
    }
}
