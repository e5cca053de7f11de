package com.my.adpoymer.tran;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.my.adpoymer.activity.MyWebActivity;
import com.my.adpoymer.ad.tailor.config.AdConstant;
import com.my.adpoymer.interfaces.AdInterceptListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Process-wide switches set by reflection: a vibration proxy, and an Instrumentation that sees
 * every startActivity made in this process.
 */
public class MeansIniDeviceUtils {
    private static Vibrator originalVibrator; // 原始Vibrator
    private static Vibrator proxyVibrator; // 代理Vibrator
    // 是否禁用振动
    private static boolean isVibrationDisabled = false;

    /**
     * 创建代理Vibrator并禁用振动
     */
    public static void NoVibrationWrapper(Context context) {
        // Saves the service Vibrator, builds a proxy over it and installs the proxy at once. Any
        // failure is only printed.
        try {
            originalVibrator = (Vibrator) context.getSystemService("vibrator");

            proxyVibrator = (Vibrator)Proxy.newProxyInstance(VibratorApi.class.getClassLoader(), new Class[]{VibratorApi.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // While disabled, methods named vibrate... return null and never reach the
                    // real Vibrator. All other calls are forwarded by name and parameter types.
                    if (isVibrationDisabled && method.getName().startsWith("vibrate")) {
                        return null;
                    }

                    Method realMethod = originalVibrator.getClass().getMethod(method.getName(), method.getParameterTypes());
                    return realMethod.invoke(originalVibrator, args);
                }
            });
            disableVibration(context); // 初始化时禁用振动
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void disableVibration(Context context) {
        // The flag is set before the field swap, so it stays set even if the swap throws. The code
        // uses mBaseVibrator on API 24 (N) and later, and mVibrator below that. The context must
        // be a ContextWrapper, or set throws and the error is printed.
        try {
            isVibrationDisabled = true;
            Field mVibrator;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mVibrator = ContextWrapper.class.getDeclaredField("mBaseVibrator");
                mVibrator.setAccessible(true);
            } else {
                mVibrator = ContextWrapper.class.getDeclaredField("mVibrator");
                mVibrator.setAccessible(true);
            }
            mVibrator.set(context, proxyVibrator);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void enableVibration(Context context) {
        // Clears the flag and restores the saved Vibrator. Before NoVibrationWrapper has run, the
        // saved value is null.
        try {
            isVibrationDisabled = false;
            Field mVibrator;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mVibrator = ContextWrapper.class.getDeclaredField("mBaseVibrator");
                mVibrator.setAccessible(true);
            } else {
                mVibrator = ContextWrapper.class.getDeclaredField("mVibrator");
                mVibrator.setAccessible(true);
            }
            mVibrator.set(context, originalVibrator);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 替换ActivityThread中的Instrumentation以拦截startActivity
     */
    public static void hookStartActivity(){
        // Does nothing if already hooked or when mInterceptSchemeStartActivity is 0.
        // isHookStartActivity is set only after the Instrumentation swap succeeds, so a failed
        // attempt can be retried.
        if(AdConstant.isHookStartActivity || AdConstant.mInterceptSchemeStartActivity == 0){
            return;
        }

        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Field field = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            field.setAccessible(true);
            Object activityThread = field.get(null);
            field = activityThreadClass.getDeclaredField("mInstrumentation");
            field.setAccessible(true);
            Instrumentation mInstrumentation = (Instrumentation) field.get(activityThread);
            InstrumentationProxy proxy = new InstrumentationProxy(mInstrumentation);
            field.set(activityThread, proxy);
            AdConstant.isHookStartActivity = true;
        } catch (Exception e) {
            Log.i("StayVigemeans","Android/Means hookStartActivity Exception:" + e.getMessage());
        }
    }

    interface VibratorApi {
    }

    private static class InstrumentationProxy extends Instrumentation {
        private static final String TAG = "InstrumentationProxy";
        private final Instrumentation mInstrumentation; // 通过反射获取的Instrumentation

        public InstrumentationProxy(Instrumentation instrumentation) {
            this.mInstrumentation = instrumentation;
        }

        public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options) {
            try {
                // Mode 1 drops launches whose scheme starts with hap, hwfastapp or hwpps by
                // returning null. Mode 2 drops the next launch, resets the mode to 0 and
                // re-enables vibration on the caller's context.
                Log.i("execStart","IBinder status token: " + AdConstant.mInterceptSchemeStartActivity);
                String scheme = intent.getScheme();
                if (AdConstant.mInterceptSchemeStartActivity == 1 && !TextUtils.isEmpty(scheme) && (scheme.startsWith("hap") || scheme.startsWith("hwfastapp") || scheme.startsWith("hwpps"))) {
                    Log.i(TAG, "execStart scheme hap...");
                    return null;
                }
                if(AdConstant.mInterceptSchemeStartActivity == 2){
                    AdConstant.mInterceptSchemeStartActivity = 0;
                    //开启震动
                    MeansIniDeviceUtils.enableVibration(who);
                    return null;
                }
                // Implicit ACTION_VIEW intents with data go to the listener, which is cleared
                // after one use. Without a listener, links starting with http open in
                // MyWebActivity with extras url and ban=false.
                ComponentName resolve = intent.getComponent();
                //未判断activity的状态
                if(resolve == null){
                    //如果intent中没有指定任何组件
                    String action = intent.getAction();
                    if (!TextUtils.isEmpty(action) && action.equals(Intent.ACTION_VIEW)) {
                        Uri uri = intent.getData();
                        if(uri != null){
                            if (MeansIniDeviceUtils.adInterceptSchemeListener != null) {
                                MeansIniDeviceUtils.adInterceptSchemeListener.onIntercept();
                                MeansIniDeviceUtils.adInterceptSchemeListener = null;
                            }else {
                                //网页链接交给内置浏览页打开
                                if(uri.toString().startsWith("http") || uri.toString().startsWith("https")){
                                    ComponentName componentName = new ComponentName(who, MyWebActivity.class);
                                    intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", uri + "");
                                    bundle.putBoolean("ban", false);
                                    intent.putExtras(bundle);
                                    intent.setComponent(componentName);
                                }
                            }
                        }

                    }
                }
                // execStartActivity is hidden from the public SDK, so it is reached by reflection
                // on the saved Instrumentation. A failure from the launch itself is rethrown as is;
                // any other failure is rethrown as RuntimeException.
                Method execStartActivity = Instrumentation.class.getDeclaredMethod("execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, int.class, Bundle.class);
                execStartActivity.setAccessible(true);
                return (ActivityResult) execStartActivity.invoke(mInstrumentation, who, contextThread, token, target, intent, requestCode, options);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    }

    public static AdInterceptListener adInterceptSchemeListener;
    /**
     * A null listener is ignored and the current one is kept. A new listener replaces the old one
     * and receives onAttached immediately.
     */
    public static void setAdInterceptSchemeListener(AdInterceptListener listener){
        if(listener != null){
            adInterceptSchemeListener = listener;
            listener.onAttached();
        }
    }
}
