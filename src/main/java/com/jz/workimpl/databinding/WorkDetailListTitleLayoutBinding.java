package com.jz.workimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jz.workimpl.R;

/** View binding of work_detail_list_title_layout.xml. */
public final class WorkDetailListTitleLayoutBinding implements ViewBinding {
    @NonNull private final TextView rootView;
    @NonNull public final TextView tvListTitle;

    private WorkDetailListTitleLayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
        this.tvListTitle = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkDetailListTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.work_detail_list_title_layout, null, false));
    }

    @NonNull
    public static WorkDetailListTitleLayoutBinding bind(@NonNull View rootView) {
        return new WorkDetailListTitleLayoutBinding((TextView) rootView);
    }
}
