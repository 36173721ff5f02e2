/*
 * Gives typed access to the OTP-login bottom sheet: an icon, a subtitle TextView, an OtpTextView,
 * a send-OTP TextView and a continue button inside a LinearLayout root. Every instance is built by
 * bind, reached directly or from inflate, and bind succeeds only when all five children are found
 * by ID.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;
import in.aabhasjindal.otptextview.OtpTextView;

public final class LayoutBottomSheetOtpLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed as OtpTextView, so the view under R.id.otpView must be one. Otherwise the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView tvSendOtp;

  @NonNull
  public final Button btnContinue;

  private LayoutBottomSheetOtpLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull TextView tvSubtitle, @NonNull OtpTextView otpView, @NonNull TextView tvSendOtp, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvSubtitle = tvSubtitle;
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
  public static LayoutBottomSheetOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetOtpLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does that when asked, and it throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_otp_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetOtpLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. If imgIcon and tvSubtitle are found but otpView is not,
    // the break leaves otpView's ID in id, the message names that resource, and tvSendOtp and
    // btnContinue are not searched.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBottomSheetOtpLoginBinding((LinearLayout) rootView, imgIcon, tvSubtitle, otpView, tvSendOtp, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
