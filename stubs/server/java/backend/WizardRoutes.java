// Stand-in endpoints of the app's backend for the new-application wizard's steps (template sets, owners, messages; issue 22).
package backend;

final class WizardRoutes {

    private WizardRoutes() {
    }

    static void register(BackendServer server) {
    }
}
