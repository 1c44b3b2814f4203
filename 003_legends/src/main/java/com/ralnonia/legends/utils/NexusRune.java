/*
 * Ties each nexus rune to a registered item and builds its stack, display name and tooltip from
 * that item. The item supplier is called again on every getItem call, and the other methods go
 * through it, including fromStack, which maps a stack back to a rune.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.items.LegendsItems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public enum NexusRune {
    MISSION_UPLINK(LegendsItems.RUNE_MISSION_UPLINK),
    HEALING_POD(LegendsItems.RUNE_HEALING),
    SATURATION(LegendsItems.RUNE_SATURATION),
    SECURITY(LegendsItems.RUNE_SECURITY),
    INDESTRUCTIBLE(LegendsItems.RUNE_INDESTRUCTIBLE),
    FORCEFIELD(LegendsItems.RUNE_FORCEFIELD);

    /* INSTANCE VARIABLES */
    private final Supplier<? extends Item> itemSupplier;

    /* CONSTRUCTOR */
    NexusRune(Supplier<? extends Item> itemSupplier) {
        // The supplier is kept rather than its item, so the item is not fetched until the rune is
        // used.
        this.itemSupplier = itemSupplier;
    }

    /* METHODS */

    public Item getItem() {
        return itemSupplier.get();
    }

    public ItemStack createStack() {
        return new ItemStack(getItem());
    }

    public Component getDisplayName() {
        // Styles a copy of the stack's name in aqua.
        return createStack().m_41786_().m_6881_().m_130940_(ChatFormatting.AQUA);
    }

    public List<Component> getTooltipDescription() {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237115_(descriptionKey(0)).m_130940_(ChatFormatting.GRAY));

        // Optional extra lines are only shown when a translation exists for them
        for (int index = 1; index < 5; index++) {
            var key = descriptionKey(index);
            MutableComponent component = Component.m_237115_(key);
            // A translation lookup with no entry gives back the key itself, so an equal string
            // means the line is skipped. Keys .desc.1 to .desc.4 are tried.
            if (!component.getString().equals(key)) {
                lines.add(component.m_130940_(ChatFormatting.GRAY));
            }
        }

        return lines;
    }

    private String descriptionKey(int line) {
        // Builds a key from the item's registry path, for example item.legendsmod.<path>.desc.2.
        return "item.legendsmod." + getItem().m_204114_().m_205785_().m_135782_().m_135815_() + ".desc." + line;
    }

    public boolean matches(ItemStack stack) {
        return stack.m_150930_(getItem());
    }

    public static NexusRune fromStack(ItemStack stack) {
        // Checks the constants in declaration order and returns the first match, or null when the
        // stack is no rune.
        for (NexusRune rune : values()) {
            if (rune.matches(stack)) return rune;
        }
        return null;
    }

}
