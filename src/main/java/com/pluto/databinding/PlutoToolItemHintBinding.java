/*
 * Binds the hint item layout, R.layout.pluto___tool_item_hint, to its single required TextView.
 * inflate creates the tree and passes its root to bind. bind returns a binding holding the root
 * and text, or throws naming the text id if that view is absent.
 */
package com.pluto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.R;

public final class PlutoToolItemHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Private. bind calls it only after the text view has been found, so neither field is ever null.
   */
  private PlutoToolItemHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoToolItemHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoToolItemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, so the root is attached separately
    // below.
    View root = inflater.inflate(R.layout.pluto___tool_item_hint, parent, false);
    // A null parent with a true flag fails at addView. Attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoToolItemHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single lookup, so any failure here always reports the text id.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after text is found. A root of another type fails here
      // rather than at the lookup.
      return new PlutoToolItemHintBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
