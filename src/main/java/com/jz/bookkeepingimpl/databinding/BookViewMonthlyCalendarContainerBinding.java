package com.jz.bookkeepingimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.jz.bookkeepingimpl.R;

/** Binding for book_view_monthly_calendar_container (a <merge> layout: its views go into the parent given to inflate). */
public final class BookViewMonthlyCalendarContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final LinearLayout llRecordAccount;

  @NonNull
  public final TextView tvKeepAccount;

  @NonNull
  public final TextView tvPunchCardCamera;

  @NonNull
  public final LinearLayout llRecordWork;

  @NonNull
  public final TextView tvRecordWork;

  @NonNull
  public final TextView tvFreeJoin;

  private BookViewMonthlyCalendarContainerBinding(@NonNull View rootView, @NonNull ViewPager2 viewPager2, @NonNull LinearLayout llRecordAccount, @NonNull TextView tvKeepAccount, @NonNull TextView tvPunchCardCamera, @NonNull LinearLayout llRecordWork, @NonNull TextView tvRecordWork, @NonNull TextView tvFreeJoin) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
    this.llRecordAccount = llRecordAccount;
    this.tvKeepAccount = tvKeepAccount;
    this.tvPunchCardCamera = tvPunchCardCamera;
    this.llRecordWork = llRecordWork;
    this.tvRecordWork = tvRecordWork;
    this.tvFreeJoin = tvFreeJoin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookViewMonthlyCalendarContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.book_view_monthly_calendar_container, parent);
    return bind(parent);
  }

  @NonNull
  public static BookViewMonthlyCalendarContainerBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.ll_record_account;
      LinearLayout llRecordAccount = ViewBindings.findChildViewById(rootView, id);
      if (llRecordAccount == null) {
        break missingId;
      }

      id = R.id.tv_keep_account;
      TextView tvKeepAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepAccount == null) {
        break missingId;
      }

      id = R.id.tv_punch_card_camera;
      TextView tvPunchCardCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchCardCamera == null) {
        break missingId;
      }

      id = R.id.ll_record_work;
      LinearLayout llRecordWork = ViewBindings.findChildViewById(rootView, id);
      if (llRecordWork == null) {
        break missingId;
      }

      id = R.id.tv_record_work;
      TextView tvRecordWork = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordWork == null) {
        break missingId;
      }

      id = R.id.tv_free_join;
      TextView tvFreeJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeJoin == null) {
        break missingId;
      }

      return new BookViewMonthlyCalendarContainerBinding(rootView, viewPager2, llRecordAccount, tvKeepAccount, tvPunchCardCamera, llRecordWork, tvRecordWork, tvFreeJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
