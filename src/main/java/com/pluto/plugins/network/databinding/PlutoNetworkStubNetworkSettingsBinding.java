/*
 * Binds the stub network settings layout: copyCurl, settingsTitle, settingsUrl and setupMock
 * TextViews, three divider Views, a Space, the mockUrlGroup Group helper and a nested
 * ConstraintLayout, proxyRoot. inflate creates the view, and bind resolves the ten ids in declared
 * order. It builds the instance only when each is present and otherwise throws
 * NullPointerException with the first missing id's name. Every public field is therefore a
 * non-null view fixed at bind time.
 */
package com.pluto.plugins.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pluto.plugins.network.R;

public final class PlutoNetworkStubNetworkSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyCurl;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * A Group helper: changing its visibility applies to the views it references in the layout, not
   * to any content of its own.
   */
  @NonNull
  public final Group mockUrlGroup;

  /**
   * A ConstraintLayout looked up by id under the root, held apart from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout proxyRoot;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final TextView settingsUrl;

  @NonNull
  public final TextView setupMock;

  @NonNull
  public final Space space;

  private PlutoNetworkStubNetworkSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyCurl, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull Group mockUrlGroup, @NonNull ConstraintLayout proxyRoot,
      @NonNull TextView settingsTitle, @NonNull TextView settingsUrl, @NonNull TextView setupMock,
      @NonNull Space space) {
    this.rootView = rootView;
    this.copyCurl = copyCurl;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.mockUrlGroup = mockUrlGroup;
    this.proxyRoot = proxyRoot;
    this.settingsTitle = settingsTitle;
    this.settingsUrl = settingsUrl;
    this.setupMock = setupMock;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoNetworkStubNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoNetworkStubNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the settings root rather than the parent; addView
    // attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.pluto_network___stub_network_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoNetworkStubNetworkSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, falls through to the error below with its id.
    int id;
    // Ten lookups run from copyCurl to space. If dividerTop and proxyRoot are both absent, the
    // error names dividerTop, the first one reached.
    missingId: {
      id = R.id.copyCurl;
      TextView copyCurl = ViewBindings.findChildViewById(rootView, id);
      if (copyCurl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.mockUrlGroup;
      Group mockUrlGroup = ViewBindings.findChildViewById(rootView, id);
      if (mockUrlGroup == null) {
        break missingId;
      }

      id = R.id.proxyRoot;
      ConstraintLayout proxyRoot = ViewBindings.findChildViewById(rootView, id);
      if (proxyRoot == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.settingsUrl;
      TextView settingsUrl = ViewBindings.findChildViewById(rootView, id);
      if (settingsUrl == null) {
        break missingId;
      }

      id = R.id.setupMock;
      TextView setupMock = ViewBindings.findChildViewById(rootView, id);
      if (setupMock == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // rootView is cast only after all ten lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new PlutoNetworkStubNetworkSettingsBinding((ConstraintLayout) rootView, copyCurl,
          divider, dividerBottom, dividerTop, mockUrlGroup, proxyRoot, settingsTitle, settingsUrl,
          setupMock, space);
    }
    // The message uses the full resource name of the first missing id, such as the one for
    // setupMock when only setupMock is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
