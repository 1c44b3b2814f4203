/*
 * Holds the data JEI shows for one suit's Nexus recipe, built by create for a given suit and
 * player. Equality and hash code depend only on the suit's registry name, so two recipes for the
 * same suit are equal whatever their lists hold.
 */
package com.ralnonia.legends.compat.JEI;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.utils.CraftingHelper;
import com.ralnonia.legends.utils.NexusTier;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record NexusRecipe(
        LegendsSuit suit, List<ItemStack> inputs, List<ItemStack> outputs,
        NexusTier tier, List<ItemStack> cores
)
{
    @Override
    public boolean equals(Object object)
    {
        return object instanceof NexusRecipe recipe
                && suit.getRegistryName().equals(recipe.suit.getRegistryName());
    }

    @Override
    public int hashCode()
    {
        return suit.getRegistryName().hashCode();
    }

    public static NexusRecipe create(LegendsSuit suit, Player player)
    {
        // Inputs come from the suit's recipe for this player; null stacks and those failing the
        // m_41619_ check are dropped, and each remaining one is mapped through m_41777_.
        List<ItemStack> inputs = suit.getRecipe(player, false).stream()
                .filter(Objects::nonNull).filter(stack -> !stack.m_41619_())
                .map(ItemStack::m_41777_).toList();
        // Absent armour pieces are skipped, so a suit may show fewer than four outputs.
        List<ItemStack> outputs = Stream.of(suit.getHelmet(),
                        suit.getChestplate(), suit.getLegs(), suit.getBoots())
                .filter(Objects::nonNull).map(ItemStack::new)
                .filter(stack -> !stack.m_41619_()).toList();
        NexusTier tier = CraftingHelper.getRequiredNexusTier(suit);
        // Every core at or above the required tier can be used
        List<ItemStack> cores = new ArrayList<>();
        // Example: BASIC lists basic, advanced, ultimate and admin; ULTIMATE lists only ultimate
        // and admin; any other tier starts at advanced. Admin is always included.
        if (tier == NexusTier.BASIC)
        {
            cores.add(new ItemStack(LegendsItems.NEXUS_CORE_BASIC.get()));
        }
        if (tier != NexusTier.ULTIMATE)
        {
            cores.add(new ItemStack(LegendsItems.NEXUS_CORE_ADVANCED.get()));
        }
        cores.add(new ItemStack(LegendsItems.NEXUS_CORE_ULTIMATE.get()));
        cores.add(new ItemStack(LegendsItems.NEXUS_CORE_ADMIN.get()));
        return new NexusRecipe(suit, inputs, outputs, tier,
                List.copyOf(cores));
    }
}
