package com.payment.equatepe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.payment.equatepe.R;

/**
 * WelcomeSliderOneBinding.java — View Binding for R.layout.welcome_slider_one
 *
 * File is: welcome_slider_one.xml
 * Class is: WelcomeSliderOneBinding (snake_case → CamelCase + "Binding")
 *
 * The XML is just one ImageView with id=sliderBg.
 * This binding gives you type-safe access to that ImageView.
 *
 * Usage:
 *   WelcomeSliderOneBinding binding = WelcomeSliderOneBinding.inflate(inflater, container, false);
 *   return binding.getRoot();
 *
 * getRoot() returns: the ONLY view in this layout → the ImageView itself
 * binding.sliderBg: direct access to the ImageView
 */
public final class WelcomeSliderOneBinding implements ViewBinding {

    // =========================================================
    // FIELDS — PRIVATE
    // =========================================================
    // This layout is just an ImageView.
    // rootView IS the ImageView here (the root element is an ImageView,
    // not a ConstraintLayout or LinearLayout like other bindings).
    // =========================================================
    private final ImageView rootView;

    // Public field: direct reference to the ImageView
    // Not normally needed (we use getRoot()), but present
    // because the XML has id="sliderBg"
    public final ImageView sliderBg;

    // Constructor — PRIVATE
    // Only called from bind()
    private WelcomeSliderOneBinding(ImageView rootView, ImageView sliderBg) {
        this.rootView = rootView;
        this.sliderBg = sliderBg;
    }

    // =========================================================
    // getRoot()
    // Returns the root View.
    // Since this layout's root IS the ImageView, getRoot()
    // returns the ImageView.
    // =========================================================
    @Override
    public ImageView getRoot() {
        return rootView;
    }

    // =========================================================
    // inflate() — METHOD 1: simple inflate
    // Called WITHOUT a parent ViewGroup.
    // =========================================================
    public static WelcomeSliderOneBinding inflate(LayoutInflater inflater) {
        // A null parent means layout params declared on the root ImageView are not applied from
        // any parent.
        return inflate(inflater, null, false);
    }

    // =========================================================
    // inflate() — METHOD 2: full control
    //
    // Parameters:
    //   inflater      — LayoutInflater from context
    //   parent        — the parent container (or null)
    //   attachToParent — whether to add the view to parent
    //
    // Returns the new WelcomeSliderOneBinding instance
    // =========================================================
    public static WelcomeSliderOneBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {

        // Inflate the raw layout XML → actual ImageView view
        View root = inflater.inflate(R.layout.welcome_slider_one, parent, false);

        // Add to parent if requested
        if (attachToParent) {
            // Callers that pass attachToParent true must also pass a non-null parent.
            parent.addView(root);
        }

        // Convert the raw View into a typed binding object
        return bind(root);
    }

    // =========================================================
    // bind() — converts a raw View to the typed binding
    //
    // For simple layouts like this (root is the only element),
    // we cast directly instead of calling findViewById.
    //
    // For more complex layouts (LinearLayout, ConstraintLayout),
    // you call ViewBindings.findChildViewById(rootView, R.id.x)
    // for each child view.
    //
    // Here: rootView IS the ImageView with id sliderBg,
    // so we just cast rootView to ImageView directly.
    // =========================================================
    public static WelcomeSliderOneBinding bind(View rootView) {
        // Null check — defensive programming
        if (rootView == null) {
            // An explicit null check gives a clear message, where the cast below would otherwise
            // pass null on unnoticed.
            throw new NullPointerException("rootView");
        }

        // The root view IS the ImageView, so cast directly
        // rootView and sliderBg point to the SAME object
        return new WelcomeSliderOneBinding(
                (ImageView) rootView,   // The ImageView (root of the XML)
                (ImageView) rootView    // Same object: sliderBg = the ImageView
        );
    }
}
