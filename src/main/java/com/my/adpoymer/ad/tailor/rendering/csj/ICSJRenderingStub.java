package com.my.adpoymer.ad.tailor.rendering.csj;

import com.my.adpoymer.ad.tailor.rendering.IRenderingStub;

/** CSJ (Pangle) self-rendered ads. */
public interface ICSJRenderingStub extends IRenderingStub {
    void destroyRendering(Object ad);

    /** Renders a loaded ad and tells which kind it turned out to be. */
    void showRender(Object ad, com.my.adpoymer.ad.tailor.rendering.csj.listener.ICSJRenderListener listener);
}
