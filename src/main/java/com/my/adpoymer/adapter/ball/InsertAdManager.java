/*
 * Loads one interstitial-style ad for a channel and style chosen by the OpEntry, reports its
 * lifecycle events, and shows it when renderInto is called. loadAd must run first: it resets
 * per-load results, copies ids into the shared config, applies a percentage gate and dispatches on
 * getSyt() to one of six request methods. Each method asks an adapter factory for a stub and
 * registers an anonymous listener. On success most listeners store their result in a field and
 * call callback.onAdReceived, and renderInto later shows whichever stored result is set. The CSJ
 * path instead shows its ad as soon as it arrives, and display callbacks update per-space counters
 * in AdPreferenceStore.
 */
package com.my.adpoymer.adapter.ball;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKSRenderingStub;
import com.my.adpoymer.ad.tailor.template.ITemplateInsertStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.interfaces.AdInsertCallback;
import com.my.adpoymer.manager.MyCustomControl;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.OpEntry;
import com.my.adpoymer.util.AdPreferenceStore;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.NativeAdRenderer;

import java.util.List;

/**
 * One shared instance. Every loadAd replaces config, context, callback and the request form, and
 * clears result fields from earlier loads, so renderInto shows only results of the latest load.
 */
public class InsertAdManager {

    /**
     * Rebuilt by each loadAd that passes the gate; the request methods read it, so they depend on
     * loadAd having set it first.
     */
    private TailorRequestForm requestForm;
    /**
     * 渠道类型，取自 OpEntry.getSyt()
     */
    private int adType = 1;
    private ConfigResponseModel.Config config;
    private Context context;
    /**
     * Shared by the KS insert, Qumeng and CSJ paths, so a later load on any of them replaces the
     * stub an earlier one set; loadAd does not reset it.
     */
    private ITemplateInsertStub insertStub;
    /**
     * Built by the two rendering paths from the whole result list; renderInto shows it and
     * dismissHandler dismisses it.
     */
    private NativeAdRenderer adView;
    /**
     * Replaced on each loadAd, so a listener from an earlier request that fires later calls the
     * newest callback.
     */
    private AdInsertCallback callback;
    /**
     * Taken from getPissi() in loadAd; the listeners write it back into config before each report.
     */
    private String adSpaceId;
    /**
     * Declared volatile so that the double-checked getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile InsertAdManager instance;
    /**
     * Set only by the KS insert path, and shown through insertStub by showCachedInsert.
     */
    private TailorResultForm renderResult;
    /**
     * Kept apart from insertStub; onAdClose and dismissHandler use it together with gdtResult to
     * destroy the GDT ad object.
     */
    private ITemplateInsertStub gdtInsertStub;
    private TailorResultForm gdtResult;
    /**
     * Set by the Qumeng path and destroyed through insertStub when that ad closes.
     */
    private TailorResultForm qumengResult;

