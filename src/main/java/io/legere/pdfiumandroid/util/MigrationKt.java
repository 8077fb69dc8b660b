/*
 * Empty static placeholder methods that carry the Deprecation annotation for the Config and Size
 * names.
 */
package io.legere.pdfiumandroid.util;

import unnamed.Deprecation;

public final class MigrationKt {
    @Deprecation
    public static void Config$annotations() {}

    @Deprecation
    public static void Size$annotations() {}
}
