/*
 * Starts one splash ad load for a single ConfigResponseModel.Config and turns the ad source's
 * callbacks into state on that config plus calls on an AdRequestCallback and an AdEventListener.
 * All work happens in the constructor. When getAt() is 2 the load goes to BiddingAdRequest.
 * Otherwise the platform id picks an adapter factory and either a template splash stub, started by
 * one shared call at the end, or a rendering stub or MySplashManager, each of which starts its own
 * request and returns. Clicks from every branch pass through reportAdClick, which reports each ad
 * object once.
 */
package com.my.adpoymer.adapter.bidding;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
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
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.jd.IJDRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKSRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.qm.IQMRenderingStub;
import com.my.adpoymer.ad.tailor.template.ITemplateSplashStub;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.edimob.interfaces.MySplashListener;
import com.my.adpoymer.edimob.manager.MobAdEntrance;
import com.my.adpoymer.edimob.manager.MySplashManager;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.edimob.model.edimob.OptimizeObject;
import com.my.adpoymer.interfaces.AdEventListener;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdSecondaryListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.SplashReceivedData;
import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.util.LogUtil;
import com.my.adpoymer.view.AdEventReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor issues the request itself, so there is no separate start call. The three fields
 * are shared by every anonymous listener this instance registers, so one instance handles the
 * events of exactly one config's load.
 */
public class BiddingRequest {
    /**
     * Set only by the constructor. It is read later by reportAdClick when it reports click events,
     * so it must be assigned before any listener can fire.
     */
    private Context context;
    /**
     * Holds every ad object whose click has already been sent through
     * MyLibraryUril.tcAdvertisementClick. Lookups use contains(), which compares with equals().
     * The list only grows for the life of this instance.
     */
    private final List clickedObjects = new ArrayList();
    /**
     * A field rather than a local because the MySplashListener created inside the MySplashManager
     * constructor call reads it in onAdClick and onAdReceived. Java does not let a local variable
     * be read inside its own initializer, but a field can be, and by the time those callbacks run
     * it holds the manager.
     */
    private MySplashManager splashManager;

