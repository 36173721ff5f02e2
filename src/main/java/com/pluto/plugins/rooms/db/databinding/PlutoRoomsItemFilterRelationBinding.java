/*
 * Binds the filter-relation item layout: one TextView, name, under a ConstraintLayout root. bind
 * performs that single lookup and throws at once if it fails, so no labeled block is needed.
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

public final class PlutoRoomsItemFilterRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Private; bind passes name only after its null check.
   */
  private PlutoRoomsItemFilterRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoRoomsItemFilterRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoRoomsItemFilterRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets addView attach. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.pluto_rooms___item_filter_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoRoomsItemFilterRelationBinding bind(@NonNull View rootView) {
    // The lookup returns null when the id is absent, and that null is turned into the exception
    // below with the id's resource name.
    int id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root to be a ConstraintLayout, or this cast throws ClassCastException.
    return new PlutoRoomsItemFilterRelationBinding((ConstraintLayout) rootView, name);
  }
}
