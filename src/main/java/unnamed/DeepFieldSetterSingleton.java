/*
 * A stateless ValueEncoder shared through INSTANCE. Its static initializer builds a descriptor
 * from FieldAnnotation through eight nested annotate and withNumber steps.
 */
package unnamed;

public final class DeepFieldSetterSingleton implements ValueEncoder {
    public static final DeepFieldSetterSingleton INSTANCE = new DeepFieldSetterSingleton();

    static {
        Class<FieldAnnotation> clazz = FieldAnnotation.class;
        // Read from the inside out: FieldAnnotationImpl(1) is annotated, then withNumber applies
        // 2, and so on through 8, before build.
        DescriptorBuilder.build(DescriptorBuilder.annotate(FieldAnnotation.class, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(clazz, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(clazz, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(clazz, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(clazz, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(clazz, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(clazz, DescriptorBuilder.withNumber(DescriptorBuilder.annotate(clazz, new FieldAnnotationImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    /**
     * Like FieldSetterSingleton, but with eight nested levels instead of three. encode() always throws
     * in both.
     */
    @Override
    public final void encode(Object value, Object output) {
        // The cast of output comes first, so an output that is not an ObjectEncoderContext gives
        // ClassCastException. A null value then reaches throw null, which raises
        // NullPointerException; any other value raises ClassCastException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
