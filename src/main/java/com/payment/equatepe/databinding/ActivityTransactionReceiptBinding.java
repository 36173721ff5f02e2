/*
 * Binds activity_transaction_receipt to seven views under a LinearLayout root. There are five text
 * views for type, status, amount, id and message, the secRows container and a done button. Both
 * inflate overloads end in bind. bind checks the ids one after another and, on the first miss,
 * stops and throws a NullPointerException with that view's resource name. Otherwise it hands all
 * seven to the private constructor, and the fields stay fixed afterwards.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ActivityTransactionReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTxnType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTxnId;

  @NonNull
  public final TextView tvMessage;

  /**
   * Bound only as a container; the binding holds no references to any rows placed inside it.
   */
  @NonNull
  public final LinearLayout secRows;

  @NonNull
  public final Button btnDone;

  /**
   * Private, so a binding with a null field cannot be built from outside bind.
   */
  private ActivityTransactionReceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTxnType, @NonNull TextView tvStatus, @NonNull TextView tvAmount, @NonNull TextView tvTxnId, @NonNull TextView tvMessage, @NonNull LinearLayout secRows, @NonNull Button btnDone) {
    this.rootView = rootView;
    this.tvTxnType = tvTxnType;
    this.tvStatus = tvStatus;
    this.tvAmount = tvAmount;
    this.tvTxnId = tvTxnId;
    this.tvMessage = tvMessage;
    this.secRows = secRows;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below handles it, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_transaction_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionReceiptBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error path names the first failure. For
    // instance, if tvAmount is missing, tvTxnId, tvMessage, secRows and btnDone are never
    // searched.
    int id;
    missingId: {
      id = R.id.tvTxnType;
      TextView tvTxnType = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnType == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTxnId;
      TextView tvTxnId = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnId == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.secRows;
      LinearLayout secRows = ViewBindings.findChildViewById(rootView, id);
      if (secRows == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityTransactionReceiptBinding((LinearLayout) rootView, tvTxnType, tvStatus, tvAmount, tvTxnId, tvMessage, secRows, btnDone);
    }
    // Only reached via break; converts id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
