// Stands in for AdMob's minified custom-event banner listener (y6.b_2).
package y6;

public interface b_2 {
}
