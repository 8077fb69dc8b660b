/*
 * An immutable value tying an old entity name to a JSON key and a set of attribute names; equality
 * and hash cover all three fields.
 */
package unnamed;

import java.util.Set;

/**
 * How one entity of the old backup format maps to the new one: entityName is the entity's name
 * in the old records, jsonKey the array of the new JSON it goes to, attributes the attribute
 * names that are copied.
 */
public final class EntityMapping {
    public final String entityName;
    public final String jsonKey;
    public final Set attributes;

    /**
     * All three are stored as given; equals and hashCode call methods on each field, so a null
     * field makes them throw.
     */
    public EntityMapping(String entityName, String jsonKey, Set attributes) {
        this.entityName = entityName;
        this.jsonKey = jsonKey;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityMapping)) {
            return false;
        }
        EntityMapping that = (EntityMapping) other;
        return entityName.equals(that.entityName) && jsonKey.equals(that.jsonKey)
                && attributes.equals(that.attributes);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31 over the same fields equals compares, so
        // equal mappings hash alike.
        return (entityName.hashCode() * 31 + jsonKey.hashCode()) * 31 + attributes.hashCode();
    }

    @Override
    public String toString() {
        return "EntityMapping(entityName=" + entityName + ", jsonKey=" + jsonKey + ", attributes=" + attributes + ")";
    }
}
