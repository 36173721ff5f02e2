/*
 * Holds typed handles to the fetched-bill bottom sheet. It has a close ImageView, five TextView
 * fields for bill date, bill number, customer, period and due date, amount and PIN EditText
 * fields, and a continue button, all under a LinearLayout root. Both inflate overloads inflate the
 * layout and delegate to bind, which finds the nine children by ID in field order. Any missing
 * view stops the search and raises NullPointerException, so a returned binding holds every view.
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

public final class LayoutBottomSheetFetchedBillBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final Button btnContinue;

  /**
   * Called only from bind, after each of the nine lookups has returned a view.
   */
  private LayoutBottomSheetFetchedBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull TextView tvBillDate, @NonNull TextView tvBillNo, @NonNull TextView tvCustomer, @NonNull TextView tvPeriod, @NonNull TextView tvDueDate, @NonNull EditText etAmount, @NonNull EditText etPin, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvBillDate = tvBillDate;
    this.tvBillNo = tvBillNo;
    this.tvCustomer = tvCustomer;
    this.tvPeriod = tvPeriod;
    this.tvDueDate = tvDueDate;
    this.etAmount = etAmount;
    this.etPin = etPin;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetFetchedBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied when the view is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetFetchedBillBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView below
    // attaches the root instead, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_fetched_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetFetchedBillBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all nine checks one exit. Suppose imgClose through tvCustomer are
    // found and tvPeriod is absent. The fifth check breaks out with id holding tvPeriod's ID, and
    // the lookups for tvDueDate, etAmount, etPin and btnContinue never run.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvBillNo;
      TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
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

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new LayoutBottomSheetFetchedBillBinding((LinearLayout) rootView, imgClose, tvBillDate, tvBillNo, tvCustomer, tvPeriod, tvDueDate, etAmount, etPin, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name, for example
    // one ending in id/tvPeriod in the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
