/*
 * Holds the views of item_home_services: a header text, a second text and a RecyclerView under a
 * LinearLayout root. Creation flows from inflate into bind, and bind can also be used alone on a
 * root that was inflated elsewhere. It checks each child in turn and returns a binding only when
 * all three are present.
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

public final class ItemHomeServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceHeader;

  @NonNull
  public final TextView tvServiceMore;

  @NonNull
  public final RecyclerView rvItems;

  private ItemHomeServicesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvServiceHeader, @NonNull TextView tvServiceMore, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.tvServiceHeader = tvServiceHeader;
    this.tvServiceMore = tvServiceMore;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServicesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is inflated unattached and then
    // added by hand, so the value returned is always the inflated root.
    View root = inflater.inflate(R.layout.item_home_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvServiceHeader;
      TextView tvServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHeader == null) {
        break missingId;
      }

      id = R.id.tvServiceMore;
      TextView tvServiceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMore == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new ItemHomeServicesBinding((LinearLayout) rootView, tvServiceHeader, tvServiceMore, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
