package unnamed;

import android.content.Intent;

import java.io.Serializable;

// An activity-result contract: the intent to start for an input, and the output read from the result.
public interface IntentContract {
    Intent buildScanIntent(ContractHost host, Serializable input);

    Object parseScanResult(Serializable input, int resultCode, Intent intent);
}
