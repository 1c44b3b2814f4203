/*
 * Defines the "warrior" class ability, a zero-cost power that starts the slidingSweep timed
 * ability and puts the key on a 200 cooldown when its key is pressed while ready. It follows the
 * same ready check, gated start and cooldown write as the block power. The difference is a longer
 * list of conditions on the player before anything happens. Only jedi_guardian and sith_warrior
 * are passed to addPowerToLegacy, together with the static list that getLegacies returns.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerClassWarrior extends LegacyPower 
{
	private static List<LegendsLegacy> legacies = Lists.<LegendsLegacy>newArrayList();

    @Override
	public String getName() 
    {
		return "warrior";
	}

    @Override
	public String getDisplayName(EntityPlayer player) 
    {
		return "Warrior";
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
    	if (LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)))
    	{
    		// All six conditions must hold: the player is not a wolf or bat morph, is not flying
    		// per PlayerHelper, gets false from func_70090_H(), has no slowness per
    		// LegendsEffects, and gets false from func_82165_m when passed
    		// LegendsEffects.perception.field_76415_H. If any one fails, neither the sweep nor the
    		// cooldown happens.
    		if (!MorphHelper.isWolf(player) && !MorphHelper.isBat(player) && !PlayerHelper.isFlying(player) && !player.func_70090_H() && !LegendsEffects.hasSlowness(player) && !player.func_82165_m(LegendsEffects.perception.field_76415_H))
    		{
    	    	if (!player.field_70170_p.field_72995_K)
    	    	{
    	    		// Started only where player.field_70170_p.field_72995_K is false. The cooldown
    	    		// write below is outside this test.
    	    		TimedAbility.slidingSweep.start(player, 10);
    	    	}
    	    	// At 200, this cooldown is four times the block power's 50, so this key stays out
    	    	// of the ready state longer between uses.
    	    	LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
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
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.jedi_guardian);
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_warrior);
	}

	@Override
	public List<LegendsLegacy> getLegacies() 
	{
		return legacies;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Slide forwards, sweep kicking your opponent. Deals 10 damage, stunning the target. Dodges certain attacks.";
	}
}
