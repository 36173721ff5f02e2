/*
 * Binds layout_bottom_commission_settle: two radio buttons, a nested LinearLayout, an image, a
 * text view, an EditText and two buttons, all under a LinearLayout root. bind looks up all eight
 * children from the root in declaration order. It builds the binding only when all eight are
 * present and otherwise throws a NullPointerException naming the first one missing. inflate
 * creates the tree and delegates to bind.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class LayoutBottomCommissionSettleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbWallet;

  @NonNull
  public final RadioButton rbBank;

  /**
   * A nested container found by id, unlike the root, which is only cast.
   */
  @NonNull
  public final LinearLayout secBank;

  @NonNull
  public final ImageView imgAddBank;

  @NonNull
  public final TextView secBankDetails;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnCancel;

  private LayoutBottomCommissionSettleBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbWallet, @NonNull RadioButton rbBank, @NonNull LinearLayout secBank, @NonNull ImageView imgAddBank, @NonNull TextView secBankDetails, @NonNull EditText etAmount, @NonNull Button btnContinue, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.rbWallet = rbWallet;
    this.rbBank = rbBank;
    this.secBank = secBank;
    this.imgAddBank = imgAddBank;
    this.secBankDetails = secBankDetails;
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
  public static LayoutBottomCommissionSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomCommissionSettleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching it; if attachToParent is true,
    // the root is added afterwards, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_commission_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomCommissionSettleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups run in sequence and each assigns id first, so whichever fails first is the
      // one reported; if rbBank and etAmount are both absent, for example, the message names
      // rbBank.
      id = R.id.rbWallet;
      RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      id = R.id.rbBank;
      RadioButton rbBank = ViewBindings.findChildViewById(rootView, id);
      if (rbBank == null) {
        break missingId;
      }

      // The expected type comes from the variable, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of taking the missing-id path.
      id = R.id.secBank;
      LinearLayout secBank = ViewBindings.findChildViewById(rootView, id);
      if (secBank == null) {
        break missingId;
      }

      id = R.id.imgAddBank;
      ImageView imgAddBank = ViewBindings.findChildViewById(rootView, id);
      if (imgAddBank == null) {
        break missingId;
      }

      id = R.id.secBankDetails;
      TextView secBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (secBankDetails == null) {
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

      return new LayoutBottomCommissionSettleBinding((LinearLayout) rootView, rbWallet, rbBank, secBank, imgAddBank, secBankDetails, etAmount, btnContinue, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
