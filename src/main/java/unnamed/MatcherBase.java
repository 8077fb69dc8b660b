/*
 * clone is redeclared public and abstract, so every subclass must supply its own copy.
 */
package unnamed;

/**
 * A cloneable matcher: matches tells whether an object is accepted.
 */
public abstract class MatcherBase implements Cloneable {
    public abstract boolean matches(Object obj);

    @Override
    public abstract Object clone();
}
