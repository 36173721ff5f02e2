/*
 * Binds the activity_load_wallet_qr layout, a LinearLayout root holding two ImageViews, an inner
 * LinearLayout, four TextViews and a Button. inflate builds the view tree and bind looks up all
 * eight children by id in declaration order, constructing the binding only when each is present.
 * getRoot returns the outer root, while secInvoice is a separate container found inside it.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ActivityLoadWalletQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout secInvoice;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMerchantNumber;

  @NonNull
  public final TextView tvAccountDetails;

  @NonNull
  public final ImageView imgQRCode;

  @NonNull
  public final Button btnShare;

  /**
   * Takes the views in the order bind finds them; several share a type, so swapping two TextView
   * arguments would still compile but bind the wrong views.
   */
  private ActivityLoadWalletQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull LinearLayout secInvoice, @NonNull TextView tvShop, @NonNull TextView tvAddress, @NonNull TextView tvMerchantNumber, @NonNull TextView tvAccountDetails, @NonNull ImageView imgQRCode, @NonNull Button btnShare) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.secInvoice = secInvoice;
    this.tvShop = tvShop;
    this.tvAddress = tvAddress;
    this.tvMerchantNumber = tvMerchantNumber;
    this.tvAccountDetails = tvAccountDetails;
    this.imgQRCode = imgQRCode;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadWalletQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadWalletQrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply to the root even when it is not attached; addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.activity_load_wallet_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadWalletQrBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one id variable; the first null jumps out with id set to that view, so a
    // layout having the first six but missing imgQRCode reports imgQRCode.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.secInvoice;
      LinearLayout secInvoice = ViewBindings.findChildViewById(rootView, id);
      if (secInvoice == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMerchantNumber;
      TextView tvMerchantNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountDetails;
      TextView tvAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetails == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Reached only with all eight views found; the root must be a LinearLayout for the cast.
      return new ActivityLoadWalletQrBinding((LinearLayout) rootView, imgBack, secInvoice, tvShop, tvAddress, tvMerchantNumber, tvAccountDetails, imgQRCode, btnShare);
    }
    // getResourceName gives a full name, such as one ending in id/btnShare, used to say which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
