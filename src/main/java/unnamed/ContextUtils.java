package unnamed;

/** Another name for ColorUtils' shared helpers (findActivity: the Activity behind a Context). */
public abstract class ContextUtils extends ColorUtils {
}
