/*
 * Binds one row of a multi-choice selector list, exposing a checkbox ImageView and a title
 * TextView under a ConstraintLayout root. inflate creates the row from its layout resource and
 * hands the root to bind. bind requires both children and throws on the first absent one.
 */
package com.pluto.plugin.databinding;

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

import com.pluto.plugin.R;

public final class PlutoMultiChoiceSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView title;

  private PlutoMultiChoiceSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoMultiChoiceSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoMultiChoiceSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the LayoutParams type; the row joins it only if
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.pluto___multi_choice_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoMultiChoiceSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // checkbox is searched before title, so when both are absent the error names checkbox.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the row's root is not a ConstraintLayout.
      return new PlutoMultiChoiceSelectorItemBinding((ConstraintLayout) rootView, checkbox, title);
    }
    // id still holds whichever lookup failed; its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
