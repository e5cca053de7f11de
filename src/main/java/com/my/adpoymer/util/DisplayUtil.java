package com.my.adpoymer.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Screen and context helpers of the SDK. */
public class DisplayUtil {

    /** Shows a short message on the main thread; only errors are shown. */
    public static void showMessage(Context context, String msg, boolean isError) {
        if (context == null || !isError) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
    }

    /** Width and height of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** 1 in portrait, 2 in landscape (Configuration.orientation). */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /** The activity behind a context, or null. */
    public static android.app.Activity getActivity(Context context) {
        return com.my.adpoymer.ad.tailor.util.TailorUtils.getActivity(context);
    }

    /** The CSJ mediation ("gromore") level of a loaded ad, kept for its report; other ads have none. */
    public static void handleGromoreLevel(Context context, Object ad) {
        if (ad instanceof com.my.adpoymer.ad.tailor.model.TailorResultForm) {
            context.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).edit()
                    .putInt("gromore_level", ((com.my.adpoymer.ad.tailor.model.TailorResultForm) ad).getAdGromoreLeve()).apply();
        } else if (ad instanceof Integer) {
            context.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).edit().putInt("gromore_level", (Integer) ad).apply();
        }
    }

    /** A live activity of the named class (an ad network's own ad screen), or null. */
    public static android.app.Activity findActivity(String className) {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            java.lang.reflect.Field field = threadClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            for (Object record : ((java.util.Map<?, ?>) field.get(thread)).values()) {
                java.lang.reflect.Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                android.app.Activity activity = (android.app.Activity) activityField.get(record);
                if (activity != null && activity.getClass().getName().equals(className)) {
                    return activity;
                }
            }
        } catch (Exception e) {
            // no access to the activity list: none found
        }
        return null;
    }

    /** A soft copy of a bitmap: shrunk by the radius and drawn back at its size with filtering. */
    public static android.graphics.Bitmap blur(android.graphics.Bitmap bitmap, int radius, boolean canReuse) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        android.graphics.Bitmap small = android.graphics.Bitmap.createScaledBitmap(bitmap, Math.max(1, w * 4 / radius), Math.max(1, h * 4 / radius), true);
        return android.graphics.Bitmap.createScaledBitmap(small, w, h, true);
    }

    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Gesture interactions (shake, twist, slide) unless the host switched them off ("interact_enabled"). */
    public static boolean isInteractAllowed(Context context) {
        return context.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).getBoolean("interact_enabled", true);
    }

    /** The device has the accelerometer the shake needs. */
    public static boolean isSensorAllowed(Context context) {
        android.hardware.SensorManager sm = (android.hardware.SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sm != null && sm.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER) != null;
    }

    public static void recordGromoreLevel(Context context, Object ad) {
        handleGromoreLevel(context, ad);
    }

    /** A host switch of the SDK (a boolean kept in the "My_AD_KEY" preferences); off unless set. */
    public static boolean isConfigEnabled(String key) {
        android.app.Application app = com.my.adpoymer.edimob.manager.MobAdEntrance.getInstance().getApplication();
        return app != null && app.getSharedPreferences("My_AD_KEY", Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
