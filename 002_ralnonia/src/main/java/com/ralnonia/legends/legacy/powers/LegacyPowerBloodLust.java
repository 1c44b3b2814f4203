/*
 * Defines a vampire-only assignable power that works in two stages. keyPressed needs three things:
 * the key's cooldown at its maximum, the player unmorphed or in vampire-beast form, and MIST_FORM
 * at 0 or below. If all hold, it sets a duration of 1 and a cooldown of 1000, shows fangs and
 * triggers the hiss sound. execute later calls PowersHandler.bloodLust with 10 once useAbility
 * accepts the key, with no weakness check. Its overrides take the player as an argument, and
 * getCost returns an int rather than a string.
 */
package com.ralnonia.legends.legacy.powers;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBloodLust extends LegacyPower {

    /**
     * Static list shared by every instance; addToLegacy passes it to addPowerToLegacy and
     * getLegacies returns it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "bloodLust";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Blood Lust";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
    }

    @Override
    public int getHierarchy(EntityPlayer player) {
        // Returns 1 for every player; the player argument is not read.
        return 1;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 50;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        // A press refused only because of the cooldown fails both branches and does nothing. The
        // else-if repeats the morph and mist checks in the opposite sense, so it catches only
        // refusals caused by those checks.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))
                && (!MorphHelper.isMorphed(player) || MorphHelper.isVampireBeast(player)) && !(LegendsProperties.MIST_FORM.get(player) > 0)) {
            LegacyHelper.setDuration(player, getAssignedKey(player), 1);
            LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
            // The fangs and the hiss happen at press time, before execute applies the bloodLust
            // effect.
            PowersHandler.vampireFangs(player, true);
            player.field_70170_p.func_72956_a(player, "horror:hiss", 2.0F, 1.0F);
        } else if ((MorphHelper.isMorphed(player) && !MorphHelper.isVampireBeast(player)) || LegendsProperties.MIST_FORM.get(player) > 0) {
            // Sent only when the press is refused for a disallowed morph or mist form, not for
            // the cooldown.
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability when morphed."));
        }
    }

    @Override
    public void execute(EntityPlayer player) {
        if (LegacyHelper.useAbility(player, getAssignedKey(player))) {
            PowersHandler.bloodLust(player, 10);
        }
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Your craving for blood spikes your adrenaline, causing you to move quicker, inflict more durability damage, and ground your opponent for 5 seconds each punch. This also increases the range of detection for blood vision and fills your blood meter. Lasts for 10 seconds. This ability works even in sunlight.";
    }

}
