/*
 * Grants skill points to players for kills, mining and smelting, and counts down two display
 * timers kept in per-player properties. Each timer drops by one per player tick until it reaches
 * zero. Kill rewards depend on the killed entity's exact class in three GemHelper dictionaries.
 * Mining rewards depend on specific ore blocks, and smelting rewards on the furnace experience of
 * the result. Each random draw succeeds on 20 of its 100 possible values.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.GemHelper;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ITokenDrop;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.MathHelper;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.world.BlockEvent;

public class SkillPointsEventHandler
{
	@SubscribeEvent
	public void timers(TickEvent.PlayerTickEvent event)
	{
		GameRules gameRules = event.player.field_70170_p.func_82736_K();
		
		if(event.player instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.player;
			
			// PlayerTickEvent fires in both the START and END phases. Filtering to END makes each
			// timer drop once per tick, and the greater-than-zero checks keep it from going below
			// zero.
			if(event.phase == TickEvent.Phase.END)
			{
				if(LegendsProperties.TIMER_SKILLPOINTS_DISPLAY.get(player) > 0)
					LegendsProperties.TIMER_SKILLPOINTS_DISPLAY.incrWithoutNotify(player, -1);
				
				if(LegendsProperties.TIMER_SKILLPOINTS_REMOVED_DISPLAY.get(player) > 0)
					LegendsProperties.TIMER_SKILLPOINTS_REMOVED_DISPLAY.incrWithoutNotify(player, -1);
				
				
			}
		}
		
		
		
	}
	
	@SubscribeEvent
	public void onKill(LivingDropsEvent event)
	{
		// The damage source's responsible entity is used, so a player who killed through an
		// indirect source such as an arrow also counts.
		if(event.source.func_76346_g() instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.source.func_76346_g();
			GameRules gameRules = player.field_70170_p.func_82736_K();
			
			// While the switch cooldown is above zero, a kill gives nothing.
			if(LegendsProperties.SWITCH_COOLDOWN.get(player) > 0) return;
			
			// A player with a character earns points here unless bypassCharacterRanks is on. With
			// the rule on, or with no character, the legacy branch below decides instead, using
			// the same lookups.
			if(LegendsHelper.getCharacter(player) != null && !gameRules.func_82766_b(LegendsGameRules.bypassCharacterRanks))
			{
					// Lookups use the exact runtime class, so a subclass of a listed entity does
					// not match. Entries in the regular dictionary pay their mapped amount only on
					// a 20 percent roll, while boss and randomized boss entries pay every time.
					// Any other EntityMob has a 20 percent chance of one point.
					if(GemHelper.getDictionary().containsKey(event.entityLiving.getClass()))
					{
						if(player.field_70170_p.field_73012_v.nextInt(100) < 20)
							PlayerHelper.addSkillPoints(player, GemHelper.getDictionary().get(event.entityLiving.getClass()));
					}
					else if(GemHelper.getBossDictionary().containsKey(event.entityLiving.getClass()))
						PlayerHelper.addSkillPoints(player, GemHelper.getBossDictionary().get(event.entityLiving.getClass()));
					else if(GemHelper.getRandomizedBossDictionary().containsKey(event.entityLiving.getClass()))
						PlayerHelper.addSkillPoints(player, GemHelper.getRandomizedBossDictionary().get(event.entityLiving.getClass()));
					else if(event.entityLiving instanceof EntityMob && player.field_70170_p.field_73012_v.nextInt(100) < 20)
						PlayerHelper.addSkillPoints(player, 1);
				
			}
			else if(LegacyHelper.isActive(player))
			{
				if(GemHelper.getDictionary().containsKey(event.entityLiving.getClass()))
				{
					if(player.field_70170_p.field_73012_v.nextInt(100) < 20)
						PlayerHelper.addSkillPoints(player, GemHelper.getDictionary().get(event.entityLiving.getClass()));
				}
				else if(GemHelper.getBossDictionary().containsKey(event.entityLiving.getClass()))
					PlayerHelper.addSkillPoints(player, GemHelper.getBossDictionary().get(event.entityLiving.getClass()));
				else if(GemHelper.getRandomizedBossDictionary().containsKey(event.entityLiving.getClass()))
					PlayerHelper.addSkillPoints(player, GemHelper.getRandomizedBossDictionary().get(event.entityLiving.getClass()));
				else if(event.entityLiving instanceof EntityMob && player.field_70170_p.field_73012_v.nextInt(100) < 20)
					PlayerHelper.addSkillPoints(player, 1);
			}
		}
	}
	
	@SubscribeEvent
	public void onMine(BlockEvent.HarvestDropsEvent event)
	{
		if(event.harvester != null && event.harvester instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.harvester;
			Block block = event.block;
			GameRules gameRules = player.field_70170_p.func_82736_K();
			
			// Silk-touch harvests, and worlds with skillPointsFromMining off, give nothing.
			if (block != null && !event.isSilkTouching && gameRules.func_82766_b(LegendsGameRules.skillPointsFromMining))
			{
				// One roll is made per harvest before the block type is checked, so the roll also
				// happens for blocks that award nothing.
				if(player.field_70170_p.field_73012_v.nextInt(100) < 20)
				{
					// coal ore
					if (block == Blocks.field_150365_q)
						PlayerHelper.addSkillPoints(player, 1);
					// redstone ore
					else if (block == Blocks.field_150450_ax)
						PlayerHelper.addSkillPoints(player, 1);
					// lapis ore
					else if (block == Blocks.field_150369_x)
						PlayerHelper.addSkillPoints(player, 1);
					// quartz ore
					else if (block == Blocks.field_150449_bY)
						PlayerHelper.addSkillPoints(player, 1);
					// diamond ore
					else if (block == Blocks.field_150482_ag)
						PlayerHelper.addSkillPoints(player, 2);
					// emerald ore
					else if (block == Blocks.field_150412_bA)
						PlayerHelper.addSkillPoints(player, 2);
					else if (block instanceof ITokenDrop)
						PlayerHelper.addSkillPoints(player, 1);
				}
				
			}
		}
	}
	
	@SubscribeEvent
	public void onSmelt(PlayerEvent.ItemSmeltedEvent event)
	{
		EntityPlayer player = event.player;
		GameRules gameRules = player.field_70170_p.func_82736_K();
		Item item = event.smelting.func_77973_b();
		// A stack size of zero or less counts as one item.
		int stackingAmount = (event.smelting.field_77994_a > 1) ? event.smelting.field_77994_a : 1;
		
		// Smelting is gated by the same skillPointsFromMining rule as mining.
		if (item != null && gameRules.func_82766_b(LegendsGameRules.skillPointsFromMining))
		{
			// same split as the furnace experience, each part may grant skill points
			int i = stackingAmount;
			// Experience per item from the furnace recipes for the result stack; a value of zero
			// leaves i at 0, so no points are given.
			float experience = FurnaceRecipes.func_77602_a().func_151398_b(event.smelting);
			int j;
			
			if (experience == 0.0F)
				i = 0;
			else if (experience < 1.0F)
			{
				// A total below one item's worth is rounded down, then rounded up with probability
				// equal to the remainder. For example, 3 items at 0.7 give 2.1, so j is 2 and
				// becomes 3 about one time in ten. At 1.0 or more, i stays the stack size.
				j = MathHelper.func_76141_d(i * experience);
				
				if (j < MathHelper.func_76123_f(i * experience)
						&& (float) Math.random() < i * experience - j)
					++j;
				
				i = j;
			}
			
			while (i > 0)
			{
				// The amount is split into experience-orb-sized chunks; 2, for example, splits
				// into two chunks of 1. Each chunk gets its own 20 percent roll for that many
				// points.
				j = EntityXPOrb.func_70527_a(i);
				i -= j;
				
				if(player.field_70170_p.field_73012_v.nextInt(100) < 20)
					PlayerHelper.addSkillPoints(player, j);
			}
		}
		
		
	}
	
}
