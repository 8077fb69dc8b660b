package unnamed;

import java.util.List;

/**
 * The measure scope of a subcompose layout: subcompose composes the content for a slot during
 * measurement and returns the measurables it emitted.
 */
public interface SubcomposeScope extends MeasureScope {
    List subcompose(Object content, Object slotId);
}
