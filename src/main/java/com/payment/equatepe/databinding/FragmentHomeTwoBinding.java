/*
 * Binds fragment_home_two to twenty-two final fields under a SwipeRefreshLayout root. The fields
 * are text views such as tvSName and tvTotalBal, a support icon, two LinearLayout sections, three
 * ShimmerFrameLayouts, two RecyclerViews and one nested binding for an included layout. Both
 * inflate overloads funnel into bind. bind resolves the children in a fixed order and either
 * returns a complete instance or throws a NullPointerException naming the first missing id. The
 * nested ItemHomeServicesBinding is built inside bind from the view found under the secServiceLink
 * id, so its own checks run partway through the sequence.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.payment.equatepe.R;
import com.payment.equatepe.databinding.ItemHomeServicesBinding;

public final class FragmentHomeTwoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Not found by lookup: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout secSwipe;

  @NonNull
  public final TextView tvSName;

  @NonNull
  public final TextView tvSAddress;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final TextView tvTotalBal;

  @NonNull
  public final TextView tvMainWallet;

  @NonNull
  public final TextView tvAepsWallet;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTotalCCBal;

  @NonNull
  public final LinearLayout secCommission;

  @NonNull
  public final TextView tvCommissionWallet;

  @NonNull
  public final TextView secAddFund;

  @NonNull
  public final TextView secMoveFund;

  @NonNull
  public final TextView tvTxnReportBtn;

  /**
   * Declared and looked up as a TextView despite its prefix, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView rvPayViaCard;

  @NonNull
  public final ShimmerFrameLayout secShimmer;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final LinearLayout secQuickLink;

  @NonNull
  public final ShimmerFrameLayout secShimmerExtraService;

  /**
   * Holds a binding object rather than a view. The included layout's widgets are reached through
   * this field's own fields, and its root is the view found under the secServiceLink id.
   */
  @NonNull
  public final ItemHomeServicesBinding secServiceLink;

  @NonNull
  public final ShimmerFrameLayout secShimmerBooking;

  @NonNull
  public final RecyclerView rvAfService;

  /**
   * Private, so instances only come from bind after every argument has been found.
   */
  private FragmentHomeTwoBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout secSwipe, @NonNull TextView tvSName, @NonNull TextView tvSAddress, @NonNull ImageView imgSupport, @NonNull TextView tvTotalBal, @NonNull TextView tvMainWallet, @NonNull TextView tvAepsWallet, @NonNull TextView tvReward, @NonNull TextView tvTotalCCBal, @NonNull LinearLayout secCommission, @NonNull TextView tvCommissionWallet, @NonNull TextView secAddFund, @NonNull TextView secMoveFund, @NonNull TextView tvTxnReportBtn, @NonNull TextView rvPayViaCard, @NonNull ShimmerFrameLayout secShimmer, @NonNull RecyclerView rvService, @NonNull LinearLayout secQuickLink, @NonNull ShimmerFrameLayout secShimmerExtraService, @NonNull ItemHomeServicesBinding secServiceLink, @NonNull ShimmerFrameLayout secShimmerBooking, @NonNull RecyclerView rvAfService) {
    this.rootView = rootView;
    this.secSwipe = secSwipe;
    this.tvSName = tvSName;
    this.tvSAddress = tvSAddress;
    this.imgSupport = imgSupport;
    this.tvTotalBal = tvTotalBal;
    this.tvMainWallet = tvMainWallet;
    this.tvAepsWallet = tvAepsWallet;
    this.tvReward = tvReward;
    this.tvTotalCCBal = tvTotalCCBal;
    this.secCommission = secCommission;
    this.tvCommissionWallet = tvCommissionWallet;
    this.secAddFund = secAddFund;
    this.secMoveFund = secMoveFund;
    this.tvTxnReportBtn = tvTxnReportBtn;
    this.rvPayViaCard = rvPayViaCard;
    this.secShimmer = secShimmer;
    this.rvService = rvService;
    this.secQuickLink = secQuickLink;
    this.secShimmerExtraService = secShimmerExtraService;
    this.secServiceLink = secServiceLink;
    this.secShimmerBooking = secShimmerBooking;
    this.rvAfService = rvAfService;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout root, which is also exposed as secSwipe.
    return rootView;
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The branch below adds the root to parent instead, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path can name the first view that was not found.
    // For example, if tvReward is absent, the seven views declared before it have been found, the
    // ones after it are never searched, and the message names tvReward.
    int id;
    missingId: {
      id = R.id.tvSName;
      TextView tvSName = ViewBindings.findChildViewById(rootView, id);
      if (tvSName == null) {
        break missingId;
      }

      id = R.id.tvSAddress;
      TextView tvSAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSAddress == null) {
        break missingId;
      }

      id = R.id.imgSupport;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.tvTotalBal;
      TextView tvTotalBal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBal == null) {
        break missingId;
      }

      id = R.id.tvMainWallet;
      TextView tvMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMainWallet == null) {
        break missingId;
      }

      id = R.id.tvAepsWallet;
      TextView tvAepsWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAepsWallet == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTotalCCBal;
      TextView tvTotalCCBal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCCBal == null) {
        break missingId;
      }

      id = R.id.secCommission;
      LinearLayout secCommission = ViewBindings.findChildViewById(rootView, id);
      if (secCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionWallet;
      TextView tvCommissionWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionWallet == null) {
        break missingId;
      }

      id = R.id.secAddFund;
      TextView secAddFund = ViewBindings.findChildViewById(rootView, id);
      if (secAddFund == null) {
        break missingId;
      }

      id = R.id.secMoveFund;
      TextView secMoveFund = ViewBindings.findChildViewById(rootView, id);
      if (secMoveFund == null) {
        break missingId;
      }

      id = R.id.tvTxnReportBtn;
      TextView tvTxnReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnReportBtn == null) {
        break missingId;
      }

      id = R.id.rvPayViaCard;
      TextView rvPayViaCard = ViewBindings.findChildViewById(rootView, id);
      if (rvPayViaCard == null) {
        break missingId;
      }

      id = R.id.secShimmer;
      ShimmerFrameLayout secShimmer = ViewBindings.findChildViewById(rootView, id);
      if (secShimmer == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.secQuickLink;
      LinearLayout secQuickLink = ViewBindings.findChildViewById(rootView, id);
      if (secQuickLink == null) {
        break missingId;
      }

      id = R.id.secShimmerExtraService;
      ShimmerFrameLayout secShimmerExtraService = ViewBindings.findChildViewById(rootView, id);
      if (secShimmerExtraService == null) {
        break missingId;
      }

      id = R.id.secServiceLink;
      // Looked up as a plain View because it is the root of an included layout; its structure is
      // checked only by the nested bind below.
      View secServiceLink = ViewBindings.findChildViewById(rootView, id);
      if (secServiceLink == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method and does
      // not pass through the missingId handling below.
      ItemHomeServicesBinding binding_secServiceLink = ItemHomeServicesBinding.bind(secServiceLink);

      id = R.id.secShimmerBooking;
      ShimmerFrameLayout secShimmerBooking = ViewBindings.findChildViewById(rootView, id);
      if (secShimmerBooking == null) {
        break missingId;
      }

      id = R.id.rvAfService;
      RecyclerView rvAfService = ViewBindings.findChildViewById(rootView, id);
      if (rvAfService == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as secSwipe. Both casts need the
      // layout's root to be a SwipeRefreshLayout.
      return new FragmentHomeTwoBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout) rootView, tvSName, tvSAddress, imgSupport, tvTotalBal, tvMainWallet, tvAepsWallet, tvReward, tvTotalCCBal, secCommission, tvCommissionWallet, secAddFund, secMoveFund, tvTxnReportBtn, rvPayViaCard, secShimmer, rvService, secQuickLink, secShimmerExtraService, binding_secServiceLink, secShimmerBooking, rvAfService);
    }
    // Reached only through a break; turns the remembered id into its package:id/name resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
