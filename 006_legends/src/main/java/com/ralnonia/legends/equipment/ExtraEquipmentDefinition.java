package com.ralnonia.legends.equipment;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * One piece of extra equipment: its id, the item that stands for it in the equipment screen, the
 * body region it covers, and how to test, allow, put on and take off its state on a player.
 */
public record ExtraEquipmentDefinition(
        ResourceLocation id,
        Supplier<? extends Item> item,
        ExtraEquipmentRegion region,
        Predicate<Player> isEquipped,
        Predicate<Player> canEquip,
        Consumer<Player> equip,
        Consumer<Player> unequip) {
}
