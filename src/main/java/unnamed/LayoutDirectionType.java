package unnamed;

/** Another name for LayoutDirection, which implements it; its values are Ltr and Rtl. */
public interface LayoutDirectionType {
}
