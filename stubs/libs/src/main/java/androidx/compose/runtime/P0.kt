package androidx.compose.runtime

/** The updater of the layout node being composed (SkippableUpdater), boxed for a modifier materializer. */
fun P0(composer: i): Any = SkippableUpdater<Any>(composer.a)
