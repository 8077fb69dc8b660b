/*
 * Looks up a package by name through PackageManager and returns the signatures array from its
 * package info.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureProvider extends ComposerKey {
    /**
     * Throws NameNotFoundException when no installed package has that name.
     */
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public PackageSignatureProvider(int i) {
        super(i);
    }
}
