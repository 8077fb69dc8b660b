package unnamed;

/**
 * Marks an activity that gives default view-model creation extras (the application and the
 * intent's extras). Activities that implement it are BaseActivity instances.
 */
public interface ActivityInterface {
}
