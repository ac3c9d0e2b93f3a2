/*
 * Binds one of two layouts behind a single type, told apart by kind. The first constructor sets
 * kind 0 for a form with a country-code picker and two text inputs. The second sets kind 1 for a
 * document viewer with a floating button, nested bindings and a view stub. Fields are declared
 * with the widest type either constructor needs, and the typed getters cast them back to the kind
 * 1 types. Both kinds report rootLayout from getRoot.
 */
package com.valmerix.databinding;

import com.valmerix.R;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hbb20.CountryCodePicker;

public final class CountryCodeFormBinding implements ViewBinding {
    public final int kind;
    public final RelativeLayout rootLayout;
    public final TextView label;
    public final ViewGroup container;
    /**
     * Holds an EditText for kind 0 and a NoInternetBinding for kind 1, hence Object; cast it only
     * after checking kind.
     */
    public final Object firstInput;
    public final Object secondInput;
    public final View icon;
    public final RelativeLayout secondaryLayout;
    public final TextView secondaryText;
    public final View actionView;
    public final Object extraView;

    public CountryCodeFormBinding(
            RelativeLayout rootLayout,
            TextView label,
            CountryCodePicker container,
            EditText firstInput,
            EditText secondInput,
            ImageView icon,
            RelativeLayout secondaryLayout,
            TextView secondaryText,
            TextView actionView,
            TextView extraView
    ) {
        kind = 0;
        this.rootLayout = rootLayout;
        this.label = label;
        this.container = container;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.icon = icon;
        this.secondaryLayout = secondaryLayout;
        this.secondaryText = secondaryText;
        this.actionView = actionView;
        this.extraView = extraView;
    }

    public CountryCodeFormBinding(
            RelativeLayout rootLayout,
            FloatingActionButton actionView,
            SwitchableRootBinding label,
            LinearLayout container,
            RelativeLayout secondaryLayout,
            NoInternetBinding firstInput,
            TextView extraView,
            TextView secondaryText,
            MotionContentBinding secondInput,
            ViewStub icon
    ) {
        kind = 1;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        // The SwitchableRootBinding goes into extraView and the TextView into label, since label
        // is declared as TextView and cannot hold a binding.
        this.extraView = label;
        this.container = container;
        this.secondaryLayout = secondaryLayout;
        this.firstInput = firstInput;
        this.label = extraView;
        this.secondaryText = secondaryText;
        this.secondInput = secondInput;
        this.icon = icon;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Returns the same secondaryLayout as getLoadingView, which is also the container of
     * getLoadingLayout.
     */
    public android.widget.RelativeLayout getDocLoadingContainer() {
        return secondaryLayout;
    }

    public android.widget.RelativeLayout getLoadingView() {
        return secondaryLayout;
    }

    /**
     * The cast holds for kind 1; for kind 0 actionView is a TextView and the cast throws
     * ClassCastException.
     */
    public com.google.android.material.floatingactionbutton.FloatingActionButton getAnimate() {
        return (com.google.android.material.floatingactionbutton.FloatingActionButton) actionView;
    }

    public android.widget.LinearLayout getLrNoDataView() {
        return (android.widget.LinearLayout) container;
    }

    /**
     * For kind 0 icon holds an ImageView, so this cast throws; kind 1 stores the ViewStub here.
     */
    public android.view.ViewStub getViewStubSimple() {
        return (android.view.ViewStub) icon;
    }

    public SwitchableRootBinding getLlShimmer() {
        return (SwitchableRootBinding) extraView;
    }

    public NoInternetBinding getPlaceholder() {
        return (NoInternetBinding) firstInput;
    }

    public android.view.View getTimeoutLayout() {
        // Unwraps the placeholder binding to its root view; for a kind 0 binding the
        // NoInternetBinding cast throws first.
        return ((NoInternetBinding) firstInput).getRoot();
    }

    /** The alert card of the document viewer (kind 1). */
    public AlertCardBinding getAlertCard() {
        // Looks up alertCard under rootLayout on every call, so each call builds a new binding
        // over the same views.
        return AlertCardBinding.bind(rootLayout.findViewById(R.id.alertCard));
    }

    /** The document viewer's loading overlay (kind 1): its container and message. */
    public Loading getLoadingLayout() {
        // Each call returns a new Loading that pairs secondaryLayout with secondaryText.
        return new Loading(secondaryLayout, secondaryText);
    }

    public static final class Loading {
        public final ViewGroup container;
        public final TextView label;

        Loading(ViewGroup container, TextView label) {
            this.container = container;
            this.label = label;
        }
    }
}
