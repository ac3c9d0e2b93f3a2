package kotlinx.coroutines

/** Job. */
typealias q0 = Job
