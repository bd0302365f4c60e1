/*
 * Checks that four encoder singletons load and that each one's encode throws NullPointerException
 * for a null value and ClassCastException for a String value.
 */
package unnamed;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class EncoderRegistrationsTest {
    @Test
    public void registrationsLoadAndTheirEncodersAlwaysThrow() {
        ValueEncoder[] encoders = {ClassValidator.INSTANCE, TypeRegistrar.instance,
                FieldSetterSingleton.INSTANCE, DeepFieldSetterSingleton.INSTANCE};
        // The context ignores every write, so any exception comes from the encoder itself.
        ObjectEncoderContext context = (field, value) -> { };
        for (ValueEncoder encoder : encoders) {
            assertThrows(NullPointerException.class, () -> encoder.encode(null, context));
            assertThrows(ClassCastException.class, () -> encoder.encode("value", context));
        }
    }
}
