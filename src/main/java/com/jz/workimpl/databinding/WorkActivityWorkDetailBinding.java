package com.jz.workimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jz.workimpl.R;
import com.torlanex.workimpl.ui.workdetail.WorkDetailCheckedTextView;

/** View binding of work_activity_work_detail.xml. */
public final class WorkActivityWorkDetailBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final TextView tvReturn;
    @NonNull public final TextView tvReviewTips;
    @NonNull public final FrameLayout flDetailContent;
    @NonNull public final RecyclerView rvListView;
    @NonNull public final TextView tvDetailSelfWorker;
    @NonNull public final TextView tvRefresh;
    @NonNull public final LinearLayout llBottomMine;
    @NonNull public final WorkDetailCheckedTextView tvBottomBtn1;
    @NonNull public final WorkDetailCheckedTextView tvBottomBtn2;
    @NonNull public final WorkDetailCheckedTextView tvBottomBtn3;
    @NonNull public final WorkDetailCheckedTextView tvBottomBtn4;
    @NonNull public final FrameLayout flDetailAnim;

    private WorkActivityWorkDetailBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        tvReturn = rootView.findViewById(R.id.tv_return);
        tvReviewTips = rootView.findViewById(R.id.tv_review_tips);
        flDetailContent = rootView.findViewById(R.id.fl_detail_content);
        rvListView = rootView.findViewById(R.id.rv_list_view);
        tvDetailSelfWorker = rootView.findViewById(R.id.tv_detail_self_worker);
        tvRefresh = rootView.findViewById(R.id.tv_refresh);
        llBottomMine = rootView.findViewById(R.id.ll_bottom_mine);
        tvBottomBtn1 = rootView.findViewById(R.id.tv_bottom_btn1);
        tvBottomBtn2 = rootView.findViewById(R.id.tv_bottom_btn2);
        tvBottomBtn3 = rootView.findViewById(R.id.tv_bottom_btn3);
        tvBottomBtn4 = rootView.findViewById(R.id.tv_bottom_btn4);
        flDetailAnim = rootView.findViewById(R.id.fl_detail_anim);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.work_activity_work_detail, null, false));
    }

    @NonNull
    public static WorkActivityWorkDetailBinding bind(@NonNull View rootView) {
        return new WorkActivityWorkDetailBinding((FrameLayout) rootView);
    }
}
