package unnamed;

/** Another name for ItemMeasure (rule 1): the remembered measure of a lazy list. */
public interface ItemLayoutState extends ItemMeasure {
}
