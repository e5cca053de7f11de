package com.my.adpoymer.ad.tailor.rendering.wifi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;

import java.util.List;

/** Calls on a loaded WiFi ("wf") native ad. */
public interface IFissionMethodStub {
    TailorUnifiedAdData getFissionNativeUnifiedAdForm(Context context, Object ad);

    void setDownloadListener(Object ad);

    View getVideoView(Context context, Object ad);

    void setNativeInteractionListener(Object ad, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                      List<View> views, List<View> directDownloadViews, TailorEventListener listener);
}
