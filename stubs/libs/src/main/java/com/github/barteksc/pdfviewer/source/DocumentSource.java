// Stand-in for AndroidPdfViewer (com.github.barteksc, not served): where a document comes from.
package com.github.barteksc.pdfviewer.source;

import java.io.File;

public interface DocumentSource {
    /** The PDF file to show. */
    File a();
}
