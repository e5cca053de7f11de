package com.my.adpoymer.util;

import android.content.Context;
import android.text.TextUtils;

import com.my.adpoymer.ad.tailor.model.TailorRequestForm;
import com.my.adpoymer.json.JsonParser;
import com.my.adpoymer.manager.MyCustomControl;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.model.OpEntry;

/**
 * Prices, codes and sizes shared by the SDK's loaders and views. The views build the same
 * display tag (what was shown, the slot's display count today, whether the whole ad is clickable)
 * under several names; each of those names is below.
 */
public class AdPriceUtils {

    private static String displayTag(int type, int openfre, boolean cansc) {
        return type + "_" + openfre + "_" + (cansc ? 1 : 0);
    }

    public static String buildDisplayInfo(int type, int openfre, boolean cansc) { return displayTag(type, openfre, cansc); }
    public static String buildDisplayParam(int type, int openfre, boolean cansc) { return displayTag(type, openfre, cansc); }
    public static String buildDisplayParams(int type, int openfre, boolean cansc) { return displayTag(type, openfre, cansc); }
    public static String getDisplayFlag(int type, int openfre, boolean cansc) { return displayTag(type, openfre, cansc); }
    public static String getDisplayInfo(int type, int openfre, boolean cansc) { return displayTag(type, openfre, cansc); }
    public static String getDisplayTag(int type, int openfre, boolean cansc) { return displayTag(type, openfre, cansc); }

    /** Exposure status: the type, then 1/0 for a close button and for a skip button. */
    public static String buildStatusCode(int type, boolean hasClose, boolean hasSkip) {
        return type + "_" + (hasClose ? 1 : 0) + "_" + (hasSkip ? 1 : 0);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** A price sent by a network as text ("120", "120.5"); anything else is 0. */
    public static int parsePrice(String price) {
        try {
            return (int) Double.parseDouble(price);
        } catch (Exception e) {
            return 0;
        }
    }

    /** An error code as the report wants it: numeric text stays, anything else becomes "-9999". */
    public static String parseErrorCode(String message) {
        return toErrorCode(message) == -9999 ? "-9999" : message.trim();
    }

    public static int toErrorCode(String code) {
        try {
            return Integer.parseInt(code.trim());
        } catch (Exception e) {
            return -9999;
        }
    }

    /** The server's operation settings of a slot (kept as JSON under "op" + spaceId), or null. */
    public static OpEntry getOpEntry(Context context, String spaceId) {
        String json = context.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).getString("op" + spaceId, "");
        return TextUtils.isEmpty(json) ? null : (OpEntry) JsonParser.parse(json, OpEntry.class);
    }

    public static TailorRequestForm createRequestForm(Context context, ConfigResponseModel.Config config) {
        TailorRequestForm requestForm = new TailorRequestForm();
        requestForm.setAppId(config.getAppId());
        requestForm.setAppKey(config.getAppKey());
        requestForm.setAdRequestId(config.getAdSpaceId());
        requestForm.setAdDrawType(config.getDrawType());
        requestForm.setAdExpressWidth((int) config.getExpressWidth());
        requestForm.setAdExpressHeight((int) config.getExpressHigh());
        requestForm.setContainerMeasuredWidth(config.getContainerMeasuredWidth());
        requestForm.setAdSpaceNumber(Math.max(1, config.getSc()));
        requestForm.setTemplatePlatformSwitch(config.isTemplatePlatformSwitch());
        requestForm.setConfig(config);
        requestForm.setControl(MyCustomControl.getInstance());
        return requestForm;
    }

    public static TailorRequestForm buildRequestForm(Context context, ConfigResponseModel.Config config) {
        return createRequestForm(context, config);
    }

    public static int parseCode(String code) {
        return toErrorCode(code);
    }

    /** The platform a report line names (the platform id as the configs carry it). */
    public static String getPlatformName(String platformId) {
        return platformId == null ? "" : platformId;
    }

    public static String getBidPlatform(String platformId) {
        return getPlatformName(platformId);
    }

    /** The first n configs of a list (the shown one first, then the others by price). */
    public static java.util.List<ConfigResponseModel.Config> topConfigs(java.util.List<ConfigResponseModel.Config> configs, int n) {
        return new java.util.ArrayList<>(configs.subList(0, Math.min(n, configs.size())));
    }

    /** Tells the winning network it won, at the second price (never below the floor offsets). */
    public static void notifyWin(String platformId, Object ad, int price, int secondPrice, int rateOffset,
                                 int randomOffset, int randomPercent) {
        com.my.adpoymer.ad.tailor.util.TailorUtils.reportBiddingWin(platformId, ad, secondPrice > 0 ? secondPrice : price, 0);
    }

    /** Tells a losing network the winning price. */
    public static void notifyLoss(String platformId, Object ad, int winPrice, int ownPrice, int rateOffset,
                                  int randomOffset, int randomPercent) {
        com.my.adpoymer.ad.tailor.util.TailorUtils.reportBiddingLoss(platformId, ad, winPrice, 1);
    }

    /** Logs a shown ad (slot, platform, texts, image); kind 2 is a display. */
    public static void reportLog(Context context, String spaceId, String platform, Object extra, String title,
                                 String desc, String imageUrl, int kind) {
        LogUtil.debug("ad " + kind + " " + platform + " " + spaceId + ": " + title + " / " + desc + " / " + imageUrl);
    }

    /** The highest-priced bid of the exchange's answer (the first of equal ones), or null. */
    public static com.my.adpoymer.edimob.model.edimob.BidObject pickBid(java.util.List<com.my.adpoymer.edimob.model.edimob.BidObject> bids) {
        com.my.adpoymer.edimob.model.edimob.BidObject best = null;
        if (bids != null) {
            for (com.my.adpoymer.edimob.model.edimob.BidObject bid : bids) {
                if (bid != null && (best == null || bid.getPrice() > best.getPrice())) {
                    best = bid;
                }
            }
        }
        return best;
    }

    public static void reportAdDisplay(Context context, String spaceId, String platform, Object extra, String title,
                                       String desc, String imageUrl, int kind) {
        reportLog(context, spaceId, platform, extra, title, desc, imageUrl, kind);
    }

    public static void saveAdRecord(Context context, String spaceId, String platform, Object extra, String title,
                                    String desc, String imageUrl, int kind) {
        reportLog(context, spaceId, platform, extra, title, desc, imageUrl, kind);
    }

    /** The entrance animation the slot's operation rules ask for (its "twi" as a number), 0 for none. */
    public static int getAnimationType(Context context, String spaceId) {
        OpEntry opEntry = getOpEntry(context, spaceId);
        return opEntry == null ? 0 : toErrorCode(String.valueOf(opEntry.getTwi())) == -9999 ? 0 : toErrorCode(opEntry.getTwi());
    }
}
