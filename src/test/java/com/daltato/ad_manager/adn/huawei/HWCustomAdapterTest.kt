package com.daltato.ad_manager.adn.huawei

import android.app.Activity
import com.huawei.hms.ads.BiddingInfo
import com.huawei.hms.ads.HwAds
import com.huawei.openalliance.ad.inter.HiAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Huawei adapters init, load with bid price and report bidding win/loss to Huawei's urls. */
@RunWith(RobolectricTestRunner::class)
class HWCustomAdapterTest {

    /** Answers one GET on the loopback and returns its path. */
    private fun captureRequest(server: ServerSocket) = Executors.newSingleThreadExecutor().submit<String> {
        server.accept().use { socket ->
            val line = socket.getInputStream().bufferedReader().readLine()
            socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            line.split(" ")[1]
        }
    }

    @Test
    fun initLoadShowAndReportBiddingResult() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val proxy = HWCustomProxy()
        proxy.initializeADN(activity, null)
        assertEquals(true, proxy.initResult)
        assertTrue(HwAds.isInit() && HiAd.getInstance(activity).isUserInfoEnabled)

        ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { server ->
            val base = "http://127.0.0.1:${server.localPort}"
            HwAds.putLocalAd("hw1", BiddingInfo(1.5f, "$base/win?p=SECOND_PRICE", "$base/loss?p=AUCTION_PRICE&r=AUCTION_LOSS&c=AUCTION_CP_ID"))

            val win = HWCustomInterstitial()
            win.loadAd(activity, null, mutableMapOf("placementId" to "hw1"))
            win.showAd(activity, null, null)
            assertEquals(listOf("loadBiddingSuccess 150.0", "loadSuccess", "videoAdShow"), win.callbacks)
            var request = captureRequest(server)
            win.notifyBiddingResult(true, "120", mapOf("biddingEcpm" to "90", "biddingChannel" to "16"))
            assertEquals("/win?p=90", request.get(10, TimeUnit.SECONDS))
            win.destroyAd()
            assertFalse(win.isReady)

            val loss = HWCustomInterstitial()
            loss.loadAd(activity, null, mutableMapOf("placementId" to "hw1"))
            request = captureRequest(server)
            loss.notifyBiddingResult(false, "120", mapOf("winnerEcpm" to "300", "winnerChannel" to "16"))
            assertEquals("/loss?p=300&r=102&c=1", request.get(10, TimeUnit.SECONDS))
        }

        // a reward placement with no Huawei ad fails the ToBid load
        val reward = HWCustomReWard()
        reward.loadAd(activity, null, mutableMapOf("placementId" to "none"))
        assertEquals(listOf("loadFail 3:华为激励视频加载失败"), reward.callbacks)
    }
}
