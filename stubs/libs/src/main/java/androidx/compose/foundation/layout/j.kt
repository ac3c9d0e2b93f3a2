package androidx.compose.foundation.layout

/** The scope of a column's content. */
typealias j = ColumnScope
