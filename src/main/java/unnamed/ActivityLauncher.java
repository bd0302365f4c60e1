/*
 * Keeps the options and callback of the latest launch, so that onResult, called by the host, has
 * the contract parse the result with those same options.
 */
package unnamed;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

// Starts a contract's intent from the host and gives the callback the contract's output.
public final class ActivityLauncher {
    public final ContractHost host;
    public final IntentContract contract;
    private LaunchOptions options;
    private Function1 callback;

    public ActivityLauncher(ContractHost host, IntentContract contract) {
        this.host = host;
        this.contract = contract;
    }

    /**
     * A new launch overwrites the stored options and callback.
     */
    public void launch(LaunchOptions options, Function1 callback) {
        this.options = options;
        this.callback = callback;
        host.startForResult(contract.buildScanIntent(host, options), this);
    }

    public void onResult(int resultCode, Intent data) {
        callback.invoke(contract.parseScanResult(options, resultCode, data));
    }
}
