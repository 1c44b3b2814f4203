/*
 * Defines four custom tool tiers and registers each one with TierSortingRegistry when the class
 * loads, placing it after one vanilla tier and before another in the ordering. Each ForgeTier
 * takes a mining level, durability, mining speed, attack damage bonus, enchantability, the block
 * tag for blocks that need this tier, and a repair ingredient built on demand.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.utils.LegendsTags;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class LegendsToolTiers {

    /**
     * Silver sorts between stone and iron; the supplier delays the ingot lookup until the repair
     * ingredient is needed.
     */
    public static final Tier SILVER = TierSortingRegistry.registerTier(new ForgeTier(2,
            350, 6.5f, 2f, 18, BlockTags.f_144285_,
                    () -> Ingredient.m_43929_(LegendsItems.SILVER_INGOT.get())),
            new ResourceLocation("legendsmod", "silver"), List.of(Tiers.STONE), List.of(Tiers.IRON));

    public static final Tier TITANIUM = TierSortingRegistry.registerTier(new ForgeTier(3,
            800, 7f, 2.5f, 18, BlockTags.f_144284_,
                    () -> Ingredient.m_43929_(LegendsItems.TITANIUM_INGOT.get())),
            new ResourceLocation("legendsmod", "titanium"), List.of(Tiers.IRON), List.of(Tiers.DIAMOND));

    public static final Tier RED_DIAMOND = TierSortingRegistry.registerTier(new ForgeTier(4,
            1800, 8.5f, 3.5f, 22, LegendsTags.Blocks.NEEDS_RED_DIAMOND_TOOL,
                    () -> Ingredient.m_43929_(LegendsItems.RED_DIAMOND.get())),
            new ResourceLocation("legendsmod", "red_diamond"), List.of(Tiers.DIAMOND), List.of(Tiers.NETHERITE));

    /**
     * Steel has titanium's level 3 and the same place between iron and diamond, but more
     * durability (950 against 800), a higher damage bonus and lower enchantability.
     */
    public static final Tier STEEL = TierSortingRegistry.registerTier(new ForgeTier(3,
            950, 7f, 2.75f, 16, LegendsTags.Blocks.NEEDS_STEEL_TOOL,
                    () -> Ingredient.m_43929_(LegendsItems.STEEL_INGOT.get())),
            new ResourceLocation("legendsmod", "steel"), List.of(Tiers.IRON), List.of(Tiers.DIAMOND));
}
