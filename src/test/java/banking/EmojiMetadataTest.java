/*
 * Checks that BankingTokenManager, built from a typeface and a metadata list, fills a char array
 * and a code-point trie whose end nodes point back at each entry.
 */
package banking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Typeface;

import androidx.emoji2.text.x_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiMetadataTest {
    @Test
    public void fillsCharsAndTrie() {
        final v0.b_2 list = new v0.b_2(new int[] {'a', 'b'}, new int[][] {{0x1F600}, {0x1F1E9, 0x1F1EA}});
        final BankingTokenManager metadata = new BankingTokenManager(Typeface.DEFAULT, list);

        // Each entry takes two chars: its id followed by zero.
        assertArrayEquals(new char[] {'a', 0, 'b', 0}, (char[]) metadata.secondary);
        final x_2 root = (x_2) metadata.tertiary;
        assertEquals('a', root.children.get(0x1F600).entry.c());
        // The two-code-point sequence nests one level deeper, with its entry on the second node.
        assertEquals('b', root.children.get(0x1F1E9).children.get(0x1F1EA).entry.c());

        // An entry with no code points is refused at construction.
        final v0.b_2 empty = new v0.b_2(new int[] {'c'}, new int[][] {{}});
        final IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new BankingTokenManager(Typeface.DEFAULT, empty));
        assertEquals("invalid metadata codepoint length", error.getMessage());
    }
}
