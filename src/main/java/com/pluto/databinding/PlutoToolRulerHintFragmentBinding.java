/*
 * Binds the ruler hint layout, R.layout.pluto___tool_ruler_hint_fragment, to a required
 * RecyclerView and a title TextView. inflate creates the tree and passes its root to bind. bind
 * checks list first and then title. The first one absent stops the bind with an exception naming
 * its id. When both exist, bind casts the root to ConstraintLayout and stores all three.
 */
package com.pluto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.R;

public final class PlutoToolRulerHintFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Private. bind is the only caller and has already null-checked both child views.
   */
  private PlutoToolRulerHintFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoToolRulerHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent to size against and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoToolRulerHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result. Passing the parent still gives the root layout
    // params from it.
    View root = inflater.inflate(R.layout.pluto___tool_ruler_hint_fragment, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoToolRulerHintFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Checked only after list is found. If both are missing, the error names list.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed. A root of another type fails here with
      // ClassCastException.
      return new PlutoToolRulerHintFragmentBinding((ConstraintLayout) rootView, list, title);
    }
    // Runs only after a break, with id naming the lookup that failed, either list or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
