// Stand-in endpoints of the app's backend for sending out documents of an existing application (issue 23).
package backend;

final class OutDocumentRoutes {

    private OutDocumentRoutes() {
    }

    static void register(BackendServer server) {
    }
}
