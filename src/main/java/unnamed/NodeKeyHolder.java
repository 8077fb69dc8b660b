package unnamed;

public final class NodeKeyHolder extends NodeKeyBase {
    public final KeyHostOwner owner;

    public NodeKeyHolder(KeyHostOwner owner) {
        this.owner = owner;
    }

    @Override // unnamed.NodeKeyBase
    public KeyHostView getKey() {
        return this.owner.key;
    }

    @Override // unnamed.NodeKeyBase
    public void setKey(KeyHostView keyHostView) {
        // Only checks that the given key is a HostKey; nothing is stored.
        HostKey hostKey = (HostKey) keyHostView;
    }

    /**
     * Hash follows the owner's current key, while equals uses identity; equal objects still hash
     * alike, so the contract holds.
     */
    public int hashCode() {
        return this.owner.key.hashCode();
    }

    public boolean equals(Object obj) {
        return obj == this;
    }
}
