/*
 * An abstract base with one mutable field, recomposeBlock, that subclasses or callers set and
 * read; it has no behaviour of its own.
 */
package unnamed;

/**
 * Another name for RestartScope, the scope that Composer.endRestartGroup() returns for a restart group: recomposeBlock is
 * the block that recomposes the group (composer, changed flags), set at the end of the group.
 * RestartScope is meant to extend this class and run recomposeBlock as its update block.
 */
public abstract class RestartScopeBase {
    public Function2 recomposeBlock;
}
