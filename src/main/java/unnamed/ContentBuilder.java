/*
 * An abstract base that declares no state or abstract members; it holds two static forwarders,
 * weight to ComposeScope.weight and getWifiIcon to ReaderUiUtils2.getWifiIcon, which return their
 * results unchanged.
 */
package unnamed;

/**
 * Shared pieces of built content: the base of recorded operation buffers (OpBuffer extends it),
 * and the static helpers that page layouts use: weight (ComposeScope.weight: a share of the row
 * or column's remaining space, filled) and the Wi-Fi icon (ReaderUiUtils2.getWifiIcon).
 */
public abstract class ContentBuilder {

    public static Modifier2 weight(float weight) {
        return ComposeScope.weight(weight);
    }

    public static ImageVector getWifiIcon() {
        return ReaderUiUtils2.getWifiIcon();
    }
}
