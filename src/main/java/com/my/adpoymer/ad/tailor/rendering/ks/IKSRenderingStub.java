package com.my.adpoymer.ad.tailor.rendering.ks;

import android.content.Context;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;

import com.my.adpoymer.ad.tailor.rendering.IRenderingStub;

/** Kuaishou self-rendered ads. */
public interface IKSRenderingStub extends IRenderingStub {
    void show(ViewGroup container);

    void destroyRendering(Object ad);
}
