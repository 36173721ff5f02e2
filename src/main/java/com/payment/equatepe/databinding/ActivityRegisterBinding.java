/*
 * Binds the activity_register layout: a LinearLayout root holding four EditText fields and a
 * Button. inflate builds the tree and hands it to bind, which finds each child by id and throws if
 * any is missing, so an instance always has every field set.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Button btnContinue;

  /**
   * Four parameters are EditText, so only their order ties each field to the right view.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull EditText etMobile, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.etName = etName;
    this.etMobile = etMobile;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching, if asked, happens once through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; a layout without etEmail ends the block at the third check and
    // reports etEmail, leaving etPassword and btnContinue unchecked.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast.
      return new ActivityRegisterBinding((LinearLayout) rootView, etName, etMobile, etEmail, etPassword, btnContinue);
    }
    // Built only after a break, from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
