/*
 * Loads a GDT unified banner and later places it in a caller-supplied container sized to the
 * screen width. requestBanner checks its inputs and waits for GDTInitHolder. Its onSuccess creates
 * a UnifiedBannerView whose listener forwards receive, exposure, click, close and no-fill to the
 * TailorAdRequestListener. The view is stored in a field and handed out as the ad object.
 * showBanner takes that object back, wraps it in a FrameLayout and replaces the container's
 * contents, and destroyObject tears it down and clears the listener.
 */
package com.my.adpoymer.libs.gdt.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.template.ITemplateBannerStub;
import com.my.adpoymer.ad.tailor.util.TailorLogUtils;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.libs.gdt.controller.GDTInitHolder;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.util.AdError;

public class GDTTemplateBannerStub implements ITemplateBannerStub {

    /**
     * Banner created in onSuccess. The SDK callbacks read it back from this field for its eCPM, so
     * it must stay set while callbacks can still arrive.
     */
    private UnifiedBannerView unifiedBannerView;
    private TailorAdRequestListener adRequestListener;
    private Context context;
    /**
     * Container from the latest showBanner call. Rendering does nothing while it is null.
     */
    private ViewGroup viewGroup;

    /**
     * Stops at the first failed check. A missing listener is only logged. A missing form, app id
     * or space id gives onAdError(-100197). Absent SDK classes give onSDKPusClass. Anything thrown
     * during setup is caught here.
     */
    @Override
    public void requestBanner(Context context, TailorRequestForm tailorRequestForm, TailorAdRequestListener adRequestListener) {

        try {
            if (adRequestListener == null) {
                TailorLogUtils.i("The advertising callback interface cannot be empty");
                return;
            }

            if (tailorRequestForm == null || TextUtils.isEmpty(tailorRequestForm.getAppId()) || TextUtils.isEmpty(tailorRequestForm.getAdSpaceId())) {
                adRequestListener.onAdError(-100197, "NO APPID & SPACEID");
                return;
            }

            // the GDT SDK classes must be present
            if(!GDTInitHolder.isPusClass()){
                adRequestListener.onSDKPusClass("NO SDK");
                return;
            }

            this.context = context;
            this.adRequestListener = adRequestListener;

            GDTInitHolder.getInstance().setInitWithoutStart(context, tailorRequestForm, new GDTInitHolder.GDTInitListener() {
                @Override
                public void onFailed(int errorCode,String msg) {
                    if (GDTTemplateBannerStub.this.adRequestListener != null) {
                        GDTTemplateBannerStub.this.adRequestListener.onAdError(errorCode,msg);
                    }
                }

                @Override
                public void onSuccess() {
                    final TailorResultForm formAd = new TailorResultForm();
                    // The context is cast to Activity for the banner constructor. The new view is
                    // kept in the field that the listener below reads.
                    unifiedBannerView = new UnifiedBannerView((Activity)context, tailorRequestForm.getAdSpaceId(), new UnifiedBannerADListener() {
                        @Override
                        public void onNoAD(AdError adError) {
                            if (GDTTemplateBannerStub.this.adRequestListener != null) {
                                GDTTemplateBannerStub.this.adRequestListener.onNoAd(adError.getErrorCode(), adError.getErrorMsg());
                            }
                        }

                        // On receive, the banner view itself becomes the ad object and its eCPM
                        // the price.
                        @Override
                        public void onADReceive() {
                            int ecpm = unifiedBannerView.getECPM();
                            formAd.setPrice(ecpm);
                            formAd.setAdObject(unifiedBannerView);
                            if (GDTTemplateBannerStub.this.adRequestListener != null) {
                                GDTTemplateBannerStub.this.adRequestListener.onAdReceived(formAd);
                            }
                        }

                        // Exposure builds a fresh form rather than reusing formAd, so the form
                        // already handed to onAdReceived is left unchanged.
                        @Override
                        public void onADExposure() {
                            TailorResultForm _formAd = new TailorResultForm();
                            _formAd.setPrice(unifiedBannerView.getECPM());
                            _formAd.setAdObject(unifiedBannerView);
                            if (GDTTemplateBannerStub.this.adRequestListener != null) {
                                GDTTemplateBannerStub.this.adRequestListener.onAdDisplay(_formAd);
                            }
                        }

                        @Override
                        public void onADClosed() {
                            if (GDTTemplateBannerStub.this.adRequestListener != null) {
                                GDTTemplateBannerStub.this.adRequestListener.onAdClose();
                            }
                        }

                        // Leaving the app is not forwarded to the listener.
                        @Override
                        public void onADLeftApplication() {

                        }

                        @Override
                        public void onADClicked() {
                            if (GDTTemplateBannerStub.this.adRequestListener != null) {
                                GDTTemplateBannerStub.this.adRequestListener.onAdClick();
                            }
                        }

                    });
                    unifiedBannerView.loadAD();
                }

                // SDK initialization results are tagged "gdt" for the listener.
                @Override
                public void setSDKCompleteFail(int errorCode,String msg) {
                    if (GDTTemplateBannerStub.this.adRequestListener != null) {
                        GDTTemplateBannerStub.this.adRequestListener.setSDKCompleteFail("gdt",errorCode,msg);
                    }
                }

                @Override
                public void setSDKCompleteSuccess() {
                    if (GDTTemplateBannerStub.this.adRequestListener != null) {
                        GDTTemplateBannerStub.this.adRequestListener.setSDKCompleteSuccess("gdt");
                    }
                }
            });

        }catch (Throwable e){
            if (adRequestListener != null) {
                adRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "GDT request exception: " + e.getMessage());
            }
        }
    }

    /**
     * Acts only when the object is a UnifiedBannerView and the stored context resolves to an
     * activity; otherwise nothing happens. The container is saved before rendering because
     * renderUnifiedBannerView reads it from the field.
     */
    @Override
    public void showBanner(Object o, ViewGroup container) {
        try {
            if (o instanceof UnifiedBannerView && TailorUtils.getActivity(context) != null) {
                viewGroup = container;
                renderUnifiedBannerView((UnifiedBannerView) o);
            }
        } catch (Exception e) {
        }
    }

    /**
     * An interstitial argument is destroyed directly; otherwise the stored banner is destroyed if
     * present. Both fields are then nulled, which also stops any later banner callbacks.
     */
    @Override
    public void destroyObject(Object o) {
        if (o instanceof UnifiedInterstitialAD) {
            ((UnifiedInterstitialAD) o).destroy();
        } else if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
        unifiedBannerView = null;
        adRequestListener = null;
    }

    /**
     * Wraps the banner in a new FrameLayout that carries the screen-width banner size.
     */
    private FrameLayout getFrameLayout(Context context, UnifiedBannerView unifiedBannerView) {
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(getUnifiedBannerLayoutParams(context));
        frameLayout.addView(unifiedBannerView);
        return frameLayout;
    }

    // full screen width with a 6.4:1 banner aspect ratio
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Context context) {
        // Worked example: a 1080-pixel-wide screen gives 1080 / 6.4 = 168.75, which rounds to a
        // height of 169 pixels. The context must be an Activity for this cast.
        Point screenSize = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    /**
     * Clears the container first, so a repeated show replaces the old banner instead of stacking a
     * second one.
     */
    private void renderUnifiedBannerView(UnifiedBannerView required) {
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            if (required.getParent() instanceof ViewGroup) {
                ((ViewGroup) required.getParent()).removeView(required);
            }
            FrameLayout frameLayout = getFrameLayout(context, required);
            viewGroup.addView(frameLayout);
        }
    }
}
