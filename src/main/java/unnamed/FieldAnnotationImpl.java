package unnamed;

import java.lang.annotation.Annotation;

// FieldAnnotation as the encoders build it in code, with the tag given.
public final class FieldAnnotationImpl implements FieldAnnotation {
    public final int tag;

    public FieldAnnotationImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldAnnotation.class;
    }
}
