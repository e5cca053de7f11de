/*
 * Runs native bid requests as BidLoader instances, each asking for adCount ads, over a list of
 * configs taken highest price first. As many as poolSize requests run at once on a pool of the
 * same size. NativeBiddingCallback returns each result through onRequestFinished, which frees a
 * slot and dispatches the next config. A won bid, an empty list or stop halts dispatch, and the
 * finish listener fires once when nothing is left in flight.
 */
package com.my.adpoymer.adapter.bidding;

import android.content.Context;

import com.my.adpoymer.ad.tailor.custom.ChannelFreemeControl;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdRequestHandler;
import com.my.adpoymer.interfaces.CompletionListener;
import com.my.adpoymer.interfaces.NativeKeepListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.util.AdRequestBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NativeBiddingQueue {
    /**
     * This field is static, so once the constructor check raises it to 20, every later queue in
     * the process also uses 20 threads and 20 initial dispatches.
     */
    private static int poolSize = 5;
    private ExecutorService executor;
    private List pendingConfigs;
    private List activeConfigs;
    private Context context;
    private NativeKeepListener nativeListener;
    private CompletionListener finishListener;
    boolean biddingWon;
    private AdRequestHandler handler;
    AdRequestCallback callback;
    private boolean stopped;
    private List resultList;
    private boolean notified = false;
    private int adCount;

    public NativeBiddingQueue(Context context, List configs, List resultList, int adCount,
                              NativeKeepListener nativeListener, AdRequestCallback callback, CompletionListener finishListener, AdRequestHandler handler) {

        // The pool size is settled before the executor is created because newFixedThreadPool fixes
        // the thread count at creation.
        if (ChannelFreemeControl.isXiachufang("")) {
            poolSize = 20;
        }
        executor = Executors.newFixedThreadPool(poolSize);
        activeConfigs = new ArrayList();

        this.pendingConfigs = configs;
        this.context = context;
        this.nativeListener = nativeListener;
        this.callback = callback;
        this.finishListener = finishListener;
        this.resultList = resultList;
        this.adCount = adCount;
        this.handler = handler;

        // The ascending sort lets each dispatch take the highest remaining price from the end of
        // the list; the caller's list is reordered and emptied in place.
        configs.sort(new Comparator<ConfigResponseModel.Config>() {
            @Override
            public int compare(ConfigResponseModel.Config o1, ConfigResponseModel.Config o2) {
                return Float.compare(o1.getPrice(), o2.getPrice());
            }
        });

        startWorkers();
    }

    private void startWorkers() {
        // Each call fills at most one slot, so up to poolSize requests start. With no configs, the
        // first call stops the queue and completes at once.
        for (int i = 0; i < poolSize; i++) {
            dispatchNext();
        }
    }

    final void onRequestFinished(ConfigResponseModel.Config config) {
        activeConfigs.remove(config);
        dispatchNext();
    }

    private void dispatchNext() {
        // Any exception during dispatch is discarded, so it neither stops the queue nor reaches
        // the callback that triggered this call.
        try {
            if (!pendingConfigs.isEmpty() && !biddingWon && !stopped) {
                final ConfigResponseModel.Config bestPriceConfig = (ConfigResponseModel.Config) pendingConfigs.remove(pendingConfigs.size() - 1);
                activeConfigs.add(bestPriceConfig);
                executor.submit(() -> {
                    new BidLoader(context, bestPriceConfig, nativeListener,
                            new NativeBiddingCallback(NativeBiddingQueue.this, bestPriceConfig), handler, adCount);
                    resultList.add(AdRequestBuilder.buildReportBody(context, bestPriceConfig, "", 100, 0.0));
                }
                );
            } else if (activeConfigs.isEmpty()) {
                stop();
            }
        } catch (Exception ex) {
        }
    }

    public void stop() {
        stopped = true;
        // notified keeps onComplete to one call across repeated stop calls.
        if (finishListener != null && !notified) {
            notified = true;
            finishListener.onComplete();
        }
        if (executor != null) {
            executor.shutdown();
        }
    }
}
