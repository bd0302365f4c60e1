package unnamed;

import android.content.IntentSender;

// The scanner's prepared sender and the launcher that starts it.
public final class DocumentScanner {
    public IntentSender intentSender;
    public ActivityLauncher documentScannerLauncher;
    // The outcome of the last scan it launched.
    public ScanOutcome lastOutcome;
}
