/*
 * Wraps the view tree of the key-value edit layout, whose root is a ConstraintLayout, and exposes
 * ten of its child views as final fields so callers avoid repeated lookups. Instances come only
 * from inflate or bind. inflate builds the tree from the layout resource and passes its root to
 * bind. bind resolves every child by id in a fixed order and fails on the first one it cannot
 * find. Beyond these view references, an instance holds no state.
 */
package com.pluto.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.pluto.plugin.R;

public final class PlutoFragmentKeyValuePairEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView candidateOptionDescription;

  @NonNull
  public final ChipGroup candidateOptions;

  @NonNull
  public final ImageView close;

  /**
   * A ConstraintLayout Group has no drawing of its own; changing its visibility applies to every
   * view it references.
   */
  @NonNull
  public final Group editGroup;

  @NonNull
  public final View editGroupBg;

  @NonNull
  public final TextView editKeyDescription;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final CardView saveCta;

  @NonNull
  public final ImageView saveCtaIcon;

  @NonNull
  public final TextView title;

  private PlutoFragmentKeyValuePairEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView candidateOptionDescription, @NonNull ChipGroup candidateOptions,
      @NonNull ImageView close, @NonNull Group editGroup, @NonNull View editGroupBg,
      @NonNull TextView editKeyDescription, @NonNull EditText editValue,
      @NonNull CardView saveCta, @NonNull ImageView saveCtaIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.candidateOptionDescription = candidateOptionDescription;
    this.candidateOptions = candidateOptions;
    this.close = close;
    this.editGroup = editGroup;
    this.editGroupBg = editGroupBg;
    this.editKeyDescription = editKeyDescription;
    this.editValue = editValue;
    this.saveCta = saveCta;
    this.saveCtaIcon = saveCtaIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoFragmentKeyValuePairEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so the caller must supply
    // them when it adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoFragmentKeyValuePairEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to the
    // parent's type and leaves attaching to the next step. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.pluto___fragment_key_value_pair_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root whether or not
    // that root was added to a parent.
    return bind(root);
  }

  @NonNull
  public static PlutoFragmentKeyValuePairEditBinding bind(@NonNull View rootView) {
    // Each step assigns the id before searching, so after a break this variable names exactly the
    // view that was not found.
    int id;
    // This is a labeled block: any failed lookup breaks out to the throw below, and only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.candidateOptionDescription;
      TextView candidateOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (candidateOptionDescription == null) {
        break missingId;
      }

      id = R.id.candidateOptions;
      ChipGroup candidateOptions = ViewBindings.findChildViewById(rootView, id);
      if (candidateOptions == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.editGroup;
      Group editGroup = ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.editGroupBg;
      View editGroupBg = ViewBindings.findChildViewById(rootView, id);
      if (editGroupBg == null) {
        break missingId;
      }

      id = R.id.editKeyDescription;
      TextView editKeyDescription = ViewBindings.findChildViewById(rootView, id);
      if (editKeyDescription == null) {
        break missingId;
      }

      id = R.id.editValue;
      EditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.saveCta;
      CardView saveCta = ViewBindings.findChildViewById(rootView, id);
      if (saveCta == null) {
        break missingId;
      }

      id = R.id.saveCtaIcon;
      ImageView saveCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveCtaIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new PlutoFragmentKeyValuePairEditBinding((ConstraintLayout) rootView,
          candidateOptionDescription, candidateOptions, close, editGroup, editGroupBg,
          editKeyDescription, editValue, saveCta, saveCtaIcon, title);
    }
    // Example: if saveCta is absent but the seven views before it exist, id holds R.id.saveCta,
    // and getResourceName turns it into a package:type/name string for the message. saveCtaIcon
    // and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
