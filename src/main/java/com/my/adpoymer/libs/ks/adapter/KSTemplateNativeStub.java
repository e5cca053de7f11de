/*
 * Loads template feed ads through the KS SDK once KSInitHolder has initialized it, renders every
 * returned ad, and passes the rendered views to the request's listener in one list. requestNative
 * checks the listener, the app and ad space ids and the SDK presence, stores the listener, then
 * starts init. When init succeeds it builds a KsScene and loads feed ads. Each ad's render outcome
 * counts down a shared AtomicInteger through finishRender, which delivers the collected
 * TailorResultForm list when the count reaches zero. Clicks, shows and dislikes of each ad are
 * forwarded with its view.
 */
package com.my.adpoymer.libs.ks.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.template.ITemplateNativeStub;
import com.my.adpoymer.ad.tailor.util.TailorLogUtils;
import com.my.adpoymer.ad.tailor.util.TailorUtils;
import com.my.adpoymer.libs.ks.controller.KSInitHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Feed ad adapter for the KS SDK. It loads template feed ads, renders each one and reports the
 * rendered views as TailorResultForm entries to the listener passed with each request.
 */
public class KSTemplateNativeStub implements ITemplateNativeStub {
    /**
     * Set as the tag of each view that renders successfully, before the view is wrapped in a
     * TailorResultForm.
     */
    private final String VIEWTAG = "KS";
    /**
     * Listener of the latest request, cleared by destroyObject. Callbacks check it for null but
     * report to the listener passed with their own request.
     */
    private TailorAdRequestListener adRequestListener;
    
    /**
     * The argument is ignored. Clearing the field makes every pending callback of any earlier
     * request skip its report, because each report path checks adRequestListener first.
     */
    @Override
    public void destroyObject(Object obj) {
        adRequestListener = null;
    }
    
    /**
     * Counts down one finished ad and delivers the list when the counter reaches zero. The counter
     * starts at ads + 1, so the list is delivered at most once per load, and only after the loop
     * has also called in. Example: 3 ads give 4, and three render callbacks plus the post-loop
     * call bring it to 0. Delivery is skipped if destroyObject has already cleared the field.
     */
    private void finishRender(AtomicInteger pendingRenders, List<TailorResultForm> resultList, TailorAdRequestListener listener) {
        if (pendingRenders.decrementAndGet() == 0 && adRequestListener != null) listener.onAdReceived(resultList);
    }
    
