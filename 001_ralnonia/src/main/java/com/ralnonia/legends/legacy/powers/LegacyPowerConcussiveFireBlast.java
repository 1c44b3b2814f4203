/*
 * Defines the assignable "concussiveFireBlast" power, costing 20. It is passed only to the
 * fireWielder legacy and placed under fireBarrage at offsets (4, 6). On a ready key press it
 * checks eight fire-move properties. If none is above zero, it calls
 * PowersHandler.concussiveFireBlast and sets a 100 cooldown. Otherwise it sends a red chat message
 * saying another move is in use and leaves the cooldown alone.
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
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerConcussiveFireBlast extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    @Override
	public String getName() 
    {
		return "concussiveFireBlast";
	}

    @Override
	public String getDisplayName(EntityPlayer player) 
    {
		return "Concussive Fire Blast";
	}

    @Override
	public PowerType getType(EntityPlayer player) 
    {
		return PowerType.assignable;
	}

    @Override
	public int getCost(EntityPlayer player) 
    {
		return 20;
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
    		// A true getWeaknesses from the legacy class ends the press silently, with no message
    		// and no cooldown.
    		if (!LegacyHelper.getLegacyClass(player).getWeaknesses(player))
    		{
    			// All eight properties must be zero or below. Example: FIRE_BOMB at 3 with the
    			// rest at 0 takes the else branch and sends the message.
    			if (LegendsProperties.FIREBALL.get(player) <= 0
    					&& LegendsProperties.FIRE_BARRAGE.get(player) <= 0
    					&& LegendsProperties.DUAL_FLAMETHROWERS.get(player) <= 0
    					&& LegendsProperties.FIRE_BOMB.get(player) <= 0
    					&& LegendsProperties.HEAT_WAVE.get(player) <= 0
    					&& LegendsProperties.PYRO_KING.get(player) <= 0
    					&& LegendsProperties.FIRE_PILLAR.get(player) <= 0
    					&& LegendsProperties.FIRE_TORNADO.get(player) <= 0)
    			{
    				// Called with no field_72995_K test, unlike combat, which starts its effect
    				// only where that field is false.
    				PowersHandler.concussiveFireBlast(player, 1);
    				// Set only after the handler call, so a press refused by a busy property does
    				// not spend the cooldown and can be retried at once.
    				LegacyHelper.setCooldown(player, this.getAssignedKey(player), 100);
    			}
    			else
    			{
    				// The message is sent only where player.field_70170_p.field_72995_K is false.
    				if (!player.field_70170_p.field_72995_K)
	    			{
    					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
	    			}
    			}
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		return legacies;
	}
	
	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.fireBarrage;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Shoot a concussive fire blast from your hand, grounding the opponent and knocking them back. Deals 5 damage but decreases to 1 when at a distance.";
	}
	
	@Override
	public int getXOffset(EntityPlayer player)
	{
		return 4;
	}
	
	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 6;
	}
}