    /**
     * Counts a click at most once per ad object but forwards every click to the listener. Each
     * branch passes its own stub or manager as adObject, so all clicks on one loaded ad share one
     * key. The first click reports through tcAdvertisementClick, and later clicks on the same
     * object skip that report but still reach eventListener.onAdClick.
     */
    private void reportAdClick(Object adObject, ConfigResponseModel.Config config, AdEventListener eventListener) {
        // If any argument is null, the method returns before eventListener.onAdClick, so that
        // click is dropped entirely and not just left unreported.
        if (adObject == null || config == null || eventListener == null)
            return;
        try {
            // Example: three clicks on the same template stub give one tcAdvertisementClick call
            // and three onAdClick calls.
            if (!clickedObjects.contains(adObject)) {
                // The tc value from the config goes to the library call. Its listener turns the
                // boolean from onClickBuckle into an event report of type 3 for this config.
                MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
                    @Override
                    public void onClickBuckle(boolean b) {
                        // A false result reports the string "0" and a true result reports "300".
                        // In both cases the event type is 3 and the same config is used.
                        if (!b) {
                            AdEventReporter.reportEvent(context, config, 3, "0");
                        } else {
                            AdEventReporter.reportEvent(context, config, 3, "300");
                        }
                    }
                });
                // The object is recorded only after tcAdvertisementClick returns. If that call
                // throws, the catch skips this add, so the next click on the same object tries the
                // report again.
                clickedObjects.add(adObject);
            }
        } catch (Exception e) {

        }
        // This sits outside the try, so the listener hears about the click even when reporting
        // failed or the object was already counted.
        eventListener.onAdClick();
    }

    /**
     * Used only for the getAt() == 2 (interstitial) and 6 (rewarded video) path. It hands the whole load to BiddingAdRequest. That class
     * receives the AdRequestCallback directly and so reports load results itself, while this
     * method only maps the display-side events onto the AdEventListener.
     */
    private void requestSplashAd(Context context, ConfigResponseModel.Config config, AdRequestCallback callback, AdEventListener eventListener) {
        // A null config returns without calling the callback, so the caller gets no load result
        // for it.
        if (config == null) {
            return;
        }

        // The conversion status flag is set before BiddingAdRequest is built, so it is already
        // true for anything that class reads from the config during construction.
        config.setAdConversionStatus(true);
        try {
            // The third constructor argument is passed as null. Each AdSecondaryListener method
            // forwards to the matching AdEventListener call, with onAdDismiss mapped to onAdClose.
            new BiddingAdRequest(context, config, null, callback, new AdSecondaryListener() {
                @Override
                public void onAdReceived() {
                    eventListener.onAdReceived();
                }

                @Override
                public void onAdDisplay() {
                    // On display, the stored price becomes the current price before the listener
                    // is told, so listeners reading the current price see the value at display
                    // time.
                    config.setCurrentPirce(config.getPrice());
                    eventListener.onAdDisplay("");
                }

                @Override
                public void onAdDismiss() {
                    eventListener.onAdClose();
                }

                @Override
                public void onAdClick() {
                    eventListener.onAdClick();
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while BiddingAdRequest is being constructed land here. They
            // mark the config as not loaded and report the code that AdPriceUtils.toErrorCode
            // derives from "8305", both as the fail code and, in string form, as the load result.
            config.setLoaded(false);
            config.onFailMessage(AdPriceUtils.toErrorCode("8305"), "request error: " + e.getMessage());
            callback.onLoadResult(config, config.getPrice(), 1, AdPriceUtils.toErrorCode("8305") + "");
        }

    }

    /**
     * Picks one loading path from config.getAt() and config.getPlatformId() and starts it at once.
     * Each path reports its outcome through callback.onLoadResult(config, config.getPrice(), 1,
     * code), where code is "0" on success and a failure code otherwise. Load failures call
     * setLoaded(false) before the callback, so a caller reading config.isLoaded-style state inside
     * onLoadResult sees the final value.
     */
    public BiddingRequest(Context context, ConfigResponseModel.Config config, AdRequestCallback callback, AdEventListener eventListener) {
        try {

            this.context = context;
            // Saves the price the config arrives with before any branch can overwrite it with a
            // bid price. Several onAdDisplay handlers fall back to this saved value when the
            // reported price is zero or less.
            config.setStandbyPirce(config.getPrice());
            // Built once and shared by every branch. The rendering branches adjust it (draw type,
            // ad space count, draw flag, config) before passing it to their stub.
            TailorRequestForm requestForm = AdPriceUtils.buildRequestForm(context, config);
            // When getAt() is 2 or 6 the whole load goes through requestSplashAd instead of the
            // per-platform adapters below.
            if (config.getAt() == 2 || config.getAt() == 6) {
                boolean IS_HUAWEI_AD = "huawei".equals(config.getPlatformId()) ? true : false;

                // Both "jingdong" and "jingdongzxr" count as the same group for this check.
                boolean IS_JINGDON_AD = "jingdong".equals(config.getPlatformId()) || "jingdongzxr".equals(config.getPlatformId()) ? true : false;

                // Huawei and JD platforms are rejected on this path
                if (IS_HUAWEI_AD || IS_JINGDON_AD) {
                    config.setLoaded(false);
                    // The rejection reports the string "20001" as its result code with loaded set
                    // to false. No onFailMessage call is made on this path, unlike the failures
                    // further down.
                    callback.onLoadResult(config, config.getPrice(), 1, "20001");
                    return;
                }

                requestSplashAd(context, config, callback, eventListener);

            } else {
                // Neither variable has an initializer. Every branch that reaches the shared
                // requestSplash call at the end assigns both exactly once, which also keeps
                // templateSplashStub effectively final so the anonymous listeners can capture it.
                // Branches that start their own request return early and never assign them.
                ITemplateSplashStub templateSplashStub;
                TailorAdRequestListener requestListener;

                // A template branch: it only builds the stub and listener here and relies on the
                // shared requestSplash call after the if/else chain.
                if ("gdt".equals(config.getPlatformId())) {
                    templateSplashStub = GDTAdapterFactory.createITemplateSplashAdapter();
                    // A null stub from the factory is reported as failure code -100199 with the
                    // result string "-100199", and the method returns before any request is made.
                    // Every branch below repeats this guard.
                    if (templateSplashStub == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    requestListener = new TailorAdRequestListener() {

                        // Keeps the most recent TailorResultForm this listener received. Only
                        // onAdReceived writes it, and the listener's other methods do not read it.
                        private TailorResultForm resultForm;

                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    resultForm = (TailorResultForm) object;
                                    // The stub is attached to the result before the result is
                                    // stored on the config, so whoever later reads
                                    // config.getObject() can reach the stub that loaded it.
                                    resultForm.setAdObjectStub(templateSplashStub);
                                    // Any fractional part of the reported price is dropped by the
                                    // int cast. For example, 0.8 becomes 0 and fails the
                                    // positive-price test below, leaving the config's price
                                    // unchanged.
                                    int price = (int) resultForm.getPrice();
                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    // The bid price replaces the config's price only when it is
                                    // positive and getCb() is 1. Example: config price 30, result
                                    // price 45, cb 1 gives price and current price 45, bidding
                                    // true, and the callback receives 45. With cb 0 the callback
                                    // receives 30.
                                    if (price > 0) {
                                        if (config.getCb() == 1) {
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                            config.setBidding(true);
                                        }
                                    }

                                    eventListener.onAdReceived();
                                    // The price update above has to come before this call, because
                                    // the second argument is read from config.getPrice() at this
                                    // moment.
                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }

                            } catch (Exception e) {
                                // Any exception while handling the result turns into a failed load
                                // with result code "20001". The inner catch keeps a failure inside
                                // the callback itself from escaping the listener.
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }

                        }

                        @Override
                        public void onNoAd(Object errorCode, Object msg) {
                            // The default applies when errorCode.toString() throws. Example:
                            // errorCode null throws at the next step, so setLoaded(false) and
                            // onFailMessage are skipped and the callback still fires with
                            // "-10000".
                            String code = "-10000";
                            try {

                                code = errorCode.toString();
                                config.setLoaded(false);
                                config.onFailMessage(TailorUtils.convertStringToInt(errorCode.toString()), msg.toString());
                            } catch (Exception e) {
                            }

                            // Outside the try, so the caller gets a result on every path through
                            // onNoAd.
                            callback.onLoadResult(config, config.getPrice(), 1, code);
                        }

                        @Override
                        public void onAdDisplay(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    int price = (int) resultForm.getPrice();
                                    if (config.getCb() == 1) {
                                        if (price <= 0) {
                                            price = config.getStandbyPirce();
                                        }

                                        config.setPrice(price);
                                        config.setCurrentPirce(price);
                                    }
                                    eventListener.onAdDisplay("");

                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();
                        }

                        @Override
                        public void onAdClick() {
                            // The template stub is the de-duplication key, so repeated clicks on
                            // this ad are reported through tcAdvertisementClick only once.
                            reportAdClick(templateSplashStub, config, eventListener);
                        }

                    };


                } else if ("zxr".equals(config.getPlatformId())) {
                    // A rendering branch: the stub issues its own request inside this branch, and
                    // the branch returns without reaching the shared requestSplash call.
                    IGDTRenderingStub render = GDTAdapterFactory.createIRenderingSplashAdapter();
                    if (render == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }

                    // The config's draw type is copied onto the shared request form before it is
                    // handed to the rendering stub.
                    requestForm.setAdDrawType(config.getDrawType());

                    // Unlike the template listeners, this one handles both onAdError and onNoAd as
                    // failures and also forwards onRenderSuccess to the event listener.
                    render.requestRendering(context, requestForm, new TailorAdRequestListener() {

                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(render);
                                    int price = (int) resultForm.getPrice();
                                    config.setLoaded(true);

                                    if (price > 0) {
                                        if (config.getCb() == 1) {
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                            config.setBidding(true);
                                        }
                                    }
                                    // The result is stored after the price update here, and the
                                    // render drawing type "mb_zxr" is set after
                                    // eventListener.onAdReceived, but still before onLoadResult,
                                    // so the caller's callback sees it.
                                    config.setObject(resultForm);
                                    eventListener.onAdReceived();
                                    config.setRenderDrawingType("mb_zxr");
                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }

                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }

                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            config.setLoaded(false);
                            // TailorUtils.getError builds the failure text from both the code and
                            // the message. The same int code, as a string, becomes the load result
                            // code.
                            config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                            callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                        }


                        @Override
                        public void onRenderSuccess(Object view) {
                            eventListener.onRenderSuccess(view);
                        }

                        @Override
                        public void onAdDisplay(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    int price = (int) resultForm.getPrice();
                                    if (config.getCb() == 1) {
                                        if (price <= 0) {
                                            price = config.getStandbyPirce();
                                        }
                                        config.setPrice(price);
                                        config.setCurrentPirce(price);
                                    }
                                    eventListener.onAdDisplay("");
                                }
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();


                        }

                        @Override
                        public void onAdClick() {
                            reportAdClick(render, config, eventListener);
                        }

                        // A null msg is recorded as an empty message. A null s would throw inside
                        // the try, and that exception is swallowed, so in that case no load result
                        // is sent.
                        @Override
                        public void onNoAd(Object s, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(TailorUtils.convertStringToInt(s.toString()), msg != null ? msg.toString() : "");
                                callback.onLoadResult(config, config.getPrice(), 1, s + "");
                            } catch (Exception e) {
                            }

                        }

                    });
                    // Needed: without it control would reach the shared requestSplash call, where
                    // templateSplashStub and requestListener are unassigned on this path and the
                    // code would not compile.
                    return;
                } else if ("kuaishouzxr".equals(config.getPlatformId())) {
                    IKSRenderingStub render = KSAdapterFactory.createIRenderingSplashAdapter();
                    if (render == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    // How many ads to request depends on config.getDrawType(). Draw types 5 and 6
                    // ask for 2, types 2 and 9 ask for 3, and any other value asks for 1. Example:
                    // draw type 9 gives setAdSpaceNumber(3).
                    int sum;

                    // number of ads requested depends on the draw type
                    switch (config.getDrawType()) {
                        case 5:
                        case 6:
                            sum = 2;
                            break;
                        case 2:
                        case 9:
                            sum = 3;
                            break;
                        default:
                            sum = 1;
                            break;
                    }

                    requestForm.setAdSpaceNumber(sum);

                    // Only load and error events are overridden here. Display, close and click
                    // events from this stub are not mapped by this listener.
                    render.requestRendering(context, requestForm, new TailorAdRequestListener() {

                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                // Starts as the failure code and becomes "0" only when a
                                // TailorUnifiedAdData is found, so the single callback below
                                // covers success and both failure cases.
                                String code = "20001";
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(render);
                                    Object adObject = resultForm.getAdObject();
                                    // The ad object must be a TailorUnifiedAdData. Any other
                                    // object, including null, leaves loaded false and reports
                                    // "20001".
                                    TailorUnifiedAdData ad = adObject instanceof TailorUnifiedAdData ? (TailorUnifiedAdData) adObject : null;
                                    if (ad != null) {
                                        config.setLoaded(true);

                                        int price = (int) resultForm.getPrice();
                                        if (price > 0) {
                                            if (config.getCb() == 1) {
                                                config.setPrice(price);
                                                config.setCurrentPirce(price);
                                                config.setBidding(true);
                                            }
                                        }
                                        config.setObject(resultForm);
                                        eventListener.onAdReceived();
                                        config.setRenderDrawingType("mb_zxr");
                                        code = 0 + "";
                                    } else {
                                        config.setLoaded(false);
                                    }
                                } else {
                                    config.setLoaded(false);
                                }


                                // Called exactly once per onAdReceived unless something throws
                                // earlier, in which case the catch reports "20001" instead.
                                callback.onLoadResult(config, config.getPrice(), 1, code);

                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }
                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }
                    });

                    return;

                } else if ("kuaishou".equals(config.getPlatformId())) {
                    // Template branch. Its onAdDisplay takes no argument, so no display-time price
                    // adjustment happens here, and the price stays whatever onAdReceived left.
                    templateSplashStub = KSAdapterFactory.createITemplateSplashAdapter();
                    if (templateSplashStub == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    requestListener = new TailorAdRequestListener() {

                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(templateSplashStub);

                                    int price = (int) resultForm.getPrice();
                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    if (price > 0) {
                                        if (config.getCb() == 1) {
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                            config.setBidding(true);
                                        }
                                    }

                                    eventListener.onAdReceived();
                                    // Reported as success with the possibly updated price. The
                                    // result was already stored on the config two steps above the
                                    // price check.
                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable throwable) {
                                }
                            }
                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {

                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdDisplay() {
                            eventListener.onAdDisplay("");
                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();
                        }

                        @Override
                        public void onAdClick() {
                            reportAdClick(templateSplashStub, config, eventListener);
                        }


                    };


                } else if ("toutiaozxr".equals(config.getPlatformId())) {
                    // Rendering branch. It only handles load and error events, like the
                    // "kuaishouzxr" branch.
                    ICSJRenderingStub render = CSJAdapterFactory.createIRenderingSplashAdapter();
                    if (render == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    // The draw flag comes from config.isCsjdraw(). The whole config is also
                    // attached to the form, so the stub can read more settings from it.
                    requestForm.setAdDraw(config.isCsjdraw());
                    requestForm.setConfig(config);
                    render.requestRendering(context, requestForm, new TailorAdRequestListener() {

                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(render);

                                    // Here the getCb() check comes before the price check, but the
                                    // result is the same: the price is updated only for cb 1 and a
                                    // positive price.
                                    int price = (int) resultForm.getPrice();
                                    if (config.getCb() == 1) {
                                        if (price > 0) {
                                            config.setBidding(true);
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                        }
                                    }

                                    // Whatever getAdGromoreLeve() returns, including null, goes
                                    // straight to DisplayUtil.recordGromoreLevel together with the
                                    // context before the config is marked loaded.
                                    Object gromoreAdBack = resultForm.getAdGromoreLeve();
                                    DisplayUtil.recordGromoreLevel(context, gromoreAdBack);
                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    eventListener.onAdReceived();
                                    LogUtil.debug("csj Loding ad Constant onAdReceived");
                                    config.setRenderDrawingType("mb_zxr");
                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable throwable) {
                                }
                            }
                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                // String concatenation is used instead of TailorUtils.getError, so
                                // a null msg is recorded as the text "null".
                                config.onFailMessage(errorCode, msg + "");
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }
                    });
                    return;
                } else if ("toutiao".equals(config.getPlatformId())) {
                    // Template branch. It attaches the config to the shared request form before
                    // the shared requestSplash call.
                    templateSplashStub = CSJAdapterFactory.createITemplateSplashAdapter();
                    if (templateSplashStub == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }

                    requestForm.setConfig(config);
                    requestListener = new TailorAdRequestListener() {

                        @Override
                        public void onAdReceived(Object object) {
                            try {

                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(templateSplashStub);

                                    int price = (int) resultForm.getPrice();

                                    // Unlike most branches, a positive price here replaces the
                                    // config's price whatever getCb() returns. Example: cb 0,
                                    // config price 30, result price 45 still reports 45.
                                    if (price > 0) {
                                        config.setBidding(true);
                                        config.setPrice(price);
                                        config.setCurrentPirce(price);
                                    }
                                    Object gromoreAdBack = resultForm.getAdGromoreLeve();
                                    DisplayUtil.recordGromoreLevel(context, gromoreAdBack);
                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    eventListener.onAdReceived();

                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }
                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, msg + "");
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdDisplay(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    int price = (int) resultForm.getPrice();

                                    // Display-time pricing is still gated on cb 1, with the
                                    // standby price as the fallback for a non-positive price.
                                    if (config.getCb() == 1) {
                                        if (price <= 0) {
                                            price = config.getStandbyPirce();
                                        }
                                        config.setPrice(price);
                                        config.setCurrentPirce(price);
                                    }
                                    eventListener.onAdDisplay("");

                                }
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();


                        }

                        @Override
                        public void onAdClick() {
                            reportAdClick(templateSplashStub, config, eventListener);
                        }


                    };
                } else if ("my".equals(config.getPlatformId())) {
                    // The SDK entrance is initialised from the application context, which is cast
                    // to Application. The manager is then built with the config's app key, app id,
                    // ad space id, uid and view group.
                    MobAdEntrance.getInstance().init((Application) context.getApplicationContext());
                    // Assigned to the field before loadAdOnly is called. That ordering lets the
                    // listener methods below dereference splashManager without a null check.
                    splashManager = new MySplashManager(context, config.getAppKey(), config.getAppId(), config.getAdSpaceId(), config.getUid(), config.viewGroup, new MySplashListener() {


                        @Override
                        public void onAdClose(String msg) {

                            eventListener.onAdClose();
                        }

                        // Countdown ticks are received but not passed on.
                        @Override
                        public void onADTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onAdFailed(String message) {
                            try {
                                config.setLoaded(false);
                                // The fail code is fixed at -9999, and the message text itself is
                                // sent as the load result code, not a numeric code.
                                config.onFailMessage(-9999, message);
                                LogUtil.debug("[csj onAdFailed " + "Error code: " + -9999 + ", Message: " + message + "]");
                                callback.onLoadResult(config, config.getPrice(), 1, message);
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdClick() {
                            // The manager instance is the de-duplication key for clicks on this
                            // branch.
                            reportAdClick(splashManager, config, eventListener);
                        }

                        @Override
                        public void onAdReceived(int type, Object adObj, BidObject bidObj, OptimizeObject optObj, MySplashListener listener, ViewGroup container) {

                            // Marked loaded before the try. If anything inside throws, the catch
                            // sets it back to false and reports "20001".
                            config.setLoaded(true);

                            try {

                                // The bid price comes from splashManager.getEcpm() rather than a
                                // TailorResultForm, under the same rule: positive and getCb()
                                // equal to 1.
                                if (splashManager.getEcpm() > 0) {
                                    if (config.getCb() == 1) {

                                        config.setPrice(splashManager.getEcpm());
                                        config.setCurrentPirce(splashManager.getEcpm());
                                        config.setBidding(true);
                                    }
                                }

                                config.setRenderDrawingType("adx");

                                // The config stores the manager and every value delivered with the
                                // load, bundled into one SplashReceivedData, rather than a
                                // TailorResultForm as in the other branches.
                                SplashReceivedData receivedData = new SplashReceivedData(splashManager, type, adObj, bidObj, optObj, listener);

                                config.setObject(receivedData);
                                eventListener.onAdReceived();

                                callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }

                        }

                        @Override
                        public void onAdDisplay(String msg) {
                            try {
                                // Copying the stored price into the current price happens before
                                // the listener is notified. A failure here is swallowed so the
                                // display event is still forwarded.
                                config.setCurrentPirce(config.getPrice());

                            } catch (Exception e) {

                            }

                            eventListener.onAdDisplay("");
                        }

                        // This overload with an advId is a no-op, so only the six-argument
                        // onAdReceived drives the load result.
                        @Override
                        public void onAdReceived(String advId) {

                        }


                    });

                    // Starts the load. Results arrive only through the listener above.
                    splashManager.loadAdOnly();

                    return;
                } else if ("qumengzxr".equals(config.getPlatformId())) {
                    // render starts as null and may be reassigned below. That makes it not
                    // effectively final, so it cannot be captured by the listener directly.
                    IQMRenderingStub render = null;
                    // When both isPusClass checks are true, the first one wins and its factory is
                    // used. When neither is true, render stays null and the -100199 failure below
                    // is reported.
                    if (TailorUtils.isPusClass(AdConstant.INIT_HAILIANG_QUMENG_SDK)) {
                        render = HailliangAdapterFactory.createIRenderingSplashAdapter();
                    } else if (TailorUtils.isPusClass(AdConstant.INIT_QUMENG_SDK)) {
                        render = QumengAdapterFactory.createIRenderingSplashAdapter();
                    }

                    if (render == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }

                    // An effectively final copy made only so the anonymous listener can capture
                    // the chosen stub.
                    IQMRenderingStub finalRender = render;
                    render.requestRendering(context, requestForm, new TailorAdRequestListener() {

                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                // Same single-callback pattern as "kuaishouzxr": the code becomes
                                // "0" only after a TailorResultForm is stored. Any other object
                                // reports "20001".
                                String code = "20001";
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(finalRender);
                                    int price = (int) resultForm.getPrice();
                                    config.setLoaded(true);
                                    if (price > 0) {
                                        if (config.getCb() == 1) {
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                            config.setBidding(true);
                                        }
                                    }
                                    config.setObject(resultForm);
                                    eventListener.onAdReceived();
                                    config.setRenderDrawingType("mb_zxr");

                                    code = "0";
                                } else {
                                    config.setLoaded(false);
                                }
                                callback.onLoadResult(config, config.getPrice(), 1, code);

                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }

                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }
                    });
                    return;
                } else if ("qumeng".equals(config.getPlatformId())) {
                    // Same adapter precedence as "qumengzxr". The stub goes straight into
                    // templateSplashStub through mutually exclusive branches.
                    if (TailorUtils.isPusClass(AdConstant.INIT_HAILIANG_QUMENG_SDK)) {
                        templateSplashStub = HailliangAdapterFactory.createITemplateSplashAdapter();
                    } else if (TailorUtils.isPusClass(AdConstant.INIT_QUMENG_SDK)) {
                        templateSplashStub = QumengAdapterFactory.createITemplateSplashAdapter();
                    } else {
                        // The explicit null keeps templateSplashStub assigned exactly once on
                        // every path, so it stays effectively final for the listener while still
                        // triggering the -100199 guard.
                        templateSplashStub = null;
                    }

                    if (templateSplashStub == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    requestListener = new TailorAdRequestListener() {
                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                String code = "20001";
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(templateSplashStub);
                                    int price = (int) resultForm.getPrice();
                                    config.setLoaded(true);
                                    if (price > 0) {
                                        if (config.getCb() == 1) {
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                            config.setBidding(true);
                                        }
                                    }

                                    config.setObject(resultForm);
                                    eventListener.onAdReceived();
                                    code = "0";
                                } else {
                                    config.setLoaded(false);
                                }
                                callback.onLoadResult(config, config.getPrice(), 1, code);

                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }
                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdDisplay() {
                            eventListener.onAdDisplay("");
                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();
                        }

                        @Override
                        public void onAdClick() {
                            reportAdClick(templateSplashStub, config, eventListener);
                        }


                    };


                } else if ("jingdongzxr".equals(config.getPlatformId())) {
                    // Rendering branch. It is reached only when getAt() is not 2, since the
                    // earlier path rejects this id.
                    IJDRenderingStub render = JDAdapterFactory.createIRenderingSplashAdapter();
                    if (render == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }

                    // The draw flag on the form comes from config.isJdopenzxr() rather than
                    // isCsjdraw().
                    requestForm.setAdDraw(config.isJdopenzxr());
                    render.requestRendering(context, requestForm, new TailorAdRequestListener() {

                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(render);
                                    config.setLoaded(true);
                                    config.setObject(resultForm);

                                    int price = (int) resultForm.getPrice();
                                    if (price > 0) {
                                        if (config.getCb() == 1) {
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                            config.setBidding(true);
                                        }
                                    }

                                    eventListener.onAdReceived();
                                    config.setRenderDrawingType("mb_zxr");
                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }

                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }


                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();
                        }

                        @Override
                        public void onAdClick() {
                            reportAdClick(render, config, eventListener);
                        }

                        // Display-time pricing: for cb 1, a non-positive display price falls back
                        // to the standby price before the display event is forwarded.
                        @Override
                        public void onAdDisplay(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    int price = (int) resultForm.getPrice();

                                    if (config.getCb() == 1) {
                                        if (price <= 0) {
                                            price = config.getStandbyPirce();
                                        }
                                        config.setPrice(price);
                                        config.setCurrentPirce(price);
                                    }
                                    eventListener.onAdDisplay("");

                                }
                            } catch (Exception e) {
                            }
                        }


                    });

                    return;
                } else if ("jingdong".equals(config.getPlatformId())) {
                    // Template branch. Like "jingdongzxr", it is reached only when getAt() is not
                    // 2.
                    templateSplashStub = JDAdapterFactory.createITemplateSplashAdapter();
                    if (templateSplashStub == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    requestListener = new TailorAdRequestListener() {


                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    // The price is read before the stub is attached. Both come
                                    // from the same result object, so the order has no effect on
                                    // the values stored.
                                    int price = (int) resultForm.getPrice();
                                    resultForm.setAdObjectStub(templateSplashStub);
                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    if (price > 0) {
                                        if (config.getCb() == 1) {
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                            config.setBidding(true);
                                        }
                                    }
                                    eventListener.onAdReceived();

                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }
                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdDisplay(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    int price = (int) resultForm.getPrice();

                                    if (config.getCb() == 1) {
                                        if (price <= 0) {
                                            price = config.getStandbyPirce();
                                        }
                                        config.setPrice(price);
                                        config.setCurrentPirce(price);
                                    }
                                    eventListener.onAdDisplay("");

                                }
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();


                        }

                        @Override
                        public void onAdClick() {
                            reportAdClick(templateSplashStub, config, eventListener);
                        }
                    };


                } else if ("ubix".equals(config.getPlatformId())) {
                    // The isPusClass check for INIT_UBIX_SDK takes precedence. The other factory
                    // is used only when that check fails and the INIT_UBUDGET_SDK check passes.
                    if (TailorUtils.isPusClass(AdConstant.INIT_UBIX_SDK)) {
                        templateSplashStub = UbixAdapterFactory.createISplashAdapter();
                    } else if (TailorUtils.isPusClass(AdConstant.INIT_UBUDGET_SDK)) {
                        templateSplashStub = UbudgetAdapterFactory.createISplashAdapter();
                    } else {
                        templateSplashStub = null;
                    }

                    if (templateSplashStub == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    requestListener = new TailorAdRequestListener() {

                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(templateSplashStub);
                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    // Kept as a double for the positive test and cast only when
                                    // stored. Example: 0.5 passes the test, so price and current
                                    // price become 0 and bidding is set to true.
                                    double price = resultForm.getPrice();

                                    if (price > 0) {
                                        if (config.getCb() == 1) {
                                            config.setPrice((int) price);
                                            config.setCurrentPirce((int) price);
                                            config.setBidding(true);
                                        }
                                    }

                                    eventListener.onAdReceived();

                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }

                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdDisplay(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    // The cb check comes first here, and the double price falls
                                    // back to the standby price when it is zero or less before it
                                    // is cast for storage.
                                    if (config.getCb() == 1) {
                                        double price = resultForm.getPrice();
                                        if (price <= 0) {
                                            price = config.getStandbyPirce();
                                        }
                                        config.setPrice((int) price);
                                        config.setCurrentPirce((int) price);
                                    }

                                    eventListener.onAdDisplay("");

                                }
                            } catch (Exception e) {
                                // An exception during display is reported as a load failure with
                                // "20001". This produces a second onLoadResult call after the
                                // success reported by onAdReceived.
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }

                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();


                        }

                        @Override
                        public void onAdClick() {
                            reportAdClick(templateSplashStub, config, eventListener);
                        }
                    };


                } else if ("huawei".equals(config.getPlatformId())) {
                    // Template branch. It is reached only when getAt() is not 2, because the
                    // earlier path rejects this id.
                    templateSplashStub = HuaweiAdapterFactory.createISplashAdapter();
                    if (templateSplashStub == null) {
                        config.setLoaded(false);
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    requestListener = new TailorAdRequestListener() {

                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(templateSplashStub);
                                    int price = (int) resultForm.getPrice();
                                    if (price > 0) {
                                        if (config.getCb() == 1) {
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                            config.setBidding(true);
                                        }
                                    }
                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    eventListener.onAdReceived();

                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }

                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                // The error message is recorded as empty whatever msg holds, so
                                // only the code is kept.
                                config.onFailMessage(errorCode, "");
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdDisplay() {
                            eventListener.onAdDisplay("");
                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();


                        }

                        @Override
                        public void onAdClick() {
                            reportAdClick(templateSplashStub, config, eventListener);
                        }
                    };


                } else if ("zhangyu".equals(config.getPlatformId())) {
                    // Template branch. Its onAdReceived applies a positive price without checking
                    // getCb().
                    templateSplashStub = OctopusAdapterFactory.createISplashAdapter();
                    if (templateSplashStub == null) {
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        config.setLoaded(false);
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    requestListener = new TailorAdRequestListener() {

                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(templateSplashStub);
                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    int price = (int) resultForm.getPrice();
                                    // With no cb condition, a positive price always replaces the
                                    // config's price and sets bidding. Example: cb 0, price 20,
                                    // result 35 makes the callback receive 35.
                                    if (price > 0) {
                                        config.setPrice(price);
                                        config.setCurrentPirce(price);
                                        config.setBidding(true);
                                    }
                                    eventListener.onAdReceived();

                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }

                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdDisplay() {
                            try {
                                // No result object arrives here, so display only copies the stored
                                // price into the current price before the listener is told.
                                config.setCurrentPirce(config.getPrice());
                                eventListener.onAdDisplay("");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();


                        }

                        @Override
                        public void onAdClick() {
                            reportAdClick(templateSplashStub, config, eventListener);
                        }
                    };


                } else if ("wf".equals(config.getPlatformId())) {
                    // Template branch whose click callback carries a View. The view is not used,
                    // and the stub is still the click key.
                    templateSplashStub = WiFiAdapterFactory.createISplashAdapter();
                    if (templateSplashStub == null) {
                        config.setLoaded(false);
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    requestListener = new TailorAdRequestListener() {

                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(templateSplashStub);
                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    int price = (int) resultForm.getPrice();
                                    if (price > 0) {
                                        if (config.getCb() == 1) {
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                            config.setBidding(true);
                                        }
                                    }
                                    eventListener.onAdReceived();
                                    LogUtil.debug("Constant.WIFTonAdReceived TYPE: MobConstant.ar");

                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }

                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdDisplay(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    if (config.getCb() == 1) {
                                        // Under cb 1 the display price, or the standby price when
                                        // it is not positive, is stored first.
                                        int price = (int) resultForm.getPrice();
                                        if (price <= 0) {
                                            price = config.getStandbyPirce();
                                        }
                                        config.setPrice(price);
                                        config.setCurrentPirce(price);
                                    }
                                    // Runs for every cb value, so the current price always ends
                                    // equal to the stored price. Example: cb 0, price 40, current
                                    // 25 becomes current 40.
                                    config.setCurrentPirce(config.getPrice());
                                    eventListener.onAdDisplay("");

                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }

                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();


                        }

                        @Override
                        public void onAdClick(View view) {
                            reportAdClick(templateSplashStub, config, eventListener);
                        }
                    };


                } else if ("ms".equals(config.getPlatformId())) {
                    // The isPusClass check for INIT_MS_HAORUI_SDK takes precedence over the one
                    // for INIT_MS_SDK when choosing the factory. If neither passes, the stub is
                    // null and -100199 is reported.
                    if (TailorUtils.isPusClass(AdConstant.INIT_MS_HAORUI_SDK)) {
                        templateSplashStub = BeautyAdapterFactory.createISplashAdapter();
                    } else if (TailorUtils.isPusClass(AdConstant.INIT_MS_SDK)) {
                        templateSplashStub = MsAdapterFactory.createISplashAdapter();
                    } else {
                        templateSplashStub = null;
                    }
                    if (templateSplashStub == null) {
                        config.setLoaded(false);
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    requestListener = new TailorAdRequestListener() {

                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(templateSplashStub);
                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    int price = (int) resultForm.getPrice();
                                    // As in the "zhangyu" branch, a positive price is applied
                                    // without checking getCb().
                                    if (price > 0) {
                                        config.setPrice(price);
                                        config.setCurrentPirce(price);
                                        config.setBidding(true);
                                    }

                                    eventListener.onAdReceived();

                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable throwable) {
                                }
                            }

                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                                // The real errorCode goes to onFailMessage, but the load result
                                // code is always "8303" for this branch.
                                callback.onLoadResult(config, config.getPrice(), 1, "8303");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdLoaded(Object object) {
                            // Only calls the superclass, so it adds no behaviour of its own.
                            super.onAdLoaded(object);
                        }

                        @Override
                        public void onAdDisplay() {
                            try {
                                config.setCurrentPirce(config.getPrice());
                                eventListener.onAdDisplay("");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();


                        }

                        @Override
                        public void onAdClick() {
                            reportAdClick(templateSplashStub, config, eventListener);
                        }


                    };

                } else if ("beizi".equals(config.getPlatformId())) {
                    // The first factory needs both isPusClass checks to pass. If only the fusion
                    // check passes, the fusion factory is used. If only INIT_BEIZI_SDK passes, the
                    // stub is null and -100199 is reported.
                    if (TailorUtils.isPusClass(AdConstant.INIT_BEIZI_SDK) && TailorUtils.isPusClass(AdConstant.INIT_BEIZI_FUSION_SDK)) {
                        templateSplashStub = BeiziAdapterFactory.createISplashAdapter();
                    } else if (TailorUtils.isPusClass(AdConstant.INIT_BEIZI_FUSION_SDK)) {
                        templateSplashStub = BeiziFusionAdapterFactory.createISplashAdapter();
                    } else {
                        templateSplashStub = null;
                    }

                    if (templateSplashStub == null) {
                        config.setLoaded(false);
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    requestListener = new TailorAdRequestListener() {


                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(templateSplashStub);
                                    int price = (int) resultForm.getPrice();
                                    if (price > 0) {
                                        if (config.getCb() == 1) {
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                            config.setBidding(true);
                                        }
                                    }
                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    eventListener.onAdReceived();

                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable e1) {
                                }
                            }

                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdDisplay(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    int price = (int) resultForm.getPrice();
                                    // Display pricing here is not gated on getCb(). A non-positive
                                    // display price always falls back to the standby price, and
                                    // both price fields are overwritten.
                                    if (price <= 0) {
                                        price = config.getStandbyPirce();
                                    }
                                    config.setPrice(price);
                                    config.setCurrentPirce(price);
                                }
                                // Outside the instanceof check, so the display event is forwarded
                                // even when the object is not a TailorResultForm.
                                eventListener.onAdDisplay("");
                            } catch (Exception e) {

                            }

                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();
                        }

                        @Override
                        public void onAdClick() {
                            reportAdClick(templateSplashStub, config, eventListener);
                        }

                    };
                } else if ("baidu".equals(config.getPlatformId())) {
                    // Template branch. Display carries no object, so prices are settled only in
                    // onAdReceived.
                    templateSplashStub = BaiduAdapterFactory.createISplashAdapter();
                    if (templateSplashStub == null) {
                        config.setLoaded(false);
                        config.onFailMessage(-100199, "not Module Loading ad failed");
                        callback.onLoadResult(config, config.getPrice(), 1, "-100199");
                        return;
                    }
                    requestListener = new TailorAdRequestListener() {
                        @Override
                        public void onAdReceived(Object object) {
                            try {
                                if (object instanceof TailorResultForm) {
                                    TailorResultForm resultForm = (TailorResultForm) object;
                                    resultForm.setAdObjectStub(templateSplashStub);
                                    int price = (int) resultForm.getPrice();
                                    if (price > 0) {
                                        if (config.getCb() == 1) {
                                            config.setPrice(price);
                                            config.setCurrentPirce(price);
                                            config.setBidding(true);
                                        }
                                    }

                                    config.setLoaded(true);
                                    config.setObject(resultForm);
                                    eventListener.onAdReceived();

                                    callback.onLoadResult(config, config.getPrice(), 1, 0 + "");
                                }
                            } catch (Exception e) {
                                try {
                                    config.setLoaded(false);
                                    callback.onLoadResult(config, config.getPrice(), 1, 20001 + "");
                                } catch (Throwable throwable) {
                                }
                            }

                        }

                        @Override
                        public void onAdError(int errorCode, Object msg) {
                            try {
                                config.setLoaded(false);
                                config.onFailMessage(errorCode, TailorUtils.getError(errorCode, msg));
                                callback.onLoadResult(config, config.getPrice(), 1, errorCode + "");
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onAdDisplay() {
                            // Forwarded with no price handling, so the current price keeps
                            // whatever onAdReceived set.
                            eventListener.onAdDisplay("");

                        }

                        @Override
                        public void onAdClose() {
                            eventListener.onAdClose();


                        }

                        @Override
                        public void onAdClick() {
                            reportAdClick(templateSplashStub, config, eventListener);
                        }


                    };
                } else {
                    // An unrecognised platform id returns without calling the callback or marking
                    // the config, so the caller gets no load result for it.
                    return;
                }

                // The single start point for every template branch. It is reached only after a
                // non-null stub and its listener have both been assigned.
                templateSplashStub.requestSplash(context, requestForm, requestListener);
            }

        } catch (Exception e) {
            // Catches exceptions thrown while the constructor runs, such as from a factory or a
            // request start. They are reported with the code AdPriceUtils.toErrorCode gives for
            // "8305", matching requestSplashAd's failure handling.
            config.setLoaded(false);
            config.onFailMessage(AdPriceUtils.toErrorCode("8305"), "request error: " + e.getMessage());
            callback.onLoadResult(config, config.getPrice(), 1, AdPriceUtils.toErrorCode("8305") + "");
        }

    }


}
