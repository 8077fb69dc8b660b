/*
 * Lists the semantics properties a scope exposes as named references to SemanticsScope, so that a
 * setter can point at its entry by position. The order is fixed: a setter that reads PROPERTIES[i]
 * depends on the name stored at i, so inserting or reordering entries changes what every later
 * index means.
 */
package unnamed;

/**
 * The delegated semantics properties of a semantics scope, in declaration order (Kotlin's
 * $$delegatedProperties table of the semantics properties file): a property setter names its
 * entry (PROPERTIES[5] is isTraversalGroup, the flag a container sets) before it writes the key.
 */
public final class SemanticsDelegates {
    /**
     * Twenty entries, indexes 0 to 19; for example, index 0 is stateDescription and index 19 is
     * customActions.
     */
    public static final PropertyRef[] PROPERTIES = {
            new PropertyRef(SemanticsScope.class, "stateDescription"),
            new PropertyRef(SemanticsScope.class, "progressBarRangeInfo"),
            new PropertyRef(SemanticsScope.class, "paneTitle"),
            new PropertyRef(SemanticsScope.class, "liveRegion"),
            new PropertyRef(SemanticsScope.class, "focused"),
            new PropertyRef(SemanticsScope.class, "isTraversalGroup"),
            new PropertyRef(SemanticsScope.class, "horizontalScrollAxisRange"),
            new PropertyRef(SemanticsScope.class, "verticalScrollAxisRange"),
            new PropertyRef(SemanticsScope.class, "role"),
            new PropertyRef(SemanticsScope.class, "testTag"),
            new PropertyRef(SemanticsScope.class, "textSubstitution"),
            new PropertyRef(SemanticsScope.class, "isShowingTextSubstitution"),
            new PropertyRef(SemanticsScope.class, "editableText"),
            new PropertyRef(SemanticsScope.class, "textSelectionRange"),
            new PropertyRef(SemanticsScope.class, "imeAction"),
            new PropertyRef(SemanticsScope.class, "selected"),
            new PropertyRef(SemanticsScope.class, "collectionInfo"),
            new PropertyRef(SemanticsScope.class, "collectionItemInfo"),
            new PropertyRef(SemanticsScope.class, "toggleableState"),
            new PropertyRef(SemanticsScope.class, "customActions"),
    };

    private SemanticsDelegates() {
    }
}
