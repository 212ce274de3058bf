/*
 * Logs one info line with the package name on construction, only when enabled.
 */
package startup;

import android.content.Context;
import android.util.Log;

public class StartupLogger {
    public StartupLogger(Context context, boolean enabled) {
        if (enabled) Log.i("StartupLogger", context.getPackageName() + " started");
    }
}
