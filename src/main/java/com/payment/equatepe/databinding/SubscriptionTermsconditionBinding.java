package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.payment.equatepe.R;

/**
 * SubscriptionTermsconditionBinding - View Binding Class
 *
 * In ViewBinding (modern replacement for data binding),
 * this class gives direct references to the layout's
 * views — no findViewById!
 */
public final class SubscriptionTermsconditionBinding implements ViewBinding {

    // =========================================================
    // FIELDS
    // =========================================================
    // rootView = reference to the main layout container
    // This is what the Fragment/Activity shows on screen.
    private final ConstraintLayout rootView;

    // PUBLIC VIEW FIELDS
    // Each field corresponds to ONE view in XML with matching id.
    // e.g., cbAgree matches android:id="@+id/cbAgree"
    // No casting needed — it's already the right type!
    // =========================================================
    public final CheckBox        cbAgree;      // Agreement checkbox
    public final ConstraintLayout clProfile;   // Profile section
    public final ConstraintLayout clTotalPrice; // Price row
    public final ImageView       ivBack;       // Back arrow
    public final ImageView       ivProfile;    // Profile picture
    public final Button          payNow;       // Pay button
    public final TextView        tvMobile;     // Mobile number
    public final TextView        tvName;       // User name
    public final TextView        tvPriceDesc;  // Price description
    public final TextView        tvReviewDesc; // Review description
    public final TextView        tvReviewSubscription; // Review title
    public final TextView        tvTotal;      // "Total" label
    public final TextView        tvTotalPrice; // Total price

    // CONSTRUCTOR — PRIVATE!
    // You cannot write `new SubscriptionTermsconditionBinding(...)` yourself.
    // It is created internally inside inflate() and bind().
    private SubscriptionTermsconditionBinding(
            ConstraintLayout rootView, CheckBox cbAgree,
            ConstraintLayout clProfile, ConstraintLayout clTotalPrice,
            ImageView ivBack, ImageView ivProfile, Button payNow,
            TextView tvMobile, TextView tvName, TextView tvPriceDesc,
            TextView tvReviewDesc, TextView tvReviewSubscription,
            TextView tvTotal, TextView tvTotalPrice) {
        this.rootView = rootView;
        this.cbAgree = cbAgree;
        this.clProfile = clProfile;
        this.clTotalPrice = clTotalPrice;
        this.ivBack = ivBack;
        this.ivProfile = ivProfile;
        this.payNow = payNow;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvPriceDesc = tvPriceDesc;
        this.tvReviewDesc = tvReviewDesc;
        this.tvReviewSubscription = tvReviewSubscription;
        this.tvTotal = tvTotal;
        this.tvTotalPrice = tvTotalPrice;
    }

    // =========================================================
    // getRoot()
    // Returns the main root view of this layout.
    // Used by the Fragment/Activity to get the view to display:
    // setContentView(binding.getRoot())
    // =========================================================
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // =========================================================
    // inflate() — method 1: simple inflation
    // =========================================================
    public static SubscriptionTermsconditionBinding inflate(LayoutInflater inflater) {
        // Passing a null parent is why attachToParent is forced false here; with no parent the
        // inflater cannot apply layout params from one, so the root gets the layout's defaults.
        return inflate(inflater, null, false);
    }

    // =========================================================
    // inflate() — method 2: full control
    // =========================================================
    public static SubscriptionTermsconditionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the raw layout XML — returns a View
        View root = inflater.inflate(R.layout.subscription_termscondition, parent, false);

        // Optionally add to parent
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }

        // Bind all views to their Java fields
        return bind(root);
    }

    // =========================================================
    // bind() — finds all views by their XML IDs
    // This is where findViewById() equivalent happens.
    // =========================================================
    public static SubscriptionTermsconditionBinding bind(View rootView) {
        // Holds the id of the first view that was not found, so the exception can name that view.
        int id;// Temporary variable to help with error messages

        // Each failed lookup breaks out of this labelled block, so the return below runs only when
        // every one of the thirteen views was found.
        missingId: {
            // Find each view by its XML id
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, R.id.cbAgree);
            // Views are checked in this order, so the error names only the first missing id even
            // when several are absent.
            if (cbAgree == null) { id = R.id.cbAgree; break missingId; }

            ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, R.id.clProfile);
            if (clProfile == null) { id = R.id.clProfile; break missingId; }

            ConstraintLayout clTotalPrice = ViewBindings.findChildViewById(rootView, R.id.clTotalPrice);
            if (clTotalPrice == null) { id = R.id.clTotalPrice; break missingId; }

            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack == null) { id = R.id.ivBack; break missingId; }

            ImageView ivProfile = ViewBindings.findChildViewById(rootView, R.id.ivProfile);
            if (ivProfile == null) { id = R.id.ivProfile; break missingId; }

            Button payNow = ViewBindings.findChildViewById(rootView, R.id.payNow);
            if (payNow == null) { id = R.id.payNow; break missingId; }

            TextView tvMobile = ViewBindings.findChildViewById(rootView, R.id.tvMobile);
            if (tvMobile == null) { id = R.id.tvMobile; break missingId; }

            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName == null) { id = R.id.tvName; break missingId; }

            TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, R.id.tvPriceDesc);
            if (tvPriceDesc == null) { id = R.id.tvPriceDesc; break missingId; }

            TextView tvReviewDesc = ViewBindings.findChildViewById(rootView, R.id.tvReviewDesc);
            if (tvReviewDesc == null) { id = R.id.tvReviewDesc; break missingId; }

            TextView tvReviewSubscription = ViewBindings.findChildViewById(rootView, R.id.tvReviewSubscription);
            if (tvReviewSubscription == null) { id = R.id.tvReviewSubscription; break missingId; }

            TextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tvTotal);
            if (tvTotal == null) { id = R.id.tvTotal; break missingId; }

            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, R.id.tvTotalPrice);
            if (tvTotalPrice == null) { id = R.id.tvTotalPrice; break missingId; }

            // Everything found — create and return the binding object
            return new SubscriptionTermsconditionBinding(
                    (ConstraintLayout) rootView, cbAgree, clProfile, clTotalPrice,
                    ivBack, ivProfile, payNow, tvMobile, tvName,
                    tvPriceDesc, tvReviewDesc, tvReviewSubscription, tvTotal, tvTotalPrice);
        }

        // The numeric id is turned into its full resource name so the message reads as a name
        // instead of a number.
        String missingName = rootView.getResources().getResourceName(id);
        // A missing view fails here, when the binding is created, instead of later as a null field
        // at first use.
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }
}
