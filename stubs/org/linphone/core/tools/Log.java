// Stands in for the native VoIP SDK's logger (org.linphone.core.tools.Log), which is not served as a
// library: it writes to java.util.logging (and to the core's log collection) and speaks no SIP.
package org.linphone.core.tools;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The SDK's log: each call joins its arguments into one line.
 */
public final class Log {
    private static final Logger LOGGER = Logger.getLogger("org.linphone");

    private Log() {
    }

    public static void d(Object... objects) {
        log(Level.FINE, objects);
    }

    public static void i(Object... objects) {
        log(Level.INFO, objects);
    }

    public static void w(Object... objects) {
        log(Level.WARNING, objects);
    }

    public static void e(Object... objects) {
        log(Level.SEVERE, objects);
    }

    public static void v(Object... objects) {
        log(Level.FINEST, objects);
    }

    private static void log(Level level, Object[] objects) {
        StringBuilder line = new StringBuilder();
        for (Object object : objects) {
            line.append(object);
        }
        LOGGER.log(level, line.toString());
        org.linphone.core.Core.writeToLogCollection(level.getName() + " " + line);
    }
}
