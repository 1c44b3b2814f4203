/*
 * Gives a player an ability that opens or closes the faceplate on the IronMan armor pieces they
 * wear, and builds the description shown for it. onActivate reads isActive(player) once to choose
 * between the open path and the close path. Each path plays the matching sound and hands every
 * qualifying worn armor stack to IronManArmorDispatcher. After either path, the use is recorded
 * through LegendsAbilities.setAbility with the cooldown field, which getDescription also displays.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.items.armor.IronManArmorDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class ToggleFaceplateAbility extends LegendsAssignableAbility {
    /**
     * Cooldown value used in two places: getDescription formats it with
     * BookOfLegends.getTimeConverstion for display, and onActivate passes it to setAbility.
     * Editing it here changes both the shown and the applied value together.
     */
    private int cooldown = 20;

    public ToggleFaceplateAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type) {
        // The trailing 0 is fixed for every instance, while the four constructor arguments are
        // passed through unchanged.
        super(name, effectType, categoryType, type, 0);
    }

    /**
     * Builds the lines in a fixed order: name, category, type, cost, cooldown, a blank spacer,
     * then the blurb. Each ChatFormatting value is concatenated as a string prefix, so the GRAY
     * labels and BLUE values are coloured inside plain-text Components.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Open or Close your armor's faceplate."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // The branch depends only on isActive(player), read before anything changes. An inactive
        // ability opens the faceplate and an active one closes it.
        if(!this.isActive(player)) {
            // The pitch comes from Mth.m_216283_ using the level's f_46441_ with bounds 0.9 and
            // 1.1, so it can differ between uses, while the volume stays at 1.0.
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IRONMAN_HELMET_OPEN, 1.0f, Mth.m_216283_(player.m_9236_().f_46441_, 0.9f, 1.1f));
            player.m_6168_().forEach(wornArmor -> {
                // Null entries are skipped, and only stacks whose item is a LegendsArmorItem with
                // an IronMan suit reach the dispatcher. Other worn items are left untouched, and
                // if the player wears no such piece, only the sound plays.
                if(wornArmor != null) {
                    Item wornItem = wornArmor.m_41720_();
                    if(wornItem instanceof LegendsArmorItem item) {
                        if(item.getSuit() instanceof IronMan) {
                            IronManArmorDispatcher.helmetOpen(player, wornArmor);
                        }
                    }
                }
            });
        } else {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IRONMAN_HELMET_CLOSE, 1.0f, Mth.m_216283_(player.m_9236_().f_46441_, 0.9f, 1.1f));
            // This mirrors the opening loop exactly, with the same null and suit checks, but calls
            // helmetClose, so any change to which pieces qualify must be made in both loops.
            player.m_6168_().forEach(wornArmor -> {
                if(wornArmor != null) {
                    Item wornItem = wornArmor.m_41720_();
                    if (wornItem instanceof LegendsArmorItem item) {
                        if (item.getSuit() instanceof IronMan) {
                            IronManArmorDispatcher.helmetClose(player, wornArmor);
                        }
                    }
                }
            });
        }
        // This runs after both branches, so every activation, whether it opens or closes the
        // faceplate, is recorded with the default cost and this.cooldown.
        LegendsAbilities.setAbility(player, this, 32767, this.getDefaultCost(), 0, this.cooldown, 0);
    }
}
