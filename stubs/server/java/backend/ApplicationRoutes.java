// Stand-in endpoints of the app's backend for creating, viewing and changing loan applications (issues 22, 23).
package backend;

final class ApplicationRoutes {

    private ApplicationRoutes() {
    }

    static void register(BackendServer server) {
    }
}
