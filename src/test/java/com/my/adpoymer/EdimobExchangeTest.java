package com.my.adpoymer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.my.adpoymer.edimob.interfaces.MyNativeListener;
import com.my.adpoymer.edimob.interfaces.MySplashListener;
import com.my.adpoymer.edimob.manager.MyNativeManger;
import com.my.adpoymer.edimob.manager.MySplashManager;
import com.my.adpoymer.edimob.model.MobNativeInfo;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.edimob.model.edimob.OptimizeObject;
import com.my.adpoymer.edimob.view.MobAdView;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.parse.encryption.Cipher;
import com.my.adpoymer.parse.encryption.CipherFactory;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** A native request to the own exchange (a local one here) comes back as drawn MobAdViews, a splash request as its ad. */
@RunWith(RobolectricTestRunner.class)
public class EdimobExchangeTest {

    private static List<Object> request(Activity activity) throws Exception {
        List<Object> got = new ArrayList<>();
        MyNativeListener listener = new MyNativeListener() {
            @Override public void onAdFailed(String msg) { got.add(msg); }
            @Override public void OnAdViewReceived(List list) { got.addAll(list); }
            @Override public void onAdDisplay() { }
            @Override public void onAdClick() { }
            @Override public void onADClosed(View view) { }
        };
        ConfigResponseModel.Config config = new ConfigResponseModel.Config();
        config.setAppId("app1");
        config.setAdSpaceId("slot1");
        new MyNativeManger(activity, "key", config, 0, 0, listener).loadAd();
        long end = System.currentTimeMillis() + 5000;
        while (got.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return got;
    }

    @Test
    public void nativeAnswerBecomesAdViewsAndNoExchangeFails() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        assertEquals("20001", request(activity).get(0));

        String ts = "1700000000000";
        byte[] key = ("5832" + ts).substring(0, 16).getBytes();
        String data = CipherFactory.getInstance().createCipher(Cipher.AES).encrypt(
                "{\"seatbid\":[{\"bidObjectList\":[{\"price\":90,\"admObject\":{\"title\":\"交易所广告\",\"drawtype\":1}}]}]}", key, key);
        byte[] answer = ("{\"status\":0,\"ts\":\"" + ts + "\",\"data\":\"" + data + "\"}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            activity.getSharedPreferences("My_AD_KEY", 0).edit()
                    .putString("edimob_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/ad").commit();
            List<Object> got = request(activity);
            assertTrue(got.get(0) instanceof MobAdView);
            assertEquals("交易所广告", ((MobAdView) got.get(0)).getmTitle());

            List<Object> splash = new ArrayList<>();
            MySplashManager splashManager = new MySplashManager(activity, "key", "app1", "slot1", null, null, new MySplashListener() {
                @Override public void onAdFailed(String msg) { splash.add(msg); }
                @Override public void onAdReceived(int drawType, Object adInfo, BidObject bid, OptimizeObject opt, MySplashListener l, ViewGroup c) { splash.add(adInfo); }
                @Override public void onAdReceived(String advId) { }
                @Override public void onAdDisplay(String msg) { }
                @Override public void onAdClick() { }
                @Override public void onAdClose(String msg) { }
                @Override public void onADTick(long millisUntilFinished) { }
            });
            splashManager.loadAdOnly();
            for (long end = System.currentTimeMillis() + 5000; splash.isEmpty() && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("交易所广告", ((MobNativeInfo) splash.get(0)).getTitle());
            assertEquals(90, splashManager.getEcpm());
        } finally {
            server.stop(0);
        }
    }
}
