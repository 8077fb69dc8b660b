/*
 * Callback contract whose single method receives a PlayerState.
 */
package unnamed;

public interface Acceptor {
   void accept2(PlayerState state);
}
