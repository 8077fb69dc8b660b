/*
 * Static generic helper that takes an Action block and first obtains the shared lock from the
 * PdfiumCoreU companion object.
 */
package io.legere.pdfiumandroid.core.util;

import io.legere.pdfiumandroid.core.unlocked.PdfiumCoreU;

import unnamed.Action;
import unnamed.EqualityUtils;

public final class PdfiumLockExtKt {
    public static final <T> T wrapLock(Action block) {
        PdfiumCoreU.Companion.getLock();
        EqualityUtils.fail();
        throw null;
    }
}
