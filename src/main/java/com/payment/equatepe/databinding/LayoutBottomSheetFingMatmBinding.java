/*
 * Binds the fing-matm bottom sheet layout: two RadioButton fields, radioBE and radioCW, a
 * LinearLayout secAmount, an amount EditText, and continue and cancel buttons, all under a
 * LinearLayout root. inflate turns the layout resource into views and passes the root to bind.
 * bind resolves the six children by ID and builds the object through the private constructor.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class LayoutBottomSheetFingMatmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two radio buttons are looked up as separate views. Nothing in this class groups them or
   * links secAmount to either one.
   */
  @NonNull
  public final RadioButton radioBE;

  @NonNull
  public final RadioButton radioCW;

  @NonNull
  public final LinearLayout secAmount;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnCancel;

  private LayoutBottomSheetFingMatmBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioBE, @NonNull RadioButton radioCW, @NonNull LinearLayout secAmount, @NonNull EditText etAmount, @NonNull Button btnContinue, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.radioBE = radioBE;
    this.radioCW = radioCW;
    this.secAmount = secAmount;
    this.etAmount = etAmount;
    this.btnContinue = btnContinue;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetFingMatmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetFingMatmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_fing_matm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetFingMatmBinding bind(@NonNull View rootView) {
    int id;
    // If radioBE and radioCW are found but secAmount is not, the third check breaks out with id
    // set to secAmount's ID. The thrown message names secAmount, and etAmount and the two buttons
    // are never searched.
    missingId: {
      id = R.id.radioBE;
      RadioButton radioBE = ViewBindings.findChildViewById(rootView, id);
      if (radioBE == null) {
        break missingId;
      }

      id = R.id.radioCW;
      RadioButton radioCW = ViewBindings.findChildViewById(rootView, id);
      if (radioCW == null) {
        break missingId;
      }

      id = R.id.secAmount;
      LinearLayout secAmount = ViewBindings.findChildViewById(rootView, id);
      if (secAmount == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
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

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutBottomSheetFingMatmBinding((LinearLayout) rootView, radioBE, radioCW, secAmount, etAmount, btnContinue, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
