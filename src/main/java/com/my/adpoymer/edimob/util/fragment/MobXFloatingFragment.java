/*
 * Launches one activity from an AndroidX Fragment and reports back to a ResultListener, choosing
 * between two result paths. Unless the AD_FRAGMENT_RESULT config is enabled, onCreate registers an
 * Activity Result API launcher and forwards any returned intent that carries the request-code
 * extra. Otherwise, or when that API's classes are absent, it falls back to
 * startActivityForResult, where only cancelled results are forwarded, after a delay. Launch
 * failures go to onNotFound or onError.
 */
package com.my.adpoymer.edimob.util.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.util.DisplayUtil;

/**
 * Fragment 传递返回值
 */
public class MobXFloatingFragment extends Fragment {

    private Intent launchIntent;

    private ResultListener listener;

    private ActivityResultLauncher<Intent> resultLauncher;
    private boolean stopped = false;
    private boolean resumed = false;
    private boolean hiddenFlag = false;

    public int requestCode = 1001;

    /**
     * Stores the intent and code in fields rather than in arguments, so they exist only on this
     * instance; setListener should be called before the fragment is added.
     */
    public static MobXFloatingFragment newInstance(Intent intent, int requestCode) {
        MobXFloatingFragment fragment = new MobXFloatingFragment();
        fragment.launchIntent = intent;
        fragment.requestCode = requestCode;
        return fragment;
    }

    public void setListener(ResultListener resultListener) {
        listener = resultListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only the fallback path uses this: a RESULT_CANCELED result with the matching code is
            // forwarded 100 ms later on the main looper, and the listener is checked again in run
            // since onDestroy may clear it.
            if (requestCode == this.requestCode && listener != null && resultCode == Activity.RESULT_CANCELED) {
                // 处理返回结果
                Handler handler = new Handler(Looper.getMainLooper());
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
        if (launchIntent != null) {
            // The extra is always 1001, whatever requestCode holds, and the launched activity's
            // returned intent must carry it for the launcher callback to forward anything.
            launchIntent.putExtra("MY_REQUEST_CODE", 1001);
            try {
                if (!DisplayUtil.isConfigEnabled(AdConstant.AD_FRAGMENT_RESULT)) {
                    try {
                        // Registration happens in onCreate, before the fragment is started, as the
                        // Activity Result API requires.
                        resultLauncher = registerForActivityResult(
                                new ActivityResultContracts.StartActivityForResult(),
                                result -> {
                                    // No data means nothing is forwarded; unlike the fallback
                                    // path, the result code is not checked here, so both OK and
                                    // cancelled results pass.
                                    Intent data = result.getData();
                                    if (data != null) {
                                        int requestCode = data.getIntExtra("MY_REQUEST_CODE", 0);
                                        if (requestCode == 1001 && listener != null) {
                                            // The listener receives 1001 as the request code, not
                                            // this.requestCode.
                                            listener.onResult(requestCode, result.getData());
                                        }
                                    }
                                });
                        // The return skips the startActivityForResult fallback once the launcher
                        // has fired.
                        resultLauncher.launch(launchIntent);
                        return;
                    } catch (NoClassDefFoundError ignored) {
                    }
                }
                // Reached when the config is enabled or the Activity Result classes are missing at
                // runtime; results then arrive through onActivityResult under requestCode.
                startActivityForResult(launchIntent, requestCode);
            } catch (ActivityNotFoundException exception) {
                // Failures from either launch path land here, because the inner catch handles only
                // NoClassDefFoundError.
                if (listener != null) {
                    listener.onNotFound(exception);
                }
            } catch (Exception exception) {
                if (listener != null) {
                    listener.onError(exception);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
        // Dropping the listener and the launcher after destruction keeps late result callbacks
        // from reaching the listener.
        resultLauncher = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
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
        resumed = true;
        hiddenFlag = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
        resumed = false;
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
