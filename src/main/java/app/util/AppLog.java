package app.util;

/** Logging entry points; all output is disabled in this build. */
public class AppLog {

    /**
     * Reads ex.getMessage() first, so a null ex throws NullPointerException even though logInfo
     * writes nothing.
     */
    public static void logErrorMessage(String TAG, Exception ex) {
        logInfo(TAG, ex.getMessage());
    }

    public static void logError(String TAG, Exception ex) {
    }

    public static void logInfo(String TAG, String message) {
    }

    public static void logDebug(String TAG, String message) {
    }

    public static void logWarning(String TAG, Exception ex) {
    }
}
