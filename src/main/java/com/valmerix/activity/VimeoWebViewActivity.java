/*
 * Plays the URL passed in the VimeoUrl extra by writing it into an iframe inside generated HTML
 * and loading that into a WebView. onCreate sets up the WebView with JavaScript, hidden scroll
 * bars, VimeoWebViewClient and a touch listener, sizes it to full width and 250 dp high, and loads
 * the page. onConfigurationChanged switches between that size and a full width, wrap content size
 * with system UI flags 4102, depending on orientation.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


/**
 * VimeoWebViewActivity plays a Vimeo video embedded in a WebView.
 * In landscape the video takes the full width and the system bars are hidden.
 */
public class VimeoWebViewActivity extends AppCompatActivity {
    public WebView webView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_vimeo);
        ImageView ivBack = (ImageView) findViewById(R.id.ivBackButton);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VimeoWebViewActivity.this.finish();
            }
        });
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.back);
        getWindow().setFlags(8192, 8192);
        this.webView = (WebView) findViewById(R.id.wvVideoVimeo);
        this.webView.setWebViewClient(new VimeoWebViewClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setOnTouchListener(new VimeoWebViewTouchListener());
        String vimeoUrl = getIntent().getStringExtra("VimeoUrl");
        // A missing extra stays null, and the concatenation below then writes the text null into
        // the iframe src.
        if (vimeoUrl != null) {
            // Escape the URL so it cannot break out of the iframe's src attribute
            vimeoUrl = TextUtils.htmlEncode(vimeoUrl);
        }
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        // padding-bottom is a percentage of the box width, so 56.25 makes the video 9/16 of the
        // width high; a 1080 by 1920 screen gives a ratio of about 1.78 and uses it, while 1080 by
        // 2400 gives about 2.22 and uses 46.7.
        String aspectRatio = ((float) displaymetrics.heightPixels) / ((float) displaymetrics.widthPixels) < 2.0f ? "56.25" : "46.7";

        // Construct the HTML content with the Vimeo URL
        String frameVideo = "<body style=\"margin: 0; padding: 0\">\n"
                + "<style>\n"
                + ".video-container { \n"
                + "margin:0px; \n"
                + "position: relative; \n"
                + "padding-bottom:" + aspectRatio + "%; \n"
                + "padding-top: 10px; \n"
                + "overflow: hidden; \n"
                + "}\n"
                + ".video-container iframe { \n"
                + "position: absolute; \n"
                + "margin:0px; \n"
                + "top:0; \n"
                + "left: 0; \n"
                + "width: 100%; \n"
                + "height: 100%; \n"
                + "}\n"
                + "</style>\n"
                + "<div class=\"video-container\">\n"
                + "    <iframe style=\"margin: 0; padding: 0\" src=\"" + vimeoUrl + "\" allowfullscreen=\"1\" frameborder=\"0\">\n"
                + "    </iframe>\n"
                + "</div></body>";

        float scale = getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.webView.getLayoutParams();
        // Converts 250 dp to pixels, adding 0.5 so the cast rounds to the nearest pixel; at
        // density 3.0 this gives 750.
        int dpAsPixels = (int) (250.0f * scale + 0.5f);
        String.valueOf(dpAsPixels);
        // Width -1 is MATCH_PARENT.
        layoutParams.width = -1;
        layoutParams.height = dpAsPixels;
        this.webView.loadDataWithBaseURL("", frameVideo, "text/html", "UTF-8", "");
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.webView != null) {
            // Orientation 2 is ORIENTATION_LANDSCAPE, and it is read from the current resources
            // rather than from newConfig.
            if (getResources().getConfiguration().orientation == 2) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.webView.getLayoutParams();
                layoutParams.width = -1;
                // Height -2 is WRAP_CONTENT, so in landscape the height follows the WebView's
                // content.
                layoutParams.height = -2;
                getWindow().getDecorView().setSystemUiVisibility(4102);
                return;
            }
            float scale = getResources().getDisplayMetrics().density;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.webView.getLayoutParams();
            int dpAsPixels = (int) (250.0f * scale + 0.5f);
            layoutParams.width = -1;
            layoutParams.height = dpAsPixels;
            // Any other orientation restores the 250 dp height and clears the system UI flags by
            // setting 0.
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
