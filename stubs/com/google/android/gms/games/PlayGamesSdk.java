// Stand-in for Play Games Services v2's start-up: no Play services here, so it does nothing.
package com.google.android.gms.games;

import android.content.Context;

public class PlayGamesSdk {
    public static void initialize(Context context) {
    }
}
