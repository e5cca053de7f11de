package com.daltato.ad_tobid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.daltato.ad_material.AdMaterial;
import com.daltato.ad_material.AdMaterialManager;
import com.daltato.ad_material.tobid.FWAdMaterialCollector;
import com.daltato.ad_protocol.BlockingRuleConfig;
import com.ptg.adsdk.lib.interf.PtgAd;
import com.ptg.adsdk.lib.interf.PtgAdFilterAdapter;
import com.kwad.sdk.api.KsNativeAd;
import com.ptg.adsdk.lib.model.AdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** A FanWei ad's material is collected and matched against the blocking rules. */
@RunWith(RobolectricTestRunner.class)
public class AdMaterialBlockingTest {

    private static AdMaterial collect(String title, String pageUrl) {
        AdInfo info = new AdInfo(title, "desc", Collections.singletonList("https://img.example/a.png"), pageUrl, "", 1);
        PtgAd ad = () -> new PtgAdFilterAdapter(info);
        return FWAdMaterialCollector.INSTANCE.collectNativeAd(ad);
    }

    @Test
    public void collectedMaterialIsBlockedByDomainOrKeywordRule() {
        BlockingRuleConfig domain = new BlockingRuleConfig(2, " quick.example ,other.example");
        BlockingRuleConfig keyword = new BlockingRuleConfig(3, "Loan");
        AdMaterial byDomain = collect("Shoes", "https://QUICK.example/p?id=1");
        assertEquals("https://QUICK.example/p?id=1", byDomain.getJumpInfo().getLandingPageUrl());
        assertEquals(domain, AdMaterialBlockingMatcher.INSTANCE.match(byDomain, Arrays.asList(keyword, domain)));

        AdMaterial byKeyword = collect("Fast loan today", "https://sub.quick.example/p");
        assertEquals(keyword, AdMaterialBlockingMatcher.INSTANCE.match(byKeyword, Arrays.asList(domain, keyword)));
        // a subdomain does not match a domain rule
        assertNull(AdMaterialBlockingMatcher.INSTANCE.match(byKeyword, Collections.singletonList(domain)));
        assertNull(AdMaterialBlockingMatcher.INSTANCE.match(collect("Shoes", ""), Arrays.asList(domain, keyword)));
    }

    @Test
    public void managerPicksTheCollectorOfTheNetwork() {
        KsNativeAd ks = new KsNativeAd();
        // 19 = Kuaishou: its collector reads the ad; 10738 (BC) answers but extracts nothing
        AdMaterial material = AdMaterialManager.INSTANCE.getSplashAdMaterial(ks, 19, new com.windmill.sdk.models.AdInfo(), true);
        assertEquals(ks.getAdDescription(), material.getDesc());
        assertNull(AdMaterialManager.INSTANCE.getSplashAdMaterial(ks, 10738, new com.windmill.sdk.models.AdInfo(), true));
        // an Octopus reward ad without a loaded view gives no material
        assertNull(AdMaterialManager.INSTANCE.getRewardAdMaterial(new com.octopus.ad.RewardVideoAd(), 10048));
    }
}
