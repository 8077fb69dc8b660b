/*
 * Holds one mutable pixel amount, set at construction and overwritten by its users.
 */
package unnamed;

/**
 * The distance a bring-into-view animation still has to scroll (pixels), recomputed each frame
 * from the container's requests.
 */
public final class ScrollAmountHolder {
    public float amount;

    public ScrollAmountHolder(float amount) {
        this.amount = amount;
    }
}
