/*
 * Three line styles plus one shared static SharedCompanion instance.
 */
package unnamed;

public enum LineStyle {
    SOLID,
    DASHED,
    DOTTED;

    public static final SharedCompanion styleTable = new SharedCompanion(8);

    LineStyle() {
    }
}
