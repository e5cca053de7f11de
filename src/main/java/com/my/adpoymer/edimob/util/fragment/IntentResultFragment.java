/*
 * Runs a one-shot activity launch inside a platform Fragment. configure stores the intent and
 * request code, onCreate starts the activity for a result, and a ResultListener hears about launch
 * failures or a cancelled result. configure and setListener must run before the fragment is
 * created, because onCreate launches at once.
 */
package com.my.adpoymer.edimob.util.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.applog.tracker.Tracker;

/**
 * Fragment 传递返回值
 */
public class IntentResultFragment extends Fragment {

    private Intent launchIntent;

    private ResultListener listener;

    private boolean stopped = false;

    public int requestCode = 1001;

    /**
     * The call is ignored entirely when either argument is null, which leaves the intent unset so
     * that onCreate launches nothing.
     */
    public void configure(Context context, Intent intent, int requestCode) {
        if (context != null && intent != null) {
            launchIntent = intent;
            this.requestCode = requestCode;
        }
    }

    public void setListener(ResultListener resultListener) {
        listener = resultListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only a RESULT_CANCELED result with the matching request code is forwarded; RESULT_OK
            // and every other code are dropped.
            if (requestCode == this.requestCode && listener != null && resultCode == Activity.RESULT_CANCELED) {
                // 处理返回结果
                Handler handler = new Handler(Looper.getMainLooper());
                // The result is delivered 100 ms later on the main thread, and the listener is
                // read again inside run because onDestroy may have cleared it in the meantime.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onResult(requestCode, data);
                        }
                    }
                }, 100);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (launchIntent != null) {
                startActivityForResult(launchIntent, requestCode);
            }
        } catch (ActivityNotFoundException exception) {
            // A missing target activity goes to onNotFound and any other launch exception goes to
            // onError; both are skipped when no listener is set.
            if (listener != null) {
                listener.onNotFound(exception);
            }
        } catch (Exception exception) {
            if (listener != null) {
                listener.onError(exception);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops a pending delayed callback from reaching it after
        // destruction.
        listener = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Lifecycle and visibility changes are reported to the applog Tracker before the
        // superclass handles them.
        com.bytedance.applog.tracker.Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        com.bytedance.applog.tracker.Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    public interface ResultListener {
        void onResult(int requestCode, Intent data);

        void onNotFound(Exception exception);

        void onError(Exception exception);
    }
}
