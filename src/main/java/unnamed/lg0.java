package unnamed;

// The device's cameras failed validation: a is how many it has, the cause the first failure.
public final class lg0 extends Exception {
    public final int a;

    public lg0(int a, Throwable cause) {
        super("Expected camera missing from device", cause);
        this.a = a;
    }
}
