/*
 * Runs one app-wide track-recording session through the AMap track client as a chain of
 * asynchronous callbacks: startTrack looks up a fixed terminal, or creates it if absent; start()
 * opens a track and starts the track service; and the lifecycle listener starts location gathering
 * and broadcasts the ids once the service reports success. Each step runs only after the one
 * before it succeeds. The terminal id, track id, running flags and the caller's group, class,
 * project and attendance ids are shared state that these callbacks fill in and the broadcasts
 * read. stopTrack reverses the flow, and its callback clears the flags and broadcasts a stop.
 */
package com.library.signinretrosign.gd;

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
import com.library.signinretrosign.R;

public class GdTrackUtil {

    /**
     * Taken from the runtime class name, per instance, and used only as the Log.w tag.
     */
    private String TAG = getClass().getName();
    /**
     * Created lazily; volatile pairs with the double-checked locking in getInstance so a fully
     * built instance is seen by all threads.
     */
    private static volatile GdTrackUtil instance;

    private AMapTrackClient aMapTrackClient;

    private Context context;

    /**
     * Set by the query or add-terminal callback before start() runs; trackId is set in
     * onAddTrackCallback, so both stay 0 until those callbacks succeed.
     */
    private long terminalId;
    private long trackId;
    /**
     * Guards startTrack against starting twice and stopTrack against stopping a service that never
     * started; only lifecycle callbacks change it, so it stays false until the service reports a
     * start.
     */
    private boolean isServiceRunning;
    private boolean isGatherRunning;

    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";
    /**
     * Stored by startTrack and read only when the start broadcast is sent, several callbacks
     * later.
     */
    private String groupId;
    private String classType;
    private String proId;
    private String attendance_group_id;

    /**
     * Only an Application context is accepted; otherwise context and client stay null. getInstance
     * never rebuilds the instance, so every later startTrack and stopTrack just shows the message.
     * An exception from the client constructor or interval setup is printed and also leaves the
     * client null.
     */
    private GdTrackUtil(Context context) {
        if (context instanceof Application) {
            try {
                this.context = context;
                aMapTrackClient = new AMapTrackClient(context);
                aMapTrackClient.setInterval(5, 120);// 采集间隔5秒，上报间隔120秒
            } catch (Exception e) {
                e.printStackTrace();
                aMapTrackClient = null;
            }
        } else {
            showToast("必须传递application才可开启服务");
        }
    }

