/*
 * Sets a static insets value, pads two nested ComposeUiNodes by the same status-bar insets and
 * measures the outer one, to see that only the outer node takes the padding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Window insets padding (SourceNodeElement's ModifierWrapper): a layout pads by the insets, and a
 * layout inside it padded by the same insets does not pad again what the outer one consumed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InsetsPaddingTest {
    @After
    public void clearInsets() {
        // current is static, so it is put back to four zeros after the test for any test that
        // follows.
        WindowInsetsSpec.current[0] = new float[4];
    }

    @Test
    public void nestedPaddingConsumesInsetsOnce() {
        WindowInsetsSpec.current[0] = new float[]{0, 24, 0, 0};
        WindowInsetsSpec statusBar = new WindowInsetsSpec(WindowInsetsSpec.STATUS_BARS, WindowInsetsSpec.ALL_SIDES);
        ComposeUiNode outer = new ComposeUiNode();
        ComposeUiNode inner = new ComposeUiNode();
        outer.setModifier(statusBar.pad(IdentityModifier.Instance));
        inner.setModifier(statusBar.pad(IdentityModifier.Instance));
        outer.setChildren(java.util.Collections.singletonList(inner));
        outer.attach();
        // With 24 in the second slot of current, the outer node is expected to measure 24 high,
        // and the inner one, with nothing left to pad and no content, 0.
        outer.measure(LayoutNodes.constraints(0, 100, 0, 100));
        assertEquals(24, outer.height);
        assertEquals(0, inner.height);
    }
}
