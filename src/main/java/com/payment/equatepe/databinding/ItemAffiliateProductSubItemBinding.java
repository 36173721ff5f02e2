/*
 * Binds item_affiliate_product_sub_item to two text views, tvDesIcon and tvDes, under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds the two children by id in
 * order and returns the binding, or throws a NullPointerException naming the first one missing.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ItemAffiliateProductSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesIcon;

  @NonNull
  public final TextView tvDes;

  /**
   * Private, so only bind creates instances, after both lookups have succeeded.
   */
  private ItemAffiliateProductSubItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesIcon, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.tvDesIcon = tvDesIcon;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffiliateProductSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffiliateProductSubItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the branch below does it, which requires a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_affiliate_product_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffiliateProductSubItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; if tvDesIcon is missing, tvDes is never searched and the
    // message names tvDesIcon.
    int id;
    missingId: {
      id = R.id.tvDesIcon;
      TextView tvDesIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDesIcon == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout at the top of the layout.
      return new ItemAffiliateProductSubItemBinding((LinearLayout) rootView, tvDesIcon, tvDes);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
