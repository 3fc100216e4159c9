// Stands in for AdMob's minified paid-event listener (m6.o_2).
package m6;

public interface o_2 {
    void e(h_2 adValue);
}
