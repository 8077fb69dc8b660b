/*
 * Adds nothing to QrCodeReady, so instanceof QrCodeReady checks accept it too.
 */
package unnamed;

/** The SDK delivered the QR code image (another name for {@link QrCodeReady}). */
public final class QrCodeReceived extends QrCodeReady {
    public QrCodeReceived(byte[] imageBytes) {
        super(imageBytes);
    }
}
