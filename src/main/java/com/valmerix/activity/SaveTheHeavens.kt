package com.valmerix.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A scope that outlives the screens: work launched here is not cancelled when an activity closes. */
object SaveTheHeavens {
    val lifetime: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
