/*
 * Holds two reflected Field references in final fields, assigned once at construction.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldPair {
    public final Field firstField;

    public final Field secondField;

    public FieldPair(Field first, Field second) {
        firstField = first;
        secondField = second;
    }
}
