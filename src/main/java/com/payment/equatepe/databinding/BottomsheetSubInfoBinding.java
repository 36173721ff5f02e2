/*
 * Binds bottomsheet_sub_info to a RecyclerView and two text views, tvLogin and tvContinue, under a
 * LinearLayout root. inflate produces the view tree and passes it to bind. bind looks up the three
 * children in declaration order and either builds the binding or throws naming the first absent
 * id. The references are final once built.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class BottomsheetSubInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubPoint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvContinue;

  private BottomsheetSubInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSubPoint, @NonNull TextView tvLogin, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.rvSubPoint = rvSubPoint;
    this.tvLogin = tvLogin;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSubInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSubInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the branch below adds the root itself, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_sub_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSubInfoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that a break leaves it naming the first view not found.
    int id;
    missingId: {
      id = R.id.rvSubPoint;
      RecyclerView rvSubPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvSubPoint == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws.
      return new BottomsheetSubInfoBinding((LinearLayout) rootView, rvSubPoint, tvLogin, tvContinue);
    }
    // Only reached via break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
