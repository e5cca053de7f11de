package com.my.adpoymer.ad.tailor.rendering.qm;

import com.my.adpoymer.ad.tailor.rendering.IRenderingStub;

/** Qumeng self-rendered ads. */
public interface IQMRenderingStub extends IRenderingStub {
    void destroyRendering(Object ad);
}
