/*
 * Maps the payout-remitter bottom layout onto typed fields: a mobile EditText, a LinearLayout
 * named secInfo, first-name, last-name and OTP EditText fields, and continue and cancel buttons,
 * all under a LinearLayout root. inflate reads the layout resource and passes its root to bind.
 * bind looks up the seven children by ID and calls the private constructor only when all of them
 * were found.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class LayoutBottomPayoutRemitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  /**
   * Bound as a LinearLayout, so the view under R.id.secInfo must be a LinearLayout or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout secInfo;

  @NonNull
  public final EditText etFName;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnCancel;

  private LayoutBottomPayoutRemitterBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile, @NonNull LinearLayout secInfo, @NonNull EditText etFName, @NonNull EditText etLName, @NonNull EditText etOtp, @NonNull Button btnContinue, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.secInfo = secInfo;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etOtp = etOtp;
    this.btnContinue = btnContinue;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPayoutRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have nothing to be resolved against,
    // so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomPayoutRemitterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens in addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_payout_remitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomPayoutRemitterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just searched. If etMobile and
    // secInfo are found but etFName is absent, the exception message gives etFName's resource
    // name, and no later view is searched.
    missingId: {
      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.secInfo;
      LinearLayout secInfo = ViewBindings.findChildViewById(rootView, id);
      if (secInfo == null) {
        break missingId;
      }

      id = R.id.etFName;
      EditText etFName = ViewBindings.findChildViewById(rootView, id);
      if (etFName == null) {
        break missingId;
      }

      id = R.id.etLName;
      EditText etLName = ViewBindings.findChildViewById(rootView, id);
      if (etLName == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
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

      return new LayoutBottomPayoutRemitterBinding((LinearLayout) rootView, etMobile, secInfo, etFName, etLName, etOtp, btnContinue, btnCancel);
    }
    // Resources.getResourceName renders the ID as package:type/entry text. For an ID with no
    // resource name it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
