package unnamed;

/** Another name for a vector icon (ImageVector implements it), as an icon's restart block captures it. */
public interface VectorContent {
}
