package unnamed;

import java.util.Map;

// A field an encoder writes: its name and its properties, keyed by annotation type.
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
