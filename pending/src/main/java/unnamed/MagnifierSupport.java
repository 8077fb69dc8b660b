/*
 * Builds a magnifier modifier only on API level 28 or newer; on older levels createMagnifier
 * returns IdentityModifier.Instance, which adds no behaviour.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
	public static final AccessibilityKey positionInRootKey = new AccessibilityKey("MagnifierPositionInRoot");

	public static boolean supportsMagnifier() {
		return Build.VERSION.SDK_INT >= 28;
	}

	public static Modifier2 createMagnifier(ValueCallback3 sourceCenter, ValueCallback3 magnifierCenter, MagnifierFactory factory) {
		return (Modifier2)(supportsMagnifier() ? new MagnifierElement(sourceCenter, magnifierCenter, factory) : IdentityModifier.Instance);
	}
}
