/*
 * Shows a splash ad inside a caller's container and relays its lifecycle to a SpreadListener. show
 * schedules an automatic close after AdConstant.mSpreadSkipDelay, then renders the creative
 * through one of two stubs chosen by suffix. For the second suffix, a render callback adds the
 * rendered view, a skip view and a logo view, and forwards exposure, failure and click events.
 * close marks the view closed, waits dresp milliseconds when positive, notifies the listener and,
 * for the first suffix, destroys the rendered ad.
 */
package com.my.adpoymer.view.newviews.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.manager.factory.CSJAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.interfaces.SpreadListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.AdEventReporter;
import com.my.adpoymer.view.BaseAdView;

public class SplashAdView4 extends BaseAdView {

    private SpreadListener listener;
    private ViewGroup container;
    private IGDTADMethodStub gdtStub;
    private ICSJADMethodStub csjStub;
    private TextView skipView;
    /**
     * Set by close so that the delayed message posted in show does nothing after an earlier close.
     */
    private boolean closed = false;
    /**
     * Limits the click report to the first click; later clicks still reach the listener.
     */
    private boolean clicked = false;
    /**
     * When set, each exposure is also reported through AdEventReporter, not only passed to the
     * listener.
     */
    private boolean reportExposure;
    // closes the ad once the skip delay has passed, unless it is already closed
    Handler skipHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the message code posted by show triggers a close; any other message is ignored.
            if (msg.what == 2318) {
                if (!closed) close();
            }
        }
    };

    /**
     * Adds the ad, then the skip view, then the logo view, so the later children draw above the
     * ad. An argument that is not a View is ignored, and any exception is swallowed.
     */
    public void addAdView(Object ad) {
        try {
            if (ad instanceof View) {
                container.addView((View) ad);
                skipView = AdEventReporter.createSkipView(context, container, mBean.getJb());
                container.addView(skipView);
                container.addView(AdEventReporter.createAdLogoView(context, container));
                // Without canSk the skip view is still added but gets no click handler here.
                if (canSk) {
                    skipView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            close();
                        }
                    });
                }
            }
        } catch (Throwable throwable) {

        }
    }

    public void show(ViewGroup viewGroup) {
        try {
            container = viewGroup;
            // Posted before rendering, so the automatic close is scheduled whether or not
            // rendering succeeds; the handler skips it if closed is already set.
            skipHandler.sendEmptyMessageDelayed(2318, AdConstant.mSpreadSkipDelay);
            // A suffix that matches neither branch renders nothing, leaving only the pending
            // automatic close.
            if (suffix.equals("zxr")) {
                gdtStub = GDTAdapterFactory.crateIGDTADMethodStub();
                TailorUnifiedAdData adData = (TailorUnifiedAdData) mCreative;
                if (gdtStub != null) gdtStub.nativeExpressADViewRender(adData.getAdObject());
            } else if (suffix.equals("toutiaozxr")) {
                csjStub = CSJAdapterFactory.crateICSJADMethodStub();
                TailorUnifiedAdData adData = (TailorUnifiedAdData) mCreative;
                if (csjStub != null) {
                    csjStub.TTFeedAdRender(adData.getAdObject());
                    // Rendering and listener registration use the same ad object, and the rendered
                    // view reaches the container only in onRenderSuccess.
                    csjStub.setExpressRenderListener(adData.getAdObject(), new TailorEventListener() {

                        @Override
                        public void onAdExposure(Object data) {
                            // onAdDisplay runs on every exposure callback, with the price text
                            // built from openfre and cansc.
                            listener.onAdDisplay(AdPriceUtils.getDisplayTag(1, openfre, cansc));
                            if (reportExposure) {
                                AdEventReporter.reportEvent(context, mBean, 2, AdPriceUtils.getDisplayTag(1, openfre, cansc), 0, container);
                            }
                        }

                        @Override
                        public void onAdFailed(Object error) {
                            AdEventReporter.reportFailure(context, mBean, 1, 0, mDownX, mDownY, mUpX, mUpY, mRawDX, mRawDY, mRawUX, mRawUY, 0L, null);
                            listener.onAdFailed(error.toString());
                        }

                        @Override
                        public void onAdClicked(View view) {
                            // The click report goes through MyLibraryUril.tcAdvertisementClick,
                            // and its boolean callback picks which of two fixed values is sent
                            // along with the touch coordinates.
                            if (!clicked) {
                                clicked = true;
                                MyLibraryUril.tcAdvertisementClick(mBean.getTc(), new MyLoadLibraryListener() {
                                    @Override
                                    public void onClickBuckle(boolean isClickBuckle) {
                                        if (isClickBuckle) {
                                            AdEventReporter.reportEventWithTouch(context, mBean, 3, "300", 0, mDownX, mDownY, mUpX, mUpY, mRawDX, mRawDY, mRawUX, mRawUY, 0L, container);
                                        } else {
                                            AdEventReporter.reportEventWithTouch(context, mBean, 3, "0", 0, mDownX, mDownY, mUpX, mUpY, mRawDX, mRawDY, mRawUX, mRawUY, 0L, container);
                                        }
                                    }
                                });
                            }
                            listener.onAdClick();
                            hasclickad = true;
                            // After a click, the skip view is rewired to call close, so skipping
                            // now runs close even when canSk was false.
                            if (skipView != null) {
                                skipView.setOnClickListener(v -> {
                                    Tracker.onClick(v);
                                    close();
                                });
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view) {
                            // Same order as addAdView: ad view, then skip view, then logo, so the
                            // overlays sit on top.
                            container.addView(view);
                            skipView = AdEventReporter.createSkipView(context, container, mBean.getJb());
                            container.addView(skipView);
                            container.addView(AdEventReporter.createAdLogoView(context, container));
                            if (canSk) {
                                skipView.setOnClickListener(v -> {
                                    Tracker.onClick(v);
                                    close();
                                });
                            }
                        }
                    });
                }
            }

        } catch (Throwable throwable) { }
    }

    public SplashAdView4(Context context, ConfigResponseModel.Config mBean, ViewGroup container, String
            suffix, Object creative, boolean reportExposure, SpreadListener listener) {
        this.context = context;
        this.suffix = suffix;
        this.container = container;
        this.listener = listener;
        this.mCreative = creative;
        this.mBean = mBean;
        this.reportExposure = reportExposure;
        // Stayvige is called with the space id and mBean.isCanop() only after all fields are
        // assigned.
        Stayvige(context, mBean.getSpaceId(), this.mBean.isCanop());
    }


    private void close() {
        try {
            // Set first so the pending automatic-close message is ignored once this runs.
            closed = true;
            // A positive dresp delays the close callback by that many milliseconds on the calling
            // thread; an interrupt lands in the catch and skips the callback.
            if (dresp > 0) Thread.sleep(dresp);
            listener.onAdClose("");
            // Only the first suffix's stub is destroyed here; the other path just notifies the
            // listener.
            if (suffix.equals("zxr")) {
                TailorUnifiedAdData adData = (TailorUnifiedAdData) mCreative;
                if (gdtStub != null) gdtStub.destroy(adData.getAdObject());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
