package unnamed;

import java.io.IOException;

// Where an encoder writes an object's fields; the caller supplies it.
public interface ObjectEncoderContext {
    void add(FieldDescriptor field, Object value) throws IOException;
}
