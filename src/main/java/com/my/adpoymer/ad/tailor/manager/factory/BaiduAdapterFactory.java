package com.my.adpoymer.ad.tailor.manager.factory;

/** Baidu bridges: none is packed in this SDK build, so every form is null and callers skip Baidu. */
public class BaiduAdapterFactory {
    public static com.my.adpoymer.ad.tailor.template.ITemplateSplashStub createISplashAdapter() {
        return null;
    }
}
