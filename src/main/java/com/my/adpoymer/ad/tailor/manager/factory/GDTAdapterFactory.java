package com.my.adpoymer.ad.tailor.manager.factory;

import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTRenderingStub;
import com.my.adpoymer.ad.tailor.template.ITemplateBannerStub;
import com.my.adpoymer.ad.tailor.template.ITemplateInsertStub;
import com.my.adpoymer.ad.tailor.template.ITemplateNativeStub;
import com.my.adpoymer.ad.tailor.template.ITemplateSplashStub;
import com.my.adpoymer.libs.gdt.adapter.GDTRenderingBannerStub;
import com.my.adpoymer.libs.gdt.adapter.GDTRenderingInsertStub;
import com.my.adpoymer.libs.gdt.adapter.GDTRenderingNativeStub;
import com.my.adpoymer.libs.gdt.adapter.GDTRenderingSplashStub;
import com.my.adpoymer.libs.gdt.adapter.GDTTemplateBannerStub;
import com.my.adpoymer.libs.gdt.adapter.GDTTemplateNativeStub;

/** The GDT bridges packed in the SDK; a form with no bridge gives null, and callers then skip GDT. */
public class GDTAdapterFactory {

    public static ITemplateBannerStub createITemplateBannerAdapter() {
        return new GDTTemplateBannerStub();
    }

    public static ITemplateNativeStub createITemplateNativeAdapter() {
        return new GDTTemplateNativeStub();
    }

    public static ITemplateSplashStub createITemplateSplashAdapter() {
        return null;
    }

    public static ITemplateInsertStub createITemplateInsertAdapter() {
        return null;
    }

    public static IGDTRenderingStub createIRenderingSplashAdapter() {
        return new GDTRenderingSplashStub();
    }

    public static IGDTRenderingStub createIRenderingBannerAdapter() {
        return new GDTRenderingBannerStub();
    }

    public static IGDTRenderingStub createIRenderingInsertAdapter() {
        return new GDTRenderingInsertStub();
    }

    public static IGDTRenderingStub createIRenderingNativeAdapter() {
        return new GDTRenderingNativeStub();
    }

    public static IGDTADMethodStub crateIGDTADMethodStub() {
        return null;
    }
}
