/*
 * Checks ObjectUtils. firstNonNull must return its first argument unless that argument is null,
 * and then the fallback. checkNotNull must return whether its object is non-null and, on null, log
 * its message at error level under the tag API.
 */
package com.ironsource.mediationsdk.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ObjectUtilsTest {

    @Test
    public void firstNonNullAndCheckNotNull() {
        assertEquals("value", ObjectUtils.firstNonNull("value", "fallback"));
        assertEquals("fallback", ObjectUtils.firstNonNull(null, "fallback"));

        assertTrue(ObjectUtils.checkNotNull(new Object(), "no banner"));
        assertFalse(ObjectUtils.checkNotNull(null, "no banner"));
        // Only the null call is expected to log, so the first entry under the tag API must be that
        // error.
        ShadowLog.LogItem error = ShadowLog.getLogsForTag("API").get(0);
        assertEquals(Log.ERROR, error.type);
        assertEquals("no banner", error.msg);
    }
}