    private void requestKsInsert() {
        try {
            //Step1:创建快手AdapterFactory
            insertStub = KSAdapterFactory.createITemplateInsertAdapter();
            // A null stub returns silently, so the callback gets neither onAdReceived nor
            // onAdFailed for this load; the other request methods do the same.
            if (insertStub == null) {
                return;
            }
            //Step2:请求插屏广告信息
            insertStub.requestInsert(context, requestForm, new TailorAdRequestListener() {
                @Override
                public void onAdClick() {
                    // Writing adSpaceId back before each report makes the report carry this load's
                    // space id even if config's value was changed after loadAd.
                    config.setAdSpaceId(adSpaceId); //点击
                    AdEventReporter.reportEvent(context, config, 30, "0", null);
                }

                @Override
                public void onAdClose() {
                    callback.onAdDismiss();
                }

                @Override
                public void onAdDisplay() {
                    config.setAdSpaceId(adSpaceId);
                    AdEventReporter.reportEvent(context, config, 20, "0", null);
                    // A display increments two per-space counters, under insert plus getSpaceId()
                    // and fre plus getSpaceId(), so a stored count of 2 becomes 3, and it records
                    // the display time under dis plus getSpaceId().
                    AdPreferenceStore.putInt(context, "insert" + config.getSpaceId(), 1 + AdPreferenceStore.getInt(context, "insert" + config.getSpaceId()));
                    AdPreferenceStore.putInt(context, "fre" + config.getSpaceId(), 1 + AdPreferenceStore.getInt(context, "fre" + config.getSpaceId()));
                    AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());
                }

                @Override
                public void onAdError(int code, Object errorMessage) {
                    config.setAdSpaceId(adSpaceId);
                    AdEventReporter.reportEvent(context, config, 1, TailorUtils.getError(code, errorMessage), null);
                    callback.onAdFailed();
                }

                @Override
                public void onAdReceived(Object response) {
                    if (response instanceof List) {
                        List<TailorResultForm> results = (List<TailorResultForm>) response;
                        // An empty list fails the callback first and then reports code 1 with
                        // 20001.
                        if (results.isEmpty()) {
                            callback.onAdFailed();
                            config.setAdSpaceId(adSpaceId);
                            AdEventReporter.reportEvent(context, config, 1, "20001", null);
                        } else {
                            // Only the first result is kept, and renderInto shows it later through
                            // showCachedInsert.
                            renderResult = results.get(0);
                            config.setAdSpaceId(adSpaceId);
                            AdEventReporter.reportEvent(context, config, 11, "0", null);
                            callback.onAdReceived();
                        }
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    private void requestQumengInsert() {
        //Step1:创建趣盟AdapterFactory
        insertStub = QumengAdapterFactory.createITemplateInsertAdapter();
        if (insertStub == null) {
            return;
        }
        //Step2:请求插屏广告信息
        insertStub.requestInsert(context, requestForm, new TailorAdRequestListener() {
            @Override
            public void onAdClick() {
                config.setAdSpaceId(adSpaceId); //点击
                AdEventReporter.reportEvent(context, config, 30, "0", null);
            }

            @Override
            public void onAdClose() {
                // The null check covers a close that arrives without a stored result; nulling
                // insertStub afterwards stops renderInto from showing this Qumeng ad again.
                if (qumengResult != null) {
                    Object object = qumengResult.getAdObject();
                    insertStub.destroyObject(object);
                }
                insertStub = null;
                callback.onAdDismiss();
            }

            @Override
            public void onAdDisplay() {
                config.setAdSpaceId(adSpaceId);
                AdEventReporter.reportEvent(context, config, 20, "0", null);
                // Unlike the KS and GDT insert display handlers, this one updates only the fre and
                // dis keys and not insert.
                AdPreferenceStore.putInt(context, "fre" + config.getSpaceId(), 1 + AdPreferenceStore.getInt(context, "fre" + config.getSpaceId()));
                AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());
            }

            @Override
            public void onAdError(int code, Object errorMessage) {
                callback.onAdFailed();
                config.setAdSpaceId(adSpaceId);
                // errorMessage must be non-null here because toString() is called on it; the
                // reported text comes from AdPriceUtils.parseErrorCode.
                AdEventReporter.reportEvent(context, config, 1, AdPriceUtils.parseErrorCode(errorMessage.toString()), null);
            }

            @Override
            public void onAdReceived(Object response) {
                if (response instanceof TailorResultForm) {
                    qumengResult = (TailorResultForm) response;
                    config.setAdSpaceId(adSpaceId);
                    AdEventReporter.reportEvent(context, config, 11, "0", null);
                    callback.onAdReceived();
                }
            }
        });
    }

    private void showCachedInsert() {
        try {
            // Both fields must be set: renderResult comes only from the KS insert path, and
            // insertStub is the stub used to show it; any exception from showInsert is swallowed
            // with no callback.
            if (insertStub != null && renderResult != null) {
                insertStub.showInsert(renderResult.getAdObject(), null);
            }
        } catch (Exception e) {

        }
    }

    private void requestCsjInsert() {
        //Step1:创建穿山甲AdapterFactory
        insertStub = CSJAdapterFactory.createITemplateInsertAdapter();
        if (insertStub == null) {
            return;
        }
        // Captured in a final local so the listener shows the ad through this request's stub even
        // if a later load reassigns insertStub.
        final ITemplateInsertStub csjStub = insertStub;

        // Only the CSJ path sets a 300 by 300 express size on the form; the other paths leave the
        // new form's size untouched.
        requestForm.setAdExpressWidth(300);
        requestForm.setAdExpressHeight(300);
        //Step2:请求插屏广告信息
        insertStub.requestInsert(context, requestForm, new TailorAdRequestListener() {
            @Override
            public void onAdReceived(Object response) {
                if (response instanceof TailorResultForm) {
                    TailorResultForm result = (TailorResultForm) response;
                    config.setAdSpaceId(adSpaceId);
                    AdEventReporter.reportEvent(context, config, 11, "0", null);
                    Object adObject = result.getAdObject();
                    // Shown at once, before callback.onAdReceived, and nothing is stored for
                    // renderInto.
                    csjStub.showInsert(adObject, null);
                    callback.onAdReceived();
                }
            }

            @Override
            public void onAdError(int code, Object errorMessage) {
                callback.onAdFailed();
                config.setAdSpaceId(adSpaceId);
                // The reported error text is the numeric code alone; errorMessage is not used.
                AdEventReporter.reportEvent(context, config, 1, code+"", null);
            }
        });
    }

    private void requestGdtInsert () {
        try {
            //Step1:创建广点通AdapterFactory
            gdtInsertStub = GDTAdapterFactory.createITemplateInsertAdapter();
            if (gdtInsertStub == null) {
                return;
            }

            //Step2:请求插屏广告信息
            gdtInsertStub.requestInsert(context, requestForm, new TailorAdRequestListener() {

                // The fill report comes from the no-argument onAdReceived; the variant with a
                // response stores the result for renderInto and then notifies the callback.
                @Override
                public void onAdReceived() {
                    config.setAdSpaceId(adSpaceId);
                    AdEventReporter.reportEvent(context, config, 11, "0", null);
                }

                @Override
                public void onAdReceived(Object response) {
                    if (response instanceof TailorResultForm) {
                        gdtResult = (TailorResultForm) response;
                        callback.onAdReceived();
                    }
                }

                @Override
                public void onAdClick() {
                    config.setAdSpaceId(adSpaceId);
                    AdEventReporter.reportEvent(context, config, 30, "0", null);
                    try {
                        // A click clears every pending message on dismissHandler, so a queued
                        // what-1 dismiss no longer closes the ad after the click.
                        dismissHandler.removeCallbacksAndMessages(null);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onAdClose() {
                    // Destroys the GDT object before the dismiss callback; with no stored result
                    // only the callback runs.
                    if (gdtResult != null) {
                        gdtInsertStub.destroyObject(gdtResult.getAdObject());
                    }
                    callback.onAdDismiss();
                }

                @Override
                public void onAdDisplay() {
                    config.setAdSpaceId(adSpaceId);
                    AdEventReporter.reportEvent(context, config, 20, "0", null);
                    AdPreferenceStore.putInt(context, "insert" + config.getSpaceId(), 1 + AdPreferenceStore.getInt(context, "insert" + config.getSpaceId()));
                    AdPreferenceStore.putInt(context, "fre" + config.getSpaceId(), 1 + AdPreferenceStore.getInt(context, "fre" + config.getSpaceId()));
                    AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());
                }

                @Override
                public void onNoAd(Object error, Object message) {
                    config.setAdSpaceId(adSpaceId);
                    AdEventReporter.reportEvent(context, config, 1, error + "", null);
                    callback.onAdFailed();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * level comes from entry.getXxln() and is passed unchanged to NativeAdRenderer.
     */
    private void requestKsRendering(int level) {
        try {
            //Step1:创建快手AdapterFactory
            IKSRenderingStub stub = KSAdapterFactory.createIRenderingNativeAdapter();
            if (stub == null) {
                return;
            }
            //Step2:请求渲染广告信息
            stub.requestRendering(context, requestForm, new TailorAdRequestListener() {

                @Override
                public void onAdReceived(Object response) {
                    if (response instanceof List) {
                        List results = (List) response;
                        if (results.isEmpty()) {
                            callback.onAdFailed();
                            config.setAdSpaceId(adSpaceId);
                            AdEventReporter.reportEvent(context, config, 1, "20001", null);
                        } else {
                            // sc records the full count and the whole list goes to the renderer,
                            // so with 3 results sc is 3 and all three are handed over, unlike the
                            // KS insert path, which keeps only the first.
                            config.setSc(results.size());
                            config.setAdSpaceId(adSpaceId);
                            adView = new NativeAdRenderer(context, config, "kuaishouzxr",
                                    results, level, callback);
                            AdEventReporter.reportEvent(context, config, 11, "0", null);
                            callback.onAdReceived();
                        }
                    }
                }

                @Override
                public void onAdError(int code, Object errorMessage) {
                    callback.onAdFailed();
                    config.setAdSpaceId(adSpaceId);
                    AdEventReporter.reportEvent(context, config, 1, TailorUtils.getError(code, errorMessage), null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static InsertAdManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (InsertAdManager.class) {
                if (instance == null)
                    instance = new InsertAdManager();
            }
        }
        return instance;
    }

    /**
     * 渲染请求
     */
    private void requestGdtRendering (int level) {
        try {
            //Step1:创建广点通AdapterFactory
            IGDTRenderingStub stub = GDTAdapterFactory.createIRenderingNativeAdapter();
            if (stub == null) {
                return;
            }
            //Step2:请求渲染广告信息
            stub.requestRendering(context, requestForm, new TailorAdRequestListener() {

                @Override
                public void onAdReceived(Object response) {
                    if (response instanceof List) {
                        List results = (List) response;
                        if (results.isEmpty()) {
                            // This empty-list report runs before adSpaceId is written back, so it
                            // uses whatever space id config holds at that moment.
                            AdEventReporter.reportEvent(context, config, 1, "20001", null);
                            callback.onAdFailed();
                        } else {
                            config.setSc(results.size());
                            config.setAdSpaceId(adSpaceId);
                            AdEventReporter.reportEvent(context, config, 11, "0", null);
                            adView = new NativeAdRenderer(context, config, "zxr",
                                    results, level, callback);
                            callback.onAdReceived();
                        }
                    }

                }

                @Override
                public void onNoAd(Object error, Object message) {
                    config.setAdSpaceId(adSpaceId);
                    AdEventReporter.reportEvent(context, config, 1, error + "", null);
                    callback.onAdFailed();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Returns right after starting the request; results arrive later through the listeners, which
     * read the fields set here.
     */
    public void loadAd (Context inContext, ConfigResponseModel.Config inconfig, OpEntry entry, AdInsertCallback callback) {
        this.config = inconfig;
        this.context = inContext;
        this.callback = callback;
        // The stubs insertStub and gdtInsertStub survive across loads, but with these results
        // cleared renderInto shows nothing from them until a new result arrives.
        renderResult = null;
        gdtResult = null;
        qumengResult = null;
        adView = null;
        adSpaceId = entry.getPissi();
        this.config.setAppId(entry.getPisai());
        this.config.setAdSpaceId(entry.getPissi());
        adType = entry.getSyt();
        this.config.setAdqingqiuTime(System.currentTimeMillis());
        // Same percentage gate as a draw from 0 to 99: a getPisr() of 40 lets the r values 0 to 39
        // through, which is 40 in 100. When the gate fails, config has already been changed and no
        // callback is called.
        int r = (int) (Math.random() * 100);
        if (entry.getPisr() <= r) {
            return;
        }
        //封装request
        requestForm = new TailorRequestForm();
        requestForm.setAppId(this.config.getAppId());
        requestForm.setAppKey(this.config.getAppKey());
        requestForm.setAdRequestId(this.config.getAdSpaceId());
        requestForm.setControl(MyCustomControl.getInstance());
        // Codes 1 and 3 request native rendering from GDT and KS, 2 and 4 their insert stubs, 5
        // the CSJ insert, and 11 the Qumeng insert; any other code sends nothing and calls no
        // callback.
        if (adType == 1) {
            requestGdtRendering(entry.getXxln());
        }else if(adType == 2){
            requestGdtInsert();
        }else if(adType == 3){
            requestKsRendering(entry.getXxln());
        }else if(adType == 4){
            requestKsInsert();
        }else if(adType == 5){
            requestCsjInsert();
        }else if(adType == 11){
            requestQumengInsert();
        }
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that creates the singleton. A
     * message with what 1 dismisses the native renderer, destroys any stored GDT object and
     * reports dismissal; other messages are ignored.
     */
    Handler dismissHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (adView != null)
                    adView.dismiss();
                if (gdtInsertStub != null && gdtResult != null) {
                    gdtInsertStub.destroyObject(gdtResult.getAdObject());
                }
                // This uses the callback from the latest loadAd, so such a message needs loadAd to
                // have run first.
                callback.onAdDismiss();
            }
        }
    };

    /**
     * 展示已加载的广告
     */
    public void renderInto(ViewGroup parent) {
        // Empties the parent first; none of the show calls below take the parent as an argument.
        parent.removeAllViews();
        // Each following check shows one stored result, and each request path fills only its own
        // field, so normally one branch runs per load.
        if (gdtInsertStub != null) {
            if (gdtResult != null) {
                gdtInsertStub.showInsert(gdtResult.getAdObject(), null);
            }
        }
        // showCachedInsert also needs insertStub to be non-null before it shows renderResult.
        if (renderResult != null) {
            showCachedInsert();
        }
        if (adView != null) {
            adView.show();
        }
        if (insertStub != null) {
            if (qumengResult != null) {
                insertStub.showInsert(qumengResult.getAdObject(), null);
            }
        }
    }

}
