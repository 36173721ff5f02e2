/*
 * Binds the table-selector item layout, exposing its single TextView, value, under a
 * ConstraintLayout root. Both inflate overloads inflate detached and defer to bind, which fails
 * fast when value is absent.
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

public final class PlutoRoomsItemTableSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView value;

  /**
   * Private; reached only after bind has checked value for null.
   */
  private PlutoRoomsItemTableSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoRoomsItemTableSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoRoomsItemTableSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attachment is a separate addView step that needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pluto_rooms___item_table_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoRoomsItemTableSelectorBinding bind(@NonNull View rootView) {
    // A null result means no view with this id exists under rootView, and it is reported by
    // resource name below.
    int id = R.id.value;
    TextView value = ViewBindings.findChildViewById(rootView, id);
    if (value == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the lookup, so a missing value is reported before a wrong root
    // type.
    return new PlutoRoomsItemTableSelectorBinding((ConstraintLayout) rootView, value);
  }
}
