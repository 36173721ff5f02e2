/*
 * Binds the item_cc_beneficiary_list layout, which shows four text values and a delete icon inside
 * a LinearLayout root. bind resolves the five children one after another, each lookup overwriting
 * id, and constructs the binding only after all five are found; otherwise it throws with the name
 * of the first absent view. The inflate overloads create the views from the layout resource and
 * hand the root to bind.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ItemCcBeneficiaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvIfsc;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The constructor only stores references; all checking happens in bind, its only caller.
   */
  private ItemCcBeneficiaryListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvBankName, @NonNull TextView tvAccount, @NonNull TextView tvIfsc, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvBankName = tvBankName;
    this.tvAccount = tvAccount;
    this.tvIfsc = tvIfsc;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCcBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCcBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cc_beneficiary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCcBeneficiaryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error: if both tvIfsc and ivDelete were absent, the
      // message would name tvIfsc because it is checked first.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvIfsc;
      TextView tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when all five children exist.
      return new ItemCcBeneficiaryListBinding((LinearLayout) rootView, tvName, tvBankName, tvAccount, tvIfsc, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
