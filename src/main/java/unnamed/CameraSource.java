package unnamed;

// The camera provider the extensions manager is built over.
public interface CameraSource {
}
