/*
 * Supplies one monitor object for the whole process. Callers reach it through the Companion
 * instance's getLock, which always returns the same private LOCK to synchronize on.
 */
package io.legere.pdfiumandroid.core.unlocked;

/** The unlocked core's shared lock: every call into the native renderer holds it. */
public final class PdfiumCoreU {
    public static final Companion Companion = new Companion();
    private static final Object LOCK = new Object();

    public static final class Companion {
        public Object getLock() {
            return LOCK;
        }
    }
}
