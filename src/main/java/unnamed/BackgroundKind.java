/*
 * Holds an interface constant only; implementing the interface exposes List with no methods to
 * write.
 */
package unnamed;

/**
 * Another name for ThemeSection: the kind of screen area whose themed background a
 * modifier draws. Its one value is ThemeSection.List.
 */
public interface BackgroundKind {
    ThemeSection List = ThemeSection.List;
}
