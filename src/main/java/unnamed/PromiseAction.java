package unnamed;

import expo.modules.kotlin.Promise;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// An action that settles a promise once it runs; kind selects how.
public final class PromiseAction implements Function0 {
    public final int kind;
    public final Promise promise;

    public PromiseAction(int kind, Promise promise) {
        this.kind = kind;
        this.promise = promise;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                // The watcher has stopped: stop resolves with no value.
                promise.resolve(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
