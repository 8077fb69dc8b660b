/*
 * A single configuration step applied to an android Paint.
 */
package unnamed;

import android.graphics.Paint;

/**
 * How a drawing sets up its paint (Compose's DrawStyle, and a colour filter): applyTo configures
 * an android Paint. PaintStyle (fill or stroke) implements it; PathEffectSpec's applyTo is meant
 * to implement it too.
 */
public interface PaintConfig {
    /**
     * Implementations change the given paint in place.
     */
    void applyTo(Paint paint);
}
