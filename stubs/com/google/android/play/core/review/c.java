// Stand-in for Play in-app review's manager, under the names the code calls. No store here: the
// request succeeds, and the launch opens the app's store page.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.e.e;

public class c {
    private final Context context;

    c(Context context) {
        this.context = context;
    }

    public e<ReviewInfo> a() {
        return new e<>(new ReviewInfo());
    }

    public e<Void> a(Activity activity, ReviewInfo reviewInfo) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())));
        return new e<>(null);
    }
}
