/*
 * Tests for `ContextStringLoader`, a `Callable` that asks the static `ContextSupport.provider` for
 * a string from a context. The loader refuses the main thread, and on a worker thread it returns
 * the provider's value or null if the provider throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ContextStringLoaderTest {

    /**
     * The provider is static, so it is reset after each test to keep later tests unaffected.
     */
    @After
    public void clearProvider() {
        ContextSupport.provider = null;
    }

    /**
     * Robolectric runs the test on the main thread, so a direct call must throw.
     */
    @Test(expected = IllegalStateException.class)
    public void refusesTheMainThread() throws Exception {
        new ContextStringLoader(RuntimeEnvironment.getApplication()).call();
    }

    @Test
    public void loadsThroughTheProviderOffTheMainThreadAndSwallowsItsFailure() throws Exception {
        ContextStringLoader loader = new ContextStringLoader(RuntimeEnvironment.getApplication());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // A provider that returns the package name lets the test compare the loader's result
            // against the application's own value.
            ContextSupport.provider = context -> context.getPackageName();
            assertEquals(RuntimeEnvironment.getApplication().getPackageName(), executor.submit(loader).get());

            ContextSupport.provider = context -> {
                throw new IllegalArgumentException("unavailable");
            };
            // The exception from the provider is not rethrown through the future; the loader
            // returns null instead.
            assertNull(executor.submit(loader).get());
        } finally {
            executor.shutdown();
        }
    }
}
