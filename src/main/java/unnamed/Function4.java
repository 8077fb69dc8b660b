package unnamed;

/**
 * The four-argument lambda shape (item content: scope, index, composer, changed flags): the
 * program's name for kotlin.jvm.functions.Function4, one thing with Callback4, its supertype.
 */
public interface Function4 extends Callback4 {
}
