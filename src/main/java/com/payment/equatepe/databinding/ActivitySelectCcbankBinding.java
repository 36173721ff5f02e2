/*
 * Binds the activity_select_ccbank layout: a LinearLayout root with an ImageView, an EditText and
 * a RecyclerView. inflate builds the tree and bind looks up these three children by id, returning
 * a binding only if all exist. Unlike ActivitySelectBankBinding, it has no title view.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class ActivitySelectCcbankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText searchBank;

  @NonNull
  public final RecyclerView bankRecycler;

  private ActivitySelectCcbankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull EditText searchBank, @NonNull RecyclerView bankRecycler) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.searchBank = searchBank;
    this.bankRecycler = bankRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCcbankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCcbankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_ccbank, parent, false);
    // Needs a non-null parent when true, since the root is attached by addView here and not by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCcbankBinding bind(@NonNull View rootView) {
    int id;
    // Checks imgBack, searchBank, bankRecycler in that order; a layout lacking bankRecycler passes
    // the first two and throws with id set to bankRecycler.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.searchBank;
      EditText searchBank = ViewBindings.findChildViewById(rootView, id);
      if (searchBank == null) {
        break missingId;
      }

      id = R.id.bankRecycler;
      RecyclerView bankRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bankRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ActivitySelectCcbankBinding((LinearLayout) rootView, imgBack, searchBank, bankRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
