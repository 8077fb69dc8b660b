/*
 * A function object switched by variant: only variant 29 has a body, mapping a File to its name as
 * a quoted JSON string literal. Any other variant throws when invoked, not when constructed.
 */
package unnamed;

import java.io.File;

import org.json.JSONObject;

/**
 * The merged one-argument lambda that DispatchTask builds as new Action(29) (Action, the
 * zero-argument lambda interface, is the name most files use; this class is the other meaning,
 * a lambda class chosen by variant). 29: a saved upload file as its name in a JSON string
 * (quoted and escaped), for the "names" list of the WiFi upload reply.
 */
public final class JsonNameLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int variant;

    public JsonNameLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.variant) {
            case 29:
                // quote adds the surrounding double quotes and escapes quotes and backslashes, so
                // a file named a"b.txt becomes "a\"b.txt", ready to join into JSON array text; a
                // non-File item fails the cast with ClassCastException.
                return JSONObject.quote(((File) item).getName());
            default:
                throw new IllegalStateException("no body for variant " + this.variant);
        }
    }
}
