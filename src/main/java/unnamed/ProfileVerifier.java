/*
 * One callback, without arguments, that the installer invokes to report a diagnostic.
 */
package unnamed;

/** Told by the profile installer about a diagnostic it found (e.g. a compressed profile). */
public interface ProfileVerifier {
    void onDiagnostic();
}
