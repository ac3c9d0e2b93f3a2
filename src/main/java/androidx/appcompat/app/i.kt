package androidx.appcompat.app

import com.valmerix.home.HomeActivity

/** A second after the banner's payment screen opens, home clears the banner. */
class i(@JvmField val a: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        (a as HomeActivity).clearBanner()
    }
}
