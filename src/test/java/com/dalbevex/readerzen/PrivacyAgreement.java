/*
 * Sets the privacy_agreed flag to true through LockPreferences's preferences, so a MainActivity
 * started afterwards shows the shelf instead of the agreement dialog.
 */
package com.dalbevex.readerzen;

import org.robolectric.RuntimeEnvironment;

import unnamed.LockPreferences;

/**
 * A new install asks for the privacy agreement over the shelf first; tests that need the shelf
 * agree before starting MainActivity: the flag is stored as 同意 stores it (DispatchTask2 26).
 */
public final class PrivacyAgreement {
    private PrivacyAgreement() {
    }

    public static void agree() {
        new LockPreferences(RuntimeEnvironment.getApplication()).preferences.edit().putBoolean("privacy_agreed", true).apply();
    }
}
