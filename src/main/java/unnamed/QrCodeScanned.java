/*
 * Singleton event with no data: the private constructor leaves INSTANCE the only value, so
 * identity comparison suffices.
 */
package unnamed;

/** The QR code was scanned; the user has still to confirm in WeChat. */
public final class QrCodeScanned extends ScanEvent {
    public static final QrCodeScanned INSTANCE = new QrCodeScanned();

    private QrCodeScanned() {
    }

    @Override
    public String toString() {
        return "QrCodeScanned";
    }
}
