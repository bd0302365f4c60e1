// Stand-in for CameraX's CameraValidator, for its exception: the device's cameras failed validation.
package androidx.camera.core.impl;

public final class CameraValidator {
    private CameraValidator() {
    }

    // The camera count, and the first failure as the cause.
    public static final class CameraIdListIncorrectException extends Exception {
        private final int availableCameraCount;

        public CameraIdListIncorrectException(int availableCameraCount, Throwable cause) {
            super("Expected camera missing from device", cause);
            this.availableCameraCount = availableCameraCount;
        }

        public int getAvailableCameraCount() {
            return availableCameraCount;
        }
    }
}
