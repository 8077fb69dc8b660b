/*
 * Turns a stored task's JSON object into an ImportStep without doing any parsing of its own.
 */
package unnamed;

import org.json.JSONObject;

/** Reads a stored import task: DateMapper.parseTaskStatus under the task list's name. */
public final class ImportStepJson {
    private ImportStepJson() {
    }

    public static ImportStep fromJson(JSONObject json) {
        return DateMapper.parseTaskStatus(json);
    }
}
