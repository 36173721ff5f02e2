/*
 * Gives typed access to the table-schema fragment's views: a RecyclerView, an ImageView and a
 * TextView inside a ConstraintLayout root. Both inflate overloads inflate the layout without
 * attaching it and then pass it to bind. Callers holding an inflated view can call bind directly.
 * bind looks each child up once, so later code reads the fields instead of searching the view
 * tree.
 */
package com.pluto.plugins.rooms.db.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.rooms.db.R;

public final class PlutoRoomsFragmentTableSchemaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  /**
   * Private, so each instance comes from bind, which has already rejected a null for every
   * argument.
   */
  private PlutoRoomsFragmentTableSchemaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull ImageView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoRoomsFragmentTableSchemaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied until some later parent sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoRoomsFragmentTableSchemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still passed so the inflater can build layout
    // params for the root. Attaching happens in the addView call below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pluto_rooms___fragment_table_schema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoRoomsFragmentTableSchemaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, used in the error message.
    int id;
    // Lookups run in field order: list, share, title.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. It runs only after all three lookups
      // succeed, so a missing child is reported before a wrong root type.
      return new PlutoRoomsFragmentTableSchemaBinding((ConstraintLayout) rootView, list, share,
          title);
    }
    // Example: if list and share are found but title is not, id still holds the title id and the
    // message names that resource. The label above and this local share the name missingId without
    // clashing, because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
