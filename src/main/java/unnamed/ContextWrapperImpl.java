/*
 * Passes a context holder to the base wrapper and adds no behaviour of its own.
 */
package unnamed;

public final class ContextWrapperImpl extends BaseContextWrapper implements ContextWrapperApi {
    public ContextWrapperImpl(ContextHolder contextHolder) {
        super(contextHolder);
    }
}
