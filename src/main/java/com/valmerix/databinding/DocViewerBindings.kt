package com.valmerix.databinding

/** The document viewer's content, options and header under the other names its code gives them. */
typealias ContentScrollableBinding = PdfViewBinding

typealias OtherOptionBinding = VideoDetailBinding

typealias DocViewerHeaderBinding = DocViewerFooterBinding
