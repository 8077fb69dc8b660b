/*
 * Delegates straight to BlurUtils.shareIcon, so both names give the same icon.
 */
package unnamed;

/** The share icon under another holder's name (the same as BlurUtils.shareIcon). */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static ImageVector shareIcon() {
        return BlurUtils.shareIcon();
    }
}
