/*
 * Holds one memoizing provider per camera component. Each wraps a ComponentProvider that is given
 * the parent component, this object and an index. Because of DoubleCheck, a component is created
 * on the first get and then reused. Three providers are stored in ProviderRegistry instances
 * instead of in fields.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class LazyComponentProvider {
    public final Provider<Object> lazyCaptureConfig;
    public final Provider<Object> lazyCaptureSession;
    public final Provider<Object> lazyCameraControl;
    public final Provider<Object> lazyCameraInfo;
    public final Provider<Object> lazyExposure;
    public final Provider<Object> lazyFlash;
    public final Provider<Object> lazyFocus;
    public final Provider<Object> lazyImageAnalysis;
    public final Provider<Object> lazyImageCapture;
    /**
     * Supplied by the caller and exposed to the ComponentProviders through this object.
     */
    public final ComponentDependencies dependencies;
    public final Provider<Object> lazyPreview;
    public final Provider<Object> lazyResolution;
    public final Provider<Object> lazyStream;
    public final Provider<Object> lazyTorch;
    public final Provider<Object> lazyVideoCapture;
    public final Provider<Object> lazyZoom;
    public final ProviderRegistry registryA;
    public final ProviderRegistry registryB;
    public final ProviderRegistry registryC;

    /**
     * The first number given to each ComponentProvider picks which component it builds; 8 is shared
     * by all. Every component is built through DoubleCheck.provider.
     */
    public LazyComponentProvider(ParentComponent parent, ComponentDependencies dependencies) {
        // Assigned before any provider is made, so it is already set whenever a ComponentProvider
        // reads it through this.
        this.dependencies = dependencies;
        this.lazyCameraControl = DoubleCheck.provider(new ComponentProvider(parent, this, 2, 8));
        this.lazyCameraInfo = DoubleCheck.provider(new ComponentProvider(parent, this, 1, 8));
        this.lazyExposure = DoubleCheck.provider(new ComponentProvider(parent, this, 4, 8));
        // The registries are created before the ProviderRegistry.add calls below add providers to them.
        // Each registry receives exactly one provider here.
        this.registryA = new ProviderRegistry(20, false);
        this.registryB = new ProviderRegistry(20, false);
        this.registryC = new ProviderRegistry(20, false);
        this.lazyZoom = DoubleCheck.provider(new ComponentProvider(parent, this, 9, 8));
        // Across the constructor, each index from 0 through 17 is used exactly once, so every
        // component has a single memoized provider.
        ProviderRegistry.add(this.registryC, DoubleCheck.provider(new ComponentProvider(parent, this, 8, 8)));
        ProviderRegistry.add(this.registryB, DoubleCheck.provider(new ComponentProvider(parent, this, 7, 8)));
        this.lazyFlash = DoubleCheck.provider(new ComponentProvider(parent, this, 10, 8));
        this.lazyTorch = DoubleCheck.provider(new ComponentProvider(parent, this, 11, 8));
        this.lazyFocus = DoubleCheck.provider(new ComponentProvider(parent, this, 6, 8));
        this.lazyStream = DoubleCheck.provider(new ComponentProvider(parent, this, 5, 8));
        ProviderRegistry.add(this.registryA, DoubleCheck.provider(new ComponentProvider(parent, this, 3, 8)));
        this.lazyResolution = DoubleCheck.provider(new ComponentProvider(parent, this, 13, 8));
        this.lazyCaptureSession = DoubleCheck.provider(new ComponentProvider(parent, this, 14, 8));
        this.lazyCaptureConfig = DoubleCheck.provider(new ComponentProvider(parent, this, 12, 8));
        this.lazyPreview = DoubleCheck.provider(new ComponentProvider(parent, this, 15, 8));
        this.lazyImageAnalysis = DoubleCheck.provider(new ComponentProvider(parent, this, 17, 8));
        this.lazyImageCapture = DoubleCheck.provider(new ComponentProvider(parent, this, 16, 8));
        // The video capture provider takes index 0.
        this.lazyVideoCapture = DoubleCheck.provider(new ComponentProvider(parent, this, 0, 8));
    }
}
