package unnamed;

/**
 * The scope a converter (saver) saves through: another name for SaverScope, which it extends, so
 * a scope handed to ConverterRegistry.convert also serves the savers written against SaverScope.
 * The saved-state registry's scope object must implement this name for ConverterDispatch's casts.
 */
public interface ConverterContext extends SaverScope {
}
