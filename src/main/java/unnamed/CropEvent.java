package unnamed;

// The crop screen's event (its back press) that the crop activity acts on.
public final class CropEvent {
}
