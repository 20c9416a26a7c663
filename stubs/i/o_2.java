// Stand-in for appcompat's menu builder (a type only).
package i;

public class o_2 {
}
