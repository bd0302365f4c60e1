package unnamed;

import kotlin.jvm.functions.Function0;

// The first-use initializers of lazy values; kind selects what invoke creates.
public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                // The face detector, created once for FaceMatcher.
                return new FaceDetectionClient();
        }
        return null;
    }
}
