/*
 * Adds nothing to BaseHandler; it only gives it a concrete final type.
 */
package unnamed;

public final class DefaultHandler extends BaseHandler {}
