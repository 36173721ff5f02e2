/*
 * Binds one row of the view-hierarchy list, whose root is a NestedView holding a content wrapper,
 * two ImageViews and two TextViews. inflate inflates the row layout and passes its root to bind.
 * bind looks up five children by id, one after another, stopping at the first that is absent. The
 * sixth view, viewNameWrapper, is not looked up at all: it is the root itself. So getRoot and
 * viewNameWrapper return the same object.
 */
package com.pluto.plugins.layoutinspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.layoutinspector.R;
import com.pluto.plugins.layoutinspector.internal.hierarchy.NestedView;

public final class PlutoLiItemViewHierarchyBinding implements ViewBinding {
  @NonNull
  private final NestedView rootView;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final ImageView expandStateIndicator;

  @NonNull
  public final ImageView viewActionCta;

  @NonNull
  public final NestedView viewNameWrapper;

  @NonNull
  public final TextView viewSubtitle;

  @NonNull
  public final TextView viewTitle;

  /**
   * viewNameWrapper and rootView receive the same NestedView from bind, so changes through either
   * field act on one view.
   */
  private PlutoLiItemViewHierarchyBinding(@NonNull NestedView rootView,
      @NonNull ConstraintLayout contentWrapper, @NonNull ImageView expandStateIndicator,
      @NonNull ImageView viewActionCta, @NonNull NestedView viewNameWrapper,
      @NonNull TextView viewSubtitle, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.contentWrapper = contentWrapper;
    this.expandStateIndicator = expandStateIndicator;
    this.viewActionCta = viewActionCta;
    this.viewNameWrapper = viewNameWrapper;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public NestedView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoLiItemViewHierarchyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoLiItemViewHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root comes back unchanged; the parent only provides
    // layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.pluto_li___item_view_hierarchy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoLiItemViewHierarchyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Lookups run in declaration order, and id is overwritten before each one. For example, if
    // both viewActionCta and viewTitle were missing, the break happens at viewActionCta, so only
    // that id is reported.
    missingId: {
      id = R.id.contentWrapper;
      ConstraintLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.expandStateIndicator;
      ImageView expandStateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandStateIndicator == null) {
        break missingId;
      }

      id = R.id.viewActionCta;
      ImageView viewActionCta = ViewBindings.findChildViewById(rootView, id);
      if (viewActionCta == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never trigger the
      // missing-view path; a root that is not a NestedView throws ClassCastException here instead.
      NestedView viewNameWrapper = (NestedView) rootView;

      id = R.id.viewSubtitle;
      TextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast to NestedView a second time for the rootView field; by this point the
      // earlier cast has already succeeded.
      return new PlutoLiItemViewHierarchyBinding((NestedView) rootView, contentWrapper,
          expandStateIndicator, viewActionCta, viewNameWrapper, viewSubtitle, viewTitle);
    }
    // id holds whichever of the five looked-up ids failed last, never viewNameWrapper's, since
    // that view is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
