/*
 * Binds activity_subscription to typed references for its LinearLayout root, a subscription
 * RecyclerView and a subscribe button. inflate hands the inflated tree to bind. bind looks up the
 * two child views and builds the instance, or throws naming the first missing id.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind fills it with the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvSubscriptionList;

  @NonNull
  public final Button btnSubscribe;

  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main, @NonNull RecyclerView rvSubscriptionList, @NonNull Button btnSubscribe) {
    this.rootView = rootView;
    this.main = main;
    this.rvSubscriptionList = rvSubscriptionList;
    this.btnSubscribe = btnSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false during inflation so parent only provides layout params.
    // Attaching happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name whichever view failed, for example
    // btnSubscribe when the list was found but the button was not.
    int id;
    missingId: {
      id = R.id.rvSubscriptionList;
      RecyclerView rvSubscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionList == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as main, and both casts need a
      // LinearLayout root.
      return new ActivitySubscriptionBinding((LinearLayout) rootView, (LinearLayout) rootView, rvSubscriptionList, btnSubscribe);
    }
    // Converts the remembered numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
