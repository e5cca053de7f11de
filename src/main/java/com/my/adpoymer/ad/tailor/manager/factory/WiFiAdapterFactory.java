package com.my.adpoymer.ad.tailor.manager.factory;

/** WiFi bridges: none is packed in this SDK build, so every form is null and callers skip WiFi. */
public class WiFiAdapterFactory {

    public static com.my.adpoymer.ad.tailor.template.ITemplateNativeStub createINativeAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.rendering.wifi.IFissionMethodStub createIFissionMethodStub() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateSplashStub createISplashAdapter() {
        return null;
    }
}
