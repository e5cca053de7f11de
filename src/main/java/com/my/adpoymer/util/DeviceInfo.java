/*
 * Gathers device and locale facts as static lookups: network country and operator from the
 * telephony service, model name, external storage size, available memory, time spent in deep
 * sleep, language and time zone. It also turns a BinInfo's bidding fields into a JSON string. The
 * methods share no state and read the system or their argument again on each call, so they can be
 * called in any order.
 */
package com.my.adpoymer.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import com.my.adpoymer.model.BinInfo;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfo {

    /**
     * 返回当前网络的国家代码
     *
     * @return
     */
    public static String getNetworkCountry(Context context) {
        TelephonyManager manager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Returns the ISO country code of the registered network. Unlike getNetworkOperator, it
        // does no permission check first.
        return manager.getNetworkCountryIso();
    }


    /**
     * 获取深度睡眠时间
     *
     * @return
     */
    public static long getSleepSeconds() {
        // Delegates to getDeepSleepSeconds, so both methods return the same value.
        return getDeepSleepSeconds();
    }

    /**
     * 手机机型
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /***
     * 获取外部存储总容量
     */
    public static long getStorageTotal() {
        File path = Environment.getExternalStorageDirectory();
        // getTotalSpace gives the size of the partition in bytes, not a count of blocks.
        long totalBlocks = path.getTotalSpace();
        return totalBlocks;
    }

    /**
     * 获取深度睡眠时间
     *
     * @return
     */
    public static long getDeepSleepSeconds() {
        long elapesdRealTime = SystemClock.elapsedRealtime();
        long upTime = SystemClock.uptimeMillis();
        // elapsedRealtime keeps counting during deep sleep while uptimeMillis stops, so their
        // difference is the time asleep since boot. For example, 3,600,000 ms elapsed minus
        // 3,000,000 ms uptime gives 600 seconds. Integer division drops any leftover milliseconds.
        return (elapesdRealTime - upTime) / 1000;
    }

    /**
     * 获取手机机型的摘要
     *
     * @return
     */
    public static String getModelHash(Context context) {
        String model = Build.MODEL;
        String tempHash64 = "";
        try {
            MessageDigest intstance = MessageDigest.getInstance(tempHash64);
            intstance.update(model.getBytes());
            byte[] digest = intstance.digest();
            StringBuilder sb = new StringBuilder();
            int i = 0;
            for (int length = digest.length; i < length; i++) {
                sb.append(String.format(tempHash64, Byte.valueOf(digest[i])));
            }
            tempHash64 = sb.toString().toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            tempHash64 = "";
        }
        return tempHash64;
    }

    /***
     * 获取android当前可用内存大小
     */
    public static long getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // availMem is in bytes. getMemoryInfo fills it into the MemoryInfo object passed to it.
        return mi.availMem;
    }

    /**
     * 获取运营商
     *
     * @return
     */
    public static String getNetworkOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // If READ_PHONE_STATE has not been granted, the operator is not queried and an empty
        // string is returned. When it has been granted, the numeric MCC+MNC string is returned.
        if(ActivityCompat.checkSelfPermission(context,"android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED){
            return manager.getNetworkOperator();
        }
        return "";
    }


    public static String toJson(BinInfo binInfo) {
        JSONObject object = new JSONObject();
        try {
            // When a value is null, JSONObject.put removes that key, so the field simply does not
            // appear in the output.
            object.put("upperPrice", binInfo.getUpperPrice());
            object.put("outPrice", binInfo.getOutPrice());
            object.put("currerntRate", binInfo.getCurrerntRate());
            object.put("undisplayReason", binInfo.getUndisplayReason());
            object.put("disPrice", binInfo.getDisPrice());
            object.put("bidFailReason", binInfo.getBidFailReason());
            object.put("bidFailPrice", binInfo.getBidFailPrice());
            object.put("", binInfo.getBidSucPlatform());
            object.put("", binInfo.getBidPlName());

            // Any JSONException from a put is caught below. Its stack trace is printed and the
            // method returns null instead of a partial string, so callers must handle null.
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * @Description:语言
     */
    public static String getLanguage(){
        // Returns the language code of the default locale, for example "en".
        return Locale.getDefault().getLanguage();
    }
    /**
     * @Description:时区ID
     */
    public static String getTimeZoneId(){
        // Returns the ID of the default time zone, for example "Asia/Shanghai".
        return TimeZone.getDefault().getID();

    }
}
