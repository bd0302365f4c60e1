package unnamed;

// Supplies client options.
public interface wm9 {
    ComponentProvider zza();
}
