/*
 * Gives typed access to the views of the forgot-password bottom layout: an icon, a PIN field, an
 * OtpTextView, a send-OTP text and a continue button under a LinearLayout root. Both inflate
 * overloads end in bind. bind finds each child by ID and calls the private constructor, so an
 * instance exists only when all five views were found.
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
import in.aabhasjindal.otptextview.OtpTextView;

public final class LayoutBottomForgotPasswordBinding implements ViewBinding {
  /**
   * Private, so getRoot is the single way out, and it is typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView tvSendOtp;

  @NonNull
  public final Button btnContinue;

  private LayoutBottomForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull EditText etPin, @NonNull OtpTextView otpView, @NonNull TextView tvSendOtp, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.etPin = etPin;
    this.otpView = otpView;
    this.tvSendOtp = tvSendOtp;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; addView below does that. A true attachToParent
    // with a null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_bottom_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the missing view's ID. If imgIcon
    // is found but etPin is not, the message names the etPin resource, for example one ending in
    // id/etPin.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.etPin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvSendOtp;
      TextView tvSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOtp == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutBottomForgotPasswordBinding((LinearLayout) rootView, imgIcon, etPin, otpView, tvSendOtp, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
