/*
 * Gives typed access to a share layout: its ConstraintLayout root, two dividers, three share
 * entries and a title. inflate creates the tree from R.layout.pluto___fragment_share and defers to
 * bind. bind looks up the six children in declaration order and throws an exception naming the
 * first id it cannot find, so a returned instance always holds all six.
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

public final class PlutoFragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView shareCopy;

  /**
   * Typed as a LinearLayout container rather than a TextView, so text setters are not available on
   * it directly.
   */
  @NonNull
  public final LinearLayout shareFile;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView title;

  private PlutoFragmentShareBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView shareCopy, @NonNull LinearLayout shareFile,
      @NonNull TextView shareText, @NonNull TextView title) {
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
  public static PlutoFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller is responsible for placing getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pluto___fragment_share, parent, false);
    // A true attachToParent with a null parent throws from addView, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoFragmentShareBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to the missing view, which skips
    // construction entirely.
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

      // The lookup uses the snake-case resource id share_copy, not the camel-case field name; a
      // renamed id has to be changed here as well.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; checking the children does
      // not verify the root's own type.
      return new PlutoFragmentShareBinding((ConstraintLayout) rootView, divider1, divider2,
          shareCopy, shareFile, shareText, title);
    }
    // Only the first missing view is reported. For example, with both dividers absent, the message
    // names divider1 alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
