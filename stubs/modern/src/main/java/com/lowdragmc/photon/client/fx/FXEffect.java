// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.fx;

import net.minecraft.world.level.Level;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/** An effect placed in a level with an offset, rotation and scale; start() gives it a runtime. */
public abstract class FXEffect {
    protected final FX fx;
    protected final Level level;
    protected final Vector3f offset = new Vector3f();
    protected final Quaternionf rotation = new Quaternionf();
    protected final Vector3f scale = new Vector3f(1.0F);
    protected boolean allowMulti;
    protected boolean forcedDeath;
    protected FXRuntime runtime;

    protected FXEffect(FX fx, Level level) {
        this.fx = fx;
        this.level = level;
    }

    public FX getFx() {
        return fx;
    }

    public FXRuntime getRuntime() {
        return runtime;
    }

    public void setOffset(Vector3f offset) {
        this.offset.set(offset);
    }

    public void setOffset(double x, double y, double z) {
        this.offset.set((float) x, (float) y, (float) z);
    }

    public void setRotation(Quaternionf rotation) {
        this.rotation.set(rotation);
    }

    public void setScale(Vector3f scale) {
        this.scale.set(scale);
    }

    public void setAllowMulti(boolean allowMulti) {
        this.allowMulti = allowMulti;
    }

    public void setForcedDeath(boolean forcedDeath) {
        this.forcedDeath = forcedDeath;
    }

    /** Called for each of the runtime's objects every frame; placing them is drawing, which does nothing here. */
    public void updateFXObjectFrame(com.lowdragmc.photon.client.gameobject.IFXObject obj, float partialTicks) {
    }

    /** Called for each of the runtime's objects every tick. */
    public void updateFXObjectTick(com.lowdragmc.photon.client.gameobject.IFXObject obj) {
    }

    /** Starts a new runtime for this effect. */
    public void start() {
        this.runtime = new FXRuntime(this);
    }
}
