/*
 * Immutable: the generation is fixed at construction and stored exactly as given.
 */
package unnamed;

/** A token carrying the generation (0..15) that was current when it was handed out. */
public final class GenerationToken {
    public final int generation;

    public GenerationToken(int generation) {
        this.generation = generation;
    }
}
