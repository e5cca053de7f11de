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

    /**
     * A box blur of the given radius (pixels), run across rows then columns. With
     * canReuseInBitmap the given bitmap is blurred in place when it is mutable, else a copy is.
     */
    public static android.graphics.Bitmap blur(android.graphics.Bitmap source, int radius, boolean canReuseInBitmap) {
        android.graphics.Bitmap bitmap = canReuseInBitmap && source.isMutable() ? source : source.copy(source.getConfig(), true);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (radius < 1 || w == 0 || h == 0) {
            return bitmap;
        }
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        boxBlur(pix, w, h, radius, 1, w);
        boxBlur(pix, h, w, radius, w, 1);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages each pixel with its neighbours within radius along lines of length len (step apart), lineStep between lines. */
    private static void boxBlur(int[] pix, int len, int lines, int radius, int step, int lineStep) {
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                line[i] = pix[base + i * step];
            }
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = line[k];
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    n++;
                }
                pix[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
