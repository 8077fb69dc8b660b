/*
 * Ltr and Rtl are the only values, so a check for one covers the other.
 */
package unnamed;

/** The direction of text at an offset (ResolvedTextDirection): Ltr or Rtl. */
public enum TextHit {
    Ltr,
    Rtl
}
