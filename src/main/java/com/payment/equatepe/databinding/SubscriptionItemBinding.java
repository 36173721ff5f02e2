/*
 * Holds typed references to the views of the subscription_item layout: a CardView root holding a
 * LinearLayout, a RadioButton, three TextViews and a RecyclerView. The inflate methods inflate the
 * layout and pass its root to bind. bind finds each child by id and throws, naming the first one
 * missing. The card root serves as both rootView and cvMain.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class SubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind passes the root twice instead of looking it up.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final RadioButton rbSubscribe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubType;

  @NonNull
  public final RecyclerView rvSubPoint;

  @NonNull
  public final TextView tvBenefitDetails;

  private SubscriptionItemBinding(@NonNull CardView rootView, @NonNull CardView cvMain, @NonNull LinearLayout clMain, @NonNull RadioButton rbSubscribe, @NonNull TextView tvPrice, @NonNull TextView tvSubType, @NonNull RecyclerView rvSubPoint, @NonNull TextView tvBenefitDetails) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.clMain = clMain;
    this.rbSubscribe = rbSubscribe;
    this.tvPrice = tvPrice;
    this.tvSubType = tvSubType;
    this.rvSubPoint = rvSubPoint;
    this.tvBenefitDetails = tvBenefitDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attaching, when asked, is the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order. Before each one id is set, so a break carries the missing
    // view's id out of the block to the exception.
    missingId: {
      id = R.id.clMain;
      LinearLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.rbSubscribe;
      RadioButton rbSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rbSubscribe == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubType;
      TextView tvSubType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubType == null) {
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

      // Reached only with all six children found; the cast to CardView throws ClassCastException
      // if the layout's top view is another type.
      return new SubscriptionItemBinding((CardView) rootView, (CardView) rootView, clMain, rbSubscribe, tvPrice, tvSubType, rvSubPoint, tvBenefitDetails);
    }
    // getResourceName gives the package-qualified name, so a missing tvPrice yields a message
    // ending in :id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
