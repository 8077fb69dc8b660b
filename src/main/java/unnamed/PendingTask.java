package unnamed;

/**
 * Value object pairing an id with a block; equality needs both equal.
 */
public final class PendingTask implements Runnable {
    public final String id;
    public final Function2 block;

    public PendingTask(String id, Function2 block) {
        this.id = id;
        this.block = block;
    }

    /**
     * Runs the work: the block gets the task's id and the task itself (inferred from the callers,
     * which post it to a handler or run it once a hold counter reads zero).
     */
    public final Object invoke() {
        return this.block.invoke(this.id, this);
    }

    @Override
    public final void run() {
        invoke();
    }

    @Override
    public final boolean equals(Object obj) {
        PendingTask other;
        if (this != obj) {
            if (obj instanceof PendingTask) {
                other = (PendingTask) obj;
                if (this.id.equals(other.id) && this.block.equals(other.block)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, consistent with equals.
        return this.block.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingTask(id=" + this.id + ", block=" + this.block + ")";
    }
}
