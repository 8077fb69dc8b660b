/*
 * Immutable row holder with no checks; the Date passed in is stored as given, not copied.
 */
package unnamed;

import java.util.Date;

/**
 * A row of the covers table: object id, extra JSON, image path, name and update time; backed up
 * and synced as JSON.
 */
public final class CoverEntity {
    public final String objectId;
    public final String extraJson;
    public final String image;
    public final String name;
    public final Date updatedAt;

    public CoverEntity(String objectId, String extraJson, String image, String name, Date updatedAt) {
        this.objectId = objectId;
        this.extraJson = extraJson;
        this.image = image;
        this.name = name;
        this.updatedAt = updatedAt;
    }
}
