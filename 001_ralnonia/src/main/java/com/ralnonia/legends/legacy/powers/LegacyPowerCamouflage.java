/*
 * Implements Camouflage, an assignable power costing 50 that is shared by the symbiote and
 * webcrawler legacies. Its parent, description and offsets change with the player's current legacy
 * class. A key press needs a full cooldown and no active weakness. It then refuses if an
 * animation, web shooting or any of eleven listed move counters is active. On success it applies
 * PowersHandler.invisiblity for webcrawlers and PowersHandler.cloak for every other class, morphs
 * symbiotes first, and sets a cooldown of 500.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerCamouflage extends LegacyPower
{
    /**
     * One static list holds both registrations made in addToLegacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "camouflage";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Camouflage";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.assignable;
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
        // Nothing happens while the cooldown is below its maximum or a weakness is active.
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))
                && !LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
            // Besides the animation flag, the webShooting stat must be inactive and all eleven
            // LegendsProperties counters must be at zero or below. If any one is active, the red
            // "Another move" message is shown instead.
            if ((!PlayerHelper.isInAnimation(player)) && (!StatHelper.isAbilityActive(player, Stat.webShooting))
                    && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0
                    && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.ARM_BLADES.get(player) <= 0
                    && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0
                    && LegendsProperties.PUNT.get(player) <= 0 && LegendsProperties.LIVING_WEAPON.get(player) <= 0
                    && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0
                    && LegendsProperties.ACIDIC_SNACK.get(player) <= 0) {
                // This is a separate if rather than part of the chain below. After morphing, a
                // symbiote continues to the webcrawler test and, failing it, reaches the cloak
                // branch.
                if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
                    MorphHelper.morphInto(player, MorphRegistry.symbiote);
                }
                if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.webcrawler) {
                    // Both effect calls receive 10, the same figure as the 10 seconds stated in
                    // the descriptions.
                    PowersHandler.invisiblity(player, 10);
                }
                else {
                    PowersHandler.cloak(player, 10);
                }

                // Reached only after an effect has been applied; a refused press leaves the
                // cooldown untouched.
                LegacyHelper.setCooldown(player, getAssignedKey(player), 500);
            }
            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    @Override
    public void execute(EntityPlayer player) { }

    @Override
    public void addToLegacy() {
        // Called once per legacy, adding both to the same static list, so getLegacies reports
        // symbiote and webcrawler.
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
    }

    @Override
    public List<LegendsLegacy> getLegacies() { return legacies; }

    @Override
    public LegacyPower getParent(EntityPlayer player) {
        // The parent depends on the player's current legacy: armBlades for symbiotes, and
        // venomPunch for webcrawlers or any other class.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
            return LegacyRegistry.armBlades;
        }

        return LegacyRegistry.venomPunch;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
            return "Your symbiote morphs forms, blending into its natural surroundings.";
        }
        else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.webcrawler) {
            return "Blend into your surroundings, becoming invisible to the naked eye for 10 seconds.";
        }

        // Returned for a class that is neither symbiote nor webcrawler.
        return "Blend into your surroundings, becoming nearly invisible for 10 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        // Symbiotes get offsets (0, -3); every other class gets (7, 0), as the Y override below
        // also shows.
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
            return 0;
        }
        return 7;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.symbiote) {
            return -3;
        }
        return 0;
    }
}
