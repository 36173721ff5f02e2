/*
 * Binds activity_support to its views: a close icon, email and mobile text views, and call and
 * email icons under a LinearLayout root. Instances come only from bind, reached directly for an
 * existing view or through inflate. bind checks all five ids in declaration order before building
 * the immutable instance. A missing view aborts with a NullPointerException naming its resource
 * id, and no partial binding is returned.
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

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSupportEmail;

  @NonNull
  public final TextView tvSupportMobile;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgEmail;

  /**
   * Private; each argument has already been found non-null by bind.
   */
  private ActivitySupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull TextView tvSupportEmail, @NonNull TextView tvSupportMobile, @NonNull ImageView imgCall, @NonNull ImageView imgEmail) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvSupportEmail = tvSupportEmail;
    this.tvSupportMobile = tvSupportMobile;
    this.imgCall = imgCall;
    this.imgEmail = imgEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The branch below adds the root to parent itself, so passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // id changes before each of the five lookups. The labelled block's break skips the return and
    // leaves id pointing at the view that was absent.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvSupportEmail;
      TextView tvSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportEmail == null) {
        break missingId;
      }

      id = R.id.tvSupportMobile;
      TextView tvSupportMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportMobile == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new ActivitySupportBinding((LinearLayout) rootView, imgClose, tvSupportEmail, tvSupportMobile, imgCall, imgEmail);
    }
    // getResourceName yields the full package:id/name form, which is joined onto the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
