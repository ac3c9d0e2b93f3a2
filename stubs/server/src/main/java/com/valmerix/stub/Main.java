// Stand-in for the app's server: command line entry. Arguments: [port] [dataFile]; the
// environment variables STUB_SERVER_PORT and STUB_SERVER_DATA are read when an argument is
// missing. The default port is 8765; without a data file the data stays in memory.
package com.valmerix.stub;

import java.nio.file.Path;

public final class Main {
    public static void main(String[] args) throws Exception {
        String port = args.length > 0 ? args[0] : System.getenv().getOrDefault("STUB_SERVER_PORT", "8765");
        String data = args.length > 1 ? args[1] : System.getenv("STUB_SERVER_DATA");
        StubServer server = new StubServer(data == null || data.isEmpty() ? null : Path.of(data)).start(Integer.parseInt(port));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[stub-server] listening on " + server.baseUrl() + (data == null ? "" : " data " + data));
        Thread.currentThread().join();
    }
}
