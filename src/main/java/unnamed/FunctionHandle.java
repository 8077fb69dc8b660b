/*
 * A callable declaration that can be invoked positionally or with an argument map, and queried for
 * its parameters, return type, type parameters, visibility and modifier flags.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface FunctionHandle extends AnnotatedDeclaration {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    TypeDescriptor getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
