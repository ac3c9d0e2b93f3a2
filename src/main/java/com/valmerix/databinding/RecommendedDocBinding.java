package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout/recommended_doc.xml.
 */
public final class RecommendedDocBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final WebView paymentWebView;
    public final NoInternetBinding placeholder;
    public final ViewPager viewPager;
    public final TabLayout tabs;
    public final LinearLayout learningTimeLayout;
    public final LinearLayout docsViewedLayout;
    public final LinearLayout videoViewedLayout;
    public final PurchaseSuccessBinding paymentSuccess;
    public final LinearLayout optionsLayout;
    public final android.widget.TextView docsViewedDesc;
    public final PurchaseSuccessBinding successLayout;

    public RecommendedDocBinding(
            LinearLayout rootView,
            WebView paymentWebView,
            NoInternetBinding placeholder,
            ViewPager viewPager,
            TabLayout tabs,
            LinearLayout learningTimeLayout,
            LinearLayout docsViewedLayout,
            LinearLayout videoViewedLayout,
            PurchaseSuccessBinding paymentSuccess,
            LinearLayout optionsLayout,
            android.widget.TextView docsViewedDesc,
            PurchaseSuccessBinding successLayout) {
        this.rootView = rootView;
        this.paymentWebView = paymentWebView;
        this.placeholder = placeholder;
        this.viewPager = viewPager;
        this.tabs = tabs;
        this.learningTimeLayout = learningTimeLayout;
        this.docsViewedLayout = docsViewedLayout;
        this.videoViewedLayout = videoViewedLayout;
        this.paymentSuccess = paymentSuccess;
        this.optionsLayout = optionsLayout;
        this.docsViewedDesc = docsViewedDesc;
        this.successLayout = successLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecommendedDocBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecommendedDocBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recommended_doc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static RecommendedDocBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.paymentWebView;
            WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
            if (paymentWebView == null) {
                break missingId;
            }
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            NoInternetBinding binding_placeholder = NoInternetBinding.bind(placeholder);
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.learningTimeLayout;
            LinearLayout learningTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (learningTimeLayout == null) {
                break missingId;
            }
            id = R.id.docsViewedLayout;
            LinearLayout docsViewedLayout = ViewBindings.findChildViewById(rootView, id);
            if (docsViewedLayout == null) {
                break missingId;
            }
            id = R.id.videoViewedLayout;
            LinearLayout videoViewedLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoViewedLayout == null) {
                break missingId;
            }
            id = R.id.paymentSuccess;
            View paymentSuccess = ViewBindings.findChildViewById(rootView, id);
            if (paymentSuccess == null) {
                break missingId;
            }
            PurchaseSuccessBinding binding_paymentSuccess = PurchaseSuccessBinding.bind(paymentSuccess);
            id = R.id.optionsLayout;
            LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }
            id = R.id.docsViewedDesc;
            android.widget.TextView docsViewedDesc = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (docsViewedDesc == null) {
                break missingId;
            }
            id = R.id.successLayout;
            View successLayout = ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }
            PurchaseSuccessBinding binding_successLayout = PurchaseSuccessBinding.bind(successLayout);
            return new RecommendedDocBinding((LinearLayout) rootView, paymentWebView, binding_placeholder, viewPager, tabs, learningTimeLayout, docsViewedLayout, videoViewedLayout, binding_paymentSuccess, optionsLayout, docsViewedDesc, binding_successLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
