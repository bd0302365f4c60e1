package unnamed;

import android.app.Fragment;

import java.util.ArrayDeque;

// The pending permission requests, oldest first, and the fragments they came from.
public final class FragmentHost {
    public interface FragmentStore {
        Fragment findFragmentByWho(String who);
    }

    public final ArrayDeque<PermissionRequest> pendingPermissionRequests = new ArrayDeque<>();
    public final FragmentStore fragmentStore;

    public FragmentHost(FragmentStore fragmentStore) {
        this.fragmentStore = fragmentStore;
    }
}
