package unnamed;

/**
 * The state that a PostScript operator works on (the operand stack and the operator table);
 * ValueCallback2 operators accept it. The interpreter's state object implements it.
 */
public interface CallbackValue {
}
