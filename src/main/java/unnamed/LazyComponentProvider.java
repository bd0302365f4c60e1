package unnamed;

public final class LazyComponentProvider {
    public final my4 lazyCaptureConfig;
    public final my4 lazyCaptureSession;
    public final my4 lazyCameraControl;
    public final my4 lazyCameraInfo;
    public final my4 lazyExposure;
    public final my4 lazyFlash;
    public final my4 lazyFocus;
    public final my4 lazyImageAnalysis;
    public final my4 lazyImageCapture;
    public final v90 dependencies;
    public final my4 lazyPreview;
    public final my4 lazyResolution;
    public final my4 lazyStream;
    public final my4 lazyTorch;
    public final my4 lazyVideoCapture;
    public final my4 lazyZoom;
    public final hm5 registryA;
    public final hm5 registryB;
    public final hm5 registryC;

    /**
     * The first fi2 argument picks which component each provider builds; 8 is shared by all. Every
     * component is built through bl1.a.
     */
    public LazyComponentProvider(y21 parent, v90 dependencies) {
        this.dependencies = dependencies;
        this.lazyCameraControl = bl1.a(new fi2(parent, this, 2, 8));
        this.lazyCameraInfo = bl1.a(new fi2(parent, this, 1, 8));
        this.lazyExposure = bl1.a(new fi2(parent, this, 4, 8));
        // The registries are created before the hm5.p calls below add providers to them. Each
        // registry receives exactly one provider here.
        this.registryA = new hm5(20, false);
        this.registryB = new hm5(20, false);
        this.registryC = new hm5(20, false);
        this.lazyZoom = bl1.a(new fi2(parent, this, 9, 8));
        hm5.p(this.registryC, bl1.a(new fi2(parent, this, 8, 8)));
        hm5.p(this.registryB, bl1.a(new fi2(parent, this, 7, 8)));
        this.lazyFlash = bl1.a(new fi2(parent, this, 10, 8));
        this.lazyTorch = bl1.a(new fi2(parent, this, 11, 8));
        this.lazyFocus = bl1.a(new fi2(parent, this, 6, 8));
        this.lazyStream = bl1.a(new fi2(parent, this, 5, 8));
        hm5.p(this.registryA, bl1.a(new fi2(parent, this, 3, 8)));
        this.lazyResolution = bl1.a(new fi2(parent, this, 13, 8));
        this.lazyCaptureSession = bl1.a(new fi2(parent, this, 14, 8));
        this.lazyCaptureConfig = bl1.a(new fi2(parent, this, 12, 8));
        this.lazyPreview = bl1.a(new fi2(parent, this, 15, 8));
        this.lazyImageAnalysis = bl1.a(new fi2(parent, this, 17, 8));
        this.lazyImageCapture = bl1.a(new fi2(parent, this, 16, 8));
        this.lazyVideoCapture = bl1.a(new fi2(parent, this, 0, 8));
    }
}
