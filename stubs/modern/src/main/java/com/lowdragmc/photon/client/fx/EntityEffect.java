// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon.client.fx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** An effect that follows an entity. The effects started on each entity are kept in CACHE. */
public class EntityEffect extends FXEffect {
    public static final Map<Entity, List<EntityEffect>> CACHE = new HashMap<>();

    public final Entity entity;
    public final AutoRotate autoRotate;

    public EntityEffect(FX fx, Level level, Entity entity, AutoRotate autoRotate) {
        super(fx, level);
        this.entity = entity;
        this.autoRotate = autoRotate;
    }

    /**
     * Unless several are allowed, an effect of the same FX still alive on the entity is kept and
     * this one does not start.
     */
    @Override
    public void start() {
        List<EntityEffect> effects = CACHE.computeIfAbsent(entity, e -> new ArrayList<>());
        if (!allowMulti) {
            for (EntityEffect other : effects) {
                if (other.fx == fx && other.runtime != null && other.runtime.isAlive()) return;
            }
        }
        super.start();
        effects.add(this);
    }

    /** Turns the runtime's root with the entity, as autoRotate says, on top of the effect's own rotation. */
    public void updateFXObjectFrame(FXRuntime.Root root, float partialTicks) {
        org.joml.Quaternionf turned = new org.joml.Quaternionf();
        float yaw = (float) Math.toRadians(-entity.m_146908_());
        float pitch = (float) Math.toRadians(entity.m_146909_());
        switch (autoRotate) {
            case FORWARD -> turned.rotateY(yaw);
            case LOOK -> turned.rotateY(yaw).rotateX(pitch);
            case XROT -> turned.rotateX(pitch);
            default -> {
            }
        }
        root.updateRotation(turned.mul(rotation));
    }

    /** How the effect turns with its entity. */
    public enum AutoRotate {
        NONE,
        FORWARD,
        LOOK,
        XROT
    }
}
