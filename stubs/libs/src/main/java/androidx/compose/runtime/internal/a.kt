package androidx.compose.runtime.internal

/** A composable lambda with its group key. */
typealias a = ComposableLambda
