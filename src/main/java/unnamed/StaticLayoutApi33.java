/*
 * Two API 33 calls: one makes an empty LineBreakConfig builder, the other attaches the finished
 * config, so callers build the config in between.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

/** StaticLayout.Builder options added in API 33: the line-break style configuration. */
public final class StaticLayoutApi33 {
    private StaticLayoutApi33() {
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }
}
