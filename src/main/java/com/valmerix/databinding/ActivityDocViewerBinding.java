package com.valmerix.databinding;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valmerix.contentLearn.CustomWebViewNew;
import com.valmerix.contentLearn.DocViewerActivity;

/**
 * The document viewer's views under the one name its code reads them by: the screen's own
 * (requireActivityBinding()) and the document's (the activity's contentBinding, bound once the
 * motion layout or the simple view stub is in place; until then each of those reads null).
 */
public final class ActivityDocViewerBinding {
    private final DocViewerActivity activity;

    public ActivityDocViewerBinding(DocViewerActivity activity) {
        this.activity = activity;
    }

    private PdfViewBinding c() {
        return activity.getContentBinding();
    }

    public Object getMotionContent() {
        return activity.requireActivityBinding().secondInput;
    }

    public Object getSecondInput() {
        return activity.requireActivityBinding().secondInput;
    }

    public ViewGroup getContainer() {
        return activity.requireActivityBinding().container;
    }

    public TextView getSecondaryText() {
        return activity.requireActivityBinding().secondaryText;
    }

    public RelativeLayout getLoadingView() {
        return activity.requireActivityBinding().getLoadingView();
    }

    public RelativeLayout getRootView() {
        return c() == null ? null : c().rootView;
    }

    public CustomWebViewNew getDocWebView() {
        return c() == null ? null : c().wvDoc;
    }

    public WebView getPdfWebView() {
        return c() == null ? null : c().wvPdfViewer;
    }

    public PDFView getPdfView() {
        return c() == null ? null : c().pdfView;
    }

    public FloatingActionButton getDownloadFab() {
        return c() == null ? null : c().fabDownload;
    }

    public FloatingActionButton getShareFab() {
        return c() == null ? null : c().fabShare;
    }

    public ImageView getScrollIcon() {
        return c() == null ? null : c().ivScroll;
    }

    public TextView getPageNumberText() {
        return c() == null ? null : c().tvPageNumber;
    }

    public CardView getPageNoCard() {
        return c() == null ? null : c().cvPageNo;
    }

    public RelativeLayout getInfinityBanner() {
        return c() == null ? null : c().cvInfinityBanner2;
    }

    public TextView getTitleText() {
        return c() == null ? null : c().text1;
    }

    public SupportBottomSheetBinding getLimitSheet() {
        return c() == null ? null : c().llimit;
    }

    public ImageView getPlayTtsIcon() {
        return c() == null ? null : c().ivPlayTTS;
    }

    public RelativeLayout getPlayTtsLayout() {
        return c() == null ? null : c().cvPlayTts;
    }

    public CardView getTtsCard() {
        return c() == null ? null : c().cvTTs;
    }

    public FrameLayout getWrapper() {
        return c() == null ? null : c().getWrapper();
    }
}
