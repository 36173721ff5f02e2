/*
 * Binds a key-value row, exposing a key and a value TextView, a top divider and a bottom Barrier
 * under a ConstraintLayout root. inflate builds R.layout.pluto___view_key_value_pair and passes
 * the root to bind. bind finds the four children in order and throws on the first id it cannot
 * locate, so a returned instance always has all four.
 */
package com.pluto.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugin.R;

public final class PlutoViewKeyValuePairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing; its position follows the edge of the views it
   * references, and other views can be constrained to it.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView key;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView value;

  private PlutoViewKeyValuePairBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull TextView key, @NonNull View topDivider,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.key = key;
    this.topDivider = topDivider;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoViewKeyValuePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoViewKeyValuePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the optional parent supply LayoutParams. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pluto___view_key_value_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoViewKeyValuePairBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as bottomBarrier, key, topDivider, value; that order decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must also be a
      // ConstraintLayout for the cast.
      return new PlutoViewKeyValuePairBinding((ConstraintLayout) rootView, bottomBarrier, key,
          topDivider, value);
    }
    // For example, with topDivider absent, id equals R.id.topDivider, and value is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
