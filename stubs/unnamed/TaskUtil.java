// Stand-in for Play services' Tasks.await: blocks until a detector task is done and returns its result.
package unnamed;

import java.util.concurrent.Future;

public final class TaskUtil {
    public static Object await(Future<?> task) throws Exception {
        return task.get();
    }
}
