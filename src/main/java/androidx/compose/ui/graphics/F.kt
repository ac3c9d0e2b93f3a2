package androidx.compose.ui.graphics

/** A colour (Color, boxed): [a] is its packed value. */
class F(@JvmField val a: Long) {
    companion object {
        /** Black, packed. */
        @JvmField
        val b_4: Long = Color.Black.value.toLong()
    }
}
