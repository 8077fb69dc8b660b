/*
 * Marker interface: a Tuple that declares no members of its own.
 */
package unnamed;

public interface ReaderConfig2 extends Tuple {}
