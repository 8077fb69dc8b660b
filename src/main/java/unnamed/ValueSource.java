/*
 * Declares two conversions: read takes a value and returns an object, and write does the same
 * within a ValueScope.
 */
package unnamed;

public interface ValueSource {
	Object read(Object value);

	Object write(ValueScope scope, Object value);
}
