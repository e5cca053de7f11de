package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.my.adpoymer.edimob.activity.MobAdActivity;
import com.my.adpoymer.edimob.interfaces.MyNativeListener;
import com.my.adpoymer.edimob.model.MobNativeInfo;
import com.my.adpoymer.edimob.model.edimob.AdmObject;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.edimob.model.edimob.OptimizeObject;
import com.my.adpoymer.edimob.view.MobAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** An own-exchange native ad is drawn, reports its display, and a tap opens its landing page. */
@RunWith(RobolectricTestRunner.class)
public class MobNativeAdTest {

    @Test
    public void nativeAdShowsItsTextAndATapOpensTheLanding() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        AdmObject adm = new AdmObject();
        adm.setTitle("标题");
        adm.setDesc("描述");
        adm.setDrawtype(1);
        BidObject bid = new BidObject();
        bid.setAdmObject(adm);
        bid.setPrice(120);
        bid.setMobAdSpcaeId("m1");
        bid.setLaurl("https://landing.example/x");
        MobNativeInfo info = new MobNativeInfo();
        info.setTitle(adm.getTitle());
        info.setDescription(adm.getDesc());
        info.setOrigin(bid);
        info.setAdtype(1);
        List<String> events = new ArrayList<>();
        MyNativeListener listener = new MyNativeListener() {
            @Override public void onAdFailed(String msg) { events.add("failed"); }
            @Override public void OnAdViewReceived(List list) { }
            @Override public void onAdDisplay() { events.add("display"); }
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onADClosed(View view) { events.add("close"); }
        };

        MobAdView adView = new MobAdView(activity, info, bid, null, listener, 0, 0);
        adView.render();
        activity.setContentView(adView);
        controller.start().resume().visible();
        adView.dispatchWindowVisibilityChanged(View.VISIBLE);
        ShadowLooper.idleMainLooper();
        assertEquals("标题", ((TextView) adView.findViewById(R.id.txt_one)).getText().toString());
        assertTrue(events.contains("display"));

        adView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(events.contains("click"));
        Intent next = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MobAdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://landing.example/x", next.getStringExtra("url"));
    }

    @Test
    public void aShakeOfTheDeviceReportsAClick() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Shadows.shadowOf(sensors).addSensor(accelerometer);
        AdmObject adm = new AdmObject();
        adm.setTitle("标题");
        adm.setDrawtype(1);
        BidObject bid = new BidObject();
        bid.setAdmObject(adm);
        bid.setMobAdSpcaeId("m2");
        MobNativeInfo info = new MobNativeInfo();
        info.setTitle(adm.getTitle());
        info.setOrigin(bid);
        info.setAdtype(1);
        OptimizeObject optimize = new OptimizeObject();
        optimize.setFre(3);
        optimize.setShake("20_300");
        List<String> events = new ArrayList<>();
        MyNativeListener listener = new MyNativeListener() {
            @Override public void onAdFailed(String msg) { }
            @Override public void OnAdViewReceived(List list) { }
            @Override public void onAdDisplay() { }
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onADClosed(View view) { }
        };

        MobAdView adView = new MobAdView(activity, info, bid, optimize, listener, 0, 0);
        adView.render();
        activity.setContentView(adView);
        controller.start().resume().visible();
        adView.dispatchWindowVisibilityChanged(View.VISIBLE);
        ShadowLooper.idleMainLooper();

        Shadows.shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{25f, 0f, 9.8f}).build());
        assertTrue(events.contains("click"));
    }
}
