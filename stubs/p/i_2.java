// Stand-in for constraintlayout's solver variable (a type only).
package p;

public class i_2 {
}
