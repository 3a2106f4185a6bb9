/*
 * Writes a message at debug level to Android's log under the given tag.
 */
package com.galnoza.a;

import android.util.Log;

public class LogHelper {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
