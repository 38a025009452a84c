/*
 * Falls through the thresholds -50, -60 and -70: for example, -65 fails the first two checks and
 * returns 较弱.
 */
package app.signal;

public final class SignalUtils {

    /**
     * The level word of a Wi-Fi signal strength (RSSI, in dBm).
     */
    public static String getSignalLevel(int signal) {
        if (signal >= -50) {
            return "优秀";
        }
        if (signal >= -60) {
            return "良好";
        }
        if (signal >= -70) {
            return "较弱";
        }
        return "很差";
    }
}
