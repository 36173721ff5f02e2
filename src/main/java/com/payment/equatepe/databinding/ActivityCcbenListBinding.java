/*
 * Binds the beneficiary list layout: a back image, a tab layout, three section layouts, six text
 * fields, verify and real-name texts, a continue button, a no-data text and a recycler view.
 * inflate inflates the layout and hands the root to bind. bind looks up all sixteen views in
 * order, then either builds the binding or throws, naming the first missing one. getRoot returns
 * the root LinearLayout for the screen to show.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.payment.equatepe.R;

/**
 * An instance exists only once all sixteen views have been found, so no field needs a null check.
 */
public final class ActivityCcbenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout secBankInfo;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etFName;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final LinearLayout secVerification;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout secBenList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView rvBenList;

  /**
   * Called only from bind, which passes views already checked for null.
   */
  private ActivityCcbenListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TabLayout tab, @NonNull LinearLayout secBankInfo, @NonNull EditText etMobile, @NonNull EditText etFName, @NonNull EditText etLName, @NonNull EditText etBank, @NonNull EditText etIfscCode, @NonNull EditText etAccountNumber, @NonNull TextView tvVerify, @NonNull LinearLayout secVerification, @NonNull TextView tvRealName, @NonNull Button btnContinue, @NonNull LinearLayout secBenList, @NonNull TextView tvNoData, @NonNull RecyclerView rvBenList) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tab = tab;
    this.secBankInfo = secBankInfo;
    this.etMobile = etMobile;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etBank = etBank;
    this.etIfscCode = etIfscCode;
    this.etAccountNumber = etAccountNumber;
    this.tvVerify = tvVerify;
    this.secVerification = secVerification;
    this.tvRealName = tvRealName;
    this.btnContinue = btnContinue;
    this.secBenList = secBenList;
    this.tvNoData = tvNoData;
    this.rvBenList = rvBenList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCcbenListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root create no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcbenListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to shape the layout params, then adds the root itself when asked,
    // so bind always gets the layout root and never the parent. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ccben_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so inflating and binding an existing view go through the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityCcbenListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each find sets id before searching, and a null result breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.secBankInfo;
      LinearLayout secBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (secBankInfo == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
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

      id = R.id.etBank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etIfscCode;
      EditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.secVerification;
      LinearLayout secVerification = ViewBindings.findChildViewById(rootView, id);
      if (secVerification == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.secBenList;
      LinearLayout secBenList = ViewBindings.findChildViewById(rootView, id);
      if (secBenList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.rvBenList;
      RecyclerView rvBenList = ViewBindings.findChildViewById(rootView, id);
      if (rvBenList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityCcbenListBinding((LinearLayout) rootView, imgBack, tab, secBankInfo, etMobile, etFName, etLName, etBank, etIfscCode, etAccountNumber, tvVerify, secVerification, tvRealName, btnContinue, secBenList, tvNoData, rvBenList);
    }
    // For example, if tvRealName is absent, the break leaves id at R.id.tvRealName, and the
    // message ends with its full resource name, the app package followed by :id/tvRealName. Views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
