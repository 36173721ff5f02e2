/*
 * Binds the preview panel layout: a ConstraintLayout root with a ChipGroup, a close ImageView, a
 * border View, two Chips and three TextViews. inflate produces the panel's root and hands it to
 * bind, which resolves all eight children by id in a fixed order. bind returns the binding only
 * when every one is found, and otherwise throws for the first gap. The root must be a
 * ConstraintLayout for the final cast to succeed.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pluto.plugins.layoutinspector.R;

public final class PlutoLiParamsPreviewPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup actionsGroup;

  @NonNull
  public final ImageView close;

  /**
   * Typed as a plain View, so whatever view carries the topBorder id in the layout satisfies the
   * lookup without a cast.
   */
  @NonNull
  public final View topBorder;

  @NonNull
  public final Chip viewAttrCta;

  @NonNull
  public final TextView viewClass;

  @NonNull
  public final Chip viewHierarchyCta;

  @NonNull
  public final TextView viewId;

  @NonNull
  public final TextView viewType;

  private PlutoLiParamsPreviewPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup actionsGroup, @NonNull ImageView close, @NonNull View topBorder,
      @NonNull Chip viewAttrCta, @NonNull TextView viewClass, @NonNull Chip viewHierarchyCta,
      @NonNull TextView viewId, @NonNull TextView viewType) {
    this.rootView = rootView;
    this.actionsGroup = actionsGroup;
    this.close = close;
    this.topBorder = topBorder;
    this.viewAttrCta = viewAttrCta;
    this.viewClass = viewClass;
    this.viewHierarchyCta = viewHierarchyCta;
    this.viewId = viewId;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoLiParamsPreviewPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the panel root has no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoLiParamsPreviewPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the panel root itself. The parent, if given,
    // only determines its layout params, and the manual addView below handles attaching.
    View root = inflater.inflate(R.layout.pluto_li___params_preview_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoLiParamsPreviewPanelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Eight lookups run in the order actionsGroup, close, topBorder, viewAttrCta, viewClass,
    // viewHierarchyCta, viewId, viewType. For example, if close and viewType were both absent,
    // control breaks at close, and the error names close alone. Reordering these steps changes
    // which id a broken layout reports.
    missingId: {
      id = R.id.actionsGroup;
      ChipGroup actionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionsGroup == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.topBorder;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.viewAttrCta;
      // Chip and ChipGroup come from the Material Components library. The lookup's generic return
      // is assigned to Chip, so a view of another type under this id would fail at this
      // assignment.
      Chip viewAttrCta = ViewBindings.findChildViewById(rootView, id);
      if (viewAttrCta == null) {
        break missingId;
      }

      id = R.id.viewClass;
      TextView viewClass = ViewBindings.findChildViewById(rootView, id);
      if (viewClass == null) {
        break missingId;
      }

      id = R.id.viewHierarchyCta;
      Chip viewHierarchyCta = ViewBindings.findChildViewById(rootView, id);
      if (viewHierarchyCta == null) {
        break missingId;
      }

      id = R.id.viewId;
      TextView viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      id = R.id.viewType;
      TextView viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast throws ClassCastException if
      // the panel's top element is not a ConstraintLayout.
      return new PlutoLiParamsPreviewPanelBinding((ConstraintLayout) rootView, actionsGroup, close,
          topBorder, viewAttrCta, viewClass, viewHierarchyCta, viewId, viewType);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message. It
    // relies on that id existing in the resources the root view sees.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
