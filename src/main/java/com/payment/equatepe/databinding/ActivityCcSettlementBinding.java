/*
 * Binds the settlement form layout, which has two radio buttons, three section layouts, seven text
 * fields, a retry text and a submit button. inflate inflates the layout and passes the root to
 * bind. bind finds the fourteen looked-up views in order and either builds the binding or throws,
 * naming the first missing one. getRoot and main both return the same root LinearLayout.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

/**
 * Every field is non-null once constructed, since bind refuses to build an instance with any view
 * absent.
 */
public final class ActivityCcSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, exposed under the id it carries in the layout; bind fills it from
   * rootView, not from a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton rbToWallet;

  @NonNull
  public final RadioButton rbToBank;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etTpin;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final EditText etMobile;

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

  @NonNull
  public final Button btnSubmit;

  /**
   * Takes the root twice, once as rootView and once as main.
   */
  private ActivityCcSettlementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main, @NonNull RadioButton rbToWallet, @NonNull RadioButton rbToBank, @NonNull LinearLayout llWallet, @NonNull EditText etAmount, @NonNull EditText etTpin, @NonNull EditText etRemark, @NonNull LinearLayout llBank, @NonNull EditText etMobile, @NonNull LinearLayout secInfo, @NonNull EditText etFName, @NonNull EditText etLName, @NonNull EditText etOtp, @NonNull TextView tvRetry, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.main = main;
    this.rbToWallet = rbToWallet;
    this.rbToBank = rbToBank;
    this.llWallet = llWallet;
    this.etAmount = etAmount;
    this.etTpin = etTpin;
    this.etRemark = etRemark;
    this.llBank = llBank;
    this.etMobile = etMobile;
    this.secInfo = secInfo;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etOtp = etOtp;
    this.tvRetry = tvRetry;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCcSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a screen's own content: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcSettlementBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate is avoided so that the returned view is always the layout's root,
    // which bind expects, rather than the parent. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_cc_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCcSettlementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view, so the
    // exception names it and the remaining lookups are skipped.
    missingId: {
      id = R.id.rbToWallet;
      RadioButton rbToWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbToWallet == null) {
        break missingId;
      }

      id = R.id.rbToBank;
      RadioButton rbToBank = ViewBindings.findChildViewById(rootView, id);
      if (rbToBank == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etTpin;
      EditText etTpin = ViewBindings.findChildViewById(rootView, id);
      if (etTpin == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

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

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // main gets rootView again because it is the root. The casts throw ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCcSettlementBinding((LinearLayout) rootView, (LinearLayout) rootView, rbToWallet, rbToBank, llWallet, etAmount, etTpin, etRemark, llBank, etMobile, secInfo, etFName, etLName, etOtp, tvRetry, btnSubmit);
    }
    // Reached only by a break, when some view was missing; for example, a layout without etOtp
    // fails here naming id/etOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
