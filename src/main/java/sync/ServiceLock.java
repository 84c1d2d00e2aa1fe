package sync;

/** The lock under which the app's web services are created once. */
public final class ServiceLock {
    /**
     * Private and empty, so nothing outside the class can make one.
     */
    private ServiceLock() {
    }
}
