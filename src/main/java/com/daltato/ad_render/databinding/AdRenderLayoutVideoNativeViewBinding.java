package com.daltato.ad_render.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.ad_render.R;

/**
 * Binding of the layout ad_render_layout_video_native_view (no variables, views only).
 */
public class AdRenderLayoutVideoNativeViewBinding extends ViewDataBinding {
    public final FrameLayout clAdRoot;
    public final TextView tvTitle;
    public final ImageView ivLogo;
    public final TextView tvSixPart;
    public final TextView tvCta;
    public final ImageView ivClose;
    public final FrameLayout gestureLayout;
    public final FrameLayout flInteraction;
    public final TextView tvSixPartTop;
    public final FrameLayout flVideo;

    public AdRenderLayoutVideoNativeViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.clAdRoot = root.findViewById(R.id.clAdRoot);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.ivLogo = root.findViewById(R.id.ivLogo);
        this.tvSixPart = root.findViewById(R.id.tvSixPart);
        this.tvCta = root.findViewById(R.id.tvCta);
        this.ivClose = root.findViewById(R.id.ivClose);
        this.gestureLayout = root.findViewById(R.id.gestureLayout);
        this.flInteraction = root.findViewById(R.id.flInteraction);
        this.tvSixPartTop = root.findViewById(R.id.tvSixPartTop);
        this.flVideo = root.findViewById(R.id.flVideo);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