    /**
     * The context argument matters only on the first call; later calls return the existing
     * instance whatever is passed.
     */
    public static GdTrackUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (GdTrackUtil.class) {
                if (instance == null) {
                    instance = new GdTrackUtil(context);
                }
            }
        }
        return instance;
    }

    public void startTrack(String group_id, String class_type, String pro_id, String attendanceId) {
        if (context == null || aMapTrackClient == null) {
            showToast("必须传递application才可开启服务");
            return;
        }
        // A call while the service runs is ignored, so the ids from the earlier call stay in
        // effect.
        if (isServiceRunning) {
            return;
        }
        // Saved before the asynchronous query so that the start broadcast can carry them.
        groupId = group_id;
        classType = class_type;
        proId = pro_id;
        attendance_group_id = attendanceId;
        // 查询terminal
        aMapTrackClient.queryTerminal(new QueryTerminalRequest(210837L, "jgj_track100"), new SimpleOnTrackListener() {
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                if (queryTerminalResponse.isSuccess()) {
                    if (queryTerminalResponse.isTerminalExist()) {
                        // 当前终端已经创建过，直接使用查询到的terminal id
                        terminalId = queryTerminalResponse.getTid();
                        start();
                    } else {
                        // 当前终端是新终端，还未创建，调用创建接口并使用返回的terminal id
                        aMapTrackClient.addTerminal(new AddTerminalRequest("jgj_track100", 210837L), new SimpleOnTrackListener() {
                            @Override
                            public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
                                if (addTerminalResponse.isSuccess()) {
                                    terminalId = addTerminalResponse.getTid();
                                    start();
                                    LUtils.i("trackId:" + trackId);
                                } else {
                                    showToast("网络请求失败，" + addTerminalResponse.getErrorMsg());
                                }
                            }
                        });
                    }
                } else {
                    // A failed query or add-terminal step only shows a message and changes no
                    // flag, so startTrack can simply be called again.
                    showToast("网络请求失败，" + queryTerminalResponse.getErrorMsg() + queryTerminalResponse.getErrorCode());
                }
            }
        });
    }

    /**
     * Needs terminalId already set by startTrack's callbacks. On success it stores the new track
     * id and starts the track service; on API 26 and above a notification is attached to the
     * service parameters.
     */
    private void start() {
        aMapTrackClient.addTrack(new AddTrackRequest(210837L, terminalId), new SimpleOnTrackListener() {
            @Override
            public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
                if (addTrackResponse.isSuccess()) {
                    trackId = addTrackResponse.getTrid();
                    TrackParam trackParam = new TrackParam(210837L, terminalId);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        trackParam.setNotification(createNotification());
                    }
                    aMapTrackClient.startTrack(trackParam, onTrackListener);
                } else {
                    showToast("网络请求失败，" + addTrackResponse.getErrorMsg());
                }
            }
        });
    }

    /**
     * Passed to startTrack, startGather and stopTrack alike, so this one listener receives every
     * service and gather result and keeps the two flags in step.
     */
    private OnTrackLifecycleListener onTrackListener = new SimpleOnTrackLifecycleListener() {
        @Override
        public void onBindServiceCallback(int status, String msg) {
            Log.w(TAG, "onBindServiceCallback, status: " + status + ", msg: " + msg);
        }

        @Override
        public void onStartTrackCallback(int status, String msg) {
            // Status 2005 and 2006 are both handled as a started service; only in this branch does
            // gathering begin and the start broadcast go out with the stored ids.
            if (status == 2005 || status == 2006) {
                showToast("成功开启轨迹");
                isServiceRunning = true;
                // 开始采集的接口必须要在启动服务成功后调起
                startGather();
                sendStartTrackBroadcast(trackId, terminalId);

            } else if (status == 2007) {// 轨迹已经启动过了
                // The service is marked running, but gathering is not started and no broadcast is
                // sent here.
                isServiceRunning = true;

            } else {
                Log.w(TAG, "error onStartTrackCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            // Only status 2014 clears both flags and sends the stop broadcast; any other code
            // leaves the flags as they were, so isServiceRunning can stay true.
            if (status == 2014) {
                isServiceRunning = false;
                isGatherRunning = false;
                sendStopTrackBroadcast(trackId, terminalId);
                Log.w(TAG, "停止服务成功" + status + ", msg: " + msg);
            } else {
                Log.w(TAG, "error onStopTrackCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            // 2010 and 2009 both mark gathering as running; any other status stops the whole track
            // service, whose stop callback then clears both flags.
            if (status == 2010) {
                isGatherRunning = true;
                Log.w(TAG, "定位采集开启成功" + status + ", msg: " + msg);
            } else if (status == 2009) {
                isGatherRunning = true;
            } else {
                stopTrack();
                Log.w(TAG, "error onStartGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            if (status == 2013) {
                isGatherRunning = false;
                Log.w(TAG, "定位采集停止成功" + status + ", msg: " + msg);
            } else {
                Log.w(TAG, "error onStopGatherCallback, status: " + status + ", msg: " + msg);
            }
        }
    };

    //发送广播，开始上传轨迹信息
    private void sendStartTrackBroadcast(long trackId, long terminalId) {
        // Sent through LocalBroadcastManager, so only receivers in this process get it; they read
        // the values by these exact extra keys, which must match on the receiving side.
        Intent sendIntent = new Intent("start_track");
        sendIntent.putExtra("track_id", trackId);
        sendIntent.putExtra("terminal_id", terminalId);
        sendIntent.putExtra("group_id", groupId);
        sendIntent.putExtra("class_type", classType);
        sendIntent.putExtra("AttendanceId", attendance_group_id);
        sendIntent.putExtra("pro_id", proId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(sendIntent);
    }

    //发送广播，停止上传轨迹信息
    private void sendStopTrackBroadcast(long trackId, long terminalId) {
        // Carries only the two ids, not the group, class, project or attendance values.
        Intent sendIntent = new Intent("stop_track");
        sendIntent.putExtra("track_id", trackId);
        sendIntent.putExtra("terminal_id", terminalId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(sendIntent);
    }

    public void stopTrack() {
        if (context == null) {
            showToast("必须传递application才可开启服务");
            return;
        }

        // Does nothing unless the start callback has set isServiceRunning; the flags are cleared
        // later in onStopTrackCallback, not here.
        if (isServiceRunning && aMapTrackClient != null) {
            aMapTrackClient.stopTrack(new TrackParam(210837L, terminalId), onTrackListener);
        }
    }

    private Notification createNotification() {
        Notification.Builder builder;
        // From API 26 on, a notification must name an existing channel, so the channel is created
        // before the builder uses its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_SERVICE_RUNNING, "app service",
                    NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, CHANNEL_ID_SERVICE_RUNNING);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent nfIntent = new Intent(context, TrackNewServiceActivity.class);
        // SINGLE_TOP with CLEAR_TOP brings back an existing TrackNewServiceActivity instead of
        // stacking a new one when the notification is tapped.
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.setContentIntent(PendingIntent.getActivity(context, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("考勤表轨迹")
                .setContentText("运行中");
        return builder.build();

    }

    /**
     * Skipped if gathering already runs; the track id must be set on the client before startGather
     * so that points go to the track opened in start().
     */
    private void startGather() {
        if (!isGatherRunning) {
            aMapTrackClient.setTrackId(trackId);
            aMapTrackClient.startGather(onTrackListener);
        }
    }

    private void showToast(String msg) {
        CommonMethod.makeNoticeLong(context, msg, true);
    }

    /**
     * Reports the flag as set by the lifecycle callbacks, so it reads false until the service has
     * confirmed a start.
     */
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
