/*
 * Defines a customizable, zero-cost power that flips the player's bone-claw flag on each ready key
 * press, then sets the key's cooldown to 40. The flag is read with PlayerHelper.hasBoneClaws and
 * written back negated with setBoneClaw. Two accepted presses therefore return the flag to where
 * it started. The only legacy passed to addPowerToLegacy is weaponX.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerClawType extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    @Override
	public String getName() 
    {
		return "clawType";
	}

    @Override
	public String getDisplayName(EntityPlayer player) 
    {
		return "Claw Type";
	}

    @Override
	public PowerType getType(EntityPlayer player) 
    {
		return PowerType.customizable;
	}

    @Override
	public int getCost(EntityPlayer player) 
    {
		return 0;
	}
	
    @Override
    public int getAssignedKey(EntityPlayer player)
    {
    	return LegacyHelper.findAbility(player, this.getName());
    }
    
    @Override
    public void keyPressed(EntityPlayer player)
    {
    	if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
    	{
    		// The read and the write happen in one statement, so true becomes false and false
    		// becomes true. There is no third state to cycle through.
    		PlayerHelper.setBoneClaw(player, !PlayerHelper.hasBoneClaws(player));
    		
    		// Setting 40 makes the equality test above fail, so the next press is ignored until
    		// the stored cooldown equals the maximum again. Without this, a repeated press could
    		// flip the flag straight back.
    		LegacyHelper.setCooldown(player, this.getAssignedKey(player), 40);
    	}
    }
    
    @Override
    public void execute(EntityPlayer player)
    {
    	// This ability does not trigger.
    }

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Should claws be adamantium or bone? Just changes appearance, no functionality difference.";
	}
}
