package unnamed;

/**
 * A step of the WeChat QR-code sign-in as the login dialog's handler (ReaderSessionHandler mode 0)
 * receives it: QR code ready, scanned, authorized, cancelled or failed. {@link ScanEvent} is the
 * name the SDK listener uses for the same events.
 */
public abstract class WechatLoginState {
}
