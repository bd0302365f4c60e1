package unnamed;

// A provider that asks the one it wraps only once, on the first get, and keeps that answer.
public final class bl1 implements my4 {
    private my4 provider;
    private Object value;

    private bl1(my4 provider) {
        this.provider = provider;
    }

    public static my4 a(my4 provider) {
        return new bl1(provider);
    }

    @Override
    public synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
