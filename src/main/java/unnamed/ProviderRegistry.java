package unnamed;

import dagger.internal.Provider;

import java.util.ArrayList;

// A registry of component providers, with room for the given number.
public final class ProviderRegistry {
    public final ArrayList<Provider<Object>> providers;

    public ProviderRegistry(int capacity, boolean unused) {
        this.providers = new ArrayList<>(capacity);
    }

    public static void add(ProviderRegistry registry, Provider<Object> provider) {
        registry.providers.add(provider);
    }
}
