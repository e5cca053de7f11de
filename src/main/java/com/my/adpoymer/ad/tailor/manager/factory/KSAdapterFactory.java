package com.my.adpoymer.ad.tailor.manager.factory;

import com.my.adpoymer.ad.tailor.rendering.ks.IKSRenderingStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.ad.tailor.template.ITemplateInsertStub;
import com.my.adpoymer.ad.tailor.template.ITemplateNativeStub;
import com.my.adpoymer.ad.tailor.template.ITemplateRewardStub;
import com.my.adpoymer.ad.tailor.template.ITemplateSplashStub;
import com.my.adpoymer.libs.ks.adapter.KSRenderingBannerStub;
import com.my.adpoymer.libs.ks.adapter.KSRenderingInsertStub;
import com.my.adpoymer.libs.ks.adapter.KSRenderingNativeStub;
import com.my.adpoymer.libs.ks.adapter.KSRenderingSplashStub;
import com.my.adpoymer.libs.ks.adapter.KSTemplateInsertStub;
import com.my.adpoymer.libs.ks.adapter.KSTemplateNativeStub;
import com.my.adpoymer.libs.ks.adapter.KSTemplateRewardStub;
import com.my.adpoymer.libs.ks.adapter.KSTemplateSplashStub;

/** The Kuaishou bridges packed in the SDK; a form with no bridge gives null. */
public class KSAdapterFactory {

    public static ITemplateSplashStub createITemplateSplashAdapter() {
        return new KSTemplateSplashStub();
    }

    public static ITemplateInsertStub createITemplateInsertAdapter() {
        return new KSTemplateInsertStub();
    }

    public static ITemplateNativeStub createITemplateNativeAdapter() {
        return new KSTemplateNativeStub();
    }

    public static ITemplateRewardStub createITemplateRewardAdapter() {
        return new KSTemplateRewardStub();
    }

    public static IKSRenderingStub createIRenderingSplashAdapter() {
        return new KSRenderingSplashStub();
    }

    public static IKSRenderingStub createIRenderingBannerAdapter() {
        return new KSRenderingBannerStub();
    }

    public static IKSRenderingStub createIRenderingInsertAdapter() {
        return new KSRenderingInsertStub();
    }

    public static IKSRenderingStub createIRenderingNativeAdapter() {
        return new KSRenderingNativeStub();
    }

    public static IKsNativeAdStub crateIKsNativeAd() {
        return new com.my.adpoymer.libs.ks.adapter.KSNativeAdMethodStub();
    }
}
