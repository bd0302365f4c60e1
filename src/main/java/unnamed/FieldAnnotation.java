package unnamed;

// A field's property in the encoders' descriptors: its field number.
public @interface FieldAnnotation {
    int tag();
}
