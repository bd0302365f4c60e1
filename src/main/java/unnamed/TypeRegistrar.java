/*
 * Provides one shared ValueEncoder instance. Its static block builds a descriptor through
 * DescriptorBuilder, annotating FieldAnnotation with FieldAnnotationImpl(1) and the numbers 2 and
 * 3.
 */
package unnamed;

public final class TypeRegistrar implements ValueEncoder {
  /**
   * Created when the class loads, before the static block below runs.
   */
  public static final TypeRegistrar instance = new TypeRegistrar();

  static {
    Class<FieldAnnotation> fieldClass = FieldAnnotation.class;
    Class<FieldAnnotation> fieldClass1 = FieldAnnotation.class;
    DescriptorBuilder.build(DescriptorBuilder.annotate(FieldAnnotation.class, DescriptorBuilder.withNumber(
        DescriptorBuilder.annotate(fieldClass1, DescriptorBuilder.withNumber(
            DescriptorBuilder.annotate(fieldClass, new FieldAnnotationImpl(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object parameters, Object context) {
    if (parameters == null) {
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
