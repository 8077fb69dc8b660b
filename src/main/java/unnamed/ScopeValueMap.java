package unnamed;

/** The states a recompose scope read while composing, each with the value it read (a scatter map). */
public final class ScopeValueMap extends ScatterMap {
}
