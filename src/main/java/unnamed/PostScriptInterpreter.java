/*
 * Runs a stored procedure of operands against an interpreter state. Non-string entries are pushed
 * onto the state's stack. Strings are looked up as operators in the state's table and applied to
 * the state in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Stack;

public final class PostScriptInterpreter {
    public final ArrayList operands = new ArrayList<>();

    public final void execute(AnimationBounds state) {
        Stack stack = (Stack) state.stack;
        ArrayList ops = this.operands;
        int i = 0;
        int size = ops.size();

        while (i < size) {
            Object op = ops.get(i++);
            if (!(op instanceof String)) {
                stack.push(op);
                continue;
            }
            String operatorName = (String) op;
            ValueCallback2 operator = (ValueCallback2) ((OperatorTable) state.context).operators.get(operatorName);
            // An unknown name reports an error and stops this procedure, leaving whatever it
            // already pushed on the stack.
            if (operator == null) {
                ErrorReporter.reportError("Unknown operator or name: ".concat(operatorName));
                return;
            }
            operator.accept(state);
        }

        // run procedures left on top of the stack
        while (!stack.isEmpty() && stack.peek() instanceof PostScriptInterpreter) {
            ((PostScriptInterpreter) stack.pop()).execute(state);
        }
    }
}
