/*
 * Mutable x and y coordinates paired with a PositionOrigin.
 */
package unnamed;

public final class PositionHolder
{

    public PositionOrigin origin;
    public float x;
    public float y;
}
