// Stand-in for AzureLib's class (its rewrite form): only the members this project calls.
package mod.azure.azurelib.rewrite.animation.controller;

import java.util.LinkedHashMap;
import java.util.Map;

/** The controllers of one animator, by name. */
public class AzAnimationControllerContainer<T> {
    private final Map<String, AzAnimationController<T>> controllers = new LinkedHashMap<>();

    public void add(AzAnimationController<T> controller) {
        this.controllers.put(controller.name(), controller);
    }
}
