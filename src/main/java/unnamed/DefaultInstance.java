/*
 * A stateless type whose single shared instance is INSTANCE.
 */
package unnamed;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
