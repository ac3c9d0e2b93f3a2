/*
 * Shows the URL passed in the intent extra "url" in a WebView and returns RESULT_OK once the page
 * navigates to a fixed prefix. The layout is bound by hand: each required view is looked up in
 * turn, and the first one that is missing stops setup with an exception naming it. Back navigation
 * returns result code 0.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.Course.CourseOptionClickListener;
import com.valmerix.databinding.ToolbarBinding;

import java.util.Objects;

public class WebViewActivity extends AppCompatActivity {

    /**
     * 0 matches Activity.RESULT_CANCELED.
     */
    public static final int RESULT_CODE = 0;

    @Override
    public void onBackPressed() {
        // The result is set before finish so the caller receives it.
        setResult(RESULT_CODE);
        finish();
        super.onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.mSwipeRefreshLayout;
        // Each lookup writes its id into missingId first, so on failure the id names the view that
        // was not found; for example, a missing toolbar leaves R.id.toolbar there.
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, missingId);
        if (swipeRefreshLayout != null) {
            missingId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, missingId);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                missingId = R.id.wvPayment;
                WebView wvPayment = ViewBindings.findChildViewById(rootView, missingId);
                if (wvPayment != null) {
                    // Content is set only after all three views are found, and the root is cast to
                    // LinearLayout.
                    setContentView((LinearLayout) rootView);
                    ImageView ivBackButton = (ImageView) toolbar.ivBackButton;
                    ivBackButton.setVisibility(View.VISIBLE);
                    ivBackButton.setOnClickListener(new CourseOptionClickListener(this, 4));
                    // Pull-to-refresh is disabled, leaving the SwipeRefreshLayout as a plain
                    // container.
                    swipeRefreshLayout.setEnabled(false);
                    // View.setOnScrollChangeListener exists only from API 23, hence the version
                    // check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        wvPayment.setOnScrollChangeListener(new WebScrollListener());
                    }
                    wvPayment.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Returning true stops the WebView from loading any link itself in the
                            // String-based callback.
                            return true;
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                            view.getUrl();
                            Objects.toString(request.getUrl());
                            // Only a URL starting with the fixed prefix ends the activity with
                            // RESULT_OK; every other link is still blocked, since the method
                            // returns true either way.
                            if(Objects.toString(request.getUrl()).startsWith("https://scholarship.learning.example/")) {
                                setResult(RESULT_OK);
                                finish();
                            }

                            return true;
                        }
                    });
                    // JavaScript is enabled, and pinch zoom works without the on-screen zoom
                    // buttons.
                    wvPayment.getSettings().setJavaScriptEnabled(true);
                    wvPayment.getSettings().setSupportZoom(true);
                    wvPayment.getSettings().setDisplayZoomControls(false);
                    wvPayment.getSettings().setBuiltInZoomControls(true);
                    wvPayment.setScrollbarFadingEnabled(true);
                    wvPayment.loadUrl(getIntent().getStringExtra("url"));
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Reached only when a lookup returned null; the message ends with the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static class WebScrollListener implements View.OnScrollChangeListener {
        @TargetApi(23)
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {}
    }

    public static final int defaultIndex = 0;
}
