// Stand-in: ColumnScope (minified name j in the served library Compose foundation, over its real API)
package androidx.compose.foundation.layout

/** The scope of a column's content. */
typealias j = ColumnScope
