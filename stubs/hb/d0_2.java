// Stands in for Crashlytics' minified report (hb.d0_2): c its session id, b its file.
package hb;

import java.io.File;

public final class d0_2 {
    private final String sessionId;
    private final File file;

    public d0_2(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }

    public String c() {
        return sessionId;
    }

    public File b() {
        return file;
    }
}
