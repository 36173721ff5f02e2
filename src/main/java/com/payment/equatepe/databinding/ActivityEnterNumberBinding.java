/*
 * Binds the activity_enter_number layout, whose LinearLayout root contains a TextView, an EditText
 * and a Button. inflate produces the view tree and bind checks that all three children exist
 * before building the binding, so every public field is non-null once an instance exists.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ActivityEnterNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final Button btnContinue;

  /**
   * Private, so bind is the only place that creates an instance.
   */
  private ActivityEnterNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull EditText etNumber, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.etNumber = etNumber;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterNumberBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; it is read after the labelled block only when a
    // lookup failed.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // Last check; reaching the return means tvTitle, etNumber and btnContinue were all found.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      return new ActivityEnterNumberBinding((LinearLayout) rootView, tvTitle, etNumber, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, for example
    // one ending in id/etNumber.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
