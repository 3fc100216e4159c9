// Stands in for AdMob's minified load error (m6.m_2).
package m6;

public final class m_2 {
    private final int code;
    private final String message;

    public m_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints plain text; AdMob's error gives JSON.
        return code + ": " + message;
    }
}
