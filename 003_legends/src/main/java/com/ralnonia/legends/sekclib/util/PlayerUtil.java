package com.ralnonia.legends.sekclib.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Movement helpers for players and other living entities.
 */
public class PlayerUtil {

    /**
     * Sets the entity's motion. With markHurt the motion is also flagged for sending to the
     * clients, as knockback is.
     */
    public static void setVelocity(LivingEntity entity, double x, double y, double z, boolean markHurt) {
        entity.m_20256_(new Vec3(x, y, z));
        if (markHurt) {
            entity.f_19864_ = true;
        }
    }

    public static void setVelocity(LivingEntity entity, Vec3 velocity, boolean markHurt) {
        setVelocity(entity, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, markHurt);
    }
}
