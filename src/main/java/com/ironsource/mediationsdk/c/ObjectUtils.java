package com.ironsource.mediationsdk.c;

import com.ironsource.mediationsdk.logger.IronLog;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static final <T> T firstNonNull(T value, T fallback) {
        return value != null ? value : fallback;
    }

    /**
     * Returns true for a non-null object; otherwise it logs errorMessage through IronLog.API and
     * returns false. Only a null errorMessage throws.
     */
    public static final boolean checkNotNull(Object object, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        if (object != null) {
            return true;
        }
        IronLog.API.error(errorMessage);
        return false;
    }
}
