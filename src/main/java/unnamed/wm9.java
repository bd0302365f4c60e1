package unnamed;

// Supplies client options.
public interface wm9 {
    fi2 zza();
}
