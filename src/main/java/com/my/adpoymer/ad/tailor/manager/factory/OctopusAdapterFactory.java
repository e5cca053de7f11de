package com.my.adpoymer.ad.tailor.manager.factory;

/** Octopus bridges: none is packed in this SDK build, so every form is null and callers skip Octopus. */
public class OctopusAdapterFactory {

    public static com.my.adpoymer.ad.tailor.template.ITemplateNativeStub createINativeAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateSplashStub createISplashAdapter() {
        return null;
    }
}
