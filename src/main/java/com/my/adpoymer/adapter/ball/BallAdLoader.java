/*
 * Fills in the config from an OpEntry and, when a random roll passes, asks one ad adapter chosen
 * by the entry's type for an ad, then shows or renders what comes back. The constructor does all
 * the work: it sets the config fields, builds the shared TailorRequestForm and calls one private
 * loader, so the form exists before any loader reads it. Each loader gets its adapter from a
 * factory and returns quietly if that is null. It answers the adapter's listener callbacks by
 * reporting events through AdEventReporter, and interstitial display also updates per-space values
 * in AdPreferenceStore.
 */
package com.my.adpoymer.adapter.ball;

import android.content.Context;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.QumengAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKSRenderingStub;
import com.my.adpoymer.ad.tailor.template.ITemplateInsertStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.manager.MyCustomControl;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.OpEntry;
import com.my.adpoymer.util.AdPreferenceStore;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.NativeAdRenderer;

import java.util.List;

// Reported event codes: 11 received, 20 displayed, 30 clicked, 1 failed.
public class BallAdLoader {
    /**
     * Set only when a native load returns a non-empty list, so it stays null on every other path.
     */
    private NativeAdRenderer adView;
    private ConfigResponseModel.Config config;
    private Context context;
    private TailorRequestForm requestForm;
    /**
     * The switch reads this only after it is overwritten from getSyt, so the default of 1 never
     * decides which loader runs.
     */
    private int adType = 1;
    /**
     * Holds the ad from the interstitial-with-close path so that the later onAdClose callback can
     * pass the same object to destroyObject.
     */
    private Object adObject;

    public BallAdLoader(Context context, ConfigResponseModel.Config config, OpEntry opEntry) {
        this.config = config;
        this.context = context;
        // The Config is changed in place, so the caller's object carries these ids and the request
        // time afterwards, whether or not a load follows.
        this.config.setAppId(opEntry.getPisai());
        this.config.setAdSpaceId(opEntry.getPissi());
        this.config.setAdqingqiuTime(System.currentTimeMillis());
        this.adType = opEntry.getSyt();
        // roll falls in 0..99 because Math.random() is in [0,1), and the load happens only when
        // getPisr() exceeds it. For example, pisr 30 passes for rolls 0 to 29, which is 30 of the
        // 100 values; pisr 0 never loads, and any pisr of 100 or more always loads.
        int roll = (int) (Math.random() * 100);
        if (opEntry.getPisr() > roll) {
            // The form is built only on a passing roll, and every loader sends it with its
            // request, so it must be filled before the switch.
            this.requestForm = new TailorRequestForm();
            this.requestForm.setAppId(config.getAppId());
            this.requestForm.setAppKey(config.getAppKey());
            this.requestForm.setAdRequestId(config.getAdSpaceId());
            this.requestForm.setControl(MyCustomControl.getInstance());
            // Types other than 1, 2, 3, 4 and 11 match no case, so nothing is requested even
            // though the roll passed.
            switch (adType) {
                case 1:
                    loadGdtNative(opEntry.getXxln());
                    break;
                case 2:
                    loadKsInterstitialWithClose();
                    break;
                case 3:
                    loadKsNative(opEntry.getXxln());
                    break;
                case 4:
                    loadKsInterstitial();
                    break;
                case 11:
                    loadQumengInterstitial();
                    break;
            }
        }
    }

