/*
 * Binds a document-viewer screen: a PDFView, two web views, text-to-speech controls, a page-number
 * card and download and share buttons. bind finds each required child in order and throws a
 * NullPointerException naming the first one missing. The llimit include is bound separately with
 * SupportBottomSheetBinding.bind. The root is cast to RelativeLayout partway through the lookups.
 * The accessors return stored fields, except getWrapper, which searches the tree again on each
 * call.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.contentLearn.CustomWebViewNew;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PdfViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cvInfinityBanner2;

  @NonNull
  public final CardView cvPageNo;

  @NonNull
  public final RelativeLayout cvPlayTts;

  @NonNull
  public final CardView cvTTs;

  @NonNull
  public final FloatingActionButton fabDownload;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageView ivCloseTTS;

  @NonNull
  public final ImageView ivPlayTTS;

  @NonNull
  public final ImageView ivScroll;

  /**
   * A nested binding, not a view; the included layout's views are reached through its own fields.
   */
  @NonNull
  public final SupportBottomSheetBinding llimit;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final CustomWebViewNew wvDoc;

  @NonNull
  public final WebView wvPdfViewer;

  /**
   * Sixteen arguments matched by position, so a swap between two parameters of the same type, such
   * as fabDownload and fabShare, would compile without error.
   */
  public PdfViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvInfinityBanner2, @NonNull CardView cvPageNo,
      @NonNull RelativeLayout cvPlayTts, @NonNull CardView cvTTs,
      @NonNull FloatingActionButton fabDownload, @NonNull FloatingActionButton fabShare,
      @NonNull ImageView ivCloseTTS, @NonNull ImageView ivPlayTTS, @NonNull ImageView ivScroll,
      @NonNull SupportBottomSheetBinding llimit, @NonNull PDFView pdfView, @NonNull TextView text1,
      @NonNull TextView tvPageNumber, @NonNull CustomWebViewNew wvDoc,
      @NonNull WebView wvPdfViewer) {
    this.rootView = rootView;
    this.cvInfinityBanner2 = cvInfinityBanner2;
    this.cvPageNo = cvPageNo;
    this.cvPlayTts = cvPlayTts;
    this.cvTTs = cvTTs;
    this.fabDownload = fabDownload;
    this.fabShare = fabShare;
    this.ivCloseTTS = ivCloseTTS;
    this.ivPlayTTS = ivPlayTTS;
    this.ivScroll = ivScroll;
    this.llimit = llimit;
    this.pdfView = pdfView;
    this.text1 = text1;
    this.tvPageNumber = tvPageNumber;
    this.wvDoc = wvDoc;
    this.wvPdfViewer = wvPdfViewer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * id tracks the view being checked, so after a failed lookup the throw below names that view.
   */
  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    int id;
    // A break goes straight to the error path after the block.
    missingId: {
      id = R.id.cvInfinityBanner2;
      RelativeLayout cvInfinityBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (cvInfinityBanner2 == null) {
        break missingId;
      }

      id = R.id.cvPageNo;
      CardView cvPageNo = ViewBindings.findChildViewById(rootView, id);
      if (cvPageNo == null) {
        break missingId;
      }

      id = R.id.cvPlayTts;
      RelativeLayout cvPlayTts = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayTts == null) {
        break missingId;
      }

      id = R.id.cvTTs;
      CardView cvTTs = ViewBindings.findChildViewById(rootView, id);
      if (cvTTs == null) {
        break missingId;
      }

      id = R.id.fabDownload;
      FloatingActionButton fabDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabDownload == null) {
        break missingId;
      }

      id = R.id.fabShare;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.ivCloseTTS;
      ImageView ivCloseTTS = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTTS == null) {
        break missingId;
      }

      id = R.id.ivPlayTTS;
      ImageView ivPlayTTS = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayTTS == null) {
        break missingId;
      }

      id = R.id.ivScroll;
      ImageView ivScroll = ViewBindings.findChildViewById(rootView, id);
      if (ivScroll == null) {
        break missingId;
      }

      // Required, but used only as a presence check; llpdfToast and text2 are treated the same
      // way.
      id = R.id.llad;
      LinearLayout llad = ViewBindings.findChildViewById(rootView, id);
      if (llad == null) {
        break missingId;
      }

      id = R.id.llimit;
      // Looked up as a plain View because the include's own binding decides how to treat its root.
      View llimit = ViewBindings.findChildViewById(rootView, id);
      if (llimit == null) {
        break missingId;
      }
      // The include's inner views are resolved here, against the view just found rather than
      // against the screen root.
      SupportBottomSheetBinding binding_llimit = SupportBottomSheetBinding.bind(llimit);

      id = R.id.llpdfToast;
      LinearLayout llpdfToast = ViewBindings.findChildViewById(rootView, id);
      if (llpdfToast == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // Cast after ten lookups; a root that is not a RelativeLayout throws ClassCastException at
      // this step.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvPageNumber;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.wvDoc;
      CustomWebViewNew wvDoc = ViewBindings.findChildViewById(rootView, id);
      if (wvDoc == null) {
        break missingId;
      }

      id = R.id.wvPdfViewer;
      WebView wvPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (wvPdfViewer == null) {
        break missingId;
      }

      // relativeRoot is the same object as the rootView argument, now typed for the constructor.
      return new PdfViewBinding(relativeRoot, cvInfinityBanner2, cvPageNo, cvPlayTts,
          cvTTs, fabDownload, fabShare, ivCloseTTS, ivPlayTTS, ivScroll, binding_llimit, pdfView,
          text1, tvPageNumber, wvDoc, wvPdfViewer);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    public com.valmerix.contentLearn.CustomWebViewNew getDocWebView() {
        return wvDoc;
    }

    public android.webkit.WebView getPdfWebView() {
        return wvPdfViewer;
    }

    public android.widget.ImageView getPlayTtsIcon() {
        return ivPlayTTS;
    }

    public androidx.cardview.widget.CardView getTtsCard() {
        return cvTTs;
    }

    /**
     * Not cached; each call searches the tree again and returns null if no view carries
     * R.id.wrapper. A view with that id of another type throws ClassCastException.
     */
    public android.widget.FrameLayout getWrapper() {
        return rootView.findViewById(R.id.wrapper);
    }
}
