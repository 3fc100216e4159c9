/*
 * Declares three token methods: fetchToken returns a non-null i_2 of String, getToken returns a
 * String, and clearToken takes no arguments.
 */
package tokens;

import androidx.annotation.NonNull;

import m8.i_2;

public interface TokenSource {
    @NonNull
    i_2<String> fetchToken();

    String getToken();

    void clearToken();
}