    /**
     * Requests native ads from the GDT adapter and renders a received list, passing xxln through
     * unchanged to NativeAdRenderer. Any exception thrown while creating or starting the request
     * is swallowed, so such a failure reports no event.
     */
    private void loadGdtNative(int xxln) {
        try {
            final IGDTRenderingStub adapter = GDTAdapterFactory.createIRenderingNativeAdapter();
            // With no adapter, nothing is requested and no event is reported.
            if (adapter == null) {
                return;
            }
            adapter.requestRendering(context, requestForm, new TailorAdRequestListener() {
                @Override
                public void onAdReceived(Object model) {
                    // A model that is not a List is ignored without any report.
                    if (model instanceof List) {
                        List<Object> list = (List<Object>) model;
                        if (!list.isEmpty()) {
                            // The number of received ads is stored with setSc before the received
                            // report, so the config already holds it when reportEvent is called.
                            config.setSc(list.size());
                            AdEventReporter.reportEvent(
                                    context,
                                    config,
                                    11,
                                    "0",
                                    null);
                            // This path passes an empty string where the KS native path passes its
                            // own label. The renderer is created and bound only after the received
                            // event has been sent.
                            adView = new NativeAdRenderer(
                                    context,
                                    config,
                                    "",
                                    list,
                                    xxln
                                    );
                            adView.bindAd();
                        } else {
                            // An empty list counts as a failure and is reported with the fixed
                            // code 20001.
                            AdEventReporter.reportEvent(
                                    context,
                                    config,
                                    1,
                                    "20001",
                                    null);
                        }
                    }
                }

                @Override
                public void onNoAd(Object err, Object thirdChannel) {
                    // err is turned into text by string concatenation, so a null err is reported
                    // as the text "null".
                    AdEventReporter.reportEvent(
                            context,
                            config,
                            1,
                            err + "",
                            null);
                }

            });

        } catch (Exception ex) {
        }
    }

