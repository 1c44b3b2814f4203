/*
 * Defines the Transvection power, stored under the name telekineticFlight, for the drakyula
 * legacy. A key press needs a full cooldown slot and a false getWeaknesses result, with the player
 * not in an animation and DRAKONIAN_FORM zero or below; it then calls
 * PowersHandler.telekineticFlight with 30 and passes 700 to setCooldown. If the animation or form
 * check fails, the red chat line is sent when the field_72995_K flag is false.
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

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerTelekineticFlight extends LegacyPower
{
    private static List<LegendsLegacy> legacies = Lists.newArrayList();

    @Override
    public String getName()
    {
        return "telekineticFlight";
    }

    @Override
    public String getDisplayName(EntityPlayer player)
    {
        // The display text differs from getName; findAbility uses the name, not this text.
        return "Transvection";
    }

    @Override
    public PowerType getType(EntityPlayer player)
    {
        return PowerType.assignable;
    }

    @Override
    public int getCost(EntityPlayer player)
    {
        return 30;
    }

    @Override
    public int getAssignedKey(EntityPlayer player)
    {
        return LegacyHelper.findAbility(player, getName());
    }

    @Override
    public void keyPressed(EntityPlayer player)
    {
        if (LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
        {
            // Here the conflict test is PlayerHelper.isInAnimation plus one property, not a list
            // of move properties. For example, if DRAKONIAN_FORM is 2 the press is refused.
            if (!PlayerHelper.isInAnimation(player) && LegendsProperties.DRAKONIAN_FORM.get(player) <= 0)
            {
                // Not guarded by the field_72995_K flag; 700 is the largest value any of these
                // powers passes to setCooldown.
                PowersHandler.telekineticFlight(player, 30);
                LegacyHelper.setCooldown(player, getAssignedKey(player), 700);
            }
            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    /**
     * Holding the key adds nothing; all activation happens in keyPressed.
     */
    @Override
    public void onHold(EntityPlayer player)
    {

    }

    @Override
    public void execute(EntityPlayer player)
    {

    }

    @Override
    public void addToLegacy()
    {
        LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
    }

    @Override
    public List<LegendsLegacy> getLegacies()
    {
        return legacies;
    }

    @Override
    public LegacyPower getParent(EntityPlayer player)
    {
        // The parent is the registry's lift entry.
        return LegacyRegistry.lift;
    }

    @Override
    public String getDescription(EntityPlayer player)
    {
        return "Use your understanding of mystic essence manipulation to telekinetically propel yourself through the air. Lasts for 30 seconds.";
    }

    @Override
    public int getXOffset(EntityPlayer player)
    {
        return 9;
    }

    @Override
    public int getYOffset(EntityPlayer player)
    {
        return -3;
    }
}
