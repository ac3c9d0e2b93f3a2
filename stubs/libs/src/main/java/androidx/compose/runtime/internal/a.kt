// Stand-in: ComposableLambda (minified name a in the served library Compose runtime, over its real API)
package androidx.compose.runtime.internal

/** A composable lambda with its group key. */
typealias a = ComposableLambda
