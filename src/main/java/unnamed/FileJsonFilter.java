/*
 * Callback over JSON items whose behaviour depends on mode, and all modes share one set of ids.
 * Mode 0 collects the normalized object ids of qualifying items into the set and returns Unit.
 * Every other mode tests an item against that set and returns a Boolean. A pass with mode 0 must
 * therefore fill the set before the other modes can match anything.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

public final class FileJsonFilter implements ValueCallback3 {
    public final int mode;
    public final LinkedHashSet collected;

    public FileJsonFilter(LinkedHashSet linkedHashSet, int i) {
        this.mode = i;
        this.collected = linkedHashSet;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        String normalized = null;
        Set collected = this.collected;
        JSONObject item = (JSONObject) obj;
        boolean matches;
        switch (mode) {
            case 0: {
                String fileType = JsonFieldReader.getString(item, "fileType");
                // A missing fileType counts as empty, which passes the not-"0" test. A missing
                // fromType also counts as empty, which fails the default/local test.
                String fileTypeOrEmpty = fileType == null ? "" : fileType;
                String fromType = JsonFieldReader.getString(item, "fromType");
                String trimmedFromType = StringsK.trim(fromType != null ? fromType : "").toString();
                Locale root = Locale.ROOT;
                String lowerCase = trimmedFromType.toLowerCase(root);
                // Example: fileType "1", fromType " Local " and objectID " AbC " qualify and add
                // "abc". An item with fileType "0" is skipped whatever its fromType is.
                if (!fileTypeOrEmpty.equals("0") && (lowerCase.equals("default") || lowerCase.equals("local"))) {
                    String objectId = JsonFieldReader.getString(item, "objectID");
                    if (objectId != null) {
                        String trimmedId = StringsK.trim(objectId).toString();
                        if (trimmedId != null) {
                            String lowerCaseId = trimmedId.toLowerCase(root);
                            // A blank id leaves normalized null, so nothing is added to the set.
                            if (!StringsK.isBlank(lowerCaseId)) {
                                normalized = lowerCaseId;
                            }
                            if (normalized != null) {
                                collected.add(normalized);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The set holds only trimmed, lower-case ids, so a match needs getNormalizedString
                // to return that same form.
                matches = CollectionUtils.contains(collected, JsonFieldReader.getNormalizedString(item, "objectID"));
                break;
            case 2:
                matches = CollectionUtils.contains(collected, JsonFieldReader.getNormalizedString(item, "fileMarks"));
                break;
            case 3:
                matches = CollectionUtils.contains(collected, JsonFieldReader.getNormalizedString(item, "file"));
                break;
            case 4:
                matches = CollectionUtils.contains(collected, JsonFieldReader.getNormalizedString(item, "fileStastics"));
                break;
            default: {
                // Modes 5 and above need the entity, trimmed and lower-cased, to be "file" and the
                // objectID to be in the set. A missing entity gives false.
                String entity = JsonFieldReader.getString(item, "entity");
                if (entity != null) {
                    String trimmedEntity = StringsK.trim(entity).toString();
                    if (trimmedEntity != null) {
                        normalized = trimmedEntity.toLowerCase(Locale.ROOT);
                    }
                }
                return EqualityUtils.areEqual(normalized, "file") && CollectionUtils.contains(collected, JsonFieldReader.getNormalizedString(item, "objectID"));
            }
        }
        return matches;
    }
}
