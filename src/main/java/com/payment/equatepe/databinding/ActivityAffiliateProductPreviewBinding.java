/*
 * Gives typed access to the affiliate product preview layout: an image, the share text and the
 * share button. inflate builds the layout and defers to bind, which fails with the name of the
 * first of the three views it cannot find.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ActivityAffiliateProductPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final Button btnShare;

  /**
   * Only bind calls this, with all three views present.
   */
  private ActivityAffiliateProductPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgContent, @NonNull TextView tvShareContent, @NonNull Button btnShare) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.tvShareContent = tvShareContent;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffiliateProductPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffiliateProductPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching happens afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_affiliate_product_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffiliateProductPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports exactly the view that was missing. For
    // example, with imgContent present and tvShareContent absent, the lookup stops there and
    // btnShare is never searched.
    missingId: {
      id = R.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.tvShareContent;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      return new ActivityAffiliateProductPreviewBinding((LinearLayout) rootView, imgContent, tvShareContent, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying the resource name, not as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
