package com.my.adpoymer.ad.tailor.rendering.csj;

import com.my.adpoymer.ad.tailor.rendering.IRenderingStub;

/** CSJ (Pangle) self-rendered ads. */
public interface ICSJRenderingStub extends IRenderingStub {
    void destroyRendering(Object ad);
}
