package com.my.adpoymer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.my.adpoymer.R;
import com.my.adpoymer.activity.MyWebActivity;
import com.my.adpoymer.ad.tailor.model.TailorAdInformation;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.OpEntry;
import com.my.adpoymer.util.AdPreferenceStore;
import com.my.adpoymer.util.AdPriceUtils;
import com.my.adpoymer.view.fall.FallingItem;
import com.my.adpoymer.view.fall.FallingView;

/**
 * What every splash and interstitial view of the SDK shares: its slot (mBean), the network
 * (suffix) and the ad (mCreative), the slot's operation rules, the app-information line, the
 * falling decoration, and the touch points of the last click.
 */
public class BaseAdView {
    /** Set once any view allows skipping; then every later view wires its skip/close button. */
    public static boolean canSk = false;

    public Context context;
    public String suffix;
    public Object mCreative;
    public ConfigResponseModel.Config mBean;
    /** How long (ms) a close waits before it is carried out. */
    public int dresp = 0;
    /** The slot's display count today. */
    public int openfre;
    /** Whether the whole ad area takes clicks (else only the button). */
    public boolean cansc;
    public boolean hasclickad;
    public String twi = "";
    public float mDownX, mDownY, mUpX, mUpY, mRawDX, mRawDY, mRawUX, mRawUY;

    /** Reads the slot's operation rules: today's display count and whether the whole ad is clickable. */
    public void Stayvige(Context context, String spaceId, boolean canop) {
        openfre = AdPreferenceStore.getInt(context, "fre" + spaceId);
        OpEntry opEntry = AdPriceUtils.getOpEntry(context, spaceId);
        cansc = canop && opEntry != null && openfre < opEntry.getFre();
        if (opEntry != null) {
            twi = opEntry.getTwi() == null ? "" : opEntry.getTwi();
            if (opEntry.isSk()) {
                canSk = true;
            }
        }
    }

    /** Fills the app-information line (name, version, developer, permission, privacy, functions) of an app ad. */
    public void intitInsertSixElemt(View root, TailorUnifiedAdData data) {
        View line = root == null ? null : root.findViewById(R.id.my_app_name);
        if (line == null) {
            return;
        }
        TailorAdInformation information = data == null ? null : data.getInformation();
        View parent = (View) line.getParent();
        if (information == null || TextUtils.isEmpty(information.getAppName())) {
            parent.setVisibility(View.GONE);
            return;
        }
        parent.setVisibility(View.VISIBLE);
        setText(root, R.id.my_app_name, information.getAppName());
        setText(root, R.id.my_app_version, "版本 " + nonNull(information.getAppVersionName()));
        setText(root, R.id.my_app_version_develop, nonNull(information.getAppDevelop()));
        link(root, R.id.my_app_version_quanxian, "权限列表", information.getPermissionUrl());
        link(root, R.id.my_app_version_yinsixieyi, "隐私协议", information.getPrivacyAgreementUrl());
        link(root, R.id.my_app_version_gongnengjieshao, "功能介绍", information.getIntroductionInfoUrl());
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static void setText(View root, int id, String text) {
        View v = root.findViewById(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    private void link(View root, int id, String title, String url) {
        View v = root.findViewById(id);
        if (v == null) {
            return;
        }
        v.setOnClickListener(view -> {
            Intent intent = new Intent(context, MyWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("type", "1");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    private View sixRoot;

    /** Remembers the view that holds the app-information line, filled by initsixElemt once the ad is bound. */
    public void initSixView(View root) {
        sixRoot = root;
    }

    public void initsixElemt() {
        intitInsertSixElemt(sixRoot, mCreative instanceof TailorUnifiedAdData ? (TailorUnifiedAdData) mCreative : null);
    }

    /** Lets small pieces fall over the ad when the slot's interaction is "fall". */
    public void ShowFallView(Context context, FallingView fallingView) {
        if (fallingView == null) {
            return;
        }
        if (!"fall".equals(twi)) {
            fallingView.setVisibility(View.GONE);
            return;
        }
        fallingView.setVisibility(View.VISIBLE);
        FallingItem item = new FallingItem.Builder(new ColorDrawable(Color.RED))
                .setScale(AdPriceUtils.dip2px(context, 12), AdPriceUtils.dip2px(context, 12), true)
                .setSpeed(8, true)
                .build();
        fallingView.setTemplate(item, 20);
    }

    /** A screen recording (or cast) shows as a second display. */
    public static boolean isScreenRecordingActive(Context context) {
        try {
            DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            Display[] displays = dm == null ? null : dm.getDisplays();
            return displays != null && displays.length > 1;
        } catch (Exception e) {
            return false;
        }
    }
}
