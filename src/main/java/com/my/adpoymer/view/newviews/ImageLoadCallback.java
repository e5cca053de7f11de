package com.my.adpoymer.view.newviews;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.binder.ICSJMediationViewBinder;
import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.view.AdEventReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs when the main image of an interstitial has loaded, for the owner view it was made with
 * (InsertAdView, InsertAdView3 or InsertAdView4): sizes the image views, binds the creative to its
 * platform SDK stub, registers click and exposure listeners, then starts the falling view.
 */
class ImageLoadCallback implements ImageLoader.ImageCallback {
    final InsertAdView insertAdView;
    final int[] sizes;

    final InsertAdView3 adView;
    final int[] screenSize;

    final InsertAdView4 insertAdView4;
    final int[] insertAdView4Sizes;

    /**
     * The IDs must match views in the layout the owner inflates: R.layout.my_insert_blue_cir for
     * InsertAdView, R.layout.my_insert_onepic for InsertAdView3.
     */
    final ICSJMediationViewBinder createBinder() {
        ICSJMediationViewBinder binder = new ICSJMediationViewBinder();
        binder.setGetLayoutId(adView != null ? R.layout.my_insert_onepic : R.layout.my_insert_blue_cir);
        binder.setGetTitleId(R.id.my_txt_title);
        binder.setGetDecriptionTextId(R.id.my_txt_des);
        binder.setGetMainImageId(R.id.my_img_pic);
        binder.setGetLogoLayoutId(R.id.my_img_logo);
        binder.setGetIconImageId(R.id.my_insert_icon);
        binder.setGetMediaViewId(R.id.media_splash_img_pic);
        return binder;
    }

    ImageLoadCallback(InsertAdView insertAdView, int[] sizes) {
        this.insertAdView = insertAdView;
        this.sizes = sizes;
        this.adView = null;
        this.screenSize = null;
        this.insertAdView4 = null;
        this.insertAdView4Sizes = null;
    }

    ImageLoadCallback(InsertAdView3 insertAdView3, int[] screenSize) {
        this.insertAdView = null;
        this.sizes = null;
        adView = insertAdView3;
        this.screenSize = screenSize;
        this.insertAdView4 = null;
        this.insertAdView4Sizes = null;
    }

    ImageLoadCallback(InsertAdView4 insertAdView4, int[] sizes) {
        this.insertAdView = null;
        this.sizes = null;
        this.adView = null;
        this.screenSize = null;
        this.insertAdView4 = insertAdView4;
        this.insertAdView4Sizes = sizes;
    }

    @Override
    public void onError(Exception exception) {
        // A failed main image load means the creative is never bound, so this is reported as
        // "8502".
        if (adView != null) {
            adView.listener.onAdFailed("8502");
        } else if (insertAdView4 != null) {
            this.insertAdView4.listener.onAdFailed("8502");
        } else {
            insertAdView.insertListener.onAdFailed("8502");
        }
    }

    @Override
    public void onLoaded(Drawable drawable) {
        if (adView != null) {
            onLoadedForInsertAdView3(drawable);
        } else if (insertAdView4 != null) {
            if (insertAdView4.activity == null) {
                return;
            }
            insertAdView4.activity.runOnUiThread(new LayoutRunnable(this, drawable));
        } else {
            insertAdView.activity.runOnUiThread(new ImageApplyRunnable(this, drawable));
        }
    }

