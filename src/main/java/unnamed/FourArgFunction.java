package unnamed;

/** The four-argument lambda shape under another name (Function4, e.g. lazy item content: scope, index, composer, changed). */
public interface FourArgFunction extends Function4 {
}
