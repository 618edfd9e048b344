// Stand-in endpoints of the app's backend for the dashboard, settings, profile, company switch, payments check, reference-data sync and log-out (issue 21).
package backend;

final class DashboardRoutes {

    private DashboardRoutes() {
    }

    static void register(BackendServer server) {
    }
}
