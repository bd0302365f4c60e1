package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A callback whose work is picked by index; only case 8 is used.
public final class IndexedCallback implements Function1 {
    public final int index;
    public final Object target;

    public IndexedCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke(Object argument) {
        switch (index) {
            case 8:
                // The scan's outcome goes back to the scanner that launched it.
                ((DocumentScanner) target).lastOutcome = (ScanOutcome) argument;
                break;
        }
        return Unit.INSTANCE;
    }
}
