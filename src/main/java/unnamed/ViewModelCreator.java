/*
 * Creates a model reflectively through its no-argument constructor and rewraps each reflective
 * failure as a RuntimeException naming the class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/** The default view model factory's work: a new instance through the class's no-argument constructor. */
public final class ViewModelCreator {
    private ViewModelCreator() {
    }

    public static CloseableHolder createInstance(Class modelClass) {
        try {
            // A constructor that throws arrives as InvocationTargetException and an inaccessible
            // one as IllegalAccessException, both wrapped below; a result of another type fails
            // the cast with ClassCastException.
            return (CloseableHolder) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
