/*
 * Gives typed access to the seven child views of the network list item layout, so callers skip
 * repeated id lookups. Both inflate overloads finish in bind. The private constructor is called
 * only from bind, after every lookup returned non-null, so each field on an instance is a non-null
 * view found at bind time.
 */
package com.pluto.plugins.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.network.R;

public final class PlutoNetworkItemNetworkBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView error;

  @NonNull
  public final TextView host;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView proxyIndicator;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timeElapsed;

  @NonNull
  public final TextView url;

  private PlutoNetworkItemNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView error, @NonNull TextView host, @NonNull ProgressBar progress,
      @NonNull ImageView proxyIndicator, @NonNull TextView status, @NonNull TextView timeElapsed,
      @NonNull TextView url) {
    this.rootView = rootView;
    this.error = error;
    this.host = host;
    this.progress = progress;
    this.proxyIndicator = proxyIndicator;
    this.status = status;
    this.timeElapsed = timeElapsed;
    this.url = url;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoNetworkItemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing supplies layout params for the root, and attaching it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoNetworkItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when the caller wants attaching, since inflate would then return the
    // parent and bind would search the wrong view; the parent is still passed so it can supply
    // layout params.
    View root = inflater.inflate(R.layout.pluto_network___item_network, parent, false);
    // Callers passing true must give a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoNetworkItemNetworkBinding bind(@NonNull View rootView) {
    // On the first missing view, falls through to the error below with its id.
    int id;
    // Lookups run in the order error, host, progress, proxyIndicator, status, timeElapsed, url. If
    // status and url are both absent, id still holds R.id.status when the break fires, so only
    // status is named.
    missingId: {
      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.proxyIndicator;
      ImageView proxyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (proxyIndicator == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timeElapsed;
      TextView timeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (timeElapsed == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      return new PlutoNetworkItemNetworkBinding((ConstraintLayout) rootView, error, host, progress,
          proxyIndicator, status, timeElapsed, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
