package com.my.adpoymer.privacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.my.adpoymer.manager.MyCustomControl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class PrivacyUtils {

    private static String formatToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Ads are allowed once the control flag is set, or when the stored time is the sentinel 999.
     * Otherwise they are allowed only one hour after the stored start time, and a stored 0 means
     * no ads.
     */
    public static boolean canShowAd(Context context) {
        if(MyCustomControl.getInstance().isCanAdEnabled()){
            return true;
        }
        long startTime = getAdTime(context);
        if (startTime == 999) {
            return true;
        }
        if (startTime <= 0) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        // 60*60*1000 = 3,600,000 ms, which is one hour.
        boolean canad = (currentTime-startTime)>=60*60*1000;
        if(canad){
            // Once the hour has passed, the flag, the counter and the 999 sentinel are all stored,
            // so later calls return before reading any time.
            new MyCustomControl.Builder(context).setCanAdEnabled(true);
            SharedPreferences prefs =
                    context.getSharedPreferences("privacy_ad_prefs", Context.MODE_PRIVATE);
            prefs.edit().putInt("privacy_ad_time_number", 1).apply();
            prefs.edit().putLong("privacy_ad_time", 999).apply();
        }
        Log.i("MySDK","Whether you can access commercial time:"+canad);
        return canad;
    }

    private static long getAdTime(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences("privacy_ad_prefs", Context.MODE_PRIVATE);
        return prefs.getLong("privacy_ad_time", 0);
    }

    /**
     * Runs on a new thread, so callers return before the prefs are read or written. Consent, or an
     * earlier completed hour (counter >= 1), stores 999 and allows ads from then on.
     */
    public static void updateAdTime(Context context,boolean isPrivacy) {
        try {
            new Thread(() -> {
                SharedPreferences prefs = context.getSharedPreferences("privacy_ad_prefs", Context.MODE_PRIVATE);
                if (prefs == null){
                    return;
                }
                int ads_time = prefs.getInt("privacy_ad_time_number", 0);
                if(isPrivacy || ads_time >= 1){
                    prefs.edit().putLong("privacy_ad_time", 999).apply();
                }else{
                    long startTime = prefs.getLong("privacy_ad_time", 0);
                    if (startTime == 999) {
                        return;
                    }
                    boolean isNextDay = false;
                    // The start time is written at most once per DAY_OF_YEAR value, so repeated
                    // calls on the same day keep the first time and the hour counts from it.
                    if (startTime > 0) {
                        int current_day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(startTime);
                        isNextDay = calendar.get(Calendar.DAY_OF_YEAR) != current_day;
                    } else {
                        isNextDay = true;
                    }
                    if (isNextDay) {
                        prefs.edit().putLong("privacy_ad_time", System.currentTimeMillis()).apply();
                    }
                }
            }).start();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Nothing here resets hasClickedToday, so once it is set later calls leave lastClickDate
     * unchanged.
     */
    public static void markClickedToday(Context context) {
        SharedPreferences prefs =
                context.getSharedPreferences("privacy_ad_prefs", Context.MODE_PRIVATE);

        // 检查是否已经标记过点击
        boolean hasClicked = prefs.getBoolean("hasClickedToday",false);
        if (!hasClicked) {
            String today = formatToday();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("lastClickDate", today);
            editor.putBoolean("hasClickedToday", true);
            editor.apply();
        }
    }

}
