/*
 * Holds typed references to the views of the layout_upi_onboarding layout, which are six EditTexts
 * and two Buttons under a LinearLayout root. Both inflate methods inflate the layout and pass its
 * root to bind. bind looks each view up by id once and throws, naming the first missing id, if any
 * view is absent. Callers read the public fields directly and show getRoot().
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

public final class LayoutUpiOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLabel;

  @NonNull
  public final EditText etVirtualAccountNumber;

  @NonNull
  public final EditText etVirtualPaymentAddress;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etAccountIfsc;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnCancel;

  private LayoutUpiOnboardingBinding(@NonNull LinearLayout rootView, @NonNull EditText etLabel, @NonNull EditText etVirtualAccountNumber, @NonNull EditText etVirtualPaymentAddress, @NonNull EditText etAccountNumber, @NonNull EditText etAccountIfsc, @NonNull EditText etDescription, @NonNull Button btnSubmit, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.etLabel = etLabel;
    this.etVirtualAccountNumber = etVirtualAccountNumber;
    this.etVirtualPaymentAddress = etVirtualPaymentAddress;
    this.etAccountNumber = etAccountNumber;
    this.etAccountIfsc = etAccountIfsc;
    this.etDescription = etDescription;
    this.btnSubmit = btnSubmit;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpiOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpiOnboardingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are resolved against it, but always with attach
    // false. Attaching is done by the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_upi_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpiOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a view is missing the break carries that id
    // out of the block to the error below. Views are checked in field order, and the first missing
    // one is reported.
    missingId: {
      id = R.id.etLabel;
      EditText etLabel = ViewBindings.findChildViewById(rootView, id);
      if (etLabel == null) {
        break missingId;
      }

      id = R.id.etVirtualAccountNumber;
      EditText etVirtualAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVirtualAccountNumber == null) {
        break missingId;
      }

      id = R.id.etVirtualPaymentAddress;
      EditText etVirtualPaymentAddress = ViewBindings.findChildViewById(rootView, id);
      if (etVirtualPaymentAddress == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAccountIfsc;
      EditText etAccountIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etAccountIfsc == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutUpiOnboardingBinding((LinearLayout) rootView, etLabel, etVirtualAccountNumber, etVirtualPaymentAddress, etAccountNumber, etAccountIfsc, etDescription, btnSubmit, btnCancel);
    }
    // Example: if etAccountIfsc is absent, the four views before it are found and id holds
    // R.id.etAccountIfsc. The message then ends with its package-qualified name, of the form
    // package:id/etAccountIfsc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
