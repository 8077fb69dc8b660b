/*
 * Stores the array reference it is given, unchecked and uncopied, so later edits to that array
 * show here.
 */
package unnamed;

/** The sign-in QR code has been generated: imageBytes is the encoded image to show. */
public class QrCodeReady extends ScanEvent {
    public final byte[] imageBytes;

    public QrCodeReady(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }
}
