// Stand-in: the learn screen's observer of payment data (app code the build compiled under the minified name o in the served library Compose runtime)
package androidx.compose.runtime.snapshots

/** The learn screen's observer of payment data. */
class o(@JvmField val a: Any, @JvmField val b: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
    }
}
