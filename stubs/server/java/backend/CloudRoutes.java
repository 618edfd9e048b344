// Stand-in endpoints of the app's backend for documents imported from cloud drives.
package backend;

final class CloudRoutes {

    private CloudRoutes() {
    }

    static void register(BackendServer server) {
    }
}
