package com.my.adpoymer.ad.tailor.manager.factory;

/** Hailliang bridges: none is packed in this SDK build, so every form is null and callers skip Hailliang. */
public class HailliangAdapterFactory {

    public static com.my.adpoymer.ad.tailor.rendering.qm.IMultiAdObjectStub crateIMultiAdObjectStub() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.rendering.qm.IQMRenderingStub createIQMRenderingBannerAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateNativeStub createITemplateNativeAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateSplashStub createITemplateSplashAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.rendering.qm.IQMRenderingStub createIRenderingSplashAdapter() {
        return null;
    }
}
