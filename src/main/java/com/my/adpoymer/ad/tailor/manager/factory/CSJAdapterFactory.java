package com.my.adpoymer.ad.tailor.manager.factory;

import com.my.adpoymer.ad.tailor.rendering.csj.ICSJADMethodStub;

/** CSJ (Pangle) bridges: none is packed in this SDK build, so every form is null. */
public class CSJAdapterFactory {

    public static ICSJADMethodStub crateICSJADMethodStub() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateInsertStub createITemplateInsertAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateBannerStub createITemplateBannerAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.rendering.csj.ICSJRenderingStub createIRenderingBannerAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateNativeStub createITemplateNativeAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.rendering.csj.ICSJRenderingStub createIRenderingNativeAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateSplashStub createITemplateSplashAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.rendering.csj.ICSJRenderingStub createIRenderingSplashAdapter() {
        return null;
    }
}
