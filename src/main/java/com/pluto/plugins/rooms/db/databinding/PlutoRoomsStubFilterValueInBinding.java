/*
 * Binds the in-filter value layout, a ConstraintLayout root with one EditText, value. Both inflate
 * overloads inflate detached and finish in bind, which throws, naming the id, if value is absent.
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

public final class PlutoRoomsStubFilterValueInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText value;

  /**
   * Private; bind is the only caller and has already rejected a null value.
   */
  private PlutoRoomsStubFilterValueInBinding(@NonNull ConstraintLayout rootView,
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
  public static PlutoRoomsStubFilterValueInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoRoomsStubFilterValueInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView attaches when asked, which requires parent non-null.
    View root = inflater.inflate(R.layout.pluto_rooms___stub_filter_value_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoRoomsStubFilterValueInBinding bind(@NonNull View rootView) {
    int id = R.id.value;
    // The lookup gives null for an absent id, which the check below turns into an exception naming
    // the resource.
    EditText value = ViewBindings.findChildViewById(rootView, id);
    if (value == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after value is found.
    return new PlutoRoomsStubFilterValueInBinding((ConstraintLayout) rootView, value);
  }
}
