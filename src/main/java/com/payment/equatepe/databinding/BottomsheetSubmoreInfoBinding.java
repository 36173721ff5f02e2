/*
 * Binds bottomsheet_submore_info to a close icon and a RecyclerView under a LinearLayout root.
 * Both inflate overloads lead to bind, which finds the two children by id. bind returns a complete
 * binding or throws a NullPointerException naming the first missing one.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class BottomsheetSubmoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSubPoint;

  private BottomsheetSubmoreInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvSubPoint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSubPoint = rvSubPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSubmoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSubmoreInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below rather than the inflater, so parent has to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_submore_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSubmoreInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; if ivClose is missing, rvSubPoint is never searched
    // and the message names ivClose.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvSubPoint;
      RecyclerView rvSubPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvSubPoint == null) {
        break missingId;
      }

      // Casts the root, so the layout must use a LinearLayout at the top.
      return new BottomsheetSubmoreInfoBinding((LinearLayout) rootView, ivClose, rvSubPoint);
    }
    // Converts the id that failed into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
