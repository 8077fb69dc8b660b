package unnamed;

public class IntStateRecord {
}
