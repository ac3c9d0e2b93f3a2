/*
 * A Runnable whose run step is chosen by the id passed at construction. Id 0 returns at once, and
 * any other id calls the empty private noOp, so neither branch changes any state.
 */
package com.valmerix.Course;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmTask implements Runnable {
    public final int taskId;

    public AlarmTask(int taskId) {
        this.taskId = taskId;
    }

    private final void noOp() {}

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                break;
            default:
                // Reading the field makes sure the receiver class is initialized.
                noOp();
                break;
        }
    }
}
