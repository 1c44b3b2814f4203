// Stand-in for the Photon mod's class: only the members this project calls. Drawing does nothing.
package com.lowdragmc.photon.client.fx;

import com.lowdragmc.photon.client.gameobject.IFXObject;
import java.util.LinkedHashMap;
import java.util.Map;
import org.joml.Quaternionf;

/** A started effect: alive until destroyed. */
public class FXRuntime {
    private final Map<String, IFXObject> objects = new LinkedHashMap<>();
    private final Root root = new Root();
    private boolean alive = true;

    public FXRuntime(FXEffect effect) {
        this.root.updateRotation(effect.rotation);
    }

    public Map<String, IFXObject> getObjects() {
        return objects;
    }

    public Root getRoot() {
        return root;
    }

    public boolean isAlive() {
        return alive;
    }

    public void destroy(boolean forcedDeath) {
        alive = false;
        objects.clear();
    }

    /** The runtime's top object: the rotation its objects are placed with. */
    public static class Root {
        private final Quaternionf rotation = new Quaternionf();

        public void updateRotation(Quaternionf rotation) {
            this.rotation.set(rotation);
        }
    }
}
