/*
 * Releases by resetting the owning ListState and then calling getClass on its host, which throws
 * NullPointerException if the host is null. Both kind values run the same steps.
 */
package unnamed;

public final class ReleaseCallback implements Releasable {

    public final ListState owner;
    public final int kind;

    public ReleaseCallback(ListState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void release() {
        switch (this.kind) {
            case 0:
                this.owner.reset();
                this.owner.host.getClass();
                break;
            default:
                this.owner.reset();
                this.owner.host.getClass();
                break;
        }
    }
}
