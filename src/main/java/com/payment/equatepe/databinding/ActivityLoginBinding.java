/*
 * Binds the activity_login layout: a LinearLayout root with an ImageView, two EditText fields, a
 * CheckBox, three TextViews and a Button. bind checks these eight children one by one and builds
 * the binding only when all are found; inflate produces the tree first and then calls bind.
 * Holders of the binding reach each view through its public field and use getRoot as the view to
 * display.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView tvLinkAgreement;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvSignup;

  /**
   * Several parameters share the type TextView, so the argument order in bind is what keeps
   * tvForgot, tvLinkAgreement and tvSignup apart.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo, @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull TextView tvForgot, @NonNull CheckBox check, @NonNull TextView tvLinkAgreement, @NonNull Button btnContinue, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.logo = logo;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.tvForgot = tvForgot;
    this.check = check;
    this.tvLinkAgreement = tvLinkAgreement;
    this.btnContinue = btnContinue;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the addView call below is the only attachment; a null
    // parent is only a problem when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Checks run logo, etMobile, etPassword, tvForgot, check, tvLinkAgreement, btnContinue,
    // tvSignup; a break stops at the first null, so with only tvSignup missing the first seven
    // succeed and the message names tvSignup.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.check;
      // Typed as CheckBox; a view with this id of an incompatible type fails at this assignment
      // with ClassCastException rather than returning null.
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tvLinkAgreement;
      TextView tvLinkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkAgreement == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, logo, etMobile, etPassword, tvForgot, check, tvLinkAgreement, btnContinue, tvSignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
