/*
 * Wraps the control-CTA item layout in an object that holds its root ConstraintLayout and its one
 * ImageView. Both inflate overloads end in bind, which finds the icon by id anywhere under the
 * root and builds the binding. A missing icon ends in an exception. A root that is not a
 * ConstraintLayout fails the cast in bind.
 */
package com.pluto.plugins.layoutinspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.layoutinspector.R;

public final class PlutoLiItemControlCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  private PlutoLiItemControlCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoLiItemControlCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoLiItemControlCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root, and
    // any attaching happens on the next lines, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.pluto_li___item_control_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoLiItemControlCtaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even when the icon was found.
      return new PlutoLiItemControlCtaBinding((ConstraintLayout) rootView, icon);
    }
    // getResourceName gives the full package:type/entry form of the id, so the exception names
    // exactly which view was absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
