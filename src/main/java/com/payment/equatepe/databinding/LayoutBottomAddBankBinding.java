/*
 * Binds layout_bottom_add_bank, a LinearLayout root with two EditTexts and two buttons. inflate
 * creates the views and hands the root to bind, which checks etAccountNumber, etIfsc, btnContinue
 * and btnCancel in that order and returns a binding only when every one is found.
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

public final class LayoutBottomAddBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etIfsc;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnCancel;

  private LayoutBottomAddBankBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccountNumber, @NonNull EditText etIfsc, @NonNull Button btnContinue, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.etAccountNumber = etAccountNumber;
    this.etIfsc = etIfsc;
    this.btnContinue = btnContinue;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attaching, so the result has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomAddBankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_add_bank, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing child still throws after the root has already been added to
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomAddBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etIfsc;
      EditText etIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etIfsc == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBottomAddBankBinding((LinearLayout) rootView, etAccountNumber, etIfsc, btnContinue, btnCancel);
    }
    // For a layout lacking btnCancel, all three earlier lookups succeed, id ends as
    // R.id.btnCancel, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
