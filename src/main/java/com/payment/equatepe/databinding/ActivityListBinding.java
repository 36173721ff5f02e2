/*
 * Binds the activity_list layout: a LinearLayout root with a title TextView, a second TextView and
 * a RecyclerView. inflate creates the tree and bind fetches the three children by id, failing on
 * the first one not present. The resulting fields are used directly in place of repeated
 * findViewById calls.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView rvList;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvNoData, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvNoData = tvNoData;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is not added twice when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is tvTitle, tvNoData, rvList; if tvTitle and tvNoData exist but rvList does
    // not, id holds rvList when the exception is built.
    missingId: {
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

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rootView becomes the binding's root and must be a LinearLayout.
      return new ActivityListBinding((LinearLayout) rootView, tvTitle, tvNoData, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
