/*
 * Declares only the two float callbacks a snapping fling calls. Every implementation supplies its
 * own distances, and the interface keeps no state.
 */
package unnamed;

/**
 * What a snapping fling asks of the list or pager it snaps (Compose's SnapLayoutInfoProvider):
 * computeScrollDelta gives the distance to fling before snapping, from the fling velocity and the
 * distance a free decay would cover; computeSnapOffset the offset of the item or page to snap to.
 */
public interface SnapOffsetFunction {
    float computeScrollDelta(float velocity, float distance);

    float computeSnapOffset(float velocity);
}
