package unnamed;

/** Another name for ItemMeasure: the measure of a lazy layout, as its composable holds it. */
public interface LazyMeasurePolicy extends ItemMeasure {
}
