package unnamed;

/** What a semantics block sets properties on, under the custom-action block's name: a SemanticsScope. */
public interface Registry extends SemanticsScope {
}
