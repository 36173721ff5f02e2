/*
 * Binds the ruler screen layout, R.layout.pluto___tool_ruler_activity, to a FrameLayout container
 * and two ControlsWidget views. inflate builds the tree and hands its root to bind. bind looks up
 * container, leftControls and rightControls in that order. It throws naming the first id missing,
 * or returns a binding whose root is the layout's ConstraintLayout.
 */
package com.pluto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.R;
import com.pluto.tool.modules.ruler.internal.ControlsWidget;

public final class PlutoToolRulerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Uses the same ControlsWidget type as rightControls. They differ only by the id bind looks up.
   */
  @NonNull
  public final ControlsWidget leftControls;

  @NonNull
  public final ControlsWidget rightControls;

  /**
   * Private and without checks. bind supplies only arguments it has already found non-null.
   */
  private PlutoToolRulerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ControlsWidget leftControls,
      @NonNull ControlsWidget rightControls) {
    this.rootView = rootView;
    this.container = container;
    this.leftControls = leftControls;
    this.rightControls = rightControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoToolRulerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoToolRulerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs. Attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.pluto___tool_ruler_activity, parent, false);
    // When this flag is true, parent must not be null, since it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoToolRulerActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.leftControls;
      // The lookup result is cast to ControlsWidget on assignment. A view with this id of another
      // class throws ClassCastException instead of reaching the missing-view error.
      ControlsWidget leftControls = ViewBindings.findChildViewById(rootView, id);
      if (leftControls == null) {
        break missingId;
      }

      id = R.id.rightControls;
      ControlsWidget rightControls = ViewBindings.findChildViewById(rootView, id);
      if (rightControls == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout fails here.
      return new PlutoToolRulerActivityBinding((ConstraintLayout) rootView, container, leftControls,
          rightControls);
    }
    // id holds whichever lookup broke out. If leftControls is missing, its name is reported and
    // rightControls is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
