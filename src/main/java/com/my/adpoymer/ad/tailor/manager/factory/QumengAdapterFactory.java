package com.my.adpoymer.ad.tailor.manager.factory;

import com.my.adpoymer.ad.tailor.rendering.qm.IMultiAdObjectStub;

/** Qumeng bridges: none is packed in this SDK build, so every form is null. */
public class QumengAdapterFactory {

    public static IMultiAdObjectStub crateIMultiAdObjectStub() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateNativeStub createITemplateNativeAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateInsertStub createITemplateInsertAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.rendering.qm.IQMRenderingStub createIQMRenderingBannerAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.template.ITemplateSplashStub createITemplateSplashAdapter() {
        return null;
    }

    public static com.my.adpoymer.ad.tailor.rendering.qm.IQMRenderingStub createIRenderingSplashAdapter() {
        return null;
    }
}
