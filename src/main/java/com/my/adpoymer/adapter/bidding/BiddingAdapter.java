/*
 * Runs a banner ad auction across several ad sources and shows the winning ad. loadBids splits the
 * candidate configs by their cb value, starts a BidRequestTask for each cb 1 config, hands cb 2
 * configs to a BiddingRequestQueue, and arms the deadline messages. Every result comes back
 * through recordBidResult and continueBidding, which decide when handleBidResult settles the
 * auction. handleBidResult picks a winner with selectWinner, or requests cb 3 configs when nothing
 * loaded, and then sends the queued report bodies. showBanner2 renders winnerConfig; with price
 * acceleration on, each display schedules a swap to the next loaded config, and all of these steps
 * share state through the adapter's fields.
 */
package com.my.adpoymer.adapter.bidding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.model.TailorResultForm;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.csj.ICSJRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKSRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.qm.IQMRenderingStub;
import com.my.adpoymer.ad.tailor.template.ITemplateBannerStub;
import com.my.adpoymer.edimob.manager.MyBannerManager;
import com.my.adpoymer.http.HttpManager;
import com.my.adpoymer.interfaces.BannerListener;
import com.my.adpoymer.interfaces.KeepListener;
import com.my.adpoymer.model.BinInfo;
import com.my.adpoymer.model.ClientParam;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.MyReportBody;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.util.DisplayUtil;
import com.my.adpoymer.view.MyBannerChangeView;
import com.my.adpoymer.view.TailorBannerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 竞价适配器
 */
public class BiddingAdapter {
    /**
     * Set by loadBids; recordBidResult drops every result while it is still null.
     */
    private Context context;

    /**
     * Candidate pool filled by loadBids; selectWinner removes the winner from it, so later scans
     * and loss notices see only the remaining configs.
     */
    private final List<ConfigResponseModel.Config> configs = new ArrayList<>();
    /**
     * Starts as an empty Config rather than null, so destroyCurrentAd and showBanner2 can read it
     * before any auction; replaced by selectWinner and by the fallback swap.
     */
    private ConfigResponseModel.Config winnerConfig = new ConfigResponseModel.Config();
    private String winnerPlatformId;
    /**
     * 获胜者CPM.
     */
    private int highestPrice;
    /**
     * Second-highest loaded price at selection time, passed to notifyWin; equals highestPrice when
     * only one config loaded or the top two prices tie.
     */
    private int secondPrice;
    /**
     * 获胜者竞价率
     */
    private int winnerRateOffset;
    /**
     * Random point in the upper half of winnerRateOffset, drawn in selectWinner and sent with both
     * the win notice and every loss notice.
     */
    private int randomOffset;
    /**
     * 随机数
     */
    private int randomPercent;
    /**
     * Per-platform result records queued by recordBidResult until handleBidResult stamps them with
     * the outcome and sends them in one report.
     */
    private final List<MyReportBody> reportBodies = new ArrayList<>();
    /**
     * Number of cb 1 configs; continueBidding compares completedCount with it to learn that all
     * direct requests have answered. Stays 0 when loadBids requests the other configs directly
     * instead.
     */
    private int fixedBidCount = 0;
    private String spaceId;
    private ViewGroup container;
    /**
     * Report bodies built in loadBids for each directly requested config; sent at once when there
     * is no queue, otherwise when the queue completes through message 621.
     */
    private List bidInfoList;
    /**
     * Incremented only by CountingBidCallback, never by queue results or cb 3 results.
     */
    int completedCount = 0;
    /**
     * Guards the one-time work in selectWinner: the listener callbacks, the win notice and
     * building loadedConfigs.
     */
    private boolean winnerSelected = false;
    /**
     * The first successful result is logged as ar, every later success as twoar.
     */
    private boolean arReported = false;

    private KeepListener listener;
    /**
     * Queue for cb 2 configs, created only when loadBids finds any; null otherwise, which
     * continueBidding checks before calling stop.
     */
    private BiddingRequestQueue session;
    /**
     * Once true, handleBidResult does nothing more, so the auction is settled a single time even
     * though both deadline messages and results can reach it.
     */
    private boolean requestInProgress = false;
    /**
     * Written inside a delayed Runnable and read from ad callbacks; true once a fallback ad has
     * replaced the winner.
     */
    private volatile boolean fallbackShown;
    /**
     * Price factor from the space config (getCbrt), copied to every candidate and applied to the
     * reported out prices.
     */
    private double priceRate = 1.0;
    /**
     * Last display state; the show timeout in showBanner2 reports event 21 only if this is neither
     * im nor two.
     */
    private ClientParam.StatisticsType lastStatistics = null;
    /**
     * Bound to the main looper; set to null after the first show timeout fires, so later
     * showBanner2 calls schedule no further timeout.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    boolean priceAccelerate = false; //价格加速
    private final List<ConfigResponseModel.Config> loadedConfigs = new ArrayList<>();//剩余已加载的广告

    /**
     * Price report hook given to every request. After a fallback has taken over, the config's out
     * price is zeroed and event 20 is sent; otherwise event 2, and with price acceleration the out
     * price becomes the config's price plus the first other loaded price, times cbrt. Example: 500
     * plus 300 at cbrt 0.9 reports 720.
     */
    private final com.my.adpoymer.interfaces.AdRequestHandler priceListener = new com.my.adpoymer.interfaces.AdRequestHandler() {
        @Override
        public void onReport(ConfigResponseModel.Config config, Object data, int status) {
            int eventType;
            if (fallbackShown) {
                config.setOutPrice(0);
                eventType = 20;
            } else {
                if (priceAccelerate && !loadedConfigs.isEmpty()) {
                    for (int i = 0; i < loadedConfigs.size(); i++) {
                        if (loadedConfigs.get(i) != winnerConfig) {
                            config.setOutPrice((int) ((loadedConfigs.get(i).getPrice() + config.getPrice()) * config.getCbrt()));
                            break;
                        }
                    }
                }
                eventType = 2;
            }
            com.my.adpoymer.view.AdEventReporter.reportPrice(context, config, eventType, "0");
        }
    };

