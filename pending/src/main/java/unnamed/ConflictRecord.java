package unnamed;

public class ConflictRecord {
}
