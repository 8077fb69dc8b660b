package unnamed;

/** Another name for EntityList (a list built in place, then frozen), as BookImportTasks names it. */
public class EntityList3<E> extends EntityList<E> {
}