    private void onLoadedForInsertAdView3(final Drawable drawable) {
        adView.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adView.mainImage.getLayoutParams();
                    // 80% of the screen width with a 16:9 portrait height. For example, 1080 px
                    // wide gives 864 × 1536.
                    double width = ((double) screenSize[0]) * 0.8d;
                    layoutParams.width = (int) width;
                    layoutParams.height = (int) ((width * 16.0d) / 9.0d);
                    adView.mainImage.setLayoutParams(layoutParams);
                    // Both views get the same LayoutParams instance, so later changes to one apply
                    // to the other.
                    adView.mediaView.setLayoutParams(layoutParams);
                    adView.mainImage.setImageDrawable(drawable);
                    TailorUnifiedAdData tailorUnifiedAdData = (TailorUnifiedAdData) adView.mCreative;
                    List clickViews;
                    ICSJMediationViewBinder csjBinder;
                    String suffix = adView.suffix;
                    // maps the platform suffix to a branch index
                    int platform = -1;
                    // A switch on the string, written as hashCode plus equals. The equals() calls
                    // guard against hash collisions. An unknown suffix leaves -1: nothing gets
                    // bound, but the falling view still starts.
                    int hashCode = suffix.hashCode();
                    if (hashCode != 121076) {
                        if (hashCode != 616429407) {
                            if (hashCode != 631814343) {
                                if (hashCode == 635948567 && suffix.equals("toutiaozxr")) {
                                    platform = 3;
                                }
                            } else if (suffix.equals("kuaishouzxr")) {
                                platform = 1;
                            }
                        } else if (suffix.equals("qumengzxr")) {
                            platform = 2;
                        }
                    } else if (suffix.equals("zxr")) {
                        platform = 0;
                    }
                    switch (platform) {
                        case 0:
                            // The views that the platform makes clickable for this ad.
                            clickViews = new ArrayList();
                            clickViews.add(adView.mainImage);
                            clickViews.add(adView.descriptionView);
                            clickViews.add(adView.titleView);
                            clickViews.add(adView.ctaButton);
                            clickViews.add(adView.rootLayout);
                            adView.gdtStub.bindAdToView(adView.context, tailorUnifiedAdData.getAdObject(), adView.nativeContainer, null, clickViews);
                            adView.gdtStub.setNativeAdEventListener(tailorUnifiedAdData.getAdObject(), new TailorEventListener() {

                                @Override
                                public void onAdClicked(final View view) {
                                    try {
                                        // Only the first click is reported. onAdClick and the
                                        // popup dismissal still happen on every click.
                                        if (!adView.clicked) {
                                            adView.clicked = true;
                                            MyLibraryUril.tcAdvertisementClick(adView.mBean.getTc(), new MyLoadLibraryListener() {
                                                @Override
                                                public void onClickBuckle(boolean isClickBuckle) {
                                                    if (!isClickBuckle) {
                                                        // The report value depends on the flag from
                                                        // tcAdvertisementClick: "0" when false, "300" when
                                                        // true.
                                                        AdEventReporter.reportClick(adView.context, adView.mBean, 3, "0", 0, view);
                                                    } else {
                                                        AdEventReporter.reportClick(adView.context, adView.mBean, 3, "300", 0, view);
                                                    }
                                                }
                                            });
                                        }
                                        adView.listener.onAdClick("");
                                        adView.popupWindow.dismiss();
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onAdExposure(Object data) {
                                    // The exposure report depends on exposureEnabled. onAdDisplay
                                    // fires regardless.
                                    if (adView.exposureEnabled) {
                                        AdEventReporter.reportEvent(adView.context, adView.mBean, 2, AdPriceUtils.getDisplayTag(1, adView.openfre, adView.cansc), 0, adView.containerView);
                                    }
                                    adView.listener.onAdDisplay(AdPriceUtils.getDisplayTag(1, adView.openfre, adView.cansc));
                                }

                                @Override
                                public void onAdFailed(Object error) {
                                    AdEventReporter.reportFailure(adView.context, adView.mBean, 1, 0, null);
                                    adView.listener.onAdFailed(error.toString());
                                }
                            });
                            // For video, the main image becomes INVISIBLE (4) rather than GONE, so
                            // it keeps its space in the layout.
                            if (tailorUnifiedAdData.getPatternType() == adView.gdtStub.getAdPatternVideoType()) {
                                adView.mediaView.setVisibility(View.VISIBLE);
                                adView.mainImage.setVisibility(View.INVISIBLE);
                                adView.gdtStub.bindMediaView(tailorUnifiedAdData.getAdObject(), adView.mediaView, new TailorEventListener() {

                                    @Override
                                    public void onAdFailed(Object error) {
                                        // A media view binding failure is reported separately as
                                        // "8506".
                                        adView.listener.onAdFailed("8506");
                                    }
                                });
                                break;
                            }
                            break;
                        case 1:
                            clickViews = new ArrayList();
                            clickViews.add(adView.mainImage);
                            clickViews.add(adView.descriptionView);
                            clickViews.add(adView.titleView);
                            clickViews.add(adView.ctaButton);
                            clickViews.add(adView.rootLayout);
                            // This platform registers no failure callback here.
                            adView.ksStub.registerViewForInteraction(adView.context, tailorUnifiedAdData.getAdObject(), adView.nativeContainer, clickViews, null, new TailorEventListener() {

                                @Override
                                public void onAdClicked(final View view) {
                                    try {
                                        if (!adView.clicked) {
                                            adView.clicked = true;
                                            MyLibraryUril.tcAdvertisementClick(adView.mBean.getTc(), new MyLoadLibraryListener() {
                                                @Override
                                                public void onClickBuckle(boolean isClickBuckle) {
                                                    if (!isClickBuckle) {
                                                        AdEventReporter.reportClick(adView.context, adView.mBean, 3, "0", 0, view);
                                                    } else {
                                                        AdEventReporter.reportClick(adView.context, adView.mBean, 3, "300", 0, view);
                                                    }
                                                }
                                            });
                                        }
                                        adView.listener.onAdClick("");
                                        adView.popupWindow.dismiss();
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onAdExposure(Object data) {
                                    if (adView.exposureEnabled) {
                                        AdEventReporter.reportEvent(adView.context, adView.mBean, 2, AdPriceUtils.getDisplayTag(1, adView.openfre, adView.cansc), 0, adView.containerView);
                                    }
                                    adView.listener.onAdDisplay(AdPriceUtils.getDisplayTag(1, adView.openfre, adView.cansc));
                                }
                            });
                            break;
                        case 2:
                            // Horizontal and vertical video both go into mediaView. Any previous
                            // child is removed first, so repeated loads don't stack videos.
                            if (tailorUnifiedAdData.getPatternType() == adView.multiStub.getMaterialVideoHorizontalType() || tailorUnifiedAdData.getPatternType() == adView.multiStub.getMaterialVideoVerticalType()) {
                                View videoView = adView.multiStub.getVideoView(adView.context, tailorUnifiedAdData.getAdObject());
                                adView.mediaView.setVisibility(View.VISIBLE);
                                // GONE (8) here, unlike the INVISIBLE used in the zxr branch.
                                adView.mainImage.setVisibility(View.GONE);
                                adView.mediaView.removeAllViews();
                                adView.mediaView.addView(videoView);
                            } else {
                                adView.mediaView.setVisibility(View.GONE);
                                adView.mainImage.setVisibility(View.VISIBLE);
                            }
                            clickViews = new ArrayList();
                            clickViews.add(adView.mainImage);
                            clickViews.add(adView.descriptionView);
                            clickViews.add(adView.titleView);
                            clickViews.add(adView.ctaButton);
                            clickViews.add(adView.rootLayout);
                            adView.multiStub.bindEvent(adView.context, tailorUnifiedAdData.getAdObject(), adView.nativeContainer, clickViews, new TailorEventListener() {

                                @Override
                                public void onAdClicked(final View view) {
                                    if (!adView.clicked) {
                                        adView.clicked = true;
                                        MyLibraryUril.tcAdvertisementClick(adView.mBean.getTc(), new MyLoadLibraryListener() {
                                            @Override
                                            public void onClickBuckle(boolean isClickBuckle) {
                                                if (!isClickBuckle) {
                                                    AdEventReporter.reportClick(adView.context, adView.mBean, 3, "0", 0, view);
                                                } else {
                                                    AdEventReporter.reportClick(adView.context, adView.mBean, 3, "300", 0, view);
                                                }
                                            }
                                        });
                                    }
                                    adView.listener.onAdClick("");
                                    adView.popupWindow.dismiss();
                                }

                                @Override
                                public void onAdExposure(Object data) {
                                    adView.listener.onAdDisplay(AdPriceUtils.getDisplayTag(1, adView.openfre, adView.cansc));
                                    if (adView.exposureEnabled) {
                                        AdEventReporter.reportEvent(adView.context, adView.mBean, 2, AdPriceUtils.getDisplayTag(1, adView.openfre, adView.cansc), 0, adView.containerView);
                                    }
                                }

                                @Override
                                public void onAdFailed(Object error) {
                                    super.onAdFailed(error);
                                }
                            });
                            break;
                        case 3:
                            clickViews = new ArrayList();
                            clickViews.add(adView.mainImage);
                            clickViews.add(adView.descriptionView);
                            clickViews.add(adView.titleView);
                            clickViews.add(adView.ctaButton);
                            clickViews.add(adView.rootLayout);
                            // Uses the patternType captured in initView, not the one on the
                            // creative.
                            if (adView.patternType == adView.csjStub.IMAGE_MODE_VIDEO() || adView.patternType == adView.csjStub.IMAGE_MODE_VIDEO_VERTICAL()) {
                                adView.mainImage.setVisibility(View.GONE);
                                adView.mediaView.setVisibility(View.VISIBLE);
                            } else {
                                adView.mainImage.setVisibility(View.VISIBLE);
                                adView.mediaView.setVisibility(View.GONE);
                            }
                            csjBinder = createBinder();
                            // The same view list is passed for both view-list arguments.
                            adView.csjStub.registerViewForInteraction(adView.context, tailorUnifiedAdData.getAdObject(), adView.nativeContainer, clickViews, clickViews, null, csjBinder, new TailorEventListener() {

                                @Override
                                public void onAdClicked(final View view) {
                                    if (!adView.clicked) {
                                        adView.clicked = true;
                                        MyLibraryUril.tcAdvertisementClick(adView.mBean.getTc(), new MyLoadLibraryListener() {
                                            @Override
                                            public void onClickBuckle(boolean isClickBuckle) {
                                                if (!isClickBuckle) {
                                                    AdEventReporter.reportClick(adView.context, adView.mBean, 3, "0", 0, view);
                                                } else {
                                                    AdEventReporter.reportClick(adView.context, adView.mBean, 3, "300", 0, view);
                                                }
                                            }
                                        });
                                    }
                                    adView.listener.onAdClick("");
                                    adView.popupWindow.dismiss();
                                    // Only this platform's click handler sets hasclickad.
                                    adView.hasclickad = true;
                                }

                                @Override
                                public void onAdExposure(Object data) {
                                    // the exposure payload carries the actual price, when there is one
                                    try {
                                        int price = AdPriceUtils.parsePrice(data.toString());
                                        // The config price is overwritten only when the parsed
                                        // price is positive. A parse failure keeps the configured
                                        // price, and display is still signalled.
                                        if (price > 0) {
                                            adView.mBean.setPrice(price);
                                            adView.mBean.setCurrentPirce(price);
                                        }
                                    } catch (Exception e) {
                                    }
                                    adView.listener.onAdDisplay(AdPriceUtils.getDisplayTag(1, adView.openfre, adView.cansc));
                                    if (adView.exposureEnabled) {
                                        AdEventReporter.reportEvent(adView.context, adView.mBean, 2, AdPriceUtils.getDisplayTag(1, adView.openfre, adView.cansc), 0, adView.containerView);
                                    }
                                }

                                @Override
                                public void onAdFailed(Object error) {
                                    super.onAdFailed(error);
                                }

                                @Override
                                public void onRenderSuccess(View view) {
                                    super.onRenderSuccess(view);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                    // Runs after binding for every suffix, including unknown ones. An exception
                    // anywhere above skips it and reports "8502".
                    adView.ShowFallView(adView.context, adView.fallView);
                } catch (Exception e) {
                    adView.listener.onAdFailed("8502");
                }
            }
        });
    }
}
