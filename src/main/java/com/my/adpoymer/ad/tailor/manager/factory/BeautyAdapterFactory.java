package com.my.adpoymer.ad.tailor.manager.factory;

/** Beauty bridges: none is packed in this SDK build, so every form is null and callers skip Beauty. */
public class BeautyAdapterFactory {

    public static com.my.adpoymer.ad.tailor.template.ITemplateNativeStub createINativeAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateSplashStub createISplashAdapter() {
        return null;
    }
}
