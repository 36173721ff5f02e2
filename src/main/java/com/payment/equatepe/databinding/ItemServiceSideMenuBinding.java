/*
 * Binds item_service_side_menu: two corner images, a central image and a product name text, all
 * inside a LinearLayout root that is also exposed as clParentBg. bind searches for the four
 * children in order and, when all are present, passes the root to the constructor twice, once as
 * the private root and once as the public clParentBg field. inflate creates the view tree and
 * funnels it through bind.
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

public final class ItemServiceSideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as the root, so changes made through clParentBg, such as a background,
   * apply to the whole item.
   */
  @NonNull
  public final LinearLayout clParentBg;

  @NonNull
  public final ImageView ivTopCorner;

  @NonNull
  public final ImageView appCompatImageView2;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ImageView ivBottomCorner;

  private ItemServiceSideMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clParentBg, @NonNull ImageView ivTopCorner, @NonNull ImageView appCompatImageView2, @NonNull TextView tvProductName, @NonNull ImageView ivBottomCorner) {
    this.rootView = rootView;
    this.clParentBg = clParentBg;
    this.ivTopCorner = ivTopCorner;
    this.appCompatImageView2 = appCompatImageView2;
    this.tvProductName = tvProductName;
    this.ivBottomCorner = ivBottomCorner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSideMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSideMenuBinding bind(@NonNull View rootView) {
    int id;
    // clParentBg is never searched for; only the four descendant views are, starting with
    // ivTopCorner.
    missingId: {
      id = R.id.ivTopCorner;
      ImageView ivTopCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCorner == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      ImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.ivBottomCorner;
      ImageView ivBottomCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCorner == null) {
        break missingId;
      }

      // The same root is cast twice; if it is not a LinearLayout, the first cast throws
      // ClassCastException.
      return new ItemServiceSideMenuBinding((LinearLayout) rootView, (LinearLayout) rootView, ivTopCorner, appCompatImageView2, tvProductName, ivBottomCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
