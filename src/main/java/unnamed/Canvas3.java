package unnamed;

/**
 * A lifecycle owner under the name the observer registry uses (BaseProvider, which it
 * extends: getLifecycle gives its lifecycle).
 */
public interface Canvas3 extends BaseProvider {
}
