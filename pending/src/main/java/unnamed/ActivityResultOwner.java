package unnamed;

/**
 * An activity that owns an activity result registry (the component-activity level above
 * KeyDispatchActivity); its registry is saved through SavedStateBundleProvider kind 0.
 */
public abstract class ActivityResultOwner extends KeyDispatchActivity {
    public final ActivityResultRegistry registry = new ActivityResultRegistry();
}
