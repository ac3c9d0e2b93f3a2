package androidx.compose.runtime

/** The applier a composer builds its tree with. */
typealias d = Applier<*>
