package com.my.adpoymer.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.adpoymer.R;
import com.my.adpoymer.ad.tailor.listener.TailorEventListener;
import com.my.adpoymer.ad.tailor.manager.factory.GDTAdapterFactory;
import com.my.adpoymer.ad.tailor.manager.factory.KSAdapterFactory;
import com.my.adpoymer.ad.tailor.model.TailorUnifiedAdData;
import com.my.adpoymer.ad.tailor.rendering.gdt.IGDTADMethodStub;
import com.my.adpoymer.ad.tailor.rendering.ks.IKsNativeAdStub;
import com.my.adpoymer.interfaces.AdViewListener;
import com.my.adpoymer.model.ConfigResponseModel;
import com.my.adpoymer.provider.MyLoadLibraryListener;
import com.my.adpoymer.provider.util.MyLibraryUril;
import com.my.adpoymer.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A self-rendered native ad of a network ("zxr" GDT, "kuaishouzxr" Kuaishou, "huawei") in the SDK's
 * picture-and-text skin. Its views are bound to the network's ad object; exposure, click and close
 * go to the AdViewListener (a click first passes the slot's click check).
 */
public class UnifiedNativeView extends android.widget.FrameLayout {
    private final ConfigResponseModel.Config config;
    private final String type;
    private final TailorUnifiedAdData adData;
    private final AdViewListener listener;
    private final boolean reportExposure;
    private boolean exposed;

    public UnifiedNativeView(boolean reportExposure, Context context, ConfigResponseModel.Config config, String type,
                             TailorUnifiedAdData adData, AdViewListener listener) {
        super(context);
        this.reportExposure = reportExposure;
        this.config = config;
        this.type = type;
        this.adData = adData;
        this.listener = listener;
        LayoutInflater.from(context).inflate(R.layout.my_banner_pic_text, this);
        bind();
    }

    public TailorUnifiedAdData getAdData() {
        return adData;
    }

    private void bind() {
        TextView title = findViewById(R.id.ly_txt_banner_title);
        TextView desc = findViewById(R.id.ly_txt_banner_desc);
        ImageView pic = findViewById(R.id.ly_img_banner_pic);
        ViewGroup container = findViewById(R.id.ly_native_ad_container);
        title.setText(adData.getTitle());
        desc.setText(adData.getDescription());
        String url = TextUtils.isEmpty(adData.getImageUrl()) ? adData.getIconUrl() : adData.getImageUrl();
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().loadImage(url, new ImageLoader.ImageCallback() {
                @Override
                public void onLoaded(android.graphics.drawable.Drawable drawable) {
                    post(() -> pic.setImageDrawable(drawable));
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
        findViewById(R.id.ly_btn_banner_close).setOnClickListener(v -> listener.onADClosed(this));
        List<View> clickViews = new ArrayList<>();
        clickViews.add(container);
        clickViews.add(findViewById(R.id.ly_btn_button));
        TailorEventListener events = new TailorEventListener() {
            @Override
            public void onAdExposure(Object data) {
                exposure();
            }

            @Override
            public void onAdClicked(View view) {
                click();
            }

            @Override
            public void onAdFailed(Object error) {
                listener.onAdFailed(String.valueOf(error));
            }
        };
        boolean bound = false;
        if ("zxr".equals(type)) {
            IGDTADMethodStub stub = GDTAdapterFactory.crateIGDTADMethodStub();
            if (stub != null) {
                stub.bindAdToView(getContext(), adData.getAdObject(), container, null, clickViews);
                stub.setNativeAdEventListener(adData.getAdObject(), events);
                bound = true;
            }
        } else if ("kuaishouzxr".equals(type)) {
            IKsNativeAdStub stub = KSAdapterFactory.crateIKsNativeAd();
            if (stub != null) {
                stub.registerViewForInteraction(getContext(), adData.getAdObject(), container, clickViews, null, events);
                bound = true;
            }
        }
        if (!bound) {
            // No network binding: the SDK itself counts the show and the clicks.
            for (View v : clickViews) {
                v.setOnClickListener(v1 -> click());
            }
            addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    exposure();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void exposure() {
        if (exposed) {
            return;
        }
        exposed = true;
        listener.onAdExposure(this);
        if (reportExposure) {
            AdEventReporter.reportEvent(getContext(), config, 2, "0", this);
        }
    }

    private void click() {
        MyLibraryUril.tcAdvertisementClick(config.getTc(), new MyLoadLibraryListener() {
            @Override
            public void onClickBuckle(boolean isClickBuckle) {
                if (!isClickBuckle) {
                    listener.onAdClick();
                }
            }
        });
    }
}
