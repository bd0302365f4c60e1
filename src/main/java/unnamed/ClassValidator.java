package unnamed;

/**
 * The encoder registration in the static block runs once, when the class is first loaded.
 */
public final class ClassValidator implements Validator {
    public static final ClassValidator INSTANCE = new ClassValidator();

    static {
        // Chains ErrorCode entries with the indices 2 to 5 and registers the result.
        EncoderRegistry.register(EncoderRegistry.entry(ErrorCode.class,
                EncoderRegistry.field(EncoderRegistry.entry(ErrorCode.class,
                        EncoderRegistry.field(EncoderRegistry.entry(ErrorCode.class,
                                EncoderRegistry.field(EncoderRegistry.entry(ErrorCode.class,
                                        EncoderRegistry.field(EncoderRegistry.entry(ErrorCode.class, new IntEncoderAdapter(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.Validator
    public final void validate(Object obj, Object target) {
        // validate never returns: a null obj throws NullPointerException through throw null, and
        // anything else throws ClassCastException.
        if (obj == null) {
            EncodingTarget encodingTarget = (EncodingTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
