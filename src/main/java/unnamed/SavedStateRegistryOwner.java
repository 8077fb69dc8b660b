package unnamed;

/** Another name for SavedStateOwner (rule 1: it extends it), as a layout node's view holder takes it. */
public interface SavedStateRegistryOwner extends SavedStateOwner {
}
