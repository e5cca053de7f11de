package com.jz.workimpl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jz.workimpl.R;

/** View binding of work_view_my_recruitment_navbar.xml (a merge layout: the root is its parent). */
public final class WorkViewMyRecruitmentNavbarBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView tvReturn;
    @NonNull public final ImageView ivHelp;
    @NonNull public final TextView btOpenVip;
    @NonNull public final TextView btPublishRecruitmentTop;

    private WorkViewMyRecruitmentNavbarBinding(@NonNull View rootView) {
        this.rootView = rootView;
        tvReturn = rootView.findViewById(R.id.tv_return);
        ivHelp = rootView.findViewById(R.id.iv_help);
        btOpenVip = rootView.findViewById(R.id.bt_open_vip);
        btPublishRecruitmentTop = rootView.findViewById(R.id.bt_publish_recruitment_top);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkViewMyRecruitmentNavbarBinding bind(@NonNull View rootView) {
        return new WorkViewMyRecruitmentNavbarBinding(rootView);
    }
}
