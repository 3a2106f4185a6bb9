// Stand-in for Play in-app review's manager factory, under the name the code calls.
package com.google.android.play.core.review;

import android.content.Context;

public class d {
    public static c a(Context context) {
        return new c(context);
    }
}
