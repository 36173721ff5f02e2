/*
 * Binds a tabular data block: a ConstraintLayout root holding a divider, a title TextView and a
 * LinearLayoutCompat container. inflate creates R.layout.pluto___view_tabular_data and hands the
 * root to bind. bind resolves the three children in order and throws an exception naming the first
 * one it cannot find.
 */
package com.pluto.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugin.R;

public final class PlutoViewTabularDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A LinearLayoutCompat container; child views added to it are arranged in a single line,
   * following its orientation.
   */
  @NonNull
  public final LinearLayoutCompat tabularDataContainer;

  @NonNull
  public final TextView tabularDataTitle;

  private PlutoViewTabularDataBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayoutCompat tabularDataContainer, @NonNull TextView tabularDataTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabularDataContainer = tabularDataContainer;
    this.tabularDataTitle = tabularDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoViewTabularDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoViewTabularDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; when attachToParent is true, the addView below attaches the
    // root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pluto___view_tabular_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoViewTabularDataBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id set to the view just searched, so the throw below reports that
    // view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tabularDataContainer;
      LinearLayoutCompat tabularDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabularDataContainer == null) {
        break missingId;
      }

      id = R.id.tabularDataTitle;
      TextView tabularDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabularDataTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // raised after the children were found.
      return new PlutoViewTabularDataBinding((ConstraintLayout) rootView, divider,
          tabularDataContainer, tabularDataTitle);
    }
    // For example, if only tabularDataTitle is absent, the message carries its resource name after
    // divider and container were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
