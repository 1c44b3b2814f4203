/*
 * Supplies only the description for the fire resistance ability. The name line, category line and
 * blank spacer match the other passives, followed by a short explanation and two type lines.
 */
package com.ralnonia.legends.abilities.passives;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;

public class FireResistanceAbility  extends LegendsPassiveAbility {
    public FireResistanceAbility(String name, MobEffectCategory typeID) {
        super(name, typeID);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "How resistant you are to fire."));
        // The Type 1 and Type 2 lines are plain text. Nothing in this class checks which type an
        // entity has or changes fire or lava damage.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Type 1: Able to resist fire."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Type 2: Able to resist both fire and lava."));

        return list;
    }
}
