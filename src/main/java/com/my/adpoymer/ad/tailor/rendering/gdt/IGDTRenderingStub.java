package com.my.adpoymer.ad.tailor.rendering.gdt;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;

import com.my.adpoymer.ad.tailor.rendering.IRenderingStub;

/** GDT self-rendered ads (splash, banner, insert, native material). */
public interface IGDTRenderingStub extends IRenderingStub {
    void show(Object ad, ViewGroup container);

    void destroyRendering(Object ad);
}
