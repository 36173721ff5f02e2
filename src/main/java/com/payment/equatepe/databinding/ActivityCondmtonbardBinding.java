/*
 * Gives typed access to the views of layout activity_condmtonbard: a LinearLayout root, four
 * EditText fields and a Button. inflate builds the view tree from the layout and passes it to
 * bind, which finds each required child by id and only then constructs the binding. Callers use
 * getRoot as the view to display and reach each child through its public field instead of
 * findViewById.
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

public final class ActivityCondmtonbardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPan;

  @NonNull
  public final EditText etAdhar;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final Button btnContinue;

  private ActivityCondmtonbardBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull EditText etPan, @NonNull EditText etAdhar, @NonNull EditText etEmail, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPan = etPan;
    this.etAdhar = etAdhar;
    this.etEmail = etEmail;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCondmtonbardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCondmtonbardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is added at most once, by addView below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_condmtonbard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCondmtonbardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view: if etPan
    // is absent, the message names etPan and etAdhar onward are never checked.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPan;
      EditText etPan = ViewBindings.findChildViewById(rootView, id);
      if (etPan == null) {
        break missingId;
      }

      id = R.id.etAdhar;
      EditText etAdhar = ViewBindings.findChildViewById(rootView, id);
      if (etAdhar == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCondmtonbardBinding((LinearLayout) rootView, etName, etPan, etAdhar, etEmail, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
