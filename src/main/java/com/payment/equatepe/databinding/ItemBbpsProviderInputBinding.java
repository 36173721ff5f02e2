/*
 * Gives typed access to the item_bbps_provider_input layout: a plain EditText, a TextInputLayout
 * and an AutoCompleteTextView, all inside a LinearLayout root. bind looks them up in that fixed
 * order and stops at the first one missing, reporting its resource name in a NullPointerException.
 * inflate is a thin wrapper that creates the views and then calls bind.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.payment.equatepe.R;

public final class ItemBbpsProviderInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextInputLayout tilDropdown;

  @NonNull
  public final AutoCompleteTextView actvDropdown;

  private ItemBbpsProviderInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull TextInputLayout tilDropdown, @NonNull AutoCompleteTextView actvDropdown) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tilDropdown = tilDropdown;
    this.actvDropdown = actvDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbpsProviderInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbpsProviderInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bbps_provider_input, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding, so the views are already in the
      // parent when bind runs; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbpsProviderInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tilDropdown;
      TextInputLayout tilDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tilDropdown == null) {
        break missingId;
      }

      // Searched from the root, not from tilDropdown, so it is found wherever it sits under the
      // root.
      id = R.id.actvDropdown;
      AutoCompleteTextView actvDropdown = ViewBindings.findChildViewById(rootView, id);
      if (actvDropdown == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemBbpsProviderInputBinding((LinearLayout) rootView, etInput, tilDropdown, actvDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
