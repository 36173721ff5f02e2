/*
 * Binds item_sub_point, whose root is itself the single TextView, so no child lookup happens and
 * both the root and tvPoint refer to that one view.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.payment.equatepe.R;

public final class ItemSubPointBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPoint;

  private ItemSubPointBinding(@NonNull TextView rootView, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPointBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPointBinding bind(@NonNull View rootView) {
    // With no children to search, this null check is the only validation; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a TextView.
    return new ItemSubPointBinding((TextView) rootView, (TextView) rootView);
  }
}
