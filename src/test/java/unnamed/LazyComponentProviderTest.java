/*
 * Checks that the provider builds nothing up front and then builds each component once, by id,
 * through the factory lambda it is given.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LazyComponentProviderTest {
    @Test
    public void buildsEachComponentOnceThroughTheParentAndRegistersOnePerRegistry() {
        List<Integer> built = new ArrayList<>();
        LazyComponentProvider graph = new LazyComponentProvider((id, owner) -> {
            built.add(id);
            return new Object();
        }, new ComponentDependencies() { });
        assertTrue(built.isEmpty());
        Object zoom = graph.lazyZoom.get();
        // A second get returns the same object, so the lazy holder caches what it built.
        assertSame(zoom, graph.lazyZoom.get());
        // After this first get each of the three registries holds exactly one provider.
        assertEquals(1, graph.registryA.providers.size());
        assertEquals(1, graph.registryB.providers.size());
        assertEquals(1, graph.registryC.providers.size());
        graph.registryA.providers.get(0).get();
        graph.registryB.providers.get(0).get();
        graph.registryC.providers.get(0).get();
        graph.lazyVideoCapture.get();
        // The recorded ids give the order of builds across the five get calls, one build per call.
        assertEquals(List.of(9, 3, 7, 8, 0), built);
    }
}
