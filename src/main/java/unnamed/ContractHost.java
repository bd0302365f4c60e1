package unnamed;

import android.content.Intent;

// Starts an activity for its result and hands the result to the launcher; handed in by the caller.
public interface ContractHost {
    void startForResult(Intent intent, ActivityLauncher launcher);
}
