/*
 * Binds the activity_customer_subscription layout: a LinearLayout root holding two TextViews, a
 * RecyclerView and a Button. bind resolves the four children by id in a fixed order and throws on
 * the first one absent; inflate creates the tree and routes it through bind. The root is exposed
 * twice, through getRoot and as the public field main.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ActivityCustomerSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, set from the root passed to bind rather than found by a
   * lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RecyclerView rvSubPoint;

  @NonNull
  public final TextView tvBenefitDetails;

  @NonNull
  public final Button btnSubscribe;

  private ActivityCustomerSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main, @NonNull TextView tvPrice, @NonNull RecyclerView rvSubPoint, @NonNull TextView tvBenefitDetails, @NonNull Button btnSubscribe) {
    this.rootView = rootView;
    this.main = main;
    this.tvPrice = tvPrice;
    this.rvSubPoint = rvSubPoint;
    this.tvBenefitDetails = tvBenefitDetails;
    this.btnSubscribe = btnSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSubscriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root even though it is not attached here;
    // attachToParent decides attachment separately.
    View root = inflater.inflate(R.layout.activity_customer_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvPrice, rvSubPoint, tvBenefitDetails, btnSubscribe; a break leaves id at the
    // failed one, so if rvSubPoint is missing the exception names rvSubPoint.
    missingId: {
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.rvSubPoint;
      RecyclerView rvSubPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvSubPoint == null) {
        break missingId;
      }

      id = R.id.tvBenefitDetails;
      TextView tvBenefitDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDetails == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for main, and both casts need a
      // LinearLayout.
      return new ActivityCustomerSubscriptionBinding((LinearLayout) rootView, (LinearLayout) rootView, tvPrice, rvSubPoint, tvBenefitDetails, btnSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
