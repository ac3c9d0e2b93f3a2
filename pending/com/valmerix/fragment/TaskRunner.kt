/*
 * Runs one of several jobs picked by the integer kind, casting target to the type that job needs.
 * Kinds 0 and 1 make a single view change, and kind 2 disconnects a socket. Any other kind runs a
 * loop that takes tasks from a runner under its lock until none is returned. Each task is run and
 * timed, with log lines written only at FINE level.
 */
package com.valmerix.fragment

import android.view.View
import com.payu.custombrowser.widgets.SnoozeLoaderView
import java.util.logging.Level

/**
 * Target and kind must match, since each branch casts target without checking and a mismatched
 * pair fails with ClassCastException.
 */
class TaskRunner(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as RecommendedScrollListener).fragment.binding.scrollHintView.visibility = View.GONE
            1 -> (target as SnoozeLoaderView).invalidate()
            2 -> {
                val socket = target as io.socket.client.Socket
                if (socket.connected) {
                    io.socket.client.Socket.logger.fine("performing disconnect (" + socket.nsp + ")")
                    socket.packet(io.socket.parser.Packet<Any>(1))
                }
                socket.destroy()
                // Checked again after destroy(), so onclose runs only if the socket still reports
                // connected at that point.
                if (socket.connected) {
                    socket.onclose("io client disconnect")
                }
            }
            else -> {
                val runner = target as com.valmerix.fragment.TaskRunner
                while (true) {
                    // The next task is taken while holding the runner's lock, and a null result
                    // ends the loop.
                    val task = synchronized(runner) { runner.awaitTaskToRun() } ?: break
                    val logger = runner.logger
                    val queue = task.queue!!
                    val activeRunner = runner
                    // The level is read once per task, so the start, finish and failure lines are
                    // all written or all skipped, and nanoTime stays -1 only when unused.
                    val loggable = logger.isLoggable(Level.FINE)
                    var nanoTime = -1L
                    if (loggable) {
                        nanoTime = queue.taskRunner.backend.nanoTime()
                        androidx.compose.foundation.s.g(logger, task, queue, "starting")
                    }
                    try {
                        try {
                            com.valmerix.fragment.TaskRunner.a(activeRunner, task)
                        } catch (e: Throwable) {
                            // Hand the loop to a new thread before the failure propagates
                            synchronized(activeRunner) { activeRunner.backend.execute(activeRunner, this) }
                            throw e
                        }
                    } catch (e: Throwable) {
                        if (loggable) {
                            androidx.compose.foundation.s.g(logger, task, queue, "failed a run in " + androidx.compose.foundation.s.R(queue.taskRunner.backend.nanoTime() - nanoTime))
                        }
                        throw e
                    }
                    if (loggable) {
                        androidx.compose.foundation.s.g(logger, task, queue, "finished run in " + androidx.compose.foundation.s.R(queue.taskRunner.backend.nanoTime() - nanoTime))
                    }
                }
            }
        }
    }
}
