/*
 * Runs one app-wide AMap track session and reports it to the rest of the app. startTrack looks up
 * a terminal by a fixed name and creates it if absent; start() then adds a track and starts the
 * track service. The shared onTrackListener turns status codes into state: a fresh start sets
 * isServiceRunning, begins location gathering and broadcasts "start_track" locally; a stop clears
 * both flags and broadcasts "stop_track". terminalId and trackId are filled in by asynchronous
 * callbacks, so each step runs only from the callback of the one before it. stopTrack has no
 * effect until the start callback has set isServiceRunning.
 */
package com.torlanex.library.signin.client.ui.gd;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.signin.client.R;

public class GdTrackUtil {
    // 前台服务通知渠道ID
    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";

    // 猎鹰轨迹服务ID
    private static final long SERVICE_ID = 0L;

    // 轨迹服务类
    private AMapTrackClient aMapTrackClient;

    /**
     * Holds only an Application context and stays null if the constructor got anything else;
     * startTrack and stopTrack check it before touching the client.
     */
    private Context context;

    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile GdTrackUtil instance;
    /**
     * Set only by onStartTrackCallback. It makes a repeated startTrack a no-op and gates
     * stopTrack.
     */
    private boolean isServiceRunning;
    /**
     * Keeps startGather from starting collection twice; the stop callbacks clear it.
     */
    private boolean isGatherRunning;
    private String TAG = getClass().getName();
    /**
     * Comes from the addTrack response in start(); startGather and both broadcasts read it.
     */
    private long trackId;
    private long terminalId;
    private String groupId, classType, proId;

    // 初始化轨迹
    private GdTrackUtil(Context context) {
        try {
            // The singleton keeps this context for the whole process, so only an Application is
            // accepted. Otherwise every field stays null and later calls just show a notice.
            if (!(context instanceof Application)) {
                showToast("必须传递application才可开启服务");
                return;

            }
            this.context = context;
            aMapTrackClient = new AMapTrackClient(context);
            // Per AMapTrackClient.setInterval(gather, pack), a point is collected every 5 seconds
            // and sent every 120 seconds.
            aMapTrackClient.setInterval(5, 120);
        } catch (Exception e) {
            e.printStackTrace();
            aMapTrackClient = null;
        }

    }

