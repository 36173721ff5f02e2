/*
 * Binds layout_bbps_input_bottom_sheet: a close image, a RecyclerView, an EditText and a continue
 * button, inside a LinearLayout root. bind resolves these four in the order they are declared and
 * returns a binding only when all exist; otherwise it throws a NullPointerException naming the
 * first missing one. inflate builds the tree, optionally adds it to a parent, and then binds it.
 */
package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.payment.equatepe.R;

public final class LayoutBbpsInputBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvInput;

  @NonNull
  public final EditText etInputMobile;

  @NonNull
  public final Button btnContinue;

  private LayoutBbpsInputBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull RecyclerView rvInput, @NonNull EditText etInputMobile, @NonNull Button btnContinue) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvInput = rvInput;
    this.etInputMobile = etInputMobile;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBbpsInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBbpsInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's root here because attachToRoot is false; with true it would
    // return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_bbps_input_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBbpsInputBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvInput;
      RecyclerView rvInput = ViewBindings.findChildViewById(rootView, id);
      if (rvInput == null) {
        break missingId;
      }

      id = R.id.etInputMobile;
      EditText etInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (etInputMobile == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The binding keeps the root and the four children exactly as found and creates no further
      // state.
      return new LayoutBbpsInputBottomSheetBinding((LinearLayout) rootView, imgClose, rvInput, etInputMobile, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
