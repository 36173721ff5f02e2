/*
 * Holds the views of the database-selector item layout: two ImageViews (chevron and icon) and two
 * TextViews (dbClassName and value) under a ConstraintLayout root. Instances come only from bind,
 * reached directly or through either inflate overload. bind checks the children in a fixed order
 * and stops at the first absent one. Callers therefore get either a fully populated binding or an
 * exception naming exactly one missing view.
 */
package com.pluto.plugins.rooms.db.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.rooms.db.R;

public final class PlutoRoomsItemDbSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView dbClassName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView value;

  /**
   * Private, so no instance can hold a null child; bind rejects that case first.
   */
  private PlutoRoomsItemDbSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull TextView dbClassName, @NonNull ImageView icon,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.dbClassName = dbClassName;
    this.icon = icon;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoRoomsItemDbSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoRoomsItemDbSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given. The parent only supplies layout params, and
    // addView performs the attach when requested.
    View root = inflater.inflate(R.layout.pluto_rooms___item_db_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoRoomsItemDbSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, used in the error message.
    int id;
    // Order is chevron, dbClassName, icon, value. If chevron and icon were both missing, the error
    // would name chevron, since icon is never reached.
    missingId: {
      id = R.id.chevron;
      // The generic return is cast to ImageView at the assignment, so a view of another type under
      // this id throws ClassCastException instead of being treated as missing.
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.dbClassName;
      TextView dbClassName = ViewBindings.findChildViewById(rootView, id);
      if (dbClassName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found.
      return new PlutoRoomsItemDbSelectorBinding((ConstraintLayout) rootView, chevron, dbClassName,
          icon, value);
    }
    // id holds whichever lookup broke out of the block, and its resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
