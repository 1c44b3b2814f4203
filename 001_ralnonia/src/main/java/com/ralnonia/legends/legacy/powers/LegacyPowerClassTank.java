/*
 * Defines the "tank" class ability, shown as Block. It is a zero-cost power that starts the block
 * timed ability when its key is pressed while the key's cooldown is ready, then resets that
 * cooldown. keyPressed looks up the key slot through getAssignedKey on every call, so the cooldown
 * it reads, compares and writes always belongs to the slot LegacyHelper.findAbility returns for
 * this power's name. addToLegacy passes fourteen legacies to LegacyHelper.addPowerToLegacy along
 * with a static list, and getLegacies returns that same list. execute is empty, so the power acts
 * only through keyPressed.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerClassTank extends LegacyPower 
{
	/**
	 * Static, so one list backs every instance of this class. It is handed to
	 * LegacyHelper.addPowerToLegacy and returned as is by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    @Override
	public String getName() 
    {
		return "tank";
	}

    @Override
	public String getDisplayName(EntityPlayer player) 
    {
		return "Block";
	}

    @Override
	public PowerType getType(EntityPlayer player) 
    {
		return PowerType.classAbility;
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
    	// A press counts only when the slot's cooldown equals its maximum. Any other value makes
    	// the press do nothing at all.
    	if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
    	{
    		// Wolf and bat morphs cannot block. For them the press is ignored and the cooldown is
    		// left untouched.
    		if (!MorphHelper.isWolf(player) && !MorphHelper.isBat(player))
    		{
    			// The timed ability is started only where player.field_70170_p.field_72995_K is
    			// false. The cooldown below is written whichever way this test goes.
    			if (!player.field_70170_p.field_72995_K)
    	    	{
    	    		TimedAbility.block.start(player, 1);
    	    	}
    	    	// Writing 50 makes the equality check above fail, so later presses are ignored
    	    	// until the stored cooldown equals the maximum again.
    	    	LegacyHelper.setCooldown(player, this.getAssignedKey(player), 50);
    		}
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.drakyula);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_consular);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.kryptonian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.speedster);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.symbiote);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vrykir);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Can block attacks, reducing incoming damage by 75%.";
	}
}
