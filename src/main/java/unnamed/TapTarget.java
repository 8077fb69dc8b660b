package unnamed;

/** What a full-size tap area stands for in the semantics tree (TapSemantics of ComposeLambda2 kind 12). */
public interface TapTarget {
}
