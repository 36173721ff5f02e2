/*
 * Builds a typed holder for the progress dialog layout, giving callers its card root and progress
 * bar as fields. The inflate overloads create the view tree and pass it to bind, which casts the
 * root to CardView, finds the progress bar by ID and stores them in final fields.
 */
package payment.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import payment.app.common.R;

public final class CdialogProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CardView constraint;

  @NonNull
  public final ProgressBar progressBar;

  private CdialogProgressBinding(@NonNull CardView rootView, @NonNull CardView constraint,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CdialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.cdialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdialogProgressBinding bind(@NonNull View rootView) {
    // Leaves the block only when a required child view is missing.
    int id;
    missingId: {
      CardView constraint = (CardView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CdialogProgressBinding((CardView) rootView, constraint, progressBar);
    }
    // Turns the missing ID into its resource name so the exception message names the view instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
