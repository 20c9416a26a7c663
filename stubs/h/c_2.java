// Stand-in for appcompat's support action mode (a type only).
package h;

public class c_2 {
}
