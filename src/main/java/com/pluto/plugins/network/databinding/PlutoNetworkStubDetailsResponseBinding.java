/*
 * Binds the stub details response layout: a divider, exception title and details text, a loader
 * title and progress bar, the response TabularDataView, and two constraint Group helpers,
 * exceptionGroup and loaderGroup. bind looks up all eight ids in the order the fields are declared
 * and builds the instance only if each is found, so no field is ever null. A Group's visibility is
 * applied to the views it references, so callers can switch the exception and loader sets through
 * the two groups instead of view by view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.network.R;
import com.pluto.utilities.views.TabularDataView;

public final class PlutoNetworkStubDetailsResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView exceptionDetails;

  /**
   * Group is a ConstraintLayout helper, not a container; the views it governs are listed in the
   * layout, not here.
   */
  @NonNull
  public final Group exceptionGroup;

  @NonNull
  public final TextView exceptionTitle;

  @NonNull
  public final Group loaderGroup;

  @NonNull
  public final ProgressBar loaderProgress;

  @NonNull
  public final TextView loaderTitle;

  @NonNull
  public final TabularDataView response;

  private PlutoNetworkStubDetailsResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView exceptionDetails, @NonNull Group exceptionGroup,
      @NonNull TextView exceptionTitle, @NonNull Group loaderGroup,
      @NonNull ProgressBar loaderProgress, @NonNull TextView loaderTitle,
      @NonNull TabularDataView response) {
    this.rootView = rootView;
    this.divider = divider;
    this.exceptionDetails = exceptionDetails;
    this.exceptionGroup = exceptionGroup;
    this.exceptionTitle = exceptionTitle;
    this.loaderGroup = loaderGroup;
    this.loaderProgress = loaderProgress;
    this.loaderTitle = loaderTitle;
    this.response = response;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoNetworkStubDetailsResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoNetworkStubDetailsResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the response root for bind instead of the parent;
    // attaching happens via addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pluto_network___stub_details_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoNetworkStubDetailsResponseBinding bind(@NonNull View rootView) {
    // On the first missing view, falls through to the error below with its id.
    int id;
    // With eight lookups, a layout missing loaderTitle and response reports loaderTitle: id is set
    // before each lookup, and the break leaves it at the first absent one.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exceptionDetails;
      TextView exceptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (exceptionDetails == null) {
        break missingId;
      }

      id = R.id.exceptionGroup;
      Group exceptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (exceptionGroup == null) {
        break missingId;
      }

      id = R.id.exceptionTitle;
      TextView exceptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (exceptionTitle == null) {
        break missingId;
      }

      id = R.id.loaderGroup;
      Group loaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderGroup == null) {
        break missingId;
      }

      id = R.id.loaderProgress;
      ProgressBar loaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgress == null) {
        break missingId;
      }

      id = R.id.loaderTitle;
      TextView loaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (loaderTitle == null) {
        break missingId;
      }

      id = R.id.response;
      TabularDataView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view error.
      return new PlutoNetworkStubDetailsResponseBinding((ConstraintLayout) rootView, divider,
          exceptionDetails, exceptionGroup, exceptionTitle, loaderGroup, loaderProgress,
          loaderTitle, response);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the id
    // by name rather than by its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
