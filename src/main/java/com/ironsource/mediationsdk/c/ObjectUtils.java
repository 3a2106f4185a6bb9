package com.ironsource.mediationsdk.c;

import b.f.b.g;

import com.ironsource.mediationsdk.logger.IronLog;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    static {
        new ObjectUtils();
    }

    public static final <T> T firstNonNull(T value, T fallback) {
        return value != null ? value : fallback;
    }

    /**
     * Returns true for a non-null object; otherwise it logs errorMessage through IronLog.API and
     * returns false, and never throws.
     */
    public static final boolean checkNotNull(Object object, String errorMessage) {
        g.b(errorMessage, "errorMessage");
        g.b(errorMessage, "errorMessage");
        if (object != null) {
            return true;
        }
        IronLog.API.error(errorMessage);
        return false;
    }
}
