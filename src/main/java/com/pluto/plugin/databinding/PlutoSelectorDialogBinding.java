/*
 * Binds a selector dialog layout consisting of a ConstraintLayout root with a clear action, a
 * nested CTA section, a done card, a RecyclerView list and a title. inflate builds
 * R.layout.pluto___selector_dialog and passes the root to bind. bind resolves the five children in
 * a fixed order and throws, naming the first missing id, rather than return an incomplete binding.
 */
package com.pluto.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugin.R;

public final class PlutoSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clear;

  /**
   * A nested ConstraintLayout; its resource id is cta_section, while the field name is camel case.
   */
  @NonNull
  public final ConstraintLayout ctaSection;

  @NonNull
  public final CardView doneCta;

  /**
   * A RecyclerView shows nothing until the caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private PlutoSelectorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clear,
      @NonNull ConstraintLayout ctaSection, @NonNull CardView doneCta, @NonNull RecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clear = clear;
    this.ctaSection = ctaSection;
    this.doneCta = doneCta;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; any attaching is done by the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pluto___selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoSelectorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves it naming the view that failed.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.cta_section;
      ConstraintLayout ctaSection = ViewBindings.findChildViewById(rootView, id);
      if (ctaSection == null) {
        break missingId;
      }

      id = R.id.doneCta;
      CardView doneCta = ViewBindings.findChildViewById(rootView, id);
      if (doneCta == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five children were found. The cast also requires the root to be a
      // ConstraintLayout.
      return new PlutoSelectorDialogBinding((ConstraintLayout) rootView, clear, ctaSection, doneCta,
          list, title);
    }
    // For example, if doneCta is absent, neither list nor title is searched, and the message
    // reports doneCta's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
