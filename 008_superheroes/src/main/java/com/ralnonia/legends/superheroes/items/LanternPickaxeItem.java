/*
 * Pickaxe-style digger item tied to BlockTags.f_144282_ that allows the default pickaxe tool
 * actions and gives dropped copies a lifespan of 0. Its static hasItem checks a player's m_21205_
 * stack against the registered LANTERN_PICKAXE.
 */
package com.ralnonia.legends.superheroes.items;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class LanternPickaxeItem extends DiggerItem {

    public LanternPickaxeItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        // DiggerItem takes damage and speed before the tier, so this constructor reorders its own
        // tier-first arguments.
        super(pAttackDamageModifier, pAttackSpeedModifier, pTier, BlockTags.f_144282_, pProperties);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_PICKAXE_ACTIONS.contains(toolAction);
    }

    public static boolean hasItem(Player player)
    {
        return player.m_21205_().m_41720_() == SuperHeroesItems.LANTERN_PICKAXE.get();
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

}
