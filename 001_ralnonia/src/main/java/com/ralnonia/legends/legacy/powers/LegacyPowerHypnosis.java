/*
 * Defines Hypnosis, a stagger-type power costing 50 shared by the drakyula, vampire and vrykir
 * legacies. keyPressed first rejects a morphed, vampire-beast or mist form. It then requires the
 * cooldown at its maximum, no active weakness and no animation in progress. Only then does it call
 * PowersHandler.hypnosis and set the cooldown to 500. getParent and the tree offsets branch on the
 * player's legacy class, so the same power sits at different places in each legacy's tree.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerHypnosis extends LegacyPower {

    /**
     * Static, so all instances share it; addToLegacy passes it to the helper once per legacy.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "hypnosis";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Hypnosis";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.stagger;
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
        // Any one of the three conditions is enough to refuse. MIST_FORM counts when above zero,
        // so a value of 1 blocks the power. This check runs before the cooldown check, so the
        // message appears even during cooldown.
        if (MorphHelper.isMorphed(player) || MorphHelper.isVampireBeast(player) || LegendsProperties.MIST_FORM.get(player) > 0) {
            if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be in humanoid form to use ability."));
        } else {
            if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
                // A true weakness result ends the press silently, with no cooldown change.
                if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player)) {
                    if (!PlayerHelper.isInAnimation(player)) {
                        PowersHandler.hypnosis(player, 2);
                        // Set only after hypnosis is triggered, so a press refused by an animation
                        // leaves the cooldown ready.
                        LegacyHelper.setCooldown(player, getAssignedKey(player),500);
                    } else if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
    }

    @Override
    public void execute(EntityPlayer player) {

    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    /**
     * Vrykir gets terror and drakyula gets dragonsClaw; vampire, and any other class, falls
     * through to dash.
     */
    @Override
    public LegacyPower getParent(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir)
            return LegacyRegistry.terror;
        else if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula)
            return LegacyRegistry.dragonsClaw;
        else
            return LegacyRegistry.dash;
    }

    @Override
    public String getDescription(EntityPlayer player) {
        return "Cause your victim to lose control and begin hallucinating, preventing them from using their abilities. The effectiveness of this depends on their Mental Defense. Lasts for 5 seconds.";
    }

    /**
     * Vrykir and drakyula share 8 and -2 across both offset methods, while vampire and any other
     * class get 12 and 5. The condition in getYOffset must stay in step with this one.
     */
    @Override
    public int getXOffset(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula)
            return 8;
        else
            return 12;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        if (LegacyHelper.getLegacyClass(player) == LegacyRegistry.vrykir || LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula)
            return -2;
        else
            return 5;
    }
}
