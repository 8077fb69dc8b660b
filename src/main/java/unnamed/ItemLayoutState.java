package unnamed;

/** Another name for ItemMeasure: the remembered measure of a lazy list. */
public interface ItemLayoutState extends ItemMeasure {
}