    /**
     * Internal listener handed to requests and banner views; each event is forwarded to the
     * caller's listener when one is set, with extra steps on close and on display.
     */
    private final KeepListener adListener = new KeepListener() {
        @Override
        public void onAdClose() {
            if (BiddingAdapter.this.listener != null) {
                BiddingAdapter.this.listener.onAdClose();
            }
            // Releases the shown ad's renderer after the caller has been told it closed.
            destroyCurrentAd();
        }

        @Override
        public void onAdClick() {
            if (BiddingAdapter.this.listener != null) {
                BiddingAdapter.this.listener.onAdClick();
            }
        }

        @Override
        public void onAdConfigTasksDTO(ConfigResponseModel.Config config) {
            if (BiddingAdapter.this.listener != null) {
                BiddingAdapter.this.listener.onAdConfigTasksDTO(config);
            }
        }

        @Override
        public void onAdFailed(String msg) {
            if (BiddingAdapter.this.listener != null) {
                BiddingAdapter.this.listener.onAdFailed(msg);
            }
        }

        @Override
        public void onAdReceived() {
            if (BiddingAdapter.this.listener != null) {
                BiddingAdapter.this.listener.onAdReceived();
            }
        }

        @Override
        public void onAdDisplay(String s) {
            if (BiddingAdapter.this.listener != null) {
                BiddingAdapter.this.listener.onAdDisplay(s);
            }
            // Marks the ad as displayed so the show timeout in showBanner2 stays silent.
            lastStatistics = ClientParam.StatisticsType.im;
            // With price acceleration, every display starts the two-second swap to the next loaded
            // ad, so loaded ads are shown in turn until loadedConfigs runs out.
            if (priceAccelerate && !configs.isEmpty()) {
                showFallbackAd();
            }
        }

        @Override
        public void onAdPresent(int price) {
            if (BiddingAdapter.this.listener != null) {
                BiddingAdapter.this.listener.onAdPresent(price);
            }
        }
    };

