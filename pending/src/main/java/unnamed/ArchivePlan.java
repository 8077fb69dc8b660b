package unnamed;

public class ArchivePlan {
}
