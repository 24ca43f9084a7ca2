package app.diagnostics;

import android.content.Context;
import android.os.Process;

/**
 * Builds a UID/PID prefix for "SplitInstallInfoProvider" when the class is loaded;
 * the result is not kept.
 */
public final class ProcessLogger {
    private static final String TAG = "SplitInstallInfoProvider";

    static {
        int uid = Process.myUid();
        int pid = Process.myPid();

        // Example result: "UID: [10123]  PID: [4567] ", with two spaces between the parts.
        StringBuilder sb = new StringBuilder();
        sb.append("UID: [");
        sb.append(uid);
        sb.append("]  PID: [");
        sb.append(pid);
        sb.append("] ");

        String logMessage = String.valueOf(sb);

        if (TAG.length() != 0) {
            logMessage.concat(TAG);
        }
    }

    public ProcessLogger(Context context, String packageName) {
    }
}
