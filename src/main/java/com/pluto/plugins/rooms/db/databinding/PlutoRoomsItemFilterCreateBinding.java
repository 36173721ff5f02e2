/*
 * Binds the filter-creation item layout, which has five children under a ConstraintLayout root.
 * They are column, relation and values (TextViews), delete (an ImageView) and relationCard (a
 * CardView). relation and relationCard are looked up separately from the root, each by its own id,
 * even if one sits inside the other in the layout. Both inflate overloads end in bind, so every
 * instance has all five fields set.
 */
package com.pluto.plugins.rooms.db.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.rooms.db.R;

public final class PlutoRoomsItemFilterCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView column;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView relation;

  @NonNull
  public final CardView relationCard;

  @NonNull
  public final TextView values;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private PlutoRoomsItemFilterCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView column, @NonNull ImageView delete, @NonNull TextView relation,
      @NonNull CardView relationCard, @NonNull TextView values) {
    this.rootView = rootView;
    this.column = column;
    this.delete = delete;
    this.relation = relation;
    this.relationCard = relationCard;
    this.values = values;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoRoomsItemFilterCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoRoomsItemFilterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call. parent, if given, lends layout params, and the attach
    // is done by addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pluto_rooms___item_filter_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoRoomsItemFilterCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, used in the error message.
    int id;
    // Five lookups in the order column, delete, relation, relationCard, values. The first null
    // ends the block with id set to that view's id.
    missingId: {
      id = R.id.column;
      TextView column = ViewBindings.findChildViewById(rootView, id);
      if (column == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.relation;
      TextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.relationCard;
      // Assigning to CardView casts the generic result, so a non-CardView under this id throws
      // ClassCastException rather than breaking out as missing.
      CardView relationCard = ViewBindings.findChildViewById(rootView, id);
      if (relationCard == null) {
        break missingId;
      }

      id = R.id.values;
      TextView values = ViewBindings.findChildViewById(rootView, id);
      if (values == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root must also be a ConstraintLayout, or
      // this cast throws.
      return new PlutoRoomsItemFilterCreateBinding((ConstraintLayout) rootView, column, delete,
          relation, relationCard, values);
    }
    // For example, if every view but values is present, the message names the values resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
