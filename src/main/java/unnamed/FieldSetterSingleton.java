/*
 * Same shape as DeepFieldSetterSingleton with three nesting levels, numbered 1 to 3. encode raises
 * NullPointerException for a null value and ClassCastException otherwise.
 */
package unnamed;

public final class FieldSetterSingleton implements ValueEncoder {
    public static final FieldSetterSingleton INSTANCE = new FieldSetterSingleton();

    static {
        Class<FieldAnnotation> clazz = FieldAnnotation.class;
        DescriptorBuilder.build(DescriptorBuilder.annotate(FieldAnnotation.class, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(clazz, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(clazz, new FieldAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
