// Stand-in endpoints of the security SDK's servers (hacking report, licence activation, analytics), on the backend stand-in.
package backend;

final class SecurityRoutes {

    private SecurityRoutes() {
    }

    static void register(BackendServer server) {
    }
}
