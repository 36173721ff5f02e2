/*
 * Holds typed references to the UPI-details bottom layout. It has TextView fields for the UPI ID,
 * account number, IFSC code and merchant ID, an ImageView for the QR code, and save-QR and close
 * buttons, all under a LinearLayout root. Each inflate overload inflates the layout and hands its
 * root to bind. bind resolves the seven children by ID and constructs the binding only if none is
 * missing.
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

public final class LayoutBottomUpiDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpiId;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvMerchantId;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final Button btnSaveQr;

  @NonNull
  public final Button btnClose;

  /**
   * Private, and called only from bind once all seven lookups have returned views.
   */
  private LayoutBottomUpiDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUpiId, @NonNull TextView tvAccountNumber, @NonNull TextView tvIfscCode, @NonNull TextView tvMerchantId, @NonNull ImageView ivQrCode, @NonNull Button btnSaveQr, @NonNull Button btnClose) {
    this.rootView = rootView;
    this.tvUpiId = tvUpiId;
    this.tvAccountNumber = tvAccountNumber;
    this.tvIfscCode = tvIfscCode;
    this.tvMerchantId = tvMerchantId;
    this.ivQrCode = ivQrCode;
    this.btnSaveQr = btnSaveQr;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomUpiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomUpiDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, never by the inflater. parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_upi_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomUpiDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and each one writes id first. If the four TextView fields are
    // found but ivQrCode is not, the fifth check breaks out, the message names ivQrCode, and
    // btnSaveQr and btnClose are never searched.
    missingId: {
      id = R.id.tvUpiId;
      TextView tvUpiId = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiId == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvIfscCode;
      TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tvMerchantId;
      TextView tvMerchantId = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantId == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.btnSaveQr;
      Button btnSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQr == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new LayoutBottomUpiDetailsBinding((LinearLayout) rootView, tvUpiId, tvAccountNumber, tvIfscCode, tvMerchantId, ivQrCode, btnSaveQr, btnClose);
    }
    // getResourceName turns the int ID back into package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
