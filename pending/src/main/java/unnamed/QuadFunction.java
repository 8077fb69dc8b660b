package unnamed;

/** A four-argument function (an item's content: scope, index, composer, changed): another name for Function4. */
public interface QuadFunction extends Function4 {
}
