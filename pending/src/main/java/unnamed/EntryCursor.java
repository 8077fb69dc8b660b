package unnamed;

public class EntryCursor {
}
