package com.my.adpoymer.ad.tailor.rendering;

import android.content.Context;

import com.my.adpoymer.ad.tailor.listener.TailorAdRequestListener;
import com.my.adpoymer.ad.tailor.model.TailorRequestForm;

/** A network's self-rendered ads: the material (TailorUnifiedAdData) comes back, the SDK draws it. */
public interface IRenderingStub {
    void requestRendering(Context context, TailorRequestForm form, TailorAdRequestListener listener);
}
