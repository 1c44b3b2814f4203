// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation.controller;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The controllers of one animator, by name. */
public class AzAnimationControllerContainer<T> {
    private final Map<String, AzAnimationController<T>> controllers = new LinkedHashMap<>();

    @SafeVarargs
    public final void add(AzAnimationController<T> controller, AzAnimationController<T>... moreControllers) {
        this.controllers.put(controller.name(), controller);
        for (AzAnimationController<T> more : moreControllers) {
            this.controllers.put(more.name(), more);
        }
    }

    public AzAnimationController<T> getOrNull(String name) {
        return this.controllers.get(name);
    }

    public Collection<AzAnimationController<T>> getAll() {
        return Collections.unmodifiableCollection(this.controllers.values());
    }
}
