/*
 * Gives typed access to the hint item layout: its root ConstraintLayout and the TextView with id
 * text. The no-parent inflate delegates to the three-argument form, which inflates, optionally
 * attaches, and then calls bind. bind looks up the one child by id and throws if it is absent.
 */
package com.pluto.plugins.layoutinspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.layoutinspector.R;

public final class PlutoLiItemHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  private PlutoLiItemHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoLiItemHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoLiItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. The parent still lends its layout params to the root, and
    // addView below does the attaching, which keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.pluto_li___item_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoLiItemHintBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a layout whose top element is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new PlutoLiItemHintBinding((ConstraintLayout) rootView, text);
    }
    // Only reached after a failed lookup; id still holds the value that was searched for, so the
    // resource name reported is the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
