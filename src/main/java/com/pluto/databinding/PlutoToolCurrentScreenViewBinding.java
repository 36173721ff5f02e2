/*
 * Binds the current-screen tool layout's nine required views to typed final fields. inflate loads
 * R.layout.pluto___tool_current_screen_view and passes the root to bind. bind resolves the
 * activity-side views, then divider, then the fragment-side views, in that order. Each side has a
 * TextView, a Group, a label TextView and a LinearLayout. The first id not found aborts the bind
 * with an exception naming it. The root becomes a ConstraintLayout only after all lookups succeed.
 */
package com.pluto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.R;

public final class PlutoToolCurrentScreenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activity;

  /**
   * A ConstraintLayout Group, whose visibility applies to the views it references. Showing or
   * hiding the activity views may therefore go through this field rather than through each view.
   */
  @NonNull
  public final Group activityGroup;

  @NonNull
  public final TextView activityLabel;

  @NonNull
  public final LinearLayout activityView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fragment;

  /**
   * Plays the same Group role for the fragment views as activityGroup does for the activity views.
   */
  @NonNull
  public final Group fragmentGroup;

  @NonNull
  public final TextView fragmentLabel;

  @NonNull
  public final LinearLayout fragmentView;

  private PlutoToolCurrentScreenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activity, @NonNull Group activityGroup, @NonNull TextView activityLabel,
      @NonNull LinearLayout activityView, @NonNull View divider, @NonNull TextView fragment,
      @NonNull Group fragmentGroup, @NonNull TextView fragmentLabel,
      @NonNull LinearLayout fragmentView) {
    this.rootView = rootView;
    this.activity = activity;
    this.activityGroup = activityGroup;
    this.activityLabel = activityLabel;
    this.activityView = activityView;
    this.divider = divider;
    this.fragment = fragment;
    this.fragmentGroup = fragmentGroup;
    this.fragmentLabel = fragmentLabel;
    this.fragmentView = fragmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoToolCurrentScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoToolCurrentScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.pluto___tool_current_screen_view, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoToolCurrentScreenViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.activity;
      // The typed result is cast on assignment, so a view with this id of the wrong type throws
      // ClassCastException instead of being treated as missing.
      TextView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.activityGroup;
      Group activityGroup = ViewBindings.findChildViewById(rootView, id);
      if (activityGroup == null) {
        break missingId;
      }

      id = R.id.activityLabel;
      TextView activityLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityLabel == null) {
        break missingId;
      }

      id = R.id.activityView;
      LinearLayout activityView = ViewBindings.findChildViewById(rootView, id);
      if (activityView == null) {
        break missingId;
      }

      // The id lookup order fixes which id an error names. If both divider and fragment are
      // missing, divider is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment;
      TextView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.fragmentGroup;
      Group fragmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroup == null) {
        break missingId;
      }

      id = R.id.fragmentLabel;
      TextView fragmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabel == null) {
        break missingId;
      }

      id = R.id.fragmentView;
      LinearLayout fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ConstraintLayout root fails here with
      // ClassCastException after every id was found.
      return new PlutoToolCurrentScreenViewBinding((ConstraintLayout) rootView, activity,
          activityGroup, activityLabel, activityView, divider, fragment, fragmentGroup,
          fragmentLabel, fragmentView);
    }
    // id is declared before the labelled block and still holds the failed lookup's id when control
    // leaves it by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
