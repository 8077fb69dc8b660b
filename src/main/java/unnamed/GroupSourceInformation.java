package unnamed;

/**
 * The source information that a slot table keeps for a group (its sourceInformationMap maps
 * anchors to these), read when groups are moved between tables.
 */
public final class GroupSourceInformation {
}
