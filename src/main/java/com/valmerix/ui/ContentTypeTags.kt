package com.valmerix.ui

/** Names of the content kinds as the screens report them. */
object ContentTypeTags {
    /**
     * The page tag of a content type: its letter, alone or after the last "_" ("v"/"c" video,
     * "p" PDF, "t" document, "f" flash cards, "q" quiz), or "Content" for any other.
     */
    @JvmStatic
    fun getContentV2Tag(contentType: String): String = when (contentType.substringAfterLast('_').lowercase()) {
        "v", "c" -> "Video"
        "p" -> "Pdf"
        "t" -> "Document"
        "f" -> "FlashCard"
        "q" -> "Quiz"
        else -> "Content"
    }
}
