/*
 * Drives BankingTokenManager(6) as a fragment store. The store has an added list, active managers
 * keyed by each fragment's who string (field e), lookups that descend into child stores, removal
 * tied to a retained-fragment holder, and a saved-state map.
 */
package banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.s0_2;
import androidx.fragment.app.t0_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentStoreTest {
    @Test
    public void storesAddedAndActiveFragments() {
        final BankingTokenManager store = new BankingTokenManager(6);
        final Fragment parent = new Fragment();
        store.addFragment(parent);
        assertTrue(parent.k);
        // Adding the same fragment twice throws; the first add set its added flag.
        assertThrows(IllegalStateException.class, () -> store.addFragment(parent));
        // This list does not grow with later adds.
        final List added = store.getAddedFragments();
        store.addFragment(new Fragment());
        assertEquals(Collections.singletonList(parent), added);

        final t0_2 parentManager = new t0_2(parent);
        store.addActiveFragment(parentManager);
        final Fragment twin = new Fragment();
        twin.e = parent.e;
        // A second manager under the same who does not replace the first: both the lookup and the
        // active list still give parent.
        store.addActiveFragment(new t0_2(twin));
        assertSame(parent, store.findFragmentByTag(parent.e));
        assertEquals(Collections.singletonList(parentManager), store.getActiveFragments());

        final Fragment child = new Fragment();
        // child sits only in parent's child store, so finding it shows that the recursive search
        // descends.
        parent.t.c.addActiveFragment(new t0_2(child));
        assertSame(child, store.findFragmentRecursive(child.e));
        assertNull(store.findFragmentRecursive("unknown"));
        assertNull(store.findFragmentByTag("unknown"));

        final q0_2 retained = new q0_2();
        retained.retained.add(parent);
        parent.A = true;
        store.extra = retained;
        // Removing a retained fragment's manager drops it from the holder and leaves a null slot
        // in the fragment list until removeNullEntries.
        store.removeActiveFragment(parentManager);
        assertFalse(retained.retained.contains(parent));
        assertNull(store.findFragmentByTag(parent.e));
        assertEquals(Arrays.asList((Fragment) null), store.getFragmentList());
        store.removeNullEntries();
        assertTrue(store.getFragmentList().isEmpty());

        final s0_2 first = new s0_2();
        // putOrRemoveEntry returns the previous value. Null removes the key, and removing it again
        // gives null.
        assertNull(store.putOrRemoveEntry("key", first));
        final s0_2 second = new s0_2();
        assertSame(first, store.putOrRemoveEntry("key", second));
        assertSame(second, store.putOrRemoveEntry("key", null));
        assertNull(store.putOrRemoveEntry("key", null));
    }
}
