package unnamed;

/**
 * Another name for RestartScope, the scope that Composer.endRestartGroup() returns for a restart group: d is
 * the block that recomposes the group (composer, changed flags), set at the end of the group.
 * RestartScope is meant to extend this class and run d as its update block.
 */
public abstract class RestartScopeBase {
    public Function2 d;
}
