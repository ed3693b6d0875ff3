package com.norlavel.sign;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A factory for {@link HttpURLConnection} instances.
 */
interface ConnectionFactory {
    /**
     * Gets an {@link HttpURLConnection} for the specified {@link URL}
     *
     * @param url the URL connect to
     * @return HttpURLConnection Instance
     * @throws IOException Connection Error
     */
    HttpURLConnection openConnection(URL url) throws IOException;
}
