/*
 * Binds a layout with one mobile-number field and a continue button. inflate inflates it and
 * passes the root to bind, which finds both views or throws, naming whichever is missing first.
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

public final class ActivityCondmtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final Button btnContinue;

  /**
   * Reached only from bind, with both views found.
   */
  private ActivityCondmtBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCondmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCondmtBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root. Attaching follows
    // only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_condmt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCondmtBinding bind(@NonNull View rootView) {
    int id;
    // If etMobile is missing, id stays R.id.etMobile and btnContinue is not searched.
    missingId: {
      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityCondmtBinding((LinearLayout) rootView, etMobile, btnContinue);
    }
    // Only a break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
