/*
 * Binds the shared report layout: a back image, a title, a no-data text, a swipe-refresh layout
 * and the list's recycler view. inflate builds the layout and defers to bind, which checks the
 * five views in that order and throws on the first missing one. getRoot returns the root for the
 * screen to show.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ActivityCommonReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only bind builds instances, after all five lookups have returned views.
   */
  private ActivityCommonReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView tvTitle, @NonNull TextView tvNoData, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.tvNoData = tvNoData;
    this.swipeRefresh = swipeRefresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching. The root is added afterwards
    // only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_common_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the view that was not found, such as
    // R.id.swipeRefresh when that view is absent; rvList is then never searched.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityCommonReportBinding((LinearLayout) rootView, imgBack, tvTitle, tvNoData, swipeRefresh, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name (package, type and entry) of the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
