package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * Bite your victims when fangs are out, causing them to bleed. Sucking the blood of your victims increases your blood meter and turns them into a vrykir lord. This ability works even in sunlight.
 */
public class LegacyPowerVrykirLordBite extends LegacyPower {

    /**
     * The internal name of the power.
     */
    @Override
    public String getName() {
        return "vrykirLordBite";
    }

    /**
     * The nice name of the power.
     * @param player The player using the power.
     * @return The nice name of the power
     */
    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Lord's Embrace";
    }

    /**
     * Returns the type of the power.
     * @param player The player using the power.
     * @return The type of the power
     */
    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    /**
     * The required rank to access the power.
     * @param player The player using the power.
     * @return The required rank to access the power
     */
    @Override
    public int getRank(EntityPlayer player) {
        return 1;
    }

    /**
     * How much the power costs.
     * @param player The player using the power.
     * @return The cost of the power
     */
    @Override
    public int getCost(EntityPlayer player) {
        return 0;
    }

    /**
     * 0 for no assigned key.
     *
     * @return The key assigned for this power.
     */
    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    /**
     * The actions done upon the button being ONLY pressed. Only code separate from 'onHold()' should be put here.
     *
     * @param player
     */
    @Override
    public void keyPressed(EntityPlayer player) {
        // Ready only when the cooldown for this key equals its maximum. Unlike the other powers
        // here, no weakness check is made.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // Blocked while morphed into anything other than the vampire beast, or while mist form
            // is above zero. Mist form alone also produces the morphed message.
            if ((MorphHelper.isMorphed(player) && !MorphHelper.isVampireBeast(player)) || LegendsProperties.MIST_FORM.get(player).intValue() > 0) {
                // The message is sent only where the world is not remote, so a press handled on
                // both sides shows it once.
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
                }
            } else {
                // Duration 1 is set on the key that execute tests with useAbility. The cooldown of
                // 150 is spent only when the press gets past the morph check.
                LegacyHelper.setDuration(player, getAssignedKey(player), 1);
                LegacyHelper.setCooldown(player, getAssignedKey(player), 150);
            }
        }
    }

    /**
     * The tick code for the power.
     *
     * @param player
     */
    @Override
    public void execute(EntityPlayer player) {
        // Runs only on the server side, and only while useAbility reports this key in use.
        if (!player.field_70170_p.field_72995_K && LegacyHelper.useAbility(player, getAssignedKey(player))) {
            // The bite is applied with 3 before the fangs are forced out.
            PowersHandler.vrykirLordBite(player, 3);
            PowersHandler.vampireFangs(player, true);
        }
    }

    /**
     * The description of the power.
     *
     * @param player
     * @return The description of the power.
     */
    @Override
    public String getDescription(EntityPlayer player) {
        return "Bite your victims when fangs are out, causing them to bleed. Sucking the blood of your victims increases your blood meter and turns them into a vrykir lord. This ability works even in sunlight.";
    }

    /**
     * The legacies using this power.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    /**
     * Only the Drakyula legacy receives this power. The static list is shared by every instance.
     */
    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }
}
