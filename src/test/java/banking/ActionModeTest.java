/*
 * Checks that BankingTokenManager, given a platform ActionMode.Callback, forwards the four support
 * action-mode calls to it. It wraps the support mode and menu builder in platform types and reuses
 * a wrapper for the same support object. Recorder flattens every call into one list, so the
 * assertions read positions: the call name, the mode, then the menu, the item id or nothing.
 */
package banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import h.c_2;
import i.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ActionModeTest {
    private static final class SupportItem extends RoboMenuItem implements e0.b_2 {
        SupportItem(final int id) {
            super(id);
        }
    }

    /** Records each call as its name and what it was given, and answers as given. */
    private static final class Recorder implements ActionMode.Callback {
        final List<Object> calls = new ArrayList<>();

        /**
         * Returns the answer it was given, so the test can tell that the forwarded result reaches
         * the caller.
         */
        private boolean record(final boolean answer, final Object... call) {
            this.calls.addAll(Arrays.asList(call));
            return answer;
        }

        @Override
        public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
            return this.record(true, "create", mode, menu);
        }

        @Override
        public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
            // This answer is false, unlike the others, so assertFalse on b() proves the result is
            // passed through and not replaced.
            return this.record(false, "prepare", mode, menu);
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
            return this.record(true, "click", mode, item.getItemId());
        }

        @Override
        public void onDestroyActionMode(final ActionMode mode) {
            this.record(true, "destroy", mode);
        }
    }

    @Test
    public void forwardsToThePlatformCallbackWithCachedWrappers() {
        final Recorder recorder = new Recorder();
        final BankingTokenManager callback = new BankingTokenManager(RuntimeEnvironment.getApplication(), recorder);
        final c_2 mode = new c_2();
        final o_2 builder = new o_2();

        assertTrue(callback.d(mode, builder));
        assertFalse(callback.b(mode, builder));
        assertTrue(callback.a(mode, new SupportItem(42)));
        callback.c(mode);

        final List<Object> calls = recorder.calls;
        // Index 1 is the mode that create received: a wrapper whose field b holds the support
        // mode, not the support mode itself.
        final Object wrapper = calls.get(1);
        assertSame(mode, ((h.g_2) wrapper).b);
        assertEquals("create", calls.get(0));
        assertEquals("prepare", calls.get(3));
        assertSame(wrapper, calls.get(4));
        // Indices 2 and 5 are the menus given to create and prepare. They are the same object, so
        // one builder maps to one menu wrapper.
        assertSame(calls.get(2), calls.get(5));
        assertEquals("click", calls.get(6));
        assertSame(wrapper, calls.get(7));
        assertEquals(42, calls.get(8));
        assertEquals("destroy", calls.get(9));
        assertSame(wrapper, calls.get(10));

        // A fresh support mode appends destroy at 11 and its own wrapper at 12, which must differ
        // from the cached one.
        callback.c(new c_2());
        assertNotSame(wrapper, calls.get(12));
    }
}
