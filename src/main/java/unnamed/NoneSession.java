/*
 * Holds one released flag that release sets and nothing clears; NONE is a single shared instance,
 * so releasing it marks it for every holder.
 */
package unnamed;

/**
 * A pre-acquired DRM session reference (ExoPlayer's DrmSessionReference), released when the
 * session is no longer wanted. NONE is the reference of a provider that pre-acquires nothing,
 * whose release has nothing to give back.
 */
public class NoneSession {
    public static final NoneSession NONE = new NoneSession();

    public boolean released;

    public void release() {
        this.released = true;
    }
}
