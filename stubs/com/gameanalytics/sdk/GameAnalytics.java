// Stand-in for the GameAnalytics SDK: no analytics service here, so nothing is sent.
package com.gameanalytics.sdk;

public class GameAnalytics {
    public static void setEnabledEventSubmission(boolean enabled) {
    }
}
