/*
 * Binds the notch layout's views to typed final fields. inflate builds the tree from
 * R.layout.pluto___layout_notch and hands its root to bind. bind looks up each required child by
 * id. It either returns a filled binding or throws naming the first id it could not find. The
 * CardView root also serves as the card field, so card and getRoot() are one object.
 */
package com.pluto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.R;

public final class PlutoLayoutNotchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottom;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline center;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  private PlutoLayoutNotchBinding(@NonNull CardView rootView, @NonNull View bottom,
      @NonNull CardView card, @NonNull Guideline center, @NonNull TextView left,
      @NonNull TextView right) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.card = card;
    this.center = center;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoLayoutNotchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoLayoutNotchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the inflated root, and bind needs the root itself. The parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.pluto___layout_notch, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoLayoutNotchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, before the remaining ids
      // are checked.
      CardView card = (CardView) rootView;

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new PlutoLayoutNotchBinding((CardView) rootView, bottom, card, center, left, right);
    }
    // Reached only through a break. id still holds the id that failed, so a missing center reports
    // R.id.center's resource name even though bottom was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
