/*
 * Describes a cape for a living entity, and only its texture must be supplied. Every other
 * property has a default: length 16, zero UV and scale vectors, zero back and side offsets, a
 * rotation offset of 10, attachment to the CHEST slot, and never hidden.
 */
package com.ralnonia.legends.utils.interfaces;

import com.ralnonia.legends.utils.Vector2f;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public interface ICape {

    ResourceLocation getCapeTexture(LivingEntity entity);


    default int getCapeLength() {
        return 16;
    }

    default Vector2f getCapeMaxUV() {
        return new Vector2f(0.0F, 0.0F);
    }

    default Vector2f getCapeScaleModifier() {
        return new Vector2f(0.0F, 0.0F);
    }

    default float getCapeBackOffset(LivingEntity entity) {
        return 0.0F;
    }

    default float getSideOffset(LivingEntity entity) {
        return 0.0F;
    }

    default float getCapeRotationOffset(LivingEntity entity) {
        return 10.0F;
    }

    default EquipmentSlot attachedTo() {
        return EquipmentSlot.CHEST;
    }

    default boolean isCapeHidden(LivingEntity entity) {
        return false;
    }
}
