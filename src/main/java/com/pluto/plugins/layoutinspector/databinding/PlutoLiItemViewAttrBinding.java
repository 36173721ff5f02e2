/*
 * Binds the view-attribute item layout: a ConstraintLayout root holding a KeyValuePairView under
 * id content. Callers either inflate through one of the two overloads or hand an already inflated
 * view to bind. Every path ends in bind, which does the id lookup, casts the root, and returns the
 * binding. If content is missing, it throws with the id's resource name.
 */
package com.pluto.plugins.layoutinspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.layoutinspector.R;
import com.pluto.utilities.views.keyvalue.KeyValuePairView;

public final class PlutoLiItemViewAttrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyValuePairView content;

  private PlutoLiItemViewAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyValuePairView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoLiItemViewAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoLiItemViewAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because the manual addView below
    // lets bind receive the root itself.
    View root = inflater.inflate(R.layout.pluto_li___item_view_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoLiItemViewAttrBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.content;
      KeyValuePairView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The lookup searches below the root, but the root itself must be the ConstraintLayout, or
      // this cast throws.
      return new PlutoLiItemViewAttrBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
