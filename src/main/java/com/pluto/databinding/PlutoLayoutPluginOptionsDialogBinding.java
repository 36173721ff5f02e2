/*
 * Binds the plugin options dialog layout's nine required views to typed final fields. inflate
 * builds the tree from R.layout.pluto___layout_plugin_options_dialog and passes the root to bind.
 * bind resolves the ids in a fixed order: developerBg, divider, infoLabel, no_options,
 * optionsBarrier, optionsList, title, vcsLink, website. It stops at the first one absent and
 * throws with that id's resource name. The root is cast to ConstraintLayout only after every
 * lookup succeeds.
 */
package com.pluto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.R;

public final class PlutoLayoutPluginOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View developerBg;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView noOptions;

  @NonNull
  public final Barrier optionsBarrier;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vcsLink;

  @NonNull
  public final TextView website;

  private PlutoLayoutPluginOptionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View developerBg, @NonNull View divider, @NonNull TextView infoLabel,
      @NonNull TextView noOptions, @NonNull Barrier optionsBarrier,
      @NonNull RecyclerView optionsList, @NonNull TextView title, @NonNull TextView vcsLink,
      @NonNull TextView website) {
    this.rootView = rootView;
    this.developerBg = developerBg;
    this.divider = divider;
    this.infoLabel = infoLabel;
    this.noOptions = noOptions;
    this.optionsBarrier = optionsBarrier;
    this.optionsList = optionsList;
    this.title = title;
    this.vcsLink = vcsLink;
    this.website = website;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoLayoutPluginOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoLayoutPluginOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the inflated root, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.pluto___layout_plugin_options_dialog, parent, false);
    // When the flag is true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoLayoutPluginOptionsDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.developerBg;
      View developerBg = ViewBindings.findChildViewById(rootView, id);
      if (developerBg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      // The resource id is no_options while the field is noOptions. Renaming either side changes
      // this lookup.
      id = R.id.no_options;
      TextView noOptions = ViewBindings.findChildViewById(rootView, id);
      if (noOptions == null) {
        break missingId;
      }

      id = R.id.optionsBarrier;
      Barrier optionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (optionsBarrier == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vcsLink;
      TextView vcsLink = ViewBindings.findChildViewById(rootView, id);
      if (vcsLink == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all nine lookups. A root of another type therefore
      // passes the id checks and then fails here with ClassCastException, not with the
      // missing-view error.
      return new PlutoLayoutPluginOptionsDialogBinding((ConstraintLayout) rootView, developerBg,
          divider, infoLabel, noOptions, optionsBarrier, optionsList, title, vcsLink, website);
    }
    // id keeps the value from the lookup that broke out. For example, if optionsList is absent,
    // the message names optionsList, and later ids such as title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
