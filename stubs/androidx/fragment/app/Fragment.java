// Stand-in for androidx.fragment's Fragment: only the fields the fragment store reads.
package androidx.fragment.app;

import java.util.UUID;

public class Fragment {
    // Who: unique per fragment.
    public String e = UUID.randomUUID().toString();
    // Added.
    public boolean k;
    // Its child fragment manager.
    public o0_2 t = new o0_2();
    // Retained.
    public boolean A;
}
