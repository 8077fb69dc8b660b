package unnamed;

import java.util.List;

/**
 * The group values of a regex match as a list of strings (index 0 the whole match); GroupValueList
 * implements it.
 */
public interface GroupList extends List {
}
