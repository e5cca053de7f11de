package com.my.adpoymer.edimob.view.MobApi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.adpoymer.R;
import com.my.adpoymer.edimob.interfaces.MySplashListener;
import com.my.adpoymer.edimob.model.MobNativeInfo;
import com.my.adpoymer.edimob.model.edimob.BidObject;
import com.my.adpoymer.edimob.model.edimob.OptimizeObject;
import com.my.adpoymer.util.ImageLoader;
import com.my.adpoymer.view.AdEventReporter;

/** An own-exchange splash card: title, picture and text of the bid; shown, clicked, skipped or closed after 5 s. */
public class MobSplashDefaultView {
    private final Context context;
    private final MobNativeInfo info;
    private final MySplashListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean closed;

    public MobSplashDefaultView(Context context, ViewGroup container, MobNativeInfo info, BidObject bidObject,
                                OptimizeObject optimizeObject, MySplashListener listener) {
        this.context = context;
        this.info = info;
        this.listener = listener;
    }

    public void loadBitmap(final ViewGroup container) {
        ImageLoader.getInstance().loadImage(info.getImgUrl(), new ImageLoader.ImageCallback() {
            @Override
            public void onLoaded(Drawable drawable) {
                handler.post(() -> show(container, drawable));
            }

            @Override
            public void onError(Exception exception) {
                listener.onAdFailed("8502");
            }
        });
    }

    private void show(ViewGroup container, Drawable drawable) {
        View root = LayoutInflater.from(context).inflate(R.layout.my_splash_gdt_recommend, container, false);
        ((TextView) root.findViewById(R.id.ly_txt_title)).setText(info.getTitle());
        ((TextView) root.findViewById(R.id.ly_txt_des)).setText(info.getDescription());
        ((ImageView) root.findViewById(R.id.ly_img_pic)).setImageDrawable(drawable);
        root.findViewById(R.id.tv_custom).setOnClickListener(v -> listener.onAdClick());
        FrameLayout adContainer = root.findViewById(R.id.ly_native_ad_container);
        TextView skip = AdEventReporter.createSkipView(context, adContainer, 0);
        adContainer.addView(skip);
        skip.setOnClickListener(v -> close());
        container.addView(root);
        listener.onAdDisplay("");
        handler.postDelayed(this::close, 5000);
    }

    private void close() {
        if (!closed) {
            closed = true;
            listener.onAdClose("");
        }
    }
}
