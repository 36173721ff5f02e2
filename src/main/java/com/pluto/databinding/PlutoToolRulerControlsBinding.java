/*
 * Binds the ruler controls layout, R.layout.pluto___tool_ruler_controls, to one required
 * RecyclerView. inflate creates the tree and passes its root to bind. bind finds list by id,
 * returning the binding or throwing with the list id's resource name.
 */
package com.pluto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.R;

public final class PlutoToolRulerControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Private. Only bind constructs it, after the list lookup has succeeded.
   */
  private PlutoToolRulerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoToolRulerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoToolRulerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back for bind.
    // Attaching follows separately.
    View root = inflater.inflate(R.layout.pluto___tool_ruler_controls, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoToolRulerControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment
      // instead of counting as missing.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root is the last step, after list was found.
      return new PlutoToolRulerControlsBinding((ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
