/*
 * Defines the Blood Flames power, which spends 20 blood-force energy to call
 * PowersHandler.bloodFlames. keyPressed requires a full cooldown on the assigned key and no
 * legacy-class weaknesses. It then refuses to cast while an animation or any of five blood or
 * horror move properties is active, sending "Another move already in use." instead. The static
 * legacies list links the power to drakyula and vrykir, and fulFill is its parent.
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
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBloodFlames extends LegacyPower implements IBloodForcePower {

    /**
     * Static, so every instance reads and fills the same list.
     */
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    public String getName()
    {
        return "bloodFlames";
    }

    public String getDisplayName(EntityPlayer player)
    {
        return "Blood Flames";
    }

    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    public int getCost(EntityPlayer player)
    {
        return 40;
    }

    public int getDrainAmount()
    {
        return 20;
    }

    public int getAssignedKey(EntityPlayer player)
    {
        // Found by the "bloodFlames" name; the cooldown checks and the setCooldown call all act on
        // this key.
        return LegacyHelper.findAbility(player, getName());
    }

    public void keyPressed(EntityPlayer player)
    {
        if(LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // BLOOD_SWORDS, BLOOD_CLAWS, BLOOD_WHIP, PLAGUE and GRAVESTONE must all be 0 or below
            // and no animation may be running. This set differs from the one Blood Claws checks,
            // so each power's conflicts must be kept in step by hand.
            if(!PlayerHelper.isInAnimation(player) && LegendsProperties.BLOOD_SWORDS.get(player) <= 0 && LegendsProperties.BLOOD_CLAWS.get(player) <= 0 && LegendsProperties.BLOOD_WHIP.get(player) <= 0
               && LegendsProperties.PLAGUE.get(player) <= 0 && LegendsProperties.GRAVESTONE.get(player) <= 0) {
                // With a drain of 20, a meter at 30 is left at 10, and a meter at 15 gets the weak
                // message.
                if (PlayerHelper.getBloodAmount(player) >= getDrainAmount()) {
                    // The drain and the flames call run without a field_72995_K check; only the
                    // conflict message below is guarded.
                    PlayerHelper.decreaseBloodMeter(player, getDrainAmount());
                    PowersHandler.bloodFlames(player, 3);

                    // A cooldown of 200 is set only after a successful cast; a blocked or weak
                    // attempt can be retried at once.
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

    /**
     * Empty, as is onHold; every effect of this power comes from keyPressed.
     */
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
        // Reports fulFill as parent for every player.
        return LegacyRegistry.fulFill;
    }

    public String getDescription(EntityPlayer player) {
        return "Alter the property of your blood, temporarily making it flammable when in contact with air as you release a spray of flaming blood at your opponent. " +
                "Sets target on fire, dealing 12 damage in total. Damage decreases when at a distance.";
    }

    public int getXOffset(EntityPlayer player)
    {
        return 9;
    }

    public int getYOffset(EntityPlayer player)
    {
        return 7;
    }

}
