/*
 * An abstract Activity base that creates one result registry for each instance when the activity
 * object is constructed.
 */
package unnamed;

import android.app.Activity;

/**
 * An activity that owns an activity result registry (the component-activity level of the app's
 * activities, which BaseComposeActivity can extend); SavedStateBundleProvider kind 0 saves its
 * registry.
 */
public abstract class ActivityResultOwner extends Activity {
    /**
     * The field is final, so subclasses and savers see the same registry for the activity's whole
     * lifetime.
     */
    public final ActivityResultRegistry registry = new ActivityResultRegistry();
}
