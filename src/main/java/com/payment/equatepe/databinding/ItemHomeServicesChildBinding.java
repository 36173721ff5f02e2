/*
 * Binds item_home_services_child, an icon image and a text view inside a LinearLayout root.
 * inflate produces the root and bind finds imgIcon, then tvServiceMore, returning a binding with
 * both set or throwing a NullPointerException that names whichever is missing first.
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

public final class ItemHomeServicesChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvServiceMore;

  private ItemHomeServicesChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull TextView tvServiceMore) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvServiceMore = tvServiceMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServicesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServicesChildBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_services_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServicesChildBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, the code outside the block can
    // name the view that failed.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvServiceMore;
      TextView tvServiceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMore == null) {
        break missingId;
      }

      // Both children come from searches under the root, while the root itself is only cast, which
      // is what lets getRoot return a LinearLayout.
      return new ItemHomeServicesChildBinding((LinearLayout) rootView, imgIcon, tvServiceMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
