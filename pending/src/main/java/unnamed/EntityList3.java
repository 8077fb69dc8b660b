package unnamed;

public class EntityList3 {
}