    /**
     * The checks run in a fixed order: a null listener is only logged, missing ids report -100197,
     * and a missing SDK reports onSDKPusClass. Each of these returns before any state is touched.
     */
    @Override
    public void requestNative(Context context, TailorRequestForm tailorRequestForm, TailorAdRequestListener tailorAdRequestListener) {
        try {
            if (tailorAdRequestListener == null) {
                TailorLogUtils.i("The advertising callback interface cannot be empty");
                return;
            }
            if (tailorRequestForm == null || TextUtils.isEmpty(tailorRequestForm.getAppId()) || TextUtils.isEmpty(tailorRequestForm.getAdSpaceId())) {
                tailorAdRequestListener.onAdError(-100197, "NO APPID & SPACEID");
                return;
            }
            if (!KSInitHolder.isPusClass()) {
                tailorAdRequestListener.onSDKPusClass("NO SDK");
                return;
            }
            
            // The listener is stored only after validation passes, so a rejected request does not
            // replace the listener of an earlier one.
            adRequestListener = tailorAdRequestListener;
            
            KSInitHolder.getInstance().setInitWithoutStart(context, tailorRequestForm, new KSInitHolder.KSInitListener() {
                @Override
                public void onSuccess() {
                    // The ad space id must be numeric, or Long.parseLong throws
                    // NumberFormatException. adNum asks the SDK for getAdSpaceNumber() ads.
                    KsScene kScene = new KsScene.Builder(Long.parseLong(tailorRequestForm.getAdSpaceId())).adNum(tailorRequestForm.getAdSpaceNumber()).build();
                    KsAdSDK.getLoadManager().loadConfigFeedAd(kScene, new KsLoadManager.FeedAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            if (adRequestListener != null) tailorAdRequestListener.onAdError(i, s);
                        }
                        
                        @Override
                        public void onFeedAdLoad(List<KsFeedAd> list) {
                            // A null or empty list is reported as error 20001 and delivers
                            // nothing, so onAdReceived is never called with no ads loaded.
                            if (list == null || list.isEmpty()) {
                                if (adRequestListener != null)
                                    tailorAdRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), "KS onFeedAdLoad Data NULL");
                                return;
                            }
                            // Shared by all render callbacks of this load. It gets one entry per
                            // successful render, in the order the renders complete, not the order
                            // of the loaded list.
                            List<TailorResultForm> adConfigModelList = new ArrayList();
                            final AtomicInteger pendingRenders = new AtomicInteger(list.size() + 1);
                            for (int index = 0, sizeList = list.size(); index < sizeList; index++) {
                                KsFeedAd feedAd = list.get(index);
                                // A null entry still counts as finished, otherwise the counter
                                // would never reach zero and the list would never be delivered.
                                if (feedAd == null) { finishRender(pendingRenders, adConfigModelList, tailorAdRequestListener); continue; }
                                
                                feedAd.render(new KsFeedAd.AdRenderListener() {
                                    @Override
                                    public void onAdRenderFailed(int i, String s) {
                                        // A failed render reports its own error but still counts
                                        // down. One load can therefore produce several onAdError
                                        // calls and still end in onAdReceived, possibly with an
                                        // empty list if every render fails.
                                        if (adRequestListener != null) tailorAdRequestListener.onAdError(i, s);
                                        finishRender(pendingRenders, adConfigModelList, tailorAdRequestListener);
                                    }
                                    
                                    @Override
                                    public void onAdRenderSuccess(View view) {
                                        if (view != null) view.setTag(VIEWTAG);
                                        
                                        // Each ad gets its own form, which the interaction
                                        // listener below keeps so that onAdDisplay reports this
                                        // ad.
                                        final TailorResultForm tailorResultForm = new TailorResultForm();
                                        
                                        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                                            @Override
                                            public void onAdClicked() {
                                                if (adRequestListener != null) tailorAdRequestListener.onAdClick(view);
                                            }
                                            
                                            @Override
                                            public void onAdShow() {
                                                // The eCPM is read again when the ad is shown, so
                                                // the display report carries the value the SDK gives
                                                // at that time rather than the one stored at render.
                                                tailorResultForm.setPrice(feedAd.getECPM());
                                                if (adRequestListener != null) tailorAdRequestListener.onAdDisplay(tailorResultForm);
                                            }
                                            
                                            @Override
                                            public void onDislikeClicked() {
                                                if (adRequestListener != null) tailorAdRequestListener.onAdClose(view);
                                            }
                                            
                                            @Override
                                            public void onDownloadTipsDialogShow() {
                                            
                                            }
                                            
                                            @Override
                                            public void onDownloadTipsDialogDismiss() {
                                            
                                            }
                                        });
                                        
                                        // The form's ad object is the rendered view, not the
                                        // KsFeedAd, so callers get something they can add to a
                                        // layout. The view may be null here, since only the
                                        // tagging above checks for it.
                                        tailorResultForm.setPrice(feedAd.getECPM());
                                        tailorResultForm.setAdObject(view);
                                        adConfigModelList.add(tailorResultForm);
                                        finishRender(pendingRenders, adConfigModelList, tailorAdRequestListener);
                                    }
                                });
                            }
                            // The list is handed over once every ad has finished rendering,
                            // successfully or not.
                            finishRender(pendingRenders, adConfigModelList, tailorAdRequestListener);
                        }
                    });
                }
                
                @Override
                public void onFailed(int type, String msg) {
                    if (adRequestListener != null) tailorAdRequestListener.onAdError(type, msg);
                }

                @Override
                public void setSDKCompleteSuccess() {
                    if (adRequestListener != null) tailorAdRequestListener.setSDKCompleteSuccess("ks");
                }
                
                @Override
                public void setSDKCompleteFail(int code, String msg) {
                    if (adRequestListener != null) tailorAdRequestListener.setSDKCompleteFail("ks", code, msg);
                }
            });
            
        } catch (Throwable throwable) {
            // Catches anything thrown on the calling thread during validation or init setup.
            // String.valueOf turns a null message into the text "null" instead of failing.
            if (tailorAdRequestListener != null) tailorAdRequestListener.onAdError(TailorUtils.convertStringToInt("20001"), String.valueOf(throwable.getMessage()));
        }
    }
}
