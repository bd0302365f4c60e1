package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Builds the registrations' descriptor chains: annotate files a property under its annotation
// type, withNumber makes those properties the field with the next number, build freezes the result.
public final class DescriptorBuilder {
    public static HashMap annotate(Class type, Object property) {
        return MapBuilder.hashMapOf(type, property);
    }

    public static FieldDescriptor withNumber(Map properties, int number) {
        return new FieldDescriptor(String.valueOf(number), properties);
    }

    public static Map build(Map properties) {
        return Collections.unmodifiableMap(properties);
    }
}
