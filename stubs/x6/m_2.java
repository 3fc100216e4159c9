// Stands in for AdMob's minified mediation banner listener (x6.m_2).
package x6;

public interface m_2 {
}
