/*
 * Holds typed references to the views of the affiliate product details layout, found once so
 * callers need no per-use lookups. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or from bind on a view they inflated themselves; getRoot hands back
 * the root to show. bind looks up nine required views in turn and throws, naming the first absent
 * one, so an instance exists only when all of them are present.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.payment.equatepe.R;
import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class ActivityAffiliateProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout secDetails;

  @NonNull
  public final RecyclerView rvAttribute;

  @NonNull
  public final LinearLayout secMedia;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvVideos;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private ActivityAffiliateProductDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView tvTitle, @NonNull ImageCarousel carousel, @NonNull TabLayout tab, @NonNull LinearLayout secDetails, @NonNull RecyclerView rvAttribute, @NonNull LinearLayout secMedia, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvVideos) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
    this.carousel = carousel;
    this.tab = tab;
    this.secDetails = secDetails;
    this.rvAttribute = rvAttribute;
    this.secMedia = secMedia;
    this.rvImage = rvImage;
    this.rvVideos = rvVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffiliateProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from its XML layout_ attributes until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffiliateProductDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params match the parent's
    // type, then attaches by hand below if asked. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_affiliate_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffiliateProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when one returns null the break leaves id naming that
    // view for the message below; later views are not searched.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.carousel;
      ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.secDetails;
      LinearLayout secDetails = ViewBindings.findChildViewById(rootView, id);
      if (secDetails == null) {
        break missingId;
      }

      id = R.id.rvAttribute;
      RecyclerView rvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rvAttribute == null) {
        break missingId;
      }

      id = R.id.secMedia;
      LinearLayout secMedia = ViewBindings.findChildViewById(rootView, id);
      if (secMedia == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAffiliateProductDetailsBinding((LinearLayout) rootView, imgBack, tvTitle, carousel, tab, secDetails, rvAttribute, secMedia, rvImage, rvVideos);
    }
    // getResourceName gives the full name, so a missing rvVideos reads as the app package followed
    // by :id/rvVideos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
