package unnamed;

/** The summary line of a sync status card (what StatusHelpers.showStatus shows above its details). */
public interface StatusSummary {
}
