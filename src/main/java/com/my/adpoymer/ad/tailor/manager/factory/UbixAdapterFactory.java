package com.my.adpoymer.ad.tailor.manager.factory;

/** Ubix bridges: none is packed in this SDK build, so every form is null and callers skip Ubix. */
public class UbixAdapterFactory {

    public static com.my.adpoymer.ad.tailor.template.ITemplateNativeStub createINativeAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.rendering.ubix.IUMNNativeViewStub createIUMNNativeView() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateSplashStub createISplashAdapter() {
        return null;
    }
}
