package unnamed;

/** The same index checks as ListIndexChecks under the name SubListView's variant 1 uses (rule 1). */
public final class SubListIndexChecks extends ListIndexChecks {
}
