/*
 * Binds the content share options layout, holding its ConstraintLayout root together with two
 * divider views, three share entries and a title. Callers get an instance from inflate, which
 * builds R.layout.pluto___layout_content_share_options, or from bind on an existing root. bind
 * searches for each child by id in a fixed sequence, and the first miss aborts with an exception
 * rather than returning a partial object.
 */
package com.pluto.plugin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugin.R;

public final class PlutoLayoutContentShareOptionsBinding implements ViewBinding {
  /**
   * Returned through getRoot; the public fields all point at descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView shareCopy;

  /**
   * This entry is a LinearLayout container, unlike its two sibling entries, which are TextViews.
   */
  @NonNull
  public final LinearLayout shareFile;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView title;

  private PlutoLayoutContentShareOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView shareCopy,
      @NonNull LinearLayout shareFile, @NonNull TextView shareText, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.shareCopy = shareCopy;
    this.shareFile = shareFile;
    this.shareText = shareText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoLayoutContentShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload passes a null parent and no attach, so the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoLayoutContentShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is requested, the explicit addView
    // below does the attaching instead.
    View root = inflater.inflate(R.layout.pluto___layout_content_share_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoLayoutContentShareOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The sequence divider1, divider2, share_copy, share_file, share_text, title decides which id
    // is reported when several are missing.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.share_copy;
      TextView shareCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareCopy == null) {
        break missingId;
      }

      id = R.id.share_file;
      LinearLayout shareFile = ViewBindings.findChildViewById(rootView, id);
      if (shareFile == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // title is checked last, so it is reported only when all five earlier views were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast then requires the root itself to be
      // a ConstraintLayout.
      return new PlutoLayoutContentShareOptionsBinding((ConstraintLayout) rootView, divider1,
          divider2, shareCopy, shareFile, shareText, title);
    }
    // For example, if share_text alone is absent, id still equals R.id.share_text, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
