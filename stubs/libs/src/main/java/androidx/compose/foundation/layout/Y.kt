// Stand-in: RowScope (minified name Y in the served library Compose foundation, over its real API)
package androidx.compose.foundation.layout

/** The scope of a row's content. */
typealias Y = RowScope
