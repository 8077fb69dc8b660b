/*
 * Both hooks take no arguments and return nothing; implementers supply the bodies.
 */
package unnamed;

/** A node that a NodeRegistry holds while started: it adds itself on onStart and leaves on onStop. */
public interface RegistryMember {
    void onStart();

    void onStop();
}
