package com.my.adpoymer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.adpoymer.http.HttpManager;
import com.my.adpoymer.model.ClientParam;
import com.my.adpoymer.model.ConfigResponseModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad event reports of the SDK's views and loaders. An event is one record (slot, platform, type,
 * code, price, time, and the touch points of a click) queued for the report server by HttpManager.
 * Types: 1 failed, 2 shown, 3 clicked, 11 received, 20 exposed. The views call the same few
 * operations under several names; each name below is one of those operations.
 */
public class AdEventReporter {

    private static void record(Context context, ConfigResponseModel.Config config, int type, String code, int extra,
                               float[] touch, long touchTime) {
        if (context == null || config == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("spaceId", config.getSpaceId());
            object.put("adSpaceId", config.getAdSpaceId());
            object.put("platformId", config.getPlatformId());
            object.put("type", type);
            object.put("code", code);
            object.put("extra", extra);
            object.put("price", config.getPrice());
            object.put("time", System.currentTimeMillis());
            if (touch != null) {
                StringBuilder sb = new StringBuilder();
                for (float f : touch) {
                    sb.append(sb.length() == 0 ? "" : ",").append(f);
                }
                object.put("touch", sb.toString());
                object.put("touchTime", touchTime);
            }
            HttpManager.getInstance(context).enqueue(context, HttpManager.KIND_REPORT, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void report(Context context, ConfigResponseModel.Config config, int type, int code, View view) {
        record(context, config, type, String.valueOf(code), 0, null, 0);
    }

    public static void reportEvent(Context context, ConfigResponseModel.Config config, int type, int code, View view) {
        record(context, config, type, String.valueOf(code), 0, null, 0);
    }

    public static void reportStatus(Context context, ConfigResponseModel.Config config, int type, int code, View view) {
        record(context, config, type, String.valueOf(code), 0, null, 0);
    }

    public static void reportFailure(Context context, ConfigResponseModel.Config config, int type, int code, View view) {
        record(context, config, type, String.valueOf(code), 0, null, 0);
    }

    public static void reportResult(Context context, ConfigResponseModel.Config config, int type, int code, View view) {
        record(context, config, type, String.valueOf(code), 0, null, 0);
    }

    public static void report(Context context, ConfigResponseModel.Config config, int type, String code, int extra, View view) {
        record(context, config, type, code, extra, null, 0);
    }

    public static void reportEvent(Context context, ConfigResponseModel.Config config, int type, String code, int extra, View view) {
        record(context, config, type, code, extra, null, 0);
    }

    public static void reportClick(Context context, ConfigResponseModel.Config config, int type, String code, int extra, View view) {
        record(context, config, type, code, extra, null, 0);
    }

    public static void reportBuckleEvent(Context context, ConfigResponseModel.Config config, int type, String code, int extra, View view) {
        record(context, config, type, code, extra, null, 0);
    }

    public static void reportClickEvent(Context context, ConfigResponseModel.Config config, int type, String code, int extra, View view) {
        record(context, config, type, code, extra, null, 0);
    }

    public static void reportDeferred(Context context, ConfigResponseModel.Config config, int type, String code, int extra, View view) {
        record(context, config, type, code, extra, null, 0);
    }

    public static void reportDisplay(Context context, ConfigResponseModel.Config config, int type, String code, int extra, View view) {
        record(context, config, type, code, extra, null, 0);
    }

    public static void reportShow(Context context, ConfigResponseModel.Config config, int type, String code, int extra, View view) {
        record(context, config, type, code, extra, null, 0);
    }

    public static void reportClickWithoutTouch(Context context, ConfigResponseModel.Config config, int type, String code, int extra, View view) {
        record(context, config, type, code, extra, null, 0);
    }

    public static void reportEvent(Context context, ConfigResponseModel.Config config, int type, String code, View view) {
        record(context, config, type, code, 0, null, 0);
    }

    public static void report(Context context, ConfigResponseModel.Config config, int type, String code, View view) {
        record(context, config, type, code, 0, null, 0);
    }

    public static void report(Context context, ConfigResponseModel.Config config, int type, String code) {
        record(context, config, type, code, 0, null, 0);
    }

    public static void reportEvent(Context context, ConfigResponseModel.Config config, int type, String code) {
        record(context, config, type, code, 0, null, 0);
    }

    /** A shown ad's price report (the price is the config's out price). */
    public static void reportPrice(Context context, ConfigResponseModel.Config config, int type, String code) {
        record(context, config, type, code, config.getOutPrice(), null, 0);
    }

    public static void report(Context context, ConfigResponseModel.Config config, int type, int code,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, String.valueOf(code), 0,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void reportEvent(Context context, ConfigResponseModel.Config config, int type, int code,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, String.valueOf(code), 0,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void reportFailure(Context context, ConfigResponseModel.Config config, int type, int code,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, String.valueOf(code), 0,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void reportTouchEvent(Context context, ConfigResponseModel.Config config, int type, int code,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, String.valueOf(code), 0,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void reportTouchEventNoTag(Context context, ConfigResponseModel.Config config, int type, int code,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, String.valueOf(code), 0,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void reportWithTouch(Context context, ConfigResponseModel.Config config, int type, int code,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, String.valueOf(code), 0,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void report(Context context, ConfigResponseModel.Config config, int type, String code, int extra,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, code, extra,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void reportClick(Context context, ConfigResponseModel.Config config, int type, String code, int extra,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, code, extra,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void reportClickWithTouch(Context context, ConfigResponseModel.Config config, int type, String code, int extra,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, code, extra,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void reportEventWithTouch(Context context, ConfigResponseModel.Config config, int type, String code, int extra,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, code, extra,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void reportTouchEvent(Context context, ConfigResponseModel.Config config, int type, String code, int extra,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, code, extra,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void reportTouchEventWithTag(Context context, ConfigResponseModel.Config config, int type, String code, int extra,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, code, extra,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void reportWithTouch(Context context, ConfigResponseModel.Config config, int type, String code, int extra,
                              float downX, float downY, float upX, float upY,
                              float rawDownX, float rawDownY, float rawUpX, float rawUpY, long time, View view) {
        record(context, config, type, code, extra,
                new float[]{downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY}, time);
    }

    public static void reportStatistics(Context context, ClientParam.StatisticsType statisticsType,
                                        ConfigResponseModel.Config config, String code, View view) {
        record(context, config, 100 + statisticsType.ordinal(), code, 0, null, 0);
    }

    /** Exposure of a self-rendered ad: the render type and the close/skip status go with it. */
    public static void reportExposure(Context context, ConfigResponseModel.Config config, int renderType,
                                      String statusCode, int extra, View view) {
        record(context, config, 20, statusCode, renderType, null, 0);
    }

    /** Marks the ad with the platform's name as its source label (the SDK ships no logo images). */
    private static void logo(Context context, String suffix, ImageView view) {
        if (view == null) {
            return;
        }
        GradientDrawable label = new GradientDrawable();
        label.setColor(Color.argb(0x66, 0, 0, 0));
        label.setCornerRadius(4);
        view.setImageDrawable(label);
        view.setContentDescription(TextUtils.isEmpty(suffix) ? "广告" : suffix);
        view.setVisibility(View.VISIBLE);
    }

    public static void showPlatformLogo(Context context, String suffix, ImageView view) {
        logo(context, suffix, view);
    }

    public static void setPlatformLogo(Context context, String suffix, ImageView view) {
        logo(context, suffix, view);
    }

    public static void loadLogo(Context context, String suffix, ImageView view) {
        logo(context, suffix, view);
    }

    public static void showLogo(Context context, String suffix, ImageView view) {
        logo(context, suffix, view);
    }

    public static void setAdLogo(Context context, String suffix, ImageView view) {
        logo(context, suffix, view);
    }

    public static void setLogo(Context context, String suffix, ImageView view) {
        logo(context, suffix, view);
    }

    public static void reportDeferred(Context context, String suffix, ImageView view) {
        logo(context, suffix, view);
    }

    /** The skip / close label of a splash or popup ad ("jb" is its corner: 1 top left, else top right). */
    public static TextView createSkipView(Context context, ViewGroup parent, int jb) {
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        skip.setGravity(Gravity.CENTER);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        skip.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(0x88, 0, 0, 0));
        bg.setCornerRadius(pad * 3);
        skip.setBackground(bg);
        if (parent instanceof android.widget.FrameLayout) {
            android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                    (jb == 1 ? Gravity.START : Gravity.END) | Gravity.TOP);
            lp.setMargins(pad * 2, pad * 2, pad * 2, pad * 2);
            skip.setLayoutParams(lp);
        }
        return skip;
    }

    public static TextView createCloseButton(Context context, ViewGroup parent, int jb) {
        TextView close = createSkipView(context, parent, jb);
        close.setText("关闭");
        return close;
    }

    /** The small "广告" mark every ad shows. */
    public static TextView createAdLogoView(Context context, ViewGroup parent) {
        TextView mark = new TextView(context);
        mark.setText("广告");
        mark.setTextColor(Color.WHITE);
        mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mark.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        return mark;
    }
}
