package com.my.adpoymer.ad.tailor.manager.factory;

/** BeiziFusion bridges: none is packed in this SDK build, so every form is null and callers skip BeiziFusion. */
public class BeiziFusionAdapterFactory {

    public static com.my.adpoymer.ad.tailor.template.ITemplateBannerStub createIBannerAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateNativeStub createINativeAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateSplashStub createISplashAdapter() {
        return null;
    }
}
