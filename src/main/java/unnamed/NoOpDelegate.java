/*
 * BaseDelegate subclass that adds nothing and is shared through the single INSTANCE.
 */
package unnamed;

public final class NoOpDelegate extends BaseDelegate {
   public static final NoOpDelegate INSTANCE = new NoOpDelegate();
}
