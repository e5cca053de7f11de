/*
 * Watches activity lifecycle callbacks to tell whether the app is in the foreground and to start
 * upload work when an activity starts with no other activity counted as started. The start, stop,
 * pause and resume counters are static, so every tracker instance shares them and isAppForeground
 * reads them. When activityCount steps to 1, onActivityStarted first decides whether this counts
 * as a process start, then queues three upload tasks for a worker. Every stop calls the static
 * back listener if one is set.
 */
package com.my.adpoymer.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.ad.tailor.custom.ChannelFreemeControl;
import com.my.adpoymer.interfaces.BackListener;
import com.my.adpoymer.service.ReportQueue;
import com.my.adpoymer.service.ReportWorker;
import com.my.adpoymer.service.UploadTask;

public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "b";
    private int activityCount = 0;
    public static BackListener backListener;
    public long launchTime = System.currentTimeMillis();
    private boolean hasLaunched;
    private Activity firstActivity;

    private static int resumeCount;
    private static int startCount;
    private static int stopCount;
    private static int pauseCount;

    /**
     * Foreground means more starts than stops since the class loaded. Example: 3 starts and 2
     * stops gives true, and 3 and 3 gives false.
     */
    public static boolean isAppForeground() {
        return startCount > stopCount;
    }

    /**
     * 判断是否启动
     *
     * @param curActivity
     */
    private void updateProcessStart(Activity curActivity) {
        // The flag is changed only when this channel check passes and is left as it was otherwise.
        if (ChannelFreemeControl.isXiachufang("daltato")) {

            long currentTime = System.currentTimeMillis();
            boolean sameInstant = launchTime == currentTime;
            // && binds tighter than ||, so this is true when the activity is not the first one
            // created, or when at most 15 s (15 * 1000 = 15000 ms) have passed since construction.
            // Example: the first activity starting 20 s after launch gives false, so the flag
            // becomes true.
            boolean notProcessStart = hasLaunched && firstActivity != curActivity || currentTime - launchTime <= 15 * 1000;
            // A start in the same millisecond as construction always clears the flag, whatever the
            // rule above gives.
            if (sameInstant) {
                AdConstant.isAppProcessStart = false;
            } else {
                AdConstant.isAppProcessStart = !notProcessStart;
            }
        }
    }

    public void setBackListener(BackListener backListener) {
        AppForegroundTracker.backListener = backListener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Only the first activity created is kept, for the life of this tracker, and later creates
        // do not replace it.
        if (firstActivity == null) {
            firstActivity = activity;
            hasLaunched = true;
        }
    }


    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        pauseCount += 1;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumeCount += 1;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startCount += 1;
        activityCount++;
        // activityCount rises on start and falls on stop, and uploads are queued only on the step
        // to exactly 1. Example: a first start goes 0→1 and queues; a second activity started
        // before the first stops gives 2 and does not.
        if (activityCount == 1) {
            updateProcessStart(activity);
            // Any failure while queuing uploads is swallowed, so the start callback always
            // returns normally.
            try {
                ReportQueue queue = new ReportQueue();
                ReportWorker rw = new ReportWorker(queue);
                UploadTask task = new UploadTask("report", activity);
                UploadTask errorTask = new UploadTask("error", activity);
                UploadTask offlineTask = new UploadTask("offline", activity);
                queue.add(task);
                queue.add(errorTask);
                queue.add(offlineTask);
                rw.start();
            }catch (Exception e){}
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // onBack fires on every stop, not only when the count reaches zero, because activityCount
        // is not checked here.
        stopCount += 1;
        activityCount--;
        // Reading the static field once means the null check and the call use the same listener.
        BackListener listener = backListener;
        if (null != listener) {
            listener.onBack();
        }
    }
}
