// Stand-in for ironSource's logger: writes to Android's log under the logger's name.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API;

    public void error(String message) {
        Log.e(name(), message);
    }
}
