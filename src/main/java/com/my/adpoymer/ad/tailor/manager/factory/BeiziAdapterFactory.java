package com.my.adpoymer.ad.tailor.manager.factory;

/** Beizi bridges: none is packed in this SDK build, so every form is null and callers skip Beizi. */
public class BeiziAdapterFactory {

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