    /**
     * Only the first call's context is used. Later arguments are ignored once the instance exists.
     */
    public static GdTrackUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (GdTrackUtil.class) {
                if (instance == null)
                    instance = new GdTrackUtil(context);
            }
        }
        return instance;

    }

    // --1--开始服务和订阅猎鹰轨迹
    public void startTrack(String groupId, String classType, String proId) {
        if (context == null || aMapTrackClient == null) {
            showToast("必须传递application才可开启服务");
            return;

        }
        // A second call while running returns before storing the new ids, so the broadcast keeps
        // the first call's values.
        if (isServiceRunning)
            return;
        // Stored before the asynchronous chain begins, so sendStartTrackBroadcast can add them to
        // "start_track" once the service confirms.
        this.groupId = groupId;
        this.classType = classType;
        this.proId = proId;
        // 查询终端是否已创建，如果没有创建则创建
        aMapTrackClient.queryTerminal(new QueryTerminalRequest(SERVICE_ID, "jgj_track100"), new SimpleOnTrackListener() {
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                if (queryTerminalResponse.isSuccess()) {
                    // Either branch ends in start() with terminalId set. A failed request only
                    // shows a notice and leaves nothing running.
                    if (queryTerminalResponse.isTerminalExist()) {
                        // 当前终端已经创建过，直接使用查询到的terminal值即可
                        terminalId = queryTerminalResponse.getTid();
                        start();
                    } else {
                        // 当前终端是新终端，还未创建过，创建该终端并使用新生成的terminal
                        aMapTrackClient.addTerminal(new AddTerminalRequest("jgj_track100", SERVICE_ID), new SimpleOnTrackListener() {
                            @Override
                            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
                                if (addTerminalResponse.isSuccess()) {
                                    terminalId = addTerminalResponse.getTid();
                                    start();
                                    LUtils.i("trackId:" + trackId);
                                } else {
                                    // 请求失败
                                    showToast("网络请求失败，" + addTerminalResponse.getErrorMsg());
                                }
                            }
                        });
                    }
                } else {
                    // 请求失败
                    showToast("网络请求失败，" + queryTerminalResponse.getErrorMsg() + queryTerminalResponse.getErrorCode());
                }
            }
        });
    }

    /**
     * Must run after terminalId is known. Each call asks for a new track, so every session gets
     * its own trackId.
     */
    private void start() {
        aMapTrackClient.addTrack(new AddTrackRequest(SERVICE_ID, terminalId), new SimpleOnTrackListener() {
            @Override
            public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
                if (addTrackResponse.isSuccess()) {
                    // 添加轨迹成功后启动轨迹服务
                    trackId = addTrackResponse.getTrid();
                    TrackParam trackParam = new TrackParam(SERVICE_ID, terminalId);
                    // The foreground notification is attached only on Android O and later. Older
                    // versions start the service without one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        trackParam.setNotification(createNotification());
                    }
                    // The result arrives as a status code in onStartTrackCallback, which continues
                    // the chain.
                    aMapTrackClient.startTrack(trackParam, onTrackListener);
                    LUtils.i(TAG, "trackId:" + trackId);

                } else {
                    // 请求失败
                    showToast("网络请求失败，" + addTrackResponse.getErrorMsg());
                }
            }
        });

    }

    // --1-- 发送开启广播
    private void sendStartTrackBroadcast(long trackId, long terminalId) {
        Intent intent = new Intent("start_track");
        intent.putExtra("track_id", trackId);
        intent.putExtra("terminal_id", terminalId);
        intent.putExtra("group_id", groupId);
        intent.putExtra("class_type", classType);
        intent.putExtra("pro_id", proId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    // 发送关闭广播
    private void sendStopTrackBroadcast(long trackId, long terminalId) {
        Intent intent = new Intent("stop_track");
        intent.putExtra("track_id", trackId);
        intent.putExtra("terminal_id", terminalId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    // 停止服务
    public void stopTrack() {
        if (context == null) {
            showToast("必须传递application才可开启服务");
            return;

        }
        // If the start callback has not set isServiceRunning yet, nothing is stopped. The result
        // comes back through onStopTrackCallback.
        if (isServiceRunning && aMapTrackClient != null) {
            aMapTrackClient.stopTrack(new TrackParam(SERVICE_ID, terminalId), onTrackListener);
        }

    }

    // 轨迹监听器
    private OnTrackLifecycleListener onTrackListener = new SimpleOnTrackLifecycleListener() {
        @Override
        public void onBindServiceCallback(int i, String s) {
            Log.w(TAG, "onBindServiceCallback, status: " + i + ", msg: " + s);
        }

        @Override
        public void onStartTrackCallback(int i, String s) {
            // 2005 and 2006 both count as a fresh start, which triggers gathering and the
            // broadcast. 2007 only marks the service running, so neither is repeated.
            if (i == 2005 || i == 2006) {
                // 成功开启轨迹
                showToast("成功开启轨迹");
                isServiceRunning = true;
                // --4-- 开启定位
                startGather();
                // 广播开启轨迹
                sendStartTrackBroadcast(trackId, terminalId);
            } else if (i == 2007) {
                // 服务已开启
                isServiceRunning = true;
            } else {
                Log.w(TAG, "error onStartTrackCallback, status: " + i + ", msg: " + s);
            }

        }

        @Override
        public void onStopTrackCallback(int i, String s) {
            // Only 2014 clears the flags and sends "stop_track". Any other code leaves the state
            // unchanged.
            if (i == 2014) {
                // 成功停止轨迹
                isServiceRunning = false;
                isGatherRunning = false;
                // 广播关闭轨迹
                sendStopTrackBroadcast(trackId, terminalId);

                Log.w(TAG, "停止服务成功" + i + ", msg: " + s);
            } else {
                Log.w(TAG, "error onStopTrackCallback, status: " + i + ", msg: " + s);
            }
        }

        @Override
        public void onStartGatherCallback(int i, String s) {
            // 2010 and 2009 both mark gathering as running.
            if (i == 2010) {
                isGatherRunning = true;
                Log.w(TAG, "定位采集开启成功" + i + ", msg: " + s);
            } else if (i == 2009) {
                isGatherRunning = true;
            } else {
                // Any other gather status stops the whole service, so it is not left running
                // without collecting points.
                stopTrack();
                Log.w(TAG, "error onStartGatherCallback, status: " + i + ", msg: " + s);
            }
        }

        @Override
        public void onStopGatherCallback(int i, String s) {
            if (i == 2013) {
                isGatherRunning = false;
                Log.w(TAG, "定位采集停止成功" + i + ", msg: " + s);
            } else {
                Log.w(TAG, "error onStopGatherCallback, status: " + i + ", msg: " + s);
            }
        }
    };

    // --6-- 创建Notification，用于前台服务
    private Notification createNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-registering a channel with an existing ID does not create a duplicate, so this
            // can run on every start.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_SERVICE_RUNNING, "app service", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, CHANNEL_ID_SERVICE_RUNNING);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent notificationIntent = new Intent(context, TrackServiceActivity.class);
        // Tapping the notification brings TrackServiceActivity forward, reusing an instance
        // already on top instead of stacking a new one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_MUTABLE);
        builder.setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("考勤表轨迹")
                .setContentText("运行中");
        return builder.build();

    }

    // --4-- 开始定位
    private void startGather() {
        if (!isGatherRunning) {
            // The track id must be set before startGather, so collected points attach to the track
            // created in start().
            aMapTrackClient.setTrackId(trackId);
            aMapTrackClient.startGather(onTrackListener);
        }

    }

    private void showToast(String msg) {
        CommonMethod.makeNoticeLong(context, msg, true);

    }

    public boolean isServiceRunning() {
        return isServiceRunning;
    }

    public String getGroupId() {
        return groupId;

    }

    public String getClassType() {
        return classType;
    }

}
