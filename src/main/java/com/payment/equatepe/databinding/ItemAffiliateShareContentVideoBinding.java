/*
 * Holds direct references to the views of the item_affiliate_share_content_video layout: one image
 * and two text views under a LinearLayout root. Callers either use inflate, which hands the new
 * root to bind, or pass an already inflated root straight to bind. bind looks up each child once
 * and fails at the first one that is absent, so every public field is non-null once a binding
 * exists.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ItemAffiliateShareContentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView imgShare;

  @NonNull
  public final TextView imgW;

  private ItemAffiliateShareContentVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgContent, @NonNull TextView imgShare, @NonNull TextView imgW) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.imgShare = imgShare;
    this.imgW = imgW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffiliateShareContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffiliateShareContentVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false lets the parent supply layout params
    // while the call still returns the layout's own root, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_affiliate_share_content_video, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffiliateShareContentVideoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched for, so a break leaves it naming the first missing
    // view.
    missingId: {
      id = R.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgShare;
      TextView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgW;
      TextView imgW = ViewBindings.findChildViewById(rootView, id);
      if (imgW == null) {
        break missingId;
      }

      return new ItemAffiliateShareContentVideoBinding((LinearLayout) rootView, imgContent, imgShare, imgW);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
