/*
 * Binds one row of a single-choice selector, holding a radio ImageView and a title TextView under
 * a ConstraintLayout root. inflate creates the row from its layout resource and defers to bind.
 * bind demands both children and throws, naming the first absent one.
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

public final class PlutoSingleChoiceSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView radio;

  @NonNull
  public final TextView title;

  private PlutoSingleChoiceSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView radio, @NonNull TextView title) {
    this.rootView = rootView;
    this.radio = radio;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoSingleChoiceSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoSingleChoiceSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only shapes the row's LayoutParams here; attaching happens below, and only
    // when asked.
    View root = inflater.inflate(R.layout.pluto___single_choice_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoSingleChoiceSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // radio is checked before title, so when both are missing only radio is reported.
    missingId: {
      id = R.id.radio;
      ImageView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PlutoSingleChoiceSelectorItemBinding((ConstraintLayout) rootView, radio, title);
    }
    // The failing id is converted to its resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
