package unnamed;

import java.util.ArrayList;

// A registry of component providers, with room for the given number.
public final class hm5 {
    public final ArrayList<my4> providers;

    public hm5(int capacity, boolean unused) {
        this.providers = new ArrayList<>(capacity);
    }

    public static void p(hm5 registry, my4 provider) {
        registry.providers.add(provider);
    }
}
