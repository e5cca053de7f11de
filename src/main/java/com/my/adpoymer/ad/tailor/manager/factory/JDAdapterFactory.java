package com.my.adpoymer.ad.tailor.manager.factory;

/** JD bridges: none is packed in this SDK build, so every form is null and callers skip JD. */
public class JDAdapterFactory {

    public static com.my.adpoymer.ad.tailor.rendering.jd.IJADNativeWidgetStub createIJADNativeWidget() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.rendering.jd.IJDRenderingStub createIRenderingNativeAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateSplashStub createITemplateSplashAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.rendering.jd.IJDRenderingStub createIRenderingSplashAdapter() {
        return null;
    }
}