    /**
     * Follows the same flow as loadGdtNative against the KS native adapter. Errors arrive through
     * onAdError and are turned into text by TailorUtils.getError instead of through onNoAd.
     */
    private void loadKsNative(int xxln) {
        try {
            final IKSRenderingStub adapter = KSAdapterFactory.createIRenderingNativeAdapter();
            if (adapter == null) {
                return;
            }

            adapter.requestRendering(context, requestForm, new TailorAdRequestListener() {

                @Override
                public void onAdError(int arg1, Object arg2) {
                    AdEventReporter.reportEvent(
                            context,
                            config,
                            1,
                            TailorUtils.getError(arg1, arg2),
                            null);
                }

                @Override
                public void onAdReceived(Object model) {
                    if (model instanceof List) {
                        List<Object> list = (List<Object>) model;
                        if (!list.isEmpty()) {
                            config.setSc(list.size());
                            AdEventReporter.reportEvent(
                                    context,
                                    config,
                                    11, "0", null);
                            // The label kuaishouzxr goes to the renderer in place of the empty
                            // string the GDT path uses.
                            adView = new NativeAdRenderer(context,
                                    config,
                                    "kuaishouzxr",
                                    list,
                                    xxln
                                    );
                            adView.bindAd();
                        } else {
                            AdEventReporter.reportEvent(
                                    context,
                                    config,
                                    1,
                                    "20001",
                                    null);
                        }
                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Requests a KS template interstitial and shows it as soon as it arrives. Unlike the other
     * loaders, this path sends no received event, only display, click and failure events.
     */
    private void loadKsInterstitial() {
        try {
            final ITemplateInsertStub adapter = KSAdapterFactory.createITemplateInsertAdapter();
            if (adapter == null) {
                return;
            }

            adapter.requestInsert(context, requestForm, new TailorAdRequestListener() {
                @Override
                public void onAdReceived(Object listener) {
                    // An ad is shown only for a TailorResultForm with a non-null ad object; any
                    // other result, including one of the wrong type, falls through to the failure
                    // report below.
                    if (listener instanceof TailorResultForm) {
                        TailorResultForm resultForm = (TailorResultForm) listener;
                        final Object object = resultForm.getAdObject();
                        if (object != null) {
                            // The return skips the failure report once the ad has been handed to
                            // showInsert.
                            adapter.showInsert(object, null);
                            return;
                        }
                    }
                    AdEventReporter.reportEvent(context,
                            config,
                            1,
                            "20001", null);
                }

                @Override
                public void onAdError(int arg1, Object arg2) {
                    AdEventReporter.reportEvent(context,
                            config,
                            1,
                            TailorUtils.getError(arg1, arg2), null);
                }

                @Override
                public void onAdClick() {
                    AdEventReporter.reportEvent(context,
                            config,
                            30,
                            "0", null);
                }

                @Override
                public void onAdDisplay() {

                    AdEventReporter.reportEvent(context,
                            config,
                            20,
                            "0", null);

                    // On display, the counter stored under the space id as a string key goes up by
                    // one, and the display time is stored under "dis" plus the same id. For
                    // example, space id 42 with a stored count of 3 becomes 4 under key "42", and
                    // the time goes to "dis42".
                    AdPreferenceStore.putInt(context, config.getSpaceId() + "", AdPreferenceStore.getInt(context, config.getSpaceId() + "") + 1);
                    AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Requests a KS template interstitial like loadKsInterstitial but keeps the ad in the adObject
     * field so it can be destroyed when the ad closes. The no-argument onAdReceived sends the
     * received event, and the one-argument form shows the ad.
     */
    private void loadKsInterstitialWithClose() {
        try {
            final ITemplateInsertStub adapter = KSAdapterFactory.createITemplateInsertAdapter();
            if (adapter == null) {
                return;
            }
            adapter.requestInsert(context, requestForm, new TailorAdRequestListener() {
                @Override
                public void onAdReceived() {
                    AdEventReporter.reportEvent(context, config, 11, "0", null);
                }

                @Override
                public void onAdReceived(Object listener) {
                    if (listener instanceof TailorResultForm) {
                        TailorResultForm resultForm = (TailorResultForm) listener;
                        // Stored in the field rather than a local because onAdClose runs in a
                        // later callback and needs the same object.
                        adObject = resultForm.getAdObject();
                        adapter.showInsert(adObject, null);
                    }
                }

                @Override

                public void onAdClick() {
                    AdEventReporter.reportEvent(context, config, 30, "0", null);
                }

                @Override
                public void onAdDisplay() {
                    AdEventReporter.reportEvent(context, config, 20, "0", null);
                    AdPreferenceStore.putInt(context, config.getSpaceId() + "", AdPreferenceStore.getInt(context, config.getSpaceId() + "") + 1);
                    AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());
                }

                // The ad is released through the adapter only if a result form has already set
                // adObject.
                @Override
                public void onAdClose() {
                    if (adObject != null)
                        adapter.destroyObject(adObject);
                }

                @Override
                public void onNoAd(Object err, Object thirdChannel) {
                    AdEventReporter.reportEvent(context, config, 1, err + "", null);
                }
            });

        } catch (Exception ex) {

        }
    }

    /**
     * Requests a Qumeng template interstitial and shows it on arrival. Unlike the other loaders it
     * has no try/catch, so an exception from the factory or from the request propagates out of the
     * constructor.
     */
    private void loadQumengInterstitial() {
        final ITemplateInsertStub adapter = QumengAdapterFactory.createITemplateInsertAdapter();
        if (adapter == null) {
            return;
        }
        adapter.requestInsert(context, requestForm, new TailorAdRequestListener() {
            @Override
            public void onAdReceived(Object listener) {
                if (listener instanceof TailorResultForm) {
                    final TailorResultForm resultForm = (TailorResultForm) listener;
                    // The received event is sent as soon as a result form arrives, before the ad
                    // object is checked, so a null object still counts as received but shows
                    // nothing.
                    AdEventReporter.reportEvent(
                            context,
                            config,
                            11,
                            "0",
                            null);
                    Object object = resultForm.getAdObject();
                    if (object != null) {
                        adapter.showInsert(object, null);
                    }
                }
            }

            // Errors are left to the base listener's handler, and no failure event is reported
            // here.
            @Override
            public void onAdError(int arg1, Object arg2) {
                super.onAdError(arg1, arg2);
            }

            @Override
            public void onAdClick() {
                AdEventReporter.reportEvent(
                        context,
                        config,
                        30,
                        "0",
                        null);
            }

            @Override
            public void onAdDisplay() {
                AdEventReporter.reportEvent(
                        context,
                        config,
                        20,
                        "0",
                        null);
                // Updates the same per-space display counter and timestamp keys as the KS
                // interstitial paths.
                AdPreferenceStore.putInt(context, config.getSpaceId() + "", AdPreferenceStore.getInt(context, config.getSpaceId() + "") + 1);
                AdPreferenceStore.putLong(context, "dis" + config.getSpaceId(), System.currentTimeMillis());
            }

        });
    }
}
