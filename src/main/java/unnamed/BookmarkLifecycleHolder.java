package unnamed;

public final class BookmarkLifecycleHolder extends KeyHostView implements RegistryMember {
    public NodeRegistry owner;

    // Registers this node with its owner while attached.
    @Override
    public final void onStart() {
        // owner must be set before onStart. Each add is undone by the remove in onStop.
        this.owner.nodes.add(this);
    }

    @Override
    public final void onStop() {
        this.owner.nodes.remove(this);
    }
}
