package com.my.adpoymer.ad.tailor.manager.factory;

/** Huawei bridges: none is packed in this SDK build, so every form is null and callers skip Huawei. */
public class HuaweiAdapterFactory {

    public static com.my.adpoymer.ad.tailor.rendering.hw.IHwNativeadAdStub createINativeadViewAdapterStub() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateBannerStub createIBannerAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.rendering.IRenderingStub createIRenderingNativeAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateSplashStub createISplashAdapter() {
        return null;
    }
}
