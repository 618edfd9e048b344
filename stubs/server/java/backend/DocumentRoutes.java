// Stand-in endpoints of the app's backend for documents: review, upload from the device and cloud imports, bank statements (issues 24, 25).
package backend;

final class DocumentRoutes {

    private DocumentRoutes() {
    }

    static void register(BackendServer server) {
    }
}
