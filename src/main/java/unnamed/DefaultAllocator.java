/*
 * Pool of fixed 64 KiB byte-array allocations reused across callers. allocate pops a free
 * allocation from the stack of available ones or creates a new one, and release pushes a linked
 * chain back. trim drops free allocations beyond what the target buffer size needs. All methods
 * synchronize on the instance, and allocatedCount counts the allocations handed out.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultAllocator {
    public final boolean trimEnabled;
    public final int allocationSize;
    /**
     * Stack of free allocations; entries at or above availableCount are null.
     */
    public Allocation[] availableAllocations;
    public int targetBufferSize;
    public int allocatedCount;
    public int availableCount;

    public DefaultAllocator() {
        this.trimEnabled = true;
        this.allocationSize = 65536;
        this.availableCount = 0;
        this.availableAllocations = new Allocation[100];
    }

    public final synchronized Allocation allocate() {
        int allocated = ++this.allocatedCount;
        int available = this.availableCount;
        Allocation allocation;
        if (available > 0) {
            Allocation[] allocations = this.availableAllocations;
            int last = available - 1;
            this.availableCount = last;
            allocation = allocations[last];
            allocation.getClass();
            this.availableAllocations[this.availableCount] = null;
        } else {
            allocation = new Allocation(0, new byte[this.allocationSize]);
            Allocation[] allocations = this.availableAllocations;
            // Grows the array once outstanding allocations exceed its length, so a later release
            // of all of them has room. Example: with 100 slots, the 101st live allocation doubles
            // the array to 200.
            if (allocated > allocations.length) {
                this.availableAllocations = Arrays.copyOf(allocations, allocations.length * 2);
            }
        }
        return allocation;
    }

    // Returns every allocation of the chain to the pool.
    public final synchronized void release(AllocationNode node) {
        while (node != null) {
            Allocation[] allocations = this.availableAllocations;
            int slot = this.availableCount;
            this.availableCount = slot + 1;
            Allocation allocation = (Allocation) node.value;
            allocation.getClass();
            allocations[slot] = allocation;
            this.allocatedCount--;
            node = (AllocationNode) node.next;
            // Stops at the first next node whose value is null, not only at the end of the chain.
            node = node != null && ((Allocation) node.value) != null ? node : null;
        }
    }

    public final synchronized void setTargetBufferSize(int targetBufferSize) {
        int shrinking;
        if (targetBufferSize < this.targetBufferSize) {
            shrinking = 1;
        } else {
            shrinking = 0;
        }
        this.targetBufferSize = targetBufferSize;
        if (shrinking != 0) {
            trim();
        }
    }

    public final synchronized void trim() {
        // Keeps only as many free allocations as are needed, together with the outstanding ones,
        // to cover the target. Example: a target of 200000 needs ceil(200000 / 65536) = 4; with 1
        // outstanding, at most 3 free ones are kept and the rest are nulled.
        int max = Math.max(0, Checks.ceilDivide(this.targetBufferSize, this.allocationSize) - this.allocatedCount);
        int available = this.availableCount;
        if (max >= available) {
            return;
        }
        Arrays.fill(this.availableAllocations, max, available, null);
        this.availableCount = max;
    }
}
