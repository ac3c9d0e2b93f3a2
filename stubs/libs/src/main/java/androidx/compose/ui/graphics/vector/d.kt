// Stand-in: ImageVector (minified name d in the served library Compose UI, over its real API)
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Vector images (ImageVector): [a] builds one. */
class d private constructor() {
    /**
     * A builder of a vector image, sizes in dp. A parameter whose bit is set in [defaults] (tint
     * colour 32, tint blend mode 64, auto-mirror 128) takes its default; the tint blend mode is
     * always the default one (source-in). [i] is the stack of open groups, the root one first;
     * paths added to a group's children go into the image when it is built ([a]).
     */
    class a(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        defaults: Int,
    ) {
        private val builder = ImageVector.Builder(
            name,
            defaultWidth.dp,
            defaultHeight.dp,
            viewportWidth,
            viewportHeight,
            tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
            autoMirror = defaults and 128 == 0 && autoMirror,
        )

        private var built = false

        @JvmField
        val i = arrayListOf(a_2())

        /** Fails once the image is built: a builder is single use. */
        fun b() {
            check(!built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
        }

        fun a(): ImageVector {
            b()
            for (path in i[0].j) {
                path.a(builder)
            }
            built = true
            return builder.build()
        }

        /** A group of the image: [j] are its paths. */
        class a_2 {
            @JvmField
            val j = ArrayList<t>()
        }
    }
}
