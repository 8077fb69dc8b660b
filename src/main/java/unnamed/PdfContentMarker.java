/*
 * Marker type: a SlotFunction subtype that declares no members of its own.
 */
package unnamed;

public interface PdfContentMarker extends SlotFunction {
}
