package com.my.adpoymer.ad.tailor.rendering.jd;

import com.my.adpoymer.ad.tailor.rendering.IRenderingStub;

/** JD self-rendered ads. */
public interface IJDRenderingStub extends IRenderingStub {
    void destroyRendering(Object ad);
}
