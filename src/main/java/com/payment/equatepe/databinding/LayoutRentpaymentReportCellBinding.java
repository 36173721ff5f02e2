/*
 * Binds one report-cell layout with sixteen child views under a LinearLayout root. Fourteen are
 * TextView fields: product type, status, date and time, mobile, a number label and number, IFSC
 * code, transaction ID, RRN, balance, transaction amount, closing balance, transaction type and
 * remark. The other two are the LinearLayout fields llIfsc and secData. inflate creates the views
 * from the layout resource, and bind resolves each child by ID in that order, building the object
 * only when all are present. The fields are final and set once, so a binding keeps pointing at the
 * same views for as long as it is held.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class LayoutRentpaymentReportCellBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMobile;

  /**
   * tvNumberLbl and tvNumber are separate views, so the label text and the value text are set
   * independently.
   */
  @NonNull
  public final TextView tvNumberLbl;

  @NonNull
  public final TextView tvNumber;

  /**
   * Held as a LinearLayout apart from tvIfscCode, so work on the container and work on the code
   * text go through different fields.
   */
  @NonNull
  public final LinearLayout llIfsc;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final LinearLayout secData;

  @NonNull
  public final TextView tvTxnId;

  @NonNull
  public final TextView tvRRN;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvClosingBalance;

  @NonNull
  public final TextView tvTxnType;

  @NonNull
  public final TextView tvRemark;

  /**
   * Takes sixteen children in field order. Swapping two arguments of the same type would still
   * compile but would bind the wrong views to those fields.
   */
  private LayoutRentpaymentReportCellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProductType, @NonNull TextView tvStatus, @NonNull TextView tvDateTime, @NonNull TextView tvMobile, @NonNull TextView tvNumberLbl, @NonNull TextView tvNumber, @NonNull LinearLayout llIfsc, @NonNull TextView tvIfscCode, @NonNull LinearLayout secData, @NonNull TextView tvTxnId, @NonNull TextView tvRRN, @NonNull TextView tvBalance, @NonNull TextView tvTransAmount, @NonNull TextView tvClosingBalance, @NonNull TextView tvTxnType, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvProductType = tvProductType;
    this.tvStatus = tvStatus;
    this.tvDateTime = tvDateTime;
    this.tvMobile = tvMobile;
    this.tvNumberLbl = tvNumberLbl;
    this.tvNumber = tvNumber;
    this.llIfsc = llIfsc;
    this.tvIfscCode = tvIfscCode;
    this.secData = secData;
    this.tvTxnId = tvTxnId;
    this.tvRRN = tvRRN;
    this.tvBalance = tvBalance;
    this.tvTransAmount = tvTransAmount;
    this.tvClosingBalance = tvClosingBalance;
    this.tvTxnType = tvTxnType;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRentpaymentReportCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Without a parent, the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentpaymentReportCellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the inflater still uses parent to build the root's
    // layout parameters but does not add it. With attachToParent true, addView below attaches the
    // root, and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_rentpayment_report_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentpaymentReportCellBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen checks share one exit. If the first eleven views, through tvRRN, resolve but
    // tvBalance does not, id holds tvBalance's ID at the break. tvTransAmount through tvRemark are
    // never searched, and the message names tvBalance.
    missingId: {
      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNumberLbl;
      TextView tvNumberLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLbl == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.llIfsc;
      LinearLayout llIfsc = ViewBindings.findChildViewById(rootView, id);
      if (llIfsc == null) {
        break missingId;
      }

      id = R.id.tvIfscCode;
      TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.secData;
      LinearLayout secData = ViewBindings.findChildViewById(rootView, id);
      if (secData == null) {
        break missingId;
      }

      id = R.id.tvTxnId;
      TextView tvTxnId = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnId == null) {
        break missingId;
      }

      id = R.id.tvRRN;
      TextView tvRRN = ViewBindings.findChildViewById(rootView, id);
      if (tvRRN == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvTransAmount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tvClosingBalance;
      TextView tvClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingBalance == null) {
        break missingId;
      }

      id = R.id.tvTxnType;
      TextView tvTxnType = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnType == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new LayoutRentpaymentReportCellBinding((LinearLayout) rootView, tvProductType, tvStatus, tvDateTime, tvMobile, tvNumberLbl, tvNumber, llIfsc, tvIfscCode, secData, tvTxnId, tvRRN, tvBalance, tvTransAmount, tvClosingBalance, tvTxnType, tvRemark);
    }
    // Only the first missing view in lookup order is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
