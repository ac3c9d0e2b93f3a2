// Stand-in: SkippableUpdater (minified name P0 in the served library Compose runtime, over its real API)
package androidx.compose.runtime

/** The updater of the layout node being composed (SkippableUpdater), boxed for a modifier materializer. */
fun P0(composer: i): Any = SkippableUpdater<Any>(composer.a)
