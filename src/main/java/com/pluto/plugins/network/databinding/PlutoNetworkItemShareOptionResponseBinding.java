/*
 * Binds the share option response layout: two TextViews, description and label, and the waiting
 * ProgressBar under a ConstraintLayout root. inflate creates the view and hands it to bind. bind
 * finds each child by id in turn and builds the instance only when all three exist; otherwise it
 * throws NullPointerException naming the first id not found.
 */
package com.pluto.plugins.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.network.R;

public final class PlutoNetworkItemShareOptionResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar waiting;

  private PlutoNetworkItemShareOptionResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView label, @NonNull ProgressBar waiting) {
    this.rootView = rootView;
    this.description = description;
    this.label = label;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoNetworkItemShareOptionResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoNetworkItemShareOptionResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this item's root, not the parent; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.pluto_network___item_share_option_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoNetworkItemShareOptionResponseBinding bind(@NonNull View rootView) {
    // On the first missing view, falls through to the error below with its id.
    int id;
    // The order is description, label, waiting. A layout lacking both label and waiting reports
    // label, because id is not advanced past the first failed lookup.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.waiting;
      ProgressBar waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // The cast runs after the three lookups, so a root that is not a ConstraintLayout gives
      // ClassCastException, not the missing-view error.
      return new PlutoNetworkItemShareOptionResponseBinding((ConstraintLayout) rootView, description,
          label, waiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
