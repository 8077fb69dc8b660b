package unnamed;

/**
 * The base of DefaultHandler, which adds nothing to it. No file calls a member of either, so it
 * holds none; the behaviour both share is Object's.
 */
public class BaseHandler {
}
