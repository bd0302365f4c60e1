package unnamed;

/**
 * The encoder registration in the static block runs once, when the class is first loaded.
 */
public final class ClassValidator implements ValueEncoder {
    public static final ClassValidator INSTANCE = new ClassValidator();

    static {
        // Chains FieldAnnotation entries with the indices 2 to 5 and registers the result.
        DescriptorBuilder.build(DescriptorBuilder.annotate(FieldAnnotation.class,
                DescriptorBuilder.withNumber(DescriptorBuilder.annotate(FieldAnnotation.class,
                        DescriptorBuilder.withNumber(DescriptorBuilder.annotate(FieldAnnotation.class,
                                DescriptorBuilder.withNumber(DescriptorBuilder.annotate(FieldAnnotation.class,
                                        DescriptorBuilder.withNumber(DescriptorBuilder.annotate(FieldAnnotation.class, new FieldAnnotationImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object target) {
        // encode never returns: a null obj throws NullPointerException through throw null, and
        // anything else throws ClassCastException.
        if (obj == null) {
            ObjectEncoderContext encodingTarget = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
