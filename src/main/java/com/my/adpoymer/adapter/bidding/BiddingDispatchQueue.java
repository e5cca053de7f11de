/*
 * Runs bid requests for a list of configs, highest price first, with at most five in flight on a
 * fixed pool of five threads. Each dispatched config goes to a BiddingDispatchRequest whose
 * BiddingDispatchCallback calls onRequestFinished, and that call frees the slot and dispatches the
 * next config. Dispatching ends once a result wins the bid, the list runs out or stop is called.
 * The finish listener is told once nothing is left in flight.
 */
package com.my.adpoymer.adapter.bidding;

import android.content.Context;

import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.AdSecondaryListener;
import com.my.adpoymer.interfaces.ChannelListener;
import com.my.adpoymer.interfaces.CompletionListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.util.AdRequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BiddingDispatchQueue {
    private ExecutorService executor = Executors.newFixedThreadPool(5);
    /**
     * This is the caller's own list, which is sorted and emptied in place as configs are
     * dispatched.
     */
    private List pendingConfigs;
    private List activeConfigs = new ArrayList();
    private Context context;
    private ChannelListener channelListener;
    private AdSecondaryListener secondaryListener;
    private CompletionListener finishListener;
    boolean biddingWon;
    AdRequestCallback callback;
    private boolean stopped;
    private List resultList;
    private boolean notified = false;

    public BiddingDispatchQueue(Context context, List configs, List resultList,
                                ChannelListener channelListener, AdRequestCallback listener, AdSecondaryListener secondaryListener, CompletionListener finishListener) {
        this.pendingConfigs = configs;
        this.context = context;
        this.channelListener = channelListener;
        this.callback = listener;
        this.secondaryListener = secondaryListener;
        this.finishListener = finishListener;
        this.resultList = resultList;

        // The ascending sort means removing the last element always takes the highest remaining
        // price. For example, prices 1, 5 and 3 sort to 1, 3, 5, and 5 is dispatched first.
        Collections.sort(configs, new Comparator<ConfigResponseModel.Config>()
        {
            @Override
            public int compare(ConfigResponseModel.Config o1, ConfigResponseModel.Config o2)
            {
                return Float.compare(o1.getPrice(),o2.getPrice());
            }
        });

        startWorkers();
    }

    private void startWorkers() {
        // Five calls fill the five slots. With fewer configs, the extra calls find the list empty
        // and do nothing; with none, the first call stops the queue and fires onComplete at once.
        for (int i = 0; i < 5; i++) {
            dispatchNext();
        }
    }

    final void onRequestFinished(ConfigResponseModel.Config config) {
        activeConfigs.remove(config);
        dispatchNext();
    }

    private void dispatchNext() {
        if (!pendingConfigs.isEmpty() && !biddingWon && !stopped) {
            // Taking from the end of the ascending list removes the highest price without shifting
            // the remaining elements.
            final ConfigResponseModel.Config bestPriceConfig = (ConfigResponseModel.Config) pendingConfigs.remove(pendingConfigs.size() - 1);
            activeConfigs.add(bestPriceConfig);
            executor.submit(() -> {
                new BiddingDispatchRequest(context, bestPriceConfig, channelListener,
                        new BiddingDispatchCallback(BiddingDispatchQueue.this, bestPriceConfig), secondaryListener);
                resultList.add(AdRequestBuilder.buildReportBody(context, bestPriceConfig, "", 100, 0.0));
            }
            );
        } else if (activeConfigs.isEmpty()) {
            // This is reached only when nothing is left to dispatch or dispatching has been
            // halted, and the last request in flight has finished.
            stop();
        }
    }

    public void stop() {
        stopped = true;
        // notified limits onComplete to a single call even when stop runs again from a later
        // dispatchNext or from outside.
        if (finishListener != null && !notified) {
            notified = true;
            finishListener.onComplete();
        }
        if (executor != null) {
            executor.shutdown();
        }
    }
}
