package com.my.adpoymer.ad.tailor.manager.factory;

/** Ms bridges: none is packed in this SDK build, so every form is null and callers skip Ms. */
public class MsAdapterFactory {
    public static com.my.adpoymer.ad.tailor.template.ITemplateSplashStub createISplashAdapter() {
        return null;
    }
}
