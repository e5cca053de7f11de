/*
 * Loads ad configs from highest to lowest price, with up to five loads running at once on a fixed
 * thread pool. The constructor sorts the list and then starts five loads. Each load takes the
 * highest-priced pending config, marks it active and submits a BiddingRequest. That request's
 * BiddingResultCallback later calls onConfigFinished, which frees the slot and starts the next
 * load. Loading ends when nothing is pending, blocked is set or stop was called. stop fires the
 * completion listener at most once and shuts down the executor.
 */
package com.my.adpoymer.adapter.bidding;

import android.content.Context;

import com.my.adpoymer.interfaces.AdEventListener;
import com.my.adpoymer.interfaces.AdRequestCallback;
import com.my.adpoymer.interfaces.CompletionListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.util.AdRequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BiddingLoader {

    private List<ConfigResponseModel.Config> pendingConfigs;
    private List<ConfigResponseModel.Config> activeConfigs = new ArrayList<>();
    /**
     * Raw list held by reference from the caller; a built request record is added for each
     * submitted config.
     */
    private List resultList;
    private ExecutorService executor;
    private Context context;
    AdRequestCallback resultListener;
    private AdEventListener adListener;
    private boolean stopped;
    private CompletionListener completionListener;
    private boolean completed = false;

    /**
     * Set by BiddingResultCallback. Once set, no new pending configs are taken, but loads already
     * in flight still finish.
     */
    boolean blocked;

    public BiddingLoader(Context context, List<ConfigResponseModel.Config> configs, List list,
                         AdRequestCallback resultListener, AdEventListener adListener,
                         CompletionListener completionListener) {
        this.executor = Executors.newFixedThreadPool(5);
        this.pendingConfigs = configs;

        this.context = context;
        this.resultListener = resultListener;
        this.adListener = adListener;
        this.completionListener = completionListener;
        this.resultList = list;

        // This sorts the caller's list in place, and pendingConfigs is that same list. For
        // example, prices 1.0, 3.0, 2.0 become 1.0, 2.0, 3.0, so 3.0 loads first.
        Collections.sort(configs, new Comparator<ConfigResponseModel.Config>() {
            @Override
            public int compare(ConfigResponseModel.Config o1, ConfigResponseModel.Config o2) {
                return Float.compare(o1.getPrice(), o2.getPrice());
            }
        });
        startWorkers();
    }

    private void startWorkers() {
        // Five calls fill five slots. If only two configs are pending, the third call finds the
        // list empty, sees two active configs, and returns without stopping.
        for (int i = 0; i < 5; i++) {
            loadNextConfig();
        }
    }

    final void onConfigFinished(ConfigResponseModel.Config config) {
        activeConfigs.remove(config);
        loadNextConfig();
    }

    public void stop() {
        stopped = true;
        if (completionListener != null && !completed) {
            completed = true;
            completionListener.onComplete();
        }
        if (executor != null) {
            executor.shutdown();
        }
    }

    private void loadNextConfig() {
        if (pendingConfigs.isEmpty() || blocked || stopped) {
            // stop runs only when nothing is active, so the last config to finish triggers it. An
            // empty config list stops during construction.
            if (activeConfigs.isEmpty()) stop();
            return;
        }
        // The list is sorted by ascending price, so the highest-priced config is taken first.
        final ConfigResponseModel.Config config = pendingConfigs.remove(pendingConfigs.size() - 1);
        activeConfigs.add(config);

        executor.submit(() -> {
            new BiddingRequest(context, config, new BiddingResultCallback(BiddingLoader.this, config),
                    adListener);
            resultList.add(AdRequestBuilder.build(context, config, "", 100, 0.0));
        });
    }
}
