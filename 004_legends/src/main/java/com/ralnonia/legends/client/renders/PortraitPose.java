/*
 * Copies an armor stand's six stored rotations onto six humanoid model parts and places each pivot
 * at fixed offsets, the same values LegendsAzArmorModelRenderer uses for its portrait shift.
 */
package com.ralnonia.legends.client.renders;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.Rotations;
import net.minecraft.world.entity.decoration.ArmorStand;

public final class PortraitPose {
    public static void apply(ArmorStand entity, HumanoidModel<?> model) {
        // When the LegendsPortraitSlim flag is set, the two parts posed with armY get a pivot Y of
        // 2.5 instead of 2.
        float armY = entity.getPersistentData().m_128471_("LegendsPortraitSlim") ? 2.5f : 2;
        pose(model.f_102808_, entity.m_31680_(), 0, 0);
        pose(model.f_102810_, entity.m_31685_(), 0, 0);
        pose(model.f_102811_, entity.m_31689_(), -5, armY);
        pose(model.f_102812_, entity.m_31688_(), 5, armY);
        pose(model.f_102813_, entity.m_31694_(), -1.9f, 12);
        pose(model.f_102814_, entity.m_31691_(), 1.9f, 12);
        // f_102809_ is updated from f_102808_ after that part has been posed, so this call has to
        // stay last.
        model.f_102809_.m_104315_(model.f_102808_);
    }

    /**
     * Sets the pivot to (x, y, 0) and converts each of the three rotation components from degrees
     * to radians.
     */
    private static void pose(ModelPart part, Rotations rotation, float x, float y) {
        part.m_104227_(x, y, 0);
        part.f_104203_ = (float) Math.toRadians(rotation.m_123156_());
        part.f_104204_ = (float) Math.toRadians(rotation.m_123157_());
        part.f_104205_ = (float) Math.toRadians(rotation.m_123158_());
    }

    private PortraitPose() {
    }
}
