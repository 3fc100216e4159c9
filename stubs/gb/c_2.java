// Stands in for Firebase's minified disabled component source (gb.c_2): it never delivers, so a
// listener given to it is not kept here.
package gb;

public final class c_2 implements b_2 {
    @Override
    public void b(a_2 listener) {
    }
}
