package unnamed;

/** The same index checks as ListIndexChecks under the name SubListView's variant 1 uses. */
public final class SubListIndexChecks extends ListIndexChecks {
}
