// Stand-in: WorkSpec and its WorkInfoPojo (minified name s in the served library WorkManager, over its real API)
package androidx.work.impl.model;

import androidx.work.WorkInfo;

/** WorkSpec; {@link c} is its WorkInfoPojo. */
public final class s {
    private s() {
    }

    public static final class c {
        private final WorkSpec.WorkInfoPojo pojo;

        public c(WorkSpec.WorkInfoPojo pojo) {
            this.pojo = pojo;
        }

        public WorkInfo a() {
            return pojo.toWorkInfo();
        }
    }
}
