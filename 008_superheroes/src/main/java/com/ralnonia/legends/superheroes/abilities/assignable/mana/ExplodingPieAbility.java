/*
 * Gives the player an exploding pie item when activated. First it registers a 10-tick run with the
 * cost, damage and cooldown, and a range of 0, in the shared ability store. The item is added only
 * on the server and only when no pie is already in the main inventory, so activating again never
 * stacks pies. When there is no free slot, the player gets a red italic notice instead.
 * getDescription builds the tooltip from the damage and cooldown fields.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ExplodingPieAbility extends LegendsAssignableAbility {
    private float damage = 22;
    /**
     * Passed in ticks both to setAbility and to the tooltip's time conversion.
     */
    private int cooldown = 100; // cooldown of 5 seconds

    public ExplodingPieAbility(String hover, MobEffectCategory cat, AbilityCategory type, AbilityType executionType, int cost) {
        super(hover, cat, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Grab your explosive pie. §9Right-Click§7 to throw the pie, §9Left-Click§7 someone to explode them."));

        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> positions) {
        // Registration happens before the client-side return, so both sides record the run.
        LegendsAbilities.setAbility(player, this, 10, this.getDefaultCost(), damage, this.cooldown, 0.0f);

        if (player.m_9236_().f_46443_) return;

        boolean hasWeapons = false;
        // Scans the main inventory list. One pie anywhere sets the flag, and then nothing is
        // added.
        for (ItemStack invSlot : player.m_150109_().f_35974_) {
            if (invSlot.m_41720_().equals(SuperHeroesItems.EXPLODING_PIE.get())) hasWeapons = true;
        }

        if (!hasWeapons) {
            // -1 means there is no empty slot, and this is checked before anything is placed.
            int slot = player.m_150109_().m_36062_();
            if (slot == -1) {
                // False sends the message to chat rather than the action bar.
                player.m_5661_(Component.m_237113_("Need more inventory space.").m_130940_(ChatFormatting.RED).m_130940_(ChatFormatting.ITALIC), false);
                return;
            } else {
                player.m_150109_().m_36040_(slot, new ItemStack((ItemLike) SuperHeroesItems.EXPLODING_PIE.get()));
                // The free-slot check runs again after placing, so the player is warned when the
                // pie took the last empty slot. The pie stays in place either way.
                slot = player.m_150109_().m_36062_();
                if (slot == -1) {
                    player.m_5661_(Component.m_237113_("Need more inventory space.").m_130940_(ChatFormatting.RED).m_130940_(ChatFormatting.ITALIC), false);
                    return;
                }
            }
        }
    }

}
