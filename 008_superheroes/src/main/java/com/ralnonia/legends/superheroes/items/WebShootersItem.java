/*
 * Using the item puts on or takes off a set of extra equipment on the player, toggled only by the
 * server; the one-argument constructor picks the web shooters set, and the other lets a caller
 * name any set by its id.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.equipment.ExtraEquipmentManager;
import com.ralnonia.legends.superheroes.equipment.SuperHeroesExtraEquipment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Web shooters: using them puts on or takes off their set of extra equipment. */
public class WebShootersItem extends Item {
    private final ResourceLocation equipment;

    public WebShootersItem(Properties properties) {
        this(properties, SuperHeroesExtraEquipment.WEB_SHOOTERS);
    }

    public WebShootersItem(Properties properties, ResourceLocation equipment) {
        super(properties);
        this.equipment = equipment;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);
        // Only the server toggles, so one use flips the equipment once and not once per side.
        if(!level.f_46443_){
            ExtraEquipmentManager.toggle(player, this.equipment);
        }
        // The held stack comes back unchanged; the flag tells the result which side made it.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
