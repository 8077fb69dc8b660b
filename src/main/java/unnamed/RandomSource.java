/*
 * Adds no state; each subclass chooses the Random instance that getRandom returns.
 */
package unnamed;

import java.util.Random;

/**
 * A source of random numbers: getRandom supplies the java.util.Random to draw them from.
 */
public abstract class RandomSource {
    public abstract Random getRandom();
}
