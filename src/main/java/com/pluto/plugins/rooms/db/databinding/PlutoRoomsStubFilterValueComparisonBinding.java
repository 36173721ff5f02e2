/*
 * Binds the comparison-filter value layout: one EditText, value, under a ConstraintLayout root.
 * With a single child, bind does one lookup and throws immediately on null instead of using a
 * labeled block.
 */
package com.pluto.plugins.rooms.db.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.rooms.db.R;

public final class PlutoRoomsStubFilterValueComparisonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText value;

  /**
   * Private; bind supplies value only after its null check.
   */
  private PlutoRoomsStubFilterValueComparisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoRoomsStubFilterValueComparisonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoRoomsStubFilterValueComparisonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. addView does any attaching and fails if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.pluto_rooms___stub_filter_value_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoRoomsStubFilterValueComparisonBinding bind(@NonNull View rootView) {
    int id = R.id.value;
    // Assigning to EditText casts the generic result, so a different view type under this id
    // throws ClassCastException instead of returning null.
    EditText value = ViewBindings.findChildViewById(rootView, id);
    if (value == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast to succeed.
    return new PlutoRoomsStubFilterValueComparisonBinding((ConstraintLayout) rootView, value);
  }
}
