package androidx.compose.foundation.layout

/** The scope of a row's content. */
typealias Y = RowScope
