package com.my.adpoymer.edimob.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.my.adpoymer.edimob.activity.MobAdActivity;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.edimob.model.edimob.TempEntry;
import com.my.adpoymer.edimob.util.MobEventReporter;

/**
 * One own-exchange native ad as MobAdView draws it: its texts and images, and what a display and a
 * click do (report, then open the ad's link: an app link first, else the landing page).
 */
public class MobNativeInfo {
    private String title;
    private String description;
    private String iconUrl;
    private String imgUrl;
    private int adtype;
    private int mPosition;
    private BidObject origin;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    /** 1 image, 2 video. */
    public int getAdtype() { return adtype; }
    public void setAdtype(int adtype) { this.adtype = adtype; }
    public int getmPosition() { return mPosition; }
    public void setmPosition(int mPosition) { this.mPosition = mPosition; }
    public BidObject getOrigin() { return origin; }
    public void setOrigin(BidObject origin) { this.origin = origin; }

    /** The ad shown in the given view: reports the display with the view's bounds. */
    public void onDisplay(Context context, View view) {
        onDisplayNative(context, view, view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public void onDisplayNative(Context context, View view, int left, int top, int right, int bottom) {
        MobEventReporter.reportDisplay(context, origin, left, top, right, bottom);
    }

    public void onClick(Context context, View view, PointReportEntry entry) {
        MobEventReporter.reportClick(context, origin, entry);
        if (origin == null) {
            return;
        }
        if (origin.getOpurl() != null) {
            for (String link : origin.getOpurl()) {
                if (TextUtils.isEmpty(link)) {
                    continue;
                }
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                } catch (Exception e) {
                    // not installed: try the next link, then the landing page
                }
            }
        }
        if (!TextUtils.isEmpty(origin.getLaurl())) {
            String spaceId = origin.getConfig() == null ? origin.getMobAdSpcaeId() : origin.getConfig().getSpaceId();
            String appId = origin.getConfig() == null ? "" : origin.getConfig().getAppId();
            Intent intent = new Intent(context, MobAdActivity.class)
                    .putExtra("url", origin.getLaurl())
                    .putExtra("tempentry", new TempEntry(spaceId, appId, origin.getMobAdSpcaeId()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
