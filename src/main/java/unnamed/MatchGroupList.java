package unnamed;

/**
 * The group values of a regex match, as FileNameUtils reads them (get(i): group i's text, "" when
 * it did not take part): another name for GroupList, which it extends; GroupValueList
 * implements both.
 */
public interface MatchGroupList extends GroupList {
}
