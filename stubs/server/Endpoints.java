// Stand-in for the rental API server used by the app's jobs and tests: one area's group of routes.
package server;

public interface Endpoints {
    void register(Router r);
}
