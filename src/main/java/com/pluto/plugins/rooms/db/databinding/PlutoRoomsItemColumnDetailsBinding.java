/*
 * Wraps the column-details item layout, giving direct access to four TextViews (defaultValue,
 * primaryKey, title and type) under a ConstraintLayout root. The one-argument inflate uses no
 * parent and no attachment. The three-argument form takes a parent for layout params and lets the
 * caller choose whether to attach. Both hand the new view to bind, which confirms every child
 * exists before building the instance.
 */
package com.pluto.plugins.rooms.db.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.rooms.db.R;

public final class PlutoRoomsItemColumnDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defaultValue;

  @NonNull
  public final TextView primaryKey;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Private; every field it stores has already been null-checked by bind.
   */
  private PlutoRoomsItemColumnDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defaultValue, @NonNull TextView primaryKey, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.defaultValue = defaultValue;
    this.primaryKey = primaryKey;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoRoomsItemColumnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoRoomsItemColumnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true it is added afterwards
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pluto_rooms___item_column_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoRoomsItemColumnDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, used in the error message.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. For
    // example, with defaultValue and primaryKey present and title absent, the block exits at the
    // third check and type is never looked up.
    missingId: {
      id = R.id.defaultValue;
      TextView defaultValue = ViewBindings.findChildViewById(rootView, id);
      if (defaultValue == null) {
        break missingId;
      }

      id = R.id.primaryKey;
      TextView primaryKey = ViewBindings.findChildViewById(rootView, id);
      if (primaryKey == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PlutoRoomsItemColumnDetailsBinding((ConstraintLayout) rootView, defaultValue,
          primaryKey, title, type);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
