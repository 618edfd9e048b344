// Stand-in for the cloud drives' download hosts (OneDrive's and Box's file content links): a loopback HTTP server that
// keeps each file's bytes in memory and serves them at the link it gives out, counting the downloads.
package cloud;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FileHost {
    private final HttpServer http;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Map<String, Integer> downloads = new ConcurrentHashMap<>();

    private FileHost(HttpServer http) {
        this.http = http;
        http.createContext("/", x -> {
            String path = x.getRequestURI().getPath();
            byte[] body = files.get(path);
            if (body != null) downloads.merge(path, 1, Integer::sum);
            x.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) try (OutputStream out = x.getResponseBody()) {
                out.write(body);
            }
            x.close();
        });
        http.start();
    }

    public static FileHost start() throws IOException {
        return new FileHost(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
    }

    /** Keeps a file's bytes and returns its download link. */
    public String put(String path, byte[] bytes) {
        files.put(path, bytes);
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    public void stop() {
        http.stop(0);
    }
}
