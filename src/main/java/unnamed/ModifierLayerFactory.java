/*
 * A seven-argument slot function whose sixth argument is a Composer.
 */
package unnamed;

public interface ModifierLayerFactory extends SlotFunction {
    Object create(Object args0, Boolean args1, Object args2, Object args3, Object args4, Composer args5, Integer args6);
}
