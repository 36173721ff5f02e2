/*
 * Binds item_subinfo, a LinearLayout root holding a title and a description text view. Both
 * inflate overloads end in bind, which finds title and then desc and constructs the binding only
 * once both are present.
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

public final class ItemSubinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  private ItemSubinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView desc) {
    this.rootView = rootView;
    this.title = title;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubinfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Creating the view unattached and adding it afterwards keeps the returned value as the
    // inflated root in both branches.
    View root = inflater.inflate(R.layout.item_subinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw and skips the constructor; for
    // example, a missing desc leaves id as R.id.desc.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      return new ItemSubinfoBinding((LinearLayout) rootView, title, desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
