/*
 * Triggers a blood-force area power for the drakyula and vrykir legacies. keyPressed waits for a
 * full cooldown and returns silently if the legacy class reports a weakness or the player is in an
 * animation. Otherwise it checks and spends blood, calls PowersHandler.fatality with 6 and sets a
 * 1000 cooldown. onHold and execute do nothing.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IBloodForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerFatality extends LegacyPower implements IBloodForcePower {

    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName() {
        return "fatality";
    }

    @Override
    public String getDisplayName(EntityPlayer player) {
        return "Fatality";
    }

    @Override
    public PowerType getType(EntityPlayer player) {
        return PowerType.special;
    }

    @Override
    public int getCost(EntityPlayer player) {
        return 100;
    }

    @Override
    public int getDrainAmount() {
        // With a drain of 0, the blood test passes for any meter at or above 0 and
        // decreaseBloodMeter takes nothing. The 100 from getCost is a separate figure.
        return 0;
    }

    @Override
    public int getAssignedKey(EntityPlayer player) {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player) {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player))) {
            // getLegacyClass(player) is used without a null check. An early return here sends no
            // message and starts no cooldown, so the key can be pressed again at once.
            if (LegacyHelper.getLegacyClass(player).getWeaknesses(player)) return;

            // This branch has no else, so a press during an animation is ignored silently, unlike
            // the faint power, which sends a warning.
            if (!PlayerHelper.isInAnimation(player)) {

                if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()){
                    PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                    // Only the fatality call is gated on field_72995_K; the blood drain and the
                    // cooldown run either way.
                    if (!player.field_70170_p.field_72995_K) PowersHandler.fatality(player, 6);
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 1000);
                }
                else HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());

            }
        }
    }

    @Override
    public void onHold(EntityPlayer player) {

    }

    @Override
    public void execute(EntityPlayer player) {
    }

    @Override
    public void addToLegacy() {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    @Override
    public List<LegendsLegacy> getLegacies() {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player) {return LegacyRegistry.bloodVortex;}

    /**
     * This power reports a second parent through getParent2, which the single-parent powers in
     * this package do not override.
     */
    @Override
    public LegacyPower getParent2(EntityPlayer player) {return LegacyRegistry.bloodStrangle;}

    @Override
    public String getDescription(EntityPlayer player) {
        return "Harness the blood force to raise everyone in the area, causing their innards to fill with blood before exploding. Deals 80 damage to all affected, staggering victims for 5 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player) {
        return -8;
    }

    @Override
    public int getYOffset(EntityPlayer player) {
        return -4;
    }

}
