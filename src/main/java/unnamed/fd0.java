package unnamed;

// A camera's info: its id and lens facing (0 front, 1 back).
public final class fd0 {
    public final String id;
    public final int lensFacing;

    public fd0(String id, int lensFacing) {
        this.id = id;
        this.lensFacing = lensFacing;
    }

    public String a() {
        return id;
    }
}
