/*
 * Serves as the key for armor models in LegendsClientProxy.ARMOR_MODELS. Equality and hashing
 * ignore the customMarker function and use only the marker value computed from it, comparing
 * entity, suit and ability by identity.
 */
package com.ralnonia.legends.client;

import com.ralnonia.legends.abilities.assignable.ArmorModelChangeAbility;
import com.ralnonia.legends.armors.LegendsSuit;

import java.util.Objects;
import java.util.function.Function;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public record LegendsSuitRenderState(
        LivingEntity entity, LegendsSuit suit, ArmorModelChangeAbility ability, boolean hand,
        Function<LivingEntity, Object> customMarker, EquipmentSlot slot, Object marker
) {

    /**
     * Shorter form with no slot; marker handling follows the six-argument constructor.
     */
    public LegendsSuitRenderState(LivingEntity entity, LegendsSuit suit,
                                   ArmorModelChangeAbility ability, boolean hand,
                                   Function<LivingEntity, Object> customMarker) {
        this(entity, suit, ability, hand, customMarker, null);
    }

    public LegendsSuitRenderState(LivingEntity entity, LegendsSuit suit,
                                   ArmorModelChangeAbility ability, boolean hand,
                                   Function<LivingEntity, Object> customMarker,
                                   EquipmentSlot slot) {
        // The marker is computed once, here, from the entity; a null function gives a null marker,
        // and later changes in what the function would return do not alter this key.
        this(entity, suit, ability, hand, customMarker, slot,
                customMarker == null ? null : customMarker.apply(entity));
    }

    @Override
    public boolean equals(Object obj) {
        // Reference checks mean two equal-looking entities or suits still give different keys;
        // only marker uses equals.
        return obj instanceof LegendsSuitRenderState that && (
                that.entity == entity &&
                        that.suit == suit && that.ability == ability &&
                        that.hand == hand && that.slot == slot &&
                        Objects.equals(that.marker, marker));
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the reference checks in equals, so equal keys always hash
        // alike.
        int hash = System.identityHashCode(entity);
        hash = 31 * hash + System.identityHashCode(suit);
        hash = 31 * hash + System.identityHashCode(ability);
        hash = 31 * hash + (hand ? 1 : 0);
        // Adding one keeps a null slot (0) apart from the slot with ordinal 0 (1).
        hash = 31 * hash + (slot == null ? 0 : slot.ordinal() + 1);
        hash = 31 * hash + Objects.hashCode(marker);
        return hash;
    }
}
