/*
 * A value object: equals and hashCode both cover all four fields, so two items with the same id
 * but a different count or order are unequal. Objects.equals and Objects.hash let a null id or
 * name be compared and hashed without throwing.
 */
package unnamed;

/**
 * A shelf category (or tag) as the sort list shows it: its id, name, the number of books in it
 * and its position in the user's order.
 */
public final class CategoryItem {
    public final String id;
    public final String name;
    public final int count;
    public final int order;

    public CategoryItem(String id, String name, int count, int order) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(other instanceof CategoryItem)) {
            return false;
        }
        CategoryItem item = (CategoryItem) other;
        return java.util.Objects.equals(id, item.id) && java.util.Objects.equals(name, item.name)
                && count == item.count && order == item.order;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, count, order);
    }

    @Override
    public String toString() {
        // Prints every field, with nulls printed as "null".
        return "CategoryItem(id=" + id + ", name=" + name + ", count=" + count + ", order=" + order + ')';
    }
}
