// Stand-in for androidx.fragment's saved fragment state (a type only).
package androidx.fragment.app;

public class s0_2 {
}
