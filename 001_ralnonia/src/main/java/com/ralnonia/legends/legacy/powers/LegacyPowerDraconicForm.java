/*
 * Defines the drakyula-only Draconic Form power: tree data (cost 80, parents shadowBlitz and
 * kingOfTheVrykir, offset (10, -7)) plus a key handler. Once the slot's cooldown equals its
 * maximum, the handler checks whether a conflicting state is active. Such a state is an animation,
 * or a positive BLOOD_SWORDS, BLOOD_WHIP, BLOOD_CLAWS or COMBAT counter. When one is found, it
 * sends a red conflict message.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerDraconicForm extends LegacyPower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "draconicForm";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Draconic Form";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 80;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, this.getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // The readiness test compares the current cooldown with its maximum. No getWeaknesses
        // check is made in this method.
        if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player))) {
            // Any one condition is enough. For example, COMBAT at 1 with no animation and all
            // blood counters at zero still counts as another move in use.
            if (PlayerHelper.isInAnimation(player) || LegendsProperties.BLOOD_SWORDS.get(player)>0 || LegendsProperties.BLOOD_WHIP.get(player)>0
                    || LegendsProperties.BLOOD_CLAWS.get(player)>0 || LegendsProperties.COMBAT.get(player)>0) {
                // The message is sent only when player.field_70170_p.field_72995_K is false.
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {}

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        return LegacyRegistry.shadowBlitz;
    }

    @Override
    public LegacyPower getParent2(EntityPlayer player) {
        // The second parent is fixed to kingOfTheVrykir for every player, alongside shadowBlitz
        // from getParent.
        return LegacyRegistry.kingOfTheVrykir;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        // The description is two string literals joined with +. The 20% figure is display text
        // only and is not read by any code here.
        return "As a result of your dragon blood, you can transform into a vampiric dragon beast, sacrificing speed for sheer raw power. " +
                "When in this form, your moveset changes, capitalizing on the strenghts of your form. Damage is reduced by 20% when in this state.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return 10;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -7;
    }

}
