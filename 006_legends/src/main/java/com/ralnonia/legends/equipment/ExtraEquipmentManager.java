package com.ralnonia.legends.equipment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/** Puts extra equipment on and takes it off, keeping two pieces off the same body region. */
public final class ExtraEquipmentManager {

    private ExtraEquipmentManager() {
    }

    /**
     * Takes the piece off when it is on; otherwise puts it on, if the player may and nothing
     * already worn covers the same region. An unknown id does nothing.
     */
    public static void toggle(Player player, ResourceLocation id) {
        ExtraEquipmentDefinition definition = ExtraEquipmentRegistry.get(id);
        if (definition == null) {
            return;
        }
        if (definition.isEquipped().test(player)) {
            definition.unequip().accept(player);
        } else if (definition.canEquip().test(player) && findConflict(player, definition) == null) {
            definition.equip().accept(player);
        }
    }

    /** The first other piece the player wears whose region overlaps this one's, or null. */
    public static ExtraEquipmentDefinition findConflict(Player player, ExtraEquipmentDefinition definition) {
        for (ExtraEquipmentDefinition other : ExtraEquipmentRegistry.getAll()) {
            if (other != definition && other.region().conflictsWith(definition.region())
                    && other.isEquipped().test(player)) {
                return other;
            }
        }
        return null;
    }
}
