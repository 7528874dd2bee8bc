/*
 * An eagerly created singleton that holds one accessibility service reference. register replaces
 * any earlier service, and getService returns null until the first register.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;

/** Holds the running accessibility service once it has connected. */
public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private AccessibilityService service;

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public void register(AccessibilityService service) {
        this.service = service;
    }

    public AccessibilityService getService() {
        return service;
    }
}
