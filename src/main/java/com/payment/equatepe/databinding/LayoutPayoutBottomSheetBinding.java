/*
 * Gives typed access to the payout bottom sheet. It has TextView fields for wallet balance, bene
 * name, bank name and account number, amount and PIN EditText fields, and sendNow and cancel
 * buttons, all under a LinearLayout root. inflate creates the views from the layout resource and
 * passes the root to bind. bind finds the eight children by ID and builds the object only when all
 * are present.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class LayoutPayoutBottomSheetBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvBeneName;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPin;

  /**
   * Named sendNow after its layout ID, so code written against the other bottom-sheet bindings
   * will find no btnContinue here.
   */
  @NonNull
  public final Button sendNow;

  @NonNull
  public final Button btnCancel;

  /**
   * Private. bind is its only caller, after every lookup has succeeded.
   */
  private LayoutPayoutBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWalletBalance, @NonNull TextView tvBeneName, @NonNull TextView tvBankName, @NonNull TextView tvAccountNumber, @NonNull EditText etAmount, @NonNull EditText etPin, @NonNull Button sendNow, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.tvWalletBalance = tvWalletBalance;
    this.tvBeneName = tvBeneName;
    this.tvBankName = tvBankName;
    this.tvAccountNumber = tvAccountNumber;
    this.etAmount = etAmount;
    this.etPin = etPin;
    this.sendNow = sendNow;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payout_bottom_sheet, parent, false);
    // addView does the attaching, not the inflater, so a true attachToParent with a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayoutBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still holding its ID. If the four TextView fields and
    // etAmount are found but etPin is absent, the message names etPin, and sendNow and btnCancel
    // are never searched.
    missingId: {
      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvBeneName;
      TextView tvBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneName == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etPin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.sendNow;
      Button sendNow = ViewBindings.findChildViewById(rootView, id);
      if (sendNow == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutPayoutBottomSheetBinding((LinearLayout) rootView, tvWalletBalance, tvBeneName, tvBankName, tvAccountNumber, etAmount, etPin, sendNow, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