    /**
     * Runs the fallback swaps and the cb 3 request posts; showFallbackAd clears it when the chain
     * ends or the activity is gone.
     */
    private final Handler delayHandler = new Handler(Looper.getMainLooper());
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * adapter. Delivers the deadline messages sent by loadBids and the queue-done signal.
     */
    Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {


                // Message 1 is the full timeout and message 2 the optional earlier wait;
                // handleBidResult treats message 2 as final only if a winner can be picked.
                case 1:
                case 2:
                    handleBidResult(msg.what);
                    break;
                // Sent by the queue's completion listener: reports the bodies built in loadBids.
                case 621:
                    HttpManager.getInstance(context).reportBidInfo(context, bidInfoList, spaceId);
                    break;
            }
        }
    };

    /**
     * Maps the string-based banner view callbacks onto adListener, so views and requests share one
     * event path.
     */
    private final BannerListener bannerListener = new BannerListener() {
        @Override
        public void onAdReady(String s) {
            adListener.onAdReceived();
        }

        @Override
        public void onAdFailed(String s) {
            adListener.onAdFailed(s);
        }

        @Override
        public void onAdDisplay(String s) {
            adListener.onAdDisplay(s);
        }

        @Override
        public void onAdClick(String s) {
            adListener.onAdClick();
        }

        @Override
        public void onAdClose(String s) {
            adListener.onAdClose();
        }
    };
    /**
     * Highest price among loaded cb 1 configs and among not-yet-requested cb 2 configs, refreshed
     * by updateMaxPrices; 0 means none qualify.
     */
    private int maxPriceCb1 = 0;
    private int maxPriceCb2 = 0;
    /**
     * Set once handleBidResult has sent reportBodies; after that, recordBidResult reports results
     * directly instead of queuing them.
     */
    private boolean reported = false;

    /**
     * Chooses the loaded config with the highest price, breaking ties by the highest priority, and
     * returns false if nothing has loaded. Example: loaded prices 300, 500 and 500 give
     * highestPrice and secondPrice 500, and the 500 config with the larger priority wins.
     */
    private boolean selectWinner() {
        List<Integer> priceList = new ArrayList<>();
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).isLoaded()) {
                priceList.add(configs.get(i).getPrice());
            }
        }

        if (priceList.isEmpty()) {
            return false;
        }

        Collections.sort(priceList);
        highestPrice = priceList.get(priceList.size() - 1);
        if (priceList.size() > 1) {
            secondPrice = priceList.get(priceList.size() - 2);
        } else {
            secondPrice = highestPrice;
        }

        int winnerPrice = priceList.get(priceList.size() - 1);

        List<ConfigResponseModel.Config> maxPrices = new ArrayList<>();
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).isLoaded() && configs.get(i).getPrice() == winnerPrice) {
                maxPrices.add(configs.get(i));
            }
        }

        List<Integer> priority = new ArrayList<>();
        for (ConfigResponseModel.Config config : maxPrices) {
            priority.add(config.getPriority());
        }

        // Among equal top prices the largest priority wins; configs that also tie on priority are
        // all kept.
        Collections.sort(priority);
        int winnerPriority = priority.get(priority.size() - 1);

        // One random percent per selection, shared by the win notice and every loss notice.
        Random random = new Random();
        randomPercent = random.nextInt(100);

        // Each config that matches both the top price and the top priority is taken in turn and
        // removed from configs; the listener callbacks fire only on the first pass ever.
        for (int i = 0; i < maxPrices.size(); i++) {
            if (maxPrices.get(i).getPriority() == winnerPriority) {

                winnerConfig = maxPrices.get(i);
                // Example: rpr 1.5 gives winnerRateOffset 50; mindRPR is 25 because of integer
                // division, so randomOffset falls between 25 and 49.
                winnerRateOffset = (int) (winnerConfig.getRpr() * 100 - 100);
                double mindRPR = winnerRateOffset / 2;
                randomOffset = (int) (mindRPR + (winnerRateOffset - mindRPR) * new Random().nextDouble());
                // Removing the winner keeps it out of the loss notices below and out of later
                // continueBidding scans.
                configs.remove(winnerConfig);
                winnerPlatformId = winnerConfig.getPlatformId();
                if (!winnerSelected) {
                    winnerSelected = true;

                    //加价
                    if (priceAccelerate) {
                        // Remaining loaded configs that hold an ad object become the fallback list
                        // for showFallbackAd and for the price hook.
                        for (ConfigResponseModel.Config config : configs) {
                            if (config != winnerConfig && config.isLoaded() && config.getObject() != null) {
                                loadedConfigs.add(config);
                            }
                        }

                        if (!loadedConfigs.isEmpty()) {
                            for (int l = 0; l < loadedConfigs.size(); l++) {
                                if (loadedConfigs.get(l) != winnerConfig) {
                                    // The presented price adds the first fallback's price: a
                                    // winner at 500 with a loaded 300 reports 800 to onAdPresent.
                                    winnerPrice = winnerConfig.getPrice() + loadedConfigs.get(l).getPrice();
                                    break;
                                }
                            }
                        }
                    }
                    adListener.onAdConfigTasksDTO(winnerConfig);
                    adListener.onAdPresent(winnerPrice);

                    // Only bidding configs get a win notice; the others are skipped.
                    if (winnerConfig.isBidding()) {
                        AdPriceUtils.notifyWin(winnerConfig.getPlatformId(),
                                winnerConfig.getObject(), winnerConfig.getPrice(), secondPrice,
                                winnerRateOffset, randomOffset, randomPercent);
                    }
                }
            }
        }

        // Every config still in the pool that bids gets a loss notice with the winning price,
        // including configs that never loaded.
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).isBidding()) {
                AdPriceUtils.notifyLoss(configs.get(i).getPlatformId(),
                        configs.get(i).getObject(), highestPrice, configs.get(i).getPrice(),
                        winnerRateOffset, randomOffset, randomPercent);
            }
        }
        return true;
    }

    /**
     * Schedules a swap, two seconds later, from the shown ad to the next loaded one. With none
     * left it turns price acceleration off and clears pending swaps, which ends the chain.
     */
    private void showFallbackAd() {
        try {
            if (loadedConfigs.isEmpty()) {
                fallbackShown = false;
                priceAccelerate = false;
                delayHandler.removeCallbacksAndMessages(null);
                return;
            }
            // Without an Activity no swap is scheduled.
            Activity activity = DisplayUtil.getActivity(context);
            if (activity != null) {
                delayHandler.postDelayed(() -> {
                    // A finishing or destroyed activity cancels all pending swaps instead of
                    // touching any views.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        for (int i = 0, size = loadedConfigs.size(); i < size; i++) {
                            // Takes the first remaining config that is not the current ad, is
                            // still loaded and holds an ad object.
                            if (winnerConfig != loadedConfigs.get(i) && loadedConfigs.get(i).isLoaded() && loadedConfigs.get(i).getObject() != null) {
                                winnerConfig = loadedConfigs.get(i);
                                winnerConfig.setOutPrice(0);
                                if (container != null) {
                                    // Clears the old banner so only the fallback ad sits in the
                                    // container.
                                    container.removeAllViews();
                                }
                                fallbackShown = true;
                                // Removing it before showing makes the next display move on to a
                                // different config; the loop breaks right after, so the cached
                                // size is never used past the removal.
                                loadedConfigs.remove(winnerConfig);
                                showBanner2(container);
                                break;
                            }
                        }
                    } else {
                        delayHandler.removeCallbacksAndMessages(null);
                    }
                }, 2000L);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Fills maxPriceCb1 and maxPriceCb2 from the current pool, each 0 when nothing qualifies.
     * Example: loaded cb 1 prices 300 and 500 plus an unrequested cb 2 price of 800 give 500 and
     * 800.
     */
    public void updateMaxPrices() {
        maxPriceCb1 = 0;
        maxPriceCb2 = 0;
        List<Integer> loadedPrices = new ArrayList<>();
        List<Integer> unrequestedPrices = new ArrayList<>();
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).isLoaded() && (configs.get(i).getCb() == 1)) {
                loadedPrices.add(configs.get(i).getPrice());
            } else if (!configs.get(i).isIsrequested() && (configs.get(i).getCb() == 2)) {
                unrequestedPrices.add(configs.get(i).getPrice());
            }
        }
        if (!loadedPrices.isEmpty()) {
            Collections.sort(loadedPrices);
            maxPriceCb1 = loadedPrices.get(loadedPrices.size() - 1);
        }
        if (!unrequestedPrices.isEmpty()) {
            Collections.sort(unrequestedPrices);
            maxPriceCb2 = unrequestedPrices.get(unrequestedPrices.size() - 1);
        }
    }

    /**
     * Destroys the current winner's ad through whichever renderer stub type its TailorResultForm
     * carries; other object types are left alone, and any exception is ignored.
     */
    public void destroyCurrentAd() {
        if (winnerConfig != null && winnerConfig.getObject() != null) {
            try {
                Object object = winnerConfig.getObject();
                if (object instanceof TailorResultForm) {
                    TailorResultForm rf = (TailorResultForm) object;
                    Object adObjectStub = rf.getAdObjectStub();
                    if (adObjectStub instanceof ITemplateBannerStub) {
                        ITemplateBannerStub iTemplateBannerStub = (ITemplateBannerStub) adObjectStub;
                        iTemplateBannerStub.destroyObject(object);
                    } else if (adObjectStub instanceof IQMRenderingStub) {
                        IQMRenderingStub iBannerRenderingStub = (IQMRenderingStub) adObjectStub;
                        iBannerRenderingStub.destroyRendering(object);
                    } else if (adObjectStub instanceof ICSJRenderingStub) {
                        ICSJRenderingStub iBannerRenderingStub = (ICSJRenderingStub) adObjectStub;
                        iBannerRenderingStub.destroyRendering(object);
                    } else if (adObjectStub instanceof IKSRenderingStub) {
                        IKSRenderingStub iBannerRenderingStub = (IKSRenderingStub) adObjectStub;
                        iBannerRenderingStub.destroyRendering(object);
                    } else if (adObjectStub instanceof IGDTRenderingStub) {
                        IGDTRenderingStub iBannerRenderingStub = (IGDTRenderingStub) adObjectStub;
                        iBannerRenderingStub.destroyRendering(object);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Re-evaluated after every result. Finds the best loaded config by price, then by priority,
     * and decides whether to settle now, keep waiting or stop the queue; it does nothing until
     * some config has loaded.
     */
    final void continueBidding() {
        List<Integer> priceList = new ArrayList<>();
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).isLoaded()) {
                priceList.add(configs.get(i).getPrice());
            }
        }

        if (priceList.isEmpty()) {
            return;
        }

        Collections.sort(priceList);
        int winnerPrice = priceList.get(priceList.size() - 1);
        List<ConfigResponseModel.Config> maxPrices = new ArrayList<>();
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).isLoaded() && configs.get(i).getPrice() == winnerPrice) {
                maxPrices.add(configs.get(i));
            }
        }
        List<Integer> priority = new ArrayList<>();
        for (ConfigResponseModel.Config config : maxPrices) {
            priority.add(config.getPriority());
        }
        Collections.sort(priority);
        int winnerPriority = priority.get(priority.size() - 1);
        for (int i = 0; i < maxPrices.size(); i++) {
            if (maxPrices.get(i).getPriority() == winnerPriority) {
                ConfigResponseModel.Config config = maxPrices.get(i);
                // All direct cb 1 requests have answered, so settling is possible here.
                if (completedCount == fixedBidCount) {
                    // A queue-sourced leader settles at once, and the queue is then stopped if it
                    // exists.
                    if (config.getCb() == 2) {
                        handleBidResult(0);
                        if (session == null) {
                            continue;
                        }
                    } else if (config.getCb() == 1) {
                        // A cb 1 leader waits while an unrequested cb 2 config is priced higher.
                        // Example: a leader at 500 against an 800 still queued keeps waiting;
                        // against 400 it settles.
                        updateMaxPrices();
                        if (maxPriceCb1 < maxPriceCb2) {
                            continue;
                        } else {
                            handleBidResult(0);
                            if (session == null) {
                                continue;
                            }
                        }
                    } else {
                        // Configs with any other cb value, such as the cb 3 requests, only pick a
                        // winner the first time, and never settle or stop the queue here.
                        if (!winnerSelected) {
                            selectWinner();
                        }
                        continue;
                    }
                } else {
                    // Direct requests are still outstanding: never settle, but stop the queue once
                    // the best loaded cb 1 price is at least every unrequested cb 2 price.
                    updateMaxPrices();
                    if (maxPriceCb1 < maxPriceCb2) {
                        continue;
                    } else {
                        if (session == null) {
                            continue;
                        }
                    }
                }
                // Reached only with a non-null session.
                session.stop();
            }
        }
    }

    /**
     * Settles the auction once: picks a winner, or when none loaded, either fails or requests the
     * cb 3 configs, and then sends the queued report bodies. A result of 2 comes from the early
     * wait message; with no winner it leaves the gate open for the full timeout. Exceptions are
     * swallowed.
     */
    private void handleBidResult(int result) {
        try {
            if (!requestInProgress) {
                boolean founedWinner = selectWinner();
                if (result == 2 && !founedWinner) {
                    requestInProgress = false;
                    return;
                } else {
                    // Closes the gate before any work, so deadline messages and late results
                    // cannot settle twice.
                    requestInProgress = true;
                    if (!founedWinner) {
                        // Default failure code, replaced by the fail message of the first unloaded
                        // config whose ADFailMessage is not empty.
                        String code = "8515";
                        List<ConfigResponseModel.Config> configs1 = new ArrayList<>();
                        for (int i = 0; i < configs.size(); i++) {
                            if (configs.get(i) == null) {
                                continue;
                            }
                            if (configs.get(i).getCb() == 3) {
                                configs1.add(configs.get(i));
                            }
                        }
                        if (configs1.isEmpty()) {
                            for (int i = 0; i < configs.size(); i++) {
                                if (!configs.get(i).isLoaded() && !TextUtils.isEmpty(configs.get(i).getADFailMessage())) {
                                    code = configs.get(i).getFailMessage();
                                    break;
                                }
                            }
                            // With no cb 3 configs to try, the caller gets a failure carrying the
                            // chosen code.
                            adListener.onAdFailed(code + "[ bidding code : " + "8515]");
                        } else {
                            for (int i = 0; i < configs1.size(); i++) {
                                ConfigResponseModel.Config config = configs1.get(i);
                                // Each cb 3 request is posted and answers through BidCallback,
                                // whose results reach selectWinner by way of continueBidding.
                                delayHandler.post(() -> {
                                    new BidRequestTask(context, config, adListener, new com.my.adpoymer.adapter.bidding.BidCallback(this), priceListener);
                                });

                            }
                        }
                    }

                    // Cancels any pending timeout, wait and queue-done messages, since the reports
                    // are sent right below.
                    messageHandler.removeCallbacksAndMessages(null);
                    for (MyReportBody body : reportBodies) {
                        BinInfo binInfo = body.getBidInfo();
                        // Bodies whose upper price equals the winning price are marked as winners:
                        // highestPrice 500 at priceRate 0.8 gives out price 400. Every other body
                        // gets fail reason and undisplay reason 3.
                        if (body.getBidInfo().getUpperPrice() == highestPrice) {
                            binInfo.setOutPrice((int) (highestPrice * priceRate));
                            binInfo.setBidSucPlatform(AdPriceUtils.getBidPlatform(winnerPlatformId));
                        } else {
                            binInfo.setBidFailReason(3);
                            binInfo.setUndisplayReason(3);
                        }
                        binInfo.setUpperPrice(body.getBidInfo().getUpperPrice());
                        binInfo.setCurrerntRate(priceRate);
                        binInfo.setBidFailPrice(highestPrice);
                        body.setBidInfo(binInfo);
                    }
                    // From now on, recordBidResult stops queuing bodies.
                    reported = true;
                    HttpManager.getInstance(context).reportBidInfo(context, reportBodies, spaceId);
                }
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Records one request result. It counts as a success only when index is 1 and code is "0", and
     * then amount becomes the config's current price. Until reportBodies is sent the result is
     * queued as a report body; once a winner is chosen and settling has begun, it is reported at
     * once unless a body for the same platform is already queued.
     */
    final void recordBidResult(ConfigResponseModel.Config config, int amount, int index, String code) {
        if (context == null) {
            return;
        }
        boolean failed = (index != 1 || !"0".equals(code));
        if (failed == false) {
            config.setCurrentPirce(amount);
        }

        // Failures are reported as fl.
        ClientParam.StatisticsType type = ClientParam.StatisticsType.fl;
        if (failed == false) {
            if (arReported == false) {
                type = ClientParam.StatisticsType.ar;
                arReported = true;
            } else {
                type = ClientParam.StatisticsType.twoar;
                // Later successes are also recorded with index 11.
                index = 11;
            }
        }

        // A null code is normalised to an empty string.
        if (TextUtils.isEmpty(code)) {
            code = "";
        }
        if (winnerSelected && requestInProgress) {
            if (reportBodies != null) {
                Iterator<MyReportBody> iterator = reportBodies.iterator();
                MyReportBody body;
                // Scans for a queued body whose platform name matches this config's platform id;
                // reaching the end without one reports the result now, while finding one returns
                // silently.
                do {
                    if (!iterator.hasNext()) {
                        com.my.adpoymer.view.AdEventReporter.reportStatistics(context, type, config, code, null);
                        return;
                    }

                    body = iterator.next();
                } while (body == null || TextUtils.isEmpty(AdPriceUtils.getPlatformName(body.getPlatformId())) || !AdPriceUtils.getPlatformName(body.getPlatformId()).equals(config.getPlatformId()));
                // a report body of this platform is already queued
                return;
            }
        } else if (!reported) {
            // Queued with the index and the returned amount, to be completed and sent by
            // handleBidResult.
            reportBodies.add(com.my.adpoymer.util.AdRequestBuilder.buildReportBody(context, config, code, index, amount));
            return;
        }
        com.my.adpoymer.view.AdEventReporter.reportStatistics(context, type, config, code, null);
    }

    /**
     * Starts the queue for cb 2 configs. Its results take the same path as direct ones but do not
     * count toward completedCount; its completion posts message 621 so bidInfoList is reported.
     */
    private void createSession(List<ConfigResponseModel.Config> configs, List bidinfoList, KeepListener ln) {
        session = new BiddingRequestQueue(context, configs, bidinfoList, ln, new com.my.adpoymer.interfaces.AdRequestCallback() {
            @Override
            public void onResult(ConfigResponseModel.Config config, int index, int version, String code) {
                recordBidResult(config, index, version, code);
                continueBidding();
            }
        }, new com.my.adpoymer.interfaces.CompletionListener() {
            @Override
            public void onComplete() {
                messageHandler.sendEmptyMessage(621);
            }
        }, priceListener);
    }

    /**
     * Renders winnerConfig into viewGroup according to its platform id and stub type, then arms a
     * show timeout. The fallback swap calls it again and relies on the container stored here.
     */
    public void showBanner2(ViewGroup viewGroup) {
        try {
            container = viewGroup;
            RelativeLayout expressADView = null;
            if (winnerConfig != null) {
                // Example: a current price of 500 at priceRate 0.8 sets the out price to 400.
                winnerConfig.setOutPrice((int) (winnerConfig.getCurrentPirce() * priceRate));

                TailorResultForm formBanner;
                if (("".equals(winnerConfig.getPlatformId()) || "".equals(winnerConfig.getPlatformId()))) {
                    if (winnerConfig.getObject() instanceof TailorResultForm) {
                        formBanner = (TailorResultForm) winnerConfig.getObject();
                        Object adObjectStub = formBanner.getAdObjectStub();
                        if (adObjectStub instanceof ITemplateBannerStub) {
                            ITemplateBannerStub iTemplateBannerStub = (ITemplateBannerStub) adObjectStub;
                            iTemplateBannerStub.showBanner(formBanner.getAdObject(), viewGroup);
                        } else if (adObjectStub instanceof IGDTRenderingStub) {
                            TailorUnifiedAdData nativeAdData = (TailorUnifiedAdData) formBanner.getAdObject();
                            winnerConfig.setSc(nativeAdData.getAdNubmer());
                            // Draw type 7 uses the switching view and all other types the plain
                            // banner view; the first argument is false for fallback ads.
                            if (winnerConfig.getDrawType() == 7) {
                                MyBannerChangeView twoView = new MyBannerChangeView(!fallbackShown, context, winnerConfig, "", nativeAdData, bannerListener, winnerConfig.getDrawType());
                                expressADView = twoView;
                                twoView.bindAd();
                            } else {
                                TailorBannerView bannerView = new TailorBannerView(!fallbackShown, context, winnerConfig, "", nativeAdData, bannerListener, winnerConfig.getDrawType());
                                expressADView = bannerView;
                                bannerView.bindAd();
                            }
                            viewGroup.addView(expressADView);
                        }
                    } else {
                        return;
                    }
                } else if (("".equals(winnerConfig.getPlatformId()) || "".equals(winnerConfig.getPlatformId()))) {
                    if (winnerConfig.getObject() instanceof TailorResultForm) {
                        formBanner = (TailorResultForm) winnerConfig.getObject();
                        Object adObjectStub = formBanner.getAdObjectStub();
                        if (adObjectStub instanceof ITemplateBannerStub) {
                            ITemplateBannerStub iTemplateBannerStub = (ITemplateBannerStub) adObjectStub;
                            iTemplateBannerStub.showBanner(formBanner.getAdObject(), viewGroup);
                        }
                    } else {
                        adListener.onAdFailed("8508");
                        return;
                    }
                } else if (("kuaishou".equals(winnerConfig.getPlatformId()) || "kuaishouzxr".equals(winnerConfig.getPlatformId()))) {
                    if (winnerConfig.getObject() instanceof TailorResultForm) {
                        formBanner = (TailorResultForm) winnerConfig.getObject();
                        if (formBanner.getAdObjectStub() instanceof IKSRenderingStub) {
                            TailorUnifiedAdData nativeAdData = (TailorUnifiedAdData) formBanner.getAdObject();
                            winnerConfig.setSc(nativeAdData.getAdNubmer());
                            if (winnerConfig.getDrawType() != 1 && winnerConfig.getDrawType() != 3) {
                                if (winnerConfig.getDrawType() == 7) {
                                    MyBannerChangeView twoView = new MyBannerChangeView(!fallbackShown, context, winnerConfig, "kuaishouzxr", nativeAdData, bannerListener, winnerConfig.getDrawType());
                                    expressADView = twoView;
                                    twoView.bindAd();
                                } else {
                                    TailorBannerView bannerView = new TailorBannerView(!fallbackShown, context, winnerConfig, "kuaishouzxr", nativeAdData, bannerListener, winnerConfig.getDrawType());
                                    expressADView = bannerView;
                                    bannerView.bindAd();
                                }
                            } else {
                                TailorBannerView bannerView = new TailorBannerView(!fallbackShown, context, winnerConfig, "kuaishouzxr", nativeAdData, bannerListener, winnerConfig.getDrawType());
                                expressADView = bannerView;
                                bannerView.bindAd();
                            }
                            viewGroup.addView(expressADView);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (("qumeng".equals(winnerConfig.getPlatformId()) || "qumengzxr".equals(winnerConfig.getPlatformId()))) {
                    if (winnerConfig.getObject() instanceof TailorResultForm) {
                        formBanner = (TailorResultForm) winnerConfig.getObject();
                        if (formBanner.getAdObjectStub() instanceof IQMRenderingStub) {
                            TailorUnifiedAdData nativeAdData = (TailorUnifiedAdData) formBanner.getAdObject();
                            if (winnerConfig.getDrawType() != 1 && winnerConfig.getDrawType() != 3) {
                                if (winnerConfig.getDrawType() == 7) {
                                    MyBannerChangeView twoView = new MyBannerChangeView(!fallbackShown, context, winnerConfig, "qumengzxr", nativeAdData, bannerListener, winnerConfig.getDrawType());
                                    expressADView = twoView;
                                    twoView.bindAd();
                                } else {
                                    TailorBannerView bannerView = new TailorBannerView(!fallbackShown, context, winnerConfig, "qumengzxr", nativeAdData, bannerListener, winnerConfig.getDrawType());
                                    expressADView = bannerView;
                                    bannerView.bindAd();
                                }
                            } else {
                                TailorBannerView bannerView = new TailorBannerView(!fallbackShown, context, winnerConfig, "qumengzxr", nativeAdData, bannerListener, winnerConfig.getDrawType());
                                expressADView = bannerView;
                                bannerView.bindAd();
                            }
                            viewGroup.addView(expressADView);
                        }
                    } else {
                        return;
                    }
                } else if (("beizi".equals(winnerConfig.getPlatformId()))) {
                    if (winnerConfig.getObject() instanceof TailorResultForm) {
                        formBanner = (TailorResultForm) winnerConfig.getObject();
                        Object adObjectStub = formBanner.getAdObjectStub();
                        if (adObjectStub instanceof ITemplateBannerStub) {
                            ITemplateBannerStub iTemplateBannerStub = (ITemplateBannerStub) adObjectStub;
                            // This platform's template is shown without a container.
                            iTemplateBannerStub.showBanner(formBanner.getAdObject(), null);
                        }
                    } else {
                        return;
                    }
                } else if ("toutiao".equals(winnerConfig.getPlatformId()) || "".equals(winnerConfig.getPlatformId())) {
                    if (winnerConfig.getObject() instanceof TailorResultForm) {
                        formBanner = (TailorResultForm) winnerConfig.getObject();
                        Object adObjectStub = formBanner.getAdObjectStub();
                        if (adObjectStub instanceof ITemplateBannerStub) {
                            ITemplateBannerStub iTemplateBannerStub = (ITemplateBannerStub) adObjectStub;
                            iTemplateBannerStub.showBanner(formBanner.getAdObject(), viewGroup);
                        } else if (adObjectStub instanceof ICSJRenderingStub) {
                            //CSJ template rendering
                            TailorUnifiedAdData nativeCSJADData = (TailorUnifiedAdData) formBanner.getAdObject();
                            if (winnerConfig.getDrawType() != 1 && winnerConfig.getDrawType() != 3) {
                                if (winnerConfig.getDrawType() == 7) {
                                    MyBannerChangeView twoView = new MyBannerChangeView(!fallbackShown, context, winnerConfig, "", nativeCSJADData, bannerListener, winnerConfig.getDrawType());
                                    expressADView = twoView;
                                    twoView.bindAd();
                                } else {
                                    TailorBannerView bannerView = new TailorBannerView(!fallbackShown, context, winnerConfig, "", nativeCSJADData, bannerListener, winnerConfig.getDrawType());
                                    expressADView = bannerView;
                                    bannerView.bindAd();
                                }
                            } else {
                                TailorBannerView bannerView = new TailorBannerView(!fallbackShown, context, winnerConfig, "", nativeCSJADData, bannerListener, winnerConfig.getDrawType());
                                expressADView = bannerView;
                                bannerView.bindAd();
                            }
                            viewGroup.addView(expressADView);
                        }
                    } else {
                        return;
                    }
                } else if ("".equals(winnerConfig.getPlatformId())) {
                    if (winnerConfig.getObject() instanceof MyBannerManager) {
                        MyBannerManager bannerManager = (MyBannerManager) winnerConfig.getObject();
                        bannerManager.showBanner(viewGroup);
                    } else {
                        return;
                    }
                } else {
                    // An unmatched platform reports a failure, but the show timeout below is still
                    // armed; the early returns above skip the timeout.
                    adListener.onAdFailed("8508");
                }

                // Copied to a local because the timeout nulls the field; once it is null, later
                // calls schedule no timeout.
                Handler handler = this.timeoutHandler;
                if (handler != null) {
                    handler.postDelayed(() -> {
                        // If no display arrived within the configured delay, event 21 is reported
                        // once and further timeouts are disabled.
                        if (lastStatistics != ClientParam.StatisticsType.im && lastStatistics != ClientParam.StatisticsType.two) {
                            timeoutHandler.removeCallbacksAndMessages(null);
                            timeoutHandler = null;
                            com.my.adpoymer.view.AdEventReporter.reportEvent(context, winnerConfig, 21, "0", null);
                        }
                    }, AdConstant.mStatisticsTypeShowAd);
                }

            } else {
                adListener.onAdFailed("8508");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Starts an auction for one ad space: copies the space settings onto each candidate, splits
     * the candidates by cb, arms the deadlines and starts the requests. If there are neither cb 1
     * nor cb 2 configs, the remaining configs are requested directly instead.
     */
    public void loadBids(Context context, ConfigResponseModel.Config config, int timeoutMillis, int version, List configs, KeepListener ln) {
        try {
            this.context = context;
            this.listener = ln;
            priceRate = config.getCbrt();
            spaceId = config.getSpaceId();
            priceAccelerate = config.isPriceAcc();
            this.configs.addAll(configs);
            completedCount = 0;
            List<ConfigResponseModel.Config> configsCb1 = new ArrayList<>();
            List<ConfigResponseModel.Config> configsCb2 = new ArrayList<>();
            List<ConfigResponseModel.Config> configsOdg = new ArrayList<>();
            bidInfoList = new ArrayList<>();
            for (int i = 0; i < this.configs.size(); i++) {
                this.configs.get(i).setCbrt(priceRate);
                this.configs.get(i).setTc(config.getTc());
                this.configs.get(i).setAdqingqiuTime(System.currentTimeMillis());
                this.configs.get(i).setFetchDelay(config.getFetchDelay());
                if (this.configs.get(i).getCb() == 1) {
                    configsCb1.add(this.configs.get(i));
                    fixedBidCount = configsCb1.size();
                } else if (this.configs.get(i).getCb() == 2) {
                    configsCb2.add(this.configs.get(i));
                } else {
                    configsOdg.add(this.configs.get(i));
                }

                // Each request gets 200 ms less than the auction timeout, so 3000 gives 2800,
                // leaving that margin before message 1 settles the auction.
                this.configs.get(i).setRequestTimeout(timeoutMillis - 200);
            }
            if (configsCb1.isEmpty() && configsCb2.isEmpty()) {
                configsCb1.addAll(configsOdg);
            }
            int stime = config.getWT();
            // Message 1 always settles after timeoutMillis; message 2 adds an earlier check after
            // WT ms when WT is positive.
            messageHandler.sendEmptyMessageDelayed(1, timeoutMillis);
            if (stime > 0) {
                messageHandler.sendEmptyMessageDelayed(2, stime);
            }
            int i = 0;
            while (i < configsCb1.size()) {
                ConfigResponseModel.Config config2 = configsCb1.get(i);
                bidInfoList.add(com.my.adpoymer.util.AdRequestBuilder.buildReportBody(this.context, config2, "", 100, 0.0));
                // Requests are posted to messageHandler rather than started inline, and each
                // answers through CountingBidCallback.
                messageHandler.post(() -> {
                    new BidRequestTask(context, config2, adListener, new CountingBidCallback(this), priceListener);
                });
                i++;
            }

            // Without a queue there is nothing more to wait for, so bidInfoList is reported right
            // away.
            if (!configsCb2.isEmpty()) {
                createSession(configsCb2, bidInfoList, ln);
            } else {
                HttpManager.getInstance(context).reportBidInfo(context, bidInfoList, spaceId);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
