// Stand-in for ru.terrakok.cicerone.Cicerone (Cicerone navigation library, 5.x API, not served by Maven Central):
// holds a router and the navigator holder that receives its commands.
package ru.terrakok.cicerone;

public class Cicerone<T extends BaseRouter> {

    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static <T extends BaseRouter> Cicerone<T> create(T customRouter) {
        return new Cicerone<>(customRouter);
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }

    public T getRouter() {
        return router;
    }
}
