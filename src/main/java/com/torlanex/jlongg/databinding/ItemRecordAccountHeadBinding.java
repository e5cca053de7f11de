/*
 * Wraps the inflated record-account header layout in an object whose final fields hold nine named
 * child views, one of them as a nested binding. Callers either call inflate, which builds the view
 * tree and passes its root to bind, or call bind on a tree that already exists. bind looks up
 * every child by resource id in a fixed order. It builds the object only once all of them are
 * found, and otherwise throws, naming the first id that was missing.
 */
package com.torlanex.jlongg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.account.widget.monthlyWorkBriefInfo.MonthlyWorkBriefInfoView;
import com.torlanex.jlongg.account.widget.monthlyWorkProInfo.MonthlyWorkProInfoView;
import com.torlanex.jongg.widget.DrawableTextView;
import com.torlanex.jongg.widget.LineGridView;
import com.jz.bookkeepingimpl.monthlycalendar.MonthlyCalendarViewContainer;
import com.jz.scaffold.banner.common.CommonBannerViewContainer;

public final class ItemRecordAccountHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding for the included ad layout rather than the raw view; bind creates it by
   * passing the found child to that binding's own bind.
   */
  @NonNull
  public final ItemAdFindWorkBinding adLayout;

  @NonNull
  public final ImageView imgGridGuide;

  @NonNull
  public final MonthlyWorkBriefInfoView layoutMonthWork;

  @NonNull
  public final MonthlyWorkProInfoView layoutProchange;

  @NonNull
  public final LineGridView navigationGridview;

  @NonNull
  public final CommonBannerViewContainer recordBanner;

  @NonNull
  public final DrawableTextView txtGridGuide;

  @NonNull
  public final FrameLayout viewBottomNativeBannerAd;

  @NonNull
  public final MonthlyCalendarViewContainer viewMonthlyCalendarContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ItemRecordAccountHeadBinding(@NonNull FrameLayout rootView,
      @NonNull ItemAdFindWorkBinding adLayout, @NonNull ImageView imgGridGuide,
      @NonNull MonthlyWorkBriefInfoView layoutMonthWork,
      @NonNull MonthlyWorkProInfoView layoutProchange, @NonNull LineGridView navigationGridview,
      @NonNull CommonBannerViewContainer recordBanner, @NonNull DrawableTextView txtGridGuide,
      @NonNull FrameLayout viewBottomNativeBannerAd,
      @NonNull MonthlyCalendarViewContainer viewMonthlyCalendarContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.imgGridGuide = imgGridGuide;
    this.layoutMonthWork = layoutMonthWork;
    this.layoutProchange = layoutProchange;
    this.navigationGridview = navigationGridview;
    this.recordBanner = recordBanner;
    this.txtGridGuide = txtGridGuide;
    this.viewBottomNativeBannerAd = viewBottomNativeBannerAd;
    this.viewMonthlyCalendarContainer = viewMonthlyCalendarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordAccountHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordAccountHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Parent is still passed so the root gets layout params from it. When attachToParent
    // is true, the root is added by hand below, which needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_record_account_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordAccountHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found, and later lookups are never tried. For example, if
    // ad_layout is found and bound but img_grid_guide is absent, id holds R.id.img_grid_guide at
    // the break.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      ItemAdFindWorkBinding binding_adLayout = ItemAdFindWorkBinding.bind(adLayout);

      id = R.id.img_grid_guide;
      ImageView imgGridGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGridGuide == null) {
        break missingId;
      }

      id = R.id.layout_month_work;
      MonthlyWorkBriefInfoView layoutMonthWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthWork == null) {
        break missingId;
      }

      id = R.id.layout_prochange;
      MonthlyWorkProInfoView layoutProchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutProchange == null) {
        break missingId;
      }

      id = R.id.navigation_gridview;
      LineGridView navigationGridview = ViewBindings.findChildViewById(rootView, id);
      if (navigationGridview == null) {
        break missingId;
      }

      id = R.id.recordBanner;
      CommonBannerViewContainer recordBanner = ViewBindings.findChildViewById(rootView, id);
      if (recordBanner == null) {
        break missingId;
      }

      id = R.id.txt_grid_guide;
      DrawableTextView txtGridGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtGridGuide == null) {
        break missingId;
      }

      id = R.id.view_bottom_native_banner_ad;
      FrameLayout viewBottomNativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomNativeBannerAd == null) {
        break missingId;
      }

      id = R.id.view_monthly_calendar_container;
      MonthlyCalendarViewContainer viewMonthlyCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthlyCalendarContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree whose root is another type fails with a
      // ClassCastException.
      return new ItemRecordAccountHeadBinding((FrameLayout) rootView, binding_adLayout, imgGridGuide,
          layoutMonthWork, layoutProchange, navigationGridview, recordBanner, txtGridGuide,
          viewBottomNativeBannerAd, viewMonthlyCalendarContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
