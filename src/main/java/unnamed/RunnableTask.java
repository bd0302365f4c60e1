package unnamed;

// TEMP so PooledDispatcher compiles: the face helper owns RunnableTask; only case 20 comes from here.
public final class RunnableTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public RunnableTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                ((CallbackHandler) target).listener.onError((Exception) arg);
                break;
        }
    }
}
