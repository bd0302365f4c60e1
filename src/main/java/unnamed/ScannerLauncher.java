package unnamed;

// The scan contract's owner, which reads the scanner's prepared sender.
public final class ScannerLauncher {
    public final DocumentScanner scanner;

    public ScannerLauncher(DocumentScanner scanner) {
        this.scanner = scanner;
    }
}
