/*
 * Exercises three roles of BankingTokenManager, each chosen by its int constructor argument: key
 * combining (11), dependency ordering (4) and main-looper dispatch (8). Each role is reached
 * through the public primary, secondary and tertiary fields.
 */
package banking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import n.j_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BankingTokenManagerTest {
    @Test
    public void combinesKeysAndRefusesBadParts() {
        final BankingTokenManager keys = new BankingTokenManager(11);
        keys.primary = new byte[16];
        keys.secondary = new byte[16];
        keys.tertiary = new byte[16];
        Arrays.fill((byte[]) keys.primary, (byte) 0x0F);
        Arrays.fill((byte[]) keys.secondary, (byte) 0xF0);
        Arrays.fill((byte[]) keys.tertiary, (byte) 0xFF);
        ((byte[]) keys.tertiary)[3] = 0x01;
        // The expected bytes match an XOR of the three parts. 0x0F ^ 0xF0 ^ 0xFF is 0x00, and at
        // index 3, 0x0F ^ 0xF0 ^ 0x01 is 0xFE.
        final byte[] expected = new byte[16];
        expected[3] = (byte) 0xFE;
        assertArrayEquals(expected, keys.combineKeys());

        // A 15-byte secondary gives the letter-key message. With secondary still bad, a null
        // primary gives the device-key message, so primary is checked first.
        keys.secondary = new byte[15];
        assertEquals("letter key is missing or invalid",
                assertThrows(IllegalStateException.class, keys::combineKeys).getMessage());
        keys.primary = null;
        assertEquals("device key is missing or invalid",
                assertThrows(IllegalStateException.class, keys::combineKeys).getMessage());
    }

    @Test
    public void visitsDependenciesFirstAndRefusesCycles() {
        final BankingTokenManager graph = new BankingTokenManager(4);
        // secondary holds the map from each node to the nodes it depends on.
        final j_2<String, ArrayList<String>> edges = (j_2<String, ArrayList<String>>) graph.secondary;
        edges.put("a", new ArrayList<>(Arrays.asList("b", "d")));
        edges.put("b", new ArrayList<>(Arrays.asList("c")));
        edges.put("d", new ArrayList<>(Arrays.asList("c")));
        final ArrayList<Object> order = new ArrayList<>();
        graph.topologicalVisit("a", order, new HashSet());
        // c is reached from both b and d but listed once, and every node comes after all it
        // depends on.
        assertEquals(Arrays.asList("c", "b", "d", "a"), order);

        // c to a closes the loop a, b, c, so the walk must throw instead of recursing forever.
        edges.put("c", new ArrayList<>(Arrays.asList("a")));
        final RuntimeException error = assertThrows(RuntimeException.class,
                () -> graph.topologicalVisit("a", new ArrayList(), new HashSet()));
        assertEquals("This graph contains cyclic dependencies", error.getMessage());
    }

    @Test
    public void dispatchesPendingWorkOnTheMainLooper() {
        final BankingTokenManager dispatcher = new BankingTokenManager(8);
        final Handler handler = (Handler) dispatcher.secondary;
        // This message is sent before any work is set, so dispatch must cope with nothing pending.
        handler.sendEmptyMessage(0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        final AtomicInteger runs = new AtomicInteger();
        dispatcher.tertiary = (Runnable) runs::incrementAndGet;
        handler.sendEmptyMessage(0);
        // Sending only queues the message; the work runs once the main looper is idled.
        assertEquals(0, runs.get());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
    }
}
