package backend;

/** The backend stand-in's endpoints for the app shell (drawer, deep links, notifications, update, help, tutorials). */
final class ShellRoutes {
    private ShellRoutes() {
    }

    static void register(BackendServer server) {
    }
}
