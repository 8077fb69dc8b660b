package unnamed;

/** Another name for LayoutDirection (rule 1), which implements it; its values are Ltr and Rtl. */
public interface LayoutDirection2 {
}
