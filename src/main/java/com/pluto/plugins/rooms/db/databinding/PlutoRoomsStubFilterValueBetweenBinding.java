/*
 * Binds the between-filter value layout: a TextView divider between two EditTexts, value1 and
 * value2, inside a ConstraintLayout root. bind checks all three in order before building the
 * instance. Code that reads two bounds can then use value1 and value2 directly.
 */
package com.pluto.plugins.rooms.db.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.rooms.db.R;

public final class PlutoRoomsStubFilterValueBetweenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final EditText value1;

  @NonNull
  public final EditText value2;

  /**
   * Private, so divider, value1 and value2 are always non-null in any instance.
   */
  private PlutoRoomsStubFilterValueBetweenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView divider, @NonNull EditText value1, @NonNull EditText value2) {
    this.rootView = rootView;
    this.divider = divider;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoRoomsStubFilterValueBetweenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoRoomsStubFilterValueBetweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. When attachToParent is true, addView attaches the
    // root and needs parent non-null.
    View root = inflater.inflate(R.layout.pluto_rooms___stub_filter_value_between, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoRoomsStubFilterValueBetweenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, used in the error message.
    int id;
    // Checked in order divider, value1, value2. If only value2 is missing, id ends as value2's id
    // and the message names it.
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.value1;
      // The generic result is cast to EditText at this assignment, so another view type under this
      // id throws ClassCastException rather than counting as missing.
      EditText value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      EditText value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The root must be a ConstraintLayout.
      return new PlutoRoomsStubFilterValueBetweenBinding((ConstraintLayout) rootView, divider,
          value1, value2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
