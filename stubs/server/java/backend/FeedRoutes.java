// Stand-in endpoints of the app's backend for notes, comments, the activity feed and push-token registration (issue 26).
package backend;

final class FeedRoutes {

    private FeedRoutes() {
    }

    static void register(BackendServer server) {
    }
}
