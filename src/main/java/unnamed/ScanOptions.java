package unnamed;

// The options of a scan.
public interface ScanOptions {
}
