/*
 * Lets a measure block compose a slot's content on demand: subcompose takes the content and a slot
 * id and returns the list of measurables it produced.
 */
package unnamed;

import java.util.List;

/**
 * The measure scope of a subcompose layout: subcompose composes the content for a slot during
 * measurement and returns the measurables it emitted. It is the LayoutScope its measure policy
 * measures in.
 */
public interface SubcomposeScope extends MeasureScope, LayoutScope {
    List subcompose(Object content, Object slotId);
}
