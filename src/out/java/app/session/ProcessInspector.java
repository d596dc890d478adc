/*
 * Lists the processes that share the application's uid and picks out the current one.
 * getAppProcesses reads the running-process list from the activity service, keeps the entries
 * whose uid matches and wraps each in ProcessDetails. getCurrentProcess searches that list for its
 * own pid and, when the pid is absent, falls back to getProcessName. The class is stateless and is
 * reached through its single shared instance, whose getProcessName also supplies the key names in
 * SessionKeys.
 */
package app.session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import en.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rm.r_2;

public final class ProcessInspector {

    public static final ProcessInspector instance = new ProcessInspector();

    private ProcessInspector() {
    }

    private final ProcessDetails createProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        return new ProcessDetails(processName, pid, importance, isDefaultProcess);
    }

    public final List getAppProcesses(Context context) {
        n_2.f(context, "context");
        int appUid = context.getApplicationInfo().uid;
        String defaultProcessName = context.getApplicationInfo().processName;
        // The service is cast only when it really is an ActivityManager. Otherwise the list stays
        // null and is replaced by r_2.l() below, so a missing service does not make the method
        // fail.
        Object runningProcesses = context.getSystemService("activity");
        ActivityManager activityManager = runningProcesses instanceof ActivityManager ? (ActivityManager) runningProcesses : null;
        List appProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (appProcesses == null) {
            appProcesses = r_2.l();
        }
        Iterable processList = r_2.d0(appProcesses);
        List ownProcesses = new ArrayList();
        for (Object element : processList) {
            // Keeps only processes running under the application's own uid, which leaves other
            // applications out of the result.
            if (!(((ActivityManager.RunningAppProcessInfo) element).uid == appUid)) continue;
            ownProcesses.add(element);
        }
        List processDetails = new ArrayList(r_2.w(ownProcesses, 10));
        for (Object item : ownProcesses) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) item;
            // A process is flagged default when its name equals the application's processName. For
            // processes p and p:sync with default name p, only p is flagged.
            processDetails.add(
            createProcessDetails(runningAppProcessInfo.processName, runningAppProcessInfo.pid, runningAppProcessInfo.importance, n_2.a(runningAppProcessInfo.processName, defaultProcessName)));
        }
        return processDetails;
    }

    public final ProcessDetails getCurrentProcess(Context context) {
        n_2.f(context, "context");
        int currentPid = android.os.Process.myPid();
        Iterable appProcesses = (Iterable) getAppProcesses(context);
        Iterator iterator = appProcesses.iterator();
        Object element;
        // Find-first loop: it stops at the first entry whose pid equals this process's pid, or
        // leaves element null when the list runs out.
        do {
            if (iterator.hasNext()) {
                element = iterator.next();
                if (((ProcessDetails) element).getPid() != currentPid) {
                    continue;
                }
            } else {
                element = null;
            }
            break;
        } while (true);

        // Not listed by the activity manager: describe the current process from its name only
        return (element == null) ? createProcessDetails(getProcessName(), currentPid, 0, false) : (ProcessDetails) element;
    }

    public final String getProcessName() {
        String str;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Process.myProcessName exists from API 33 and Application.getProcessName from API 28.
        // Older devices, or a null result, fall through to d9.l_2.a and finally to an empty
        // string.
        if (sdkVersion >= 33) {
            str = android.os.Process.myProcessName();
            n_2.e(str, "myProcessName()");
            return str;
        }
        str = (sdkVersion >= 28) ? Application.getProcessName() : null;
        if (str == null) {
            String currentProcessName = d9.l_2.a();
            if (currentProcessName != null) return currentProcessName;
            return "";
        }
        return str;
    }
}
