/*
 * Encodes an ErrorEvent through a recording context and checks its single write: the errorCode
 * field, tagged 1, with the event's code. A value that is not an event throws ClassCastException.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ErrorCodeEncoderTest {
    @Test
    public void writesTheErrorCodeUnderItsTaggedFieldAndRejectsOtherValues() throws Exception {
        List<Object> written = new ArrayList<>();
        // Field and value are stored in alternating slots, so the whole write sequence can be
        // compared as one list.
        ObjectEncoderContext context = (field, value) -> {
            written.add(field);
            written.add(value);
        };
        ErrorCodeEncoder.INSTANCE.encode(new ErrorEvent(42), context);
        FieldDescriptor field = ErrorCodeEncoder.errorCodeField;
        assertEquals(List.of(field, 42), written);
        assertEquals("errorCode", field.name);
        assertEquals(1, ((FieldAnnotation) field.properties.get(FieldAnnotation.class)).tag());
        assertThrows(ClassCastException.class, () -> ErrorCodeEncoder.INSTANCE.encode("event", context));
    }
}
