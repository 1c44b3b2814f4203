/*
 * Defines the Blood Blast power, which spends 5 blood-force energy to call
 * PowersHandler.bloodBlast. keyPressed first requires a full cooldown on the assigned key and no
 * legacy-class weaknesses. It then refuses to cast while PlayerHelper reports an animation in
 * progress, and finally checks the blood meter. The static legacies list is filled by addToLegacy
 * and returned by getLegacies. onHold and execute are empty, so keyPressed is the only path that
 * has any effect.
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
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IBloodForcePower;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBloodBlast extends LegacyPower implements IBloodForcePower {

    /**
     * Shared by all instances through static; addToLegacy is the only method here that fills it.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "bloodBlast";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Blood Blast";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    public int getCost(EntityPlayer player)
    {
        return 30;
    }

    public int getDrainAmount()
    {
        return 5;
    }

    public int getAssignedKey(EntityPlayer player)
    {
        // Looked up by the "bloodBlast" name, so the cooldown reads and writes below all use
        // whatever key slot holds that name.
        return LegacyHelper.findAbility(player, getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        // A cooldown below its maximum, or weaknesses reported by the legacy class, makes the key
        // press do nothing at all, with no message.
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // During an animation, neither blood nor cooldown changes; the only effect is the red
            // chat message, sent when field_72995_K is false.
            if(!PlayerHelper.isInAnimation(player))
            {
                // With a drain of 5, a meter at 7 leaves 2 after the cast, and a meter at 4 yields
                // the weak message.
                if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                    // The blood cost and the blast itself happen only when
                    // player.field_70170_p.field_72995_K is false.
                    if (!player.field_70170_p.field_72995_K) {
                        PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                        PowersHandler.bloodBlast(player, 1);
                    }

                    // Set outside the guard above, so the cooldown of 200 applies whatever the
                    // value of field_72995_K.
                    LegacyHelper.setCooldown(player, getAssignedKey(player), 200);
                }
                else
                    HorrorHelper.sendBloodForceMessage(player, HorrorHelper.getWeakMessage());
            }
            else if(!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    public void onHold(EntityPlayer player) {}

    public void execute(EntityPlayer player) {}

    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
    }

    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    public LegacyPower getParent(EntityPlayer player)
    {
        // Reports bloodDrain as this power's parent for every player.
        return LegacyRegistry.bloodDrain;
    }

    public String getDescription(EntityPlayer player) {
        return "Release a stream of blood from you hand, dealing up to 12 damage. Damage decreases when at a distance. Consumes 5 blood force energy.";
    }

    public int getXOffset(EntityPlayer player)
    {
        return 0;
    }

    public int getYOffset(EntityPlayer player)
    {
        return 2;
    }

}
