/*
 * Binds the stub details request layout, exposing one TabularDataView named table and the
 * ConstraintLayout root. Both inflate overloads create the view and end in bind. bind needs table
 * to exist under the root and throws NullPointerException with the resource name otherwise, so an
 * instance's table is never null.
 */
package com.pluto.plugins.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.network.R;
import com.pluto.utilities.views.TabularDataView;

public final class PlutoNetworkStubDetailsRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabularDataView table;

  private PlutoNetworkStubDetailsRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabularDataView table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoNetworkStubDetailsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and no attach, so the returned root has no parent and
    // no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoNetworkStubDetailsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach false keeps the returned view the request root for bind; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pluto_network___stub_details_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoNetworkStubDetailsRequestBinding bind(@NonNull View rootView) {
    // On the first missing view, falls through to the error below with its id.
    int id;
    missingId: {
      id = R.id.table;
      TabularDataView table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      return new PlutoNetworkStubDetailsRequestBinding((ConstraintLayout) rootView, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
