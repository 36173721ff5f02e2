/*
 * Binds the fund-request bottom layout's views to typed fields: two Spinner fields, three EditText
 * fields, a show-QR TextView, and continue and cancel buttons, all below a LinearLayout root.
 * Callers start with either inflate overload, or with bind on an existing view. bind resolves the
 * eight children one by one and builds the object only if none is absent, so code using the fields
 * needs no null checks.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class LayoutBottomFundRequestBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose covariant return type hands callers a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spBank;

  @NonNull
  public final Spinner spPayMode;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRefNo;

  @NonNull
  public final EditText etPayDate;

  @NonNull
  public final TextView tvShowQr;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnCancel;

  /**
   * Private, so bind is the sole way to build one, and bind calls it only with eight non-null
   * children.
   */
  private LayoutBottomFundRequestBinding(@NonNull LinearLayout rootView, @NonNull Spinner spBank, @NonNull Spinner spPayMode, @NonNull EditText etAmount, @NonNull EditText etRefNo, @NonNull EditText etPayDate, @NonNull TextView tvShowQr, @NonNull Button btnContinue, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.spBank = spBank;
    this.spPayMode = spPayMode;
    this.etAmount = etAmount;
    this.etRefNo = etRefNo;
    this.etPayDate = etPayDate;
    this.tvShowQr = tvShowQr;
    this.btnContinue = btnContinue;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomFundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the layout_ attributes on the root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomFundRequestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_fund_request, parent, false);
    // The root is added here rather than by the inflater. parent must be non-null whenever
    // attachToParent is true, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomFundRequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one overwrites id first. If spBank and spPayMode
    // resolve but etAmount does not, the break skips the last five searches, and id still holds
    // etAmount's ID for the message.
    missingId: {
      id = R.id.spBank;
      Spinner spBank = ViewBindings.findChildViewById(rootView, id);
      if (spBank == null) {
        break missingId;
      }

      id = R.id.spPayMode;
      Spinner spPayMode = ViewBindings.findChildViewById(rootView, id);
      if (spPayMode == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etRefNo;
      EditText etRefNo = ViewBindings.findChildViewById(rootView, id);
      if (etRefNo == null) {
        break missingId;
      }

      id = R.id.etPayDate;
      EditText etPayDate = ViewBindings.findChildViewById(rootView, id);
      if (etPayDate == null) {
        break missingId;
      }

      id = R.id.tvShowQr;
      TextView tvShowQr = ViewBindings.findChildViewById(rootView, id);
      if (tvShowQr == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutBottomFundRequestBinding((LinearLayout) rootView, spBank, spPayMode, etAmount, etRefNo, etPayDate, tvShowQr, btnContinue, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
