/*
 * Immutable record of one process: its name, pid, importance and whether it is the application's
 * default process. ProcessInspector builds these from the running-process list. Equality and
 * hashing cover all four fields, so two snapshots of the same process whose importance changed are
 * unequal.
 */
package app.session;

import en.n_2;

public final class ProcessDetails {

    private final String processName;
    private final int pid;
    private final int importance;
    private final boolean isDefaultProcess;

    /**
     * The fields are final and set only here. The name is passed to n_2.f before it is stored.
     */
    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        n_2.f(processName, "processName");
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public final int getImportance() {
        return importance;
    }

    public final int getPid() {
        return pid;
    }

    public final String getProcessName() {
        return processName;
    }

    public final boolean isDefaultProcess() {
        return isDefaultProcess;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProcessDetails) ) return false;
        ProcessDetails that = (ProcessDetails) other;
        if (!n_2.a(this.processName, that.processName)) return false;
        if (!(this.pid == that.pid)) return false;
        if (!(this.importance == that.importance)) return false;
        return this.isDefaultProcess == that.isDefaultProcess;
    }

    @Override
    public int hashCode() {
        // Standard fold with multiplier 31 in field order. For pid 1234, importance 100 and
        // default true it gives ((h*31 + 1234)*31 + 100)*31 + 1, where h is the name's hash.
        int result = this.processName.hashCode();
        result = 31 * result + this.pid;
        result = 31 * result + this.importance;
        return 31 * result + (this.isDefaultProcess ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProcessDetails(processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", isDefaultProcess=" + isDefaultProcess + ")";
    }
}
