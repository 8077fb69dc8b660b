/*
 * Mutable flags for one view owner: pending deletion and surface release.
 */
package unnamed;

/**
 * View 状态
 */
public final class ViewState {

    public final ViewOwner owner;

    public boolean isPendingDeletion;

    public boolean isSurfaceReleased;

    public ViewState(ViewOwner owner) {
        this.owner = owner;
    }
}
