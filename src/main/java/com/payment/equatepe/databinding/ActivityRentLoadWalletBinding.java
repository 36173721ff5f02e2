/*
 * Binds the activity_rent_load_wallet layout: a LinearLayout root with an ImageView, four EditText
 * fields, a Button, an inner LinearLayout and a TextView. bind looks up all eight children in
 * order and constructs the binding only when none is missing; inflate creates the tree and passes
 * it to bind. Fields are final, so the binding always refers to the views of the tree it was built
 * from.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ActivityRentLoadWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final Button btnContinue;

  /**
   * A nested LinearLayout found by id inside the root, not the root itself.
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
  public final TextView tvRetry;

  /**
   * etMobile, etFName, etLName and etOtp share the EditText type, so the argument order in bind is
   * what ties each field to its view.
   */
  private ActivityRentLoadWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull EditText etMobile, @NonNull Button btnContinue, @NonNull LinearLayout secInfo, @NonNull EditText etFName, @NonNull EditText etLName, @NonNull EditText etOtp, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.etMobile = etMobile;
    this.btnContinue = btnContinue;
    this.secInfo = secInfo;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etOtp = etOtp;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentLoadWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentLoadWalletBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, leaving addView below as the single point
    // of attachment.
    View root = inflater.inflate(R.layout.activity_rent_load_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentLoadWalletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order; with secInfo absent, the first three succeed, id is left at
    // secInfo, and etFName through tvRetry are not searched.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Only reached with all eight found; the root must be a LinearLayout.
      return new ActivityRentLoadWalletBinding((LinearLayout) rootView, imgIcon, etMobile, btnContinue, secInfo, etFName, etLName, etOtp, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
