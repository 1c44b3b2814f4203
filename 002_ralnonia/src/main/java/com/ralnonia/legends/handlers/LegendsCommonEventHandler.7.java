package com.ralnonia.legends.handlers;

import com.ralnonia.horror.characters.TheCreeper;
import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.blocks.BlockArmorCase;
import com.ralnonia.legends.blocks.BlockArmorStand;
import com.ralnonia.legends.blocks.BlockArmorSteve;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.items.tools.ItemIcePick;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.ICanUseRole;
import com.ralnonia.legends.management.interfaces.ICantAssist;
import com.ralnonia.legends.management.interfaces.IExtraEssence;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.INoItemSlow;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.morph.MorphHelper;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.BlockSign;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

public class LegendsCommonEventHandler {

	/**
	 * Resets player info on death, repairs the armor of a killer with sinistry
	 * and grants soul essence to the player who made the kill.
	 */
	@SubscribeEvent
	public void onDeath(LivingDeathEvent event) {
		if(event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			AbilityHelper.removeEffect(player, Ability.fireEmbodiment);
			// Every field is written back unchanged except the fifth, which is cleared to an empty
			// string.
			PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getLegacyClawNumber(player), "", PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
           	// The killer here comes from func_76364_f, while the essence branch below uses
           	// func_76346_g. The two can name different entities for the same death.
           	if(event.source.func_76364_f() instanceof EntityPlayer) {
           		EntityPlayer killer = (EntityPlayer) event.source.func_76364_f();
           		PlayerHelper.setPlayerInfo(killer, PlayerHelper.getEyeType(killer), PlayerHelper.getFlightStyle(killer), PlayerHelper.getBeamColor(killer), PlayerHelper.getLegacyClawNumber(killer), "", PlayerHelper.isPatron(killer), PlayerHelper.getTransparencyAmount(killer), PlayerHelper.getSpeedsterTrailColor(killer), PlayerHelper.getMarkCalled(killer), PlayerHelper.isMorphed(killer), PlayerHelper.getSymbioteType(killer), PlayerHelper.isInKeyMode(killer));
           		// Sinistry repairs nothing when the victim shares the killer's guild. Otherwise
           		// the repair is 100 for a victim with powers and 10 for one without.
           		if(AbilityHelper.isAbilityActive(killer, Ability.sinistry) && !GuildHelper.isInSameGuild(player, killer)) {
           			if(PlayerHelper.hasPowers(player)) {
           				DamageHelper.repairArmor(killer, 100);
           			} else {
           				DamageHelper.repairArmor(killer, 10);
           			}
           		}
           	}
		}
		// A dead player is also an EntityLivingBase, so a player death runs both this block and
		// the one above.
		if(event.entity instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase) event.entity;
        	if(event.source.func_76346_g() instanceof EntityPlayer) {
        		EntityPlayer player = (EntityPlayer)event.source.func_76346_g();
        		// A killer of light alignment never gains soul essence, whatever was killed.
        		if(LegendsHelper.getAlignment(player) != AlignmentCategory.light){
        			if(entity instanceof IExtraEssence) {
        				IExtraEssence living = (IExtraEssence) entity;
	        			if(PlayerHelper.canCollectSouls(player)) {
	        				// This matches the exact class against acceptableSouls, so a subclass
	        				// of a listed mob yields nothing unless it is an IBoss.
	        				if(AltarHelper.acceptableSouls().contains(entity.getClass()) || entity instanceof IBoss) {
	        					// For a killer whose character is an IKiller, the essence is tier
	        					// times extraEssenceAmount; tier 3 with an amount of 5 gives 15.
	        					// Any other killer gets the plain amount.
	        					AltarHelper.addSoulEssence(player, LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IKiller ? LegendsHelper.getCharacter(player).getTier()*living.extraEssenceAmount() : living.extraEssenceAmount());
	        				}
	        			}
        			} else {
        				if(PlayerHelper.canCollectSouls(player)) {
	    					if(AltarHelper.acceptableSouls().contains(entity.getClass()) || entity instanceof IBoss) {
	    						// Without IExtraEssence, an IKiller character gets its tier as
	    						// essence (tier 3 gives 3) and everyone else gets 1.
	    						AltarHelper.addSoulEssence(player, LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IKiller ? LegendsHelper.getCharacter(player).getTier() : 1);
	    					}
	        			}
	        		}
        		}
        		if(AbilityHelper.isAbilityActive(player, Ability.dreamDemon) && (entity instanceof  EntityPlayer || entity instanceof EntityVillager)) {
        			PlayerHelper.setNightmareMeter(player, 100);
        		}
        		PlayerHelper.setNightmareMeter(player, 100);
        	}
		}
	}
	
	/**
	 * Cancels block breaking on the server when the breakBlocks rule is off. It also keeps owned
	 * armor blocks from being broken by anyone but their owner. Players with field_75098_d set are
	 * exempt from both checks.
	 */
	@SubscribeEvent
	public void onBreakBlock(BlockEvent.BreakEvent event) {
		GameRules gameRules = event.world.func_82736_K();
        if(!event.world.field_72995_K) {
        	if(!gameRules.func_82766_b(LegendsGameRules.breakBlocks)){
        		if(!event.getPlayer().field_71075_bZ.field_75098_d) {
        			event.setCanceled(true);
        		}
        	}
        }
        if(event.getPlayer() != null) {
	        if(!event.getPlayer().field_71075_bZ.field_75098_d) {
		        if(event.block instanceof BlockArmorStand){
		        	BlockArmorStand stand = (BlockArmorStand) event.block;
		        	// A null or empty ownerName leaves the block open to everyone. Otherwise the
		        	// owner is matched against the string form of func_110124_au.
		        	if(stand.ownerName != null && !stand.ownerName.equals("") && !stand.ownerName.equals(event.getPlayer().func_110124_au().toString())) {
		        		event.setCanceled(true);
		        	} else {
		        		event.setCanceled(false);
		        	}
		        }
		        if(event.block instanceof BlockArmorCase){
		        	BlockArmorCase stand = (BlockArmorCase) event.block;
		        	if(stand.ownerName != null && !stand.ownerName.equals("") && !stand.ownerName.equals(event.getPlayer().func_110124_au().toString())) {
		        		event.setCanceled(true);
		        	} else {
		        		event.setCanceled(false);
		        	}
		        }
		        if(event.block instanceof BlockArmorSteve){
		        	BlockArmorSteve stand = (BlockArmorSteve) event.block;
		        	if(stand.ownerName != null && !stand.ownerName.equals("") && !stand.ownerName.equals(event.getPlayer().func_110124_au().toString())) {
		        		event.setCanceled(true);
		        	} else {
		        		event.setCanceled(false);
		        	}
		        }
	        }
        }
	}
	
	/**
	 * Makes ice and packed ice drop themselves when they are mined with an ice pick.
	 */
	@SubscribeEvent
	public void onMine(BlockEvent.HarvestDropsEvent event){
		// The held item is checked for null before its item is read, because mining with an empty
		// hand reaches here too.
		if (event.harvester != null && event.harvester.func_71045_bC() != null && event.harvester.func_71045_bC().func_77973_b() instanceof ItemIcePick) {
			if(event.block == Blocks.field_150432_aD) {
				// The ice stack is added to the existing drops; the drops are not replaced.
				event.drops.add(new ItemStack (Blocks.field_150432_aD));
			}
			else if(event.block == Blocks.field_150403_cj) {
				event.drops.add(new ItemStack (Blocks.field_150403_cj));
			}
		}
	}
	
	/**
	 * Handles sitting, destroying a block with the wall-punch ability, block placement rules,
	 * signs on chests, explosive abilities and dropping a picked-up target.
	 */
	@SubscribeEvent
	public void onInteract(PlayerInteractEvent event) {
        EntityPlayer player = event.entityPlayer;
        World world = event.world;
        GameRules gameRules = world.func_82736_K();
        // Sitting only works on the server, when the sit rule is on, with an empty hand, and
        // within 2 blocks of the chair.
        if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && LegendsHelper.isBlockChair(world, event.x, event.y, event.z) && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.sit) && !player.field_70170_p.field_72995_K && LegendsHelper.getDistanceToEntity(player, Vec3.func_72443_a(event.x, event.y, event.z)) <= 2 && player.func_71045_bC() == null) {
    		// The 0.5 offsets move the player to the centre of the chair block.
    		player.func_70634_a(event.x+0.5f, event.y+0.5f, event.z+0.5f);
			PlayerHelper.setAction(player, "sitting", 1000000);
        }
		// The strength effect needs an amplifier of at least 24, since 24 + 1 >= 25.
		if(AbilityHelper.isAbilityActive(player, Ability.strength) && event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK && AbilityHelper.getEffect(player, Ability.strength.id).amplifier + 1 >= 25 && !AbilityHelper.isAbilityActive(player, Ability.wallPunch) && player.func_70093_af() && player.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !player.field_71075_bZ.field_75098_d && player.func_71045_bC() == null)
        {
            // Adding wallPunch for 100 also blocks another trigger until it ends, because the
            // condition above requires wallPunch to be inactive.
            AbilityHelper.addEffect(player, Ability.wallPunch.id, 100, 0);
            if(!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)){
	            // Explosion strengths used in this method are 3.0 for wall punch, 0.5 for
	            // recklessness, 2 for wall break and 1 for world breaker.
	            player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 3.0f, true);
            }
        }
        // Placing a held ItemBlock is refused on the server when canPlaceBlocks is off or inside a
        // Legends zone. Other held items can still right-click.
        if(!event.world.field_72995_K && (!gameRules.func_82766_b(LegendsGameRules.canPlaceBlocks) || LegendsZones.isInLegendsZone(player)) && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && !player.field_71075_bZ.field_75098_d && player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() instanceof ItemBlock)) {
			event.setCanceled(true);
        }
        if(!event.world.field_72995_K && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && LegendsHelper.isBlockChest(world, event.x, event.y, event.z))
        {
        	TileEntity tileentity = world.func_147438_o(event.x, event.y, event.z);
        	if(tileentity instanceof TileEntityChest)
        	{
        		TileEntityChest chest = (TileEntityChest)tileentity;
        		// Each value from 2 to 5 looks for a sign on one neighbouring block: 2 checks z-1,
        		// 3 checks z+1, 4 checks x-1 and 5 checks x+1. Any other value checks nothing, and
        		// the chest stays open.
        		if(chest.func_145832_p()==2)
        		{
        			if(world.func_147439_a(event.x, event.y, event.z - 1) instanceof BlockSign)
        			{
        				TileEntity tileentity1 = world.func_147438_o(event.x, event.y, event.z - 1);
        				if(tileentity1 instanceof TileEntitySign)
        				{
        					TileEntitySign sign = (TileEntitySign)tileentity1;
        					// A lock only applies when that neighbour is both a BlockSign and has
        					// a TileEntitySign. A missing sign leaves the chest open.
        					if(!LegendsHelper.canAccessChest(event.entityPlayer, sign))
        					{
        						event.setCanceled(true);
        					}
        				}
        			}
        		}
        		else if(chest.func_145832_p()==3)
        		{
        			if(world.func_147439_a(event.x, event.y, event.z + 1) instanceof BlockSign)
        			{
        				TileEntity tileentity1 = world.func_147438_o(event.x, event.y, event.z + 1);
        				if(tileentity1 instanceof TileEntitySign)
        				{
        					TileEntitySign sign = (TileEntitySign)tileentity1;
        					if(!LegendsHelper.canAccessChest(event.entityPlayer, sign))
        					{
        						event.setCanceled(true);
        					}
        				}
        			}
        		}
    			else if(chest.func_145832_p()==4)
        		{
        			if(world.func_147439_a(event.x - 1, event.y, event.z) instanceof BlockSign)
        			{
        				TileEntity tileentity1 = world.func_147438_o(event.x - 1, event.y, event.z);
        				if(tileentity1 instanceof TileEntitySign)
        				{
        					TileEntitySign sign = (TileEntitySign)tileentity1;
        					if(!LegendsHelper.canAccessChest(event.entityPlayer, sign))
        					{
        						event.setCanceled(true);
        					}
        				}
        			}
        		}
    			else if(chest.func_145832_p()==5)
        		{
        			if(world.func_147439_a(event.x + 1, event.y, event.z) instanceof BlockSign)
        			{
        				TileEntity tileentity1 = world.func_147438_o(event.x + 1, event.y, event.z);
        				if(tileentity1 instanceof TileEntitySign)
        				{
        					TileEntitySign sign = (TileEntitySign)tileentity1;
        					if(!LegendsHelper.canAccessChest(event.entityPlayer, sign))
        					{
        						event.setCanceled(true);
        					}
        				}
        			}
        		}
        	}
        }
        if(AbilityHelper.isAbilityActive(player, Ability.recklessness) && !LegendsZones.isInLegendsZone(player) && !player.field_70170_p.field_72995_K)
        {
        	player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 0.5f, true);
        }
        if(event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK && AbilityHelper.isAbilityActive(player, Ability.wallBreak))
        {
        	if(player.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)){
        		player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 2f, true);
        	}
        	// Wall break is used up on any left-click on a block, even when bedrock, the
        	// non-destructive rule or a zone stopped the explosion.
        	AbilityHelper.removeEffect(player, Ability.wallBreak);
        }
        if(AbilityHelper.isAbilityActive(player, Ability.worldBreaker) && !LegendsZones.isInLegendsZone(player) && !player.field_70170_p.field_72995_K)
        {
        	player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 1f, true);
        }
        // Right-clicking a block while holding a target releases it. A strength of 0 with a null
        // target is the release call.
        if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && PlayerHelper.getPickupTarget(player) != null)
        {
        	PowersHandler.pickup(player, 0, null);
        }
	}
	
	/**
	 * Role actions on right-clicking air: tank blocking, controller rolls, and juggernaut or
	 * marauder charges while moving on the ground.
	 */
	@SubscribeEvent
	public void onRolesInteract(PlayerInteractEvent event) {
		if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR && event.action != PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
			if(event.entityPlayer.func_71045_bC() == null || event.entityPlayer.func_71045_bC() != null && event.entityPlayer.func_71045_bC().func_77973_b() instanceof ICanUseRole) {
				if(LegendsRoleType.getRole(event.entityPlayer).equals(LegendsRoleType.class_Tank) && !event.entityPlayer.field_82175_bq) {
					PowersHandler.block(event.entityPlayer, 1);
				}
				if(!PlayerHelper.cantMove(event.entityPlayer) && LegendsRoleType.getRole(event.entityPlayer).equals(LegendsRoleType.class_Controller) && !AbilityHelper.isAbilityActive(event.entityPlayer, Ability.rollingCooldown)) {
					if(event.entityPlayer.field_70122_E) {
						PowersHandler.roll(event.entityPlayer, 10);
					} else {
						if(AbilityHelper.isAbilityActive(event.entityPlayer, Ability.acrobatics) && !event.entityPlayer.func_70090_H() && !event.entityPlayer.field_70122_E) {
							PowersHandler.roll(event.entityPlayer, 10);
						}
					}
					// The roll cooldown starts even when an airborne controller without acrobatics
					// does not roll.
					PowersHandler.rollCooldown(event.entityPlayer, 100);
				}
			}
			if(!PlayerHelper.cantMove(event.entityPlayer) && (event.entityPlayer.func_71045_bC() == null || event.entityPlayer.func_71045_bC() != null && event.entityPlayer.func_71045_bC().func_77973_b() instanceof INoItemSlow)) {
				// Charges fire only when field_70165_t or field_70161_v differs from field_70169_q
				// or field_70166_s, so standing still does nothing.
				if(LegendsRoleType.getRole(event.entityPlayer).equals(LegendsRoleType.class_Juggernaut) && event.entityPlayer.field_70122_E && !AbilityHelper.isAbilityActive(event.entityPlayer, Ability.rammingCooldown) && (event.entityPlayer.field_70165_t != event.entityPlayer.field_70169_q || event.entityPlayer.field_70161_v != event.entityPlayer.field_70166_s)) {
					PowersHandler.ramming(event.entityPlayer, 2);
					PowersHandler.rammingCooldown(event.entityPlayer, 200);
				}

				if(LegendsRoleType.getRole(event.entityPlayer).equals(LegendsRoleType.class_Marauder) && event.entityPlayer.field_70122_E && (event.entityPlayer.field_70165_t != event.entityPlayer.field_70169_q || event.entityPlayer.field_70161_v != event.entityPlayer.field_70166_s) && !AbilityHelper.isAbilityActive(event.entityPlayer, Ability.lungingCooldown)) {
					PowersHandler.lunge(event.entityPlayer, 1);
					PowersHandler.lungingCooldown(event.entityPlayer, 200);
				}
			}
		}

		// Right-clicking a block ends crawling.
		if(event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && PlayerHelper.isCrawling(event.entityPlayer)) {
			PowersHandler.crawl(event.entityPlayer, false);
		}
	}
	
	/**
	 * Healer assist on entity interaction, and picking up or dropping living targets as a vampire
	 * beast or a transformed TheCreeper.
	 */
	@SubscribeEvent
	public void onRolesInteract(EntityInteractEvent event) {
		// Any non-null target that is not ICantAssist can be assisted, including non-living ones.
		// The cooldown of 500 stops the next assist.
		if(LegendsRoleType.getRole(event.entityPlayer).equals(LegendsRoleType.class_Healer) && event.target != null && !AbilityHelper.isAbilityActive(event.entityPlayer, Ability.healingCooldown) && !(event.target instanceof ICantAssist)) {
			PowersHandler.assist(event.entityPlayer, 6);
			PowersHandler.assistCooldown(event.entityPlayer, 500);
		}
		if(event.target instanceof EntityLivingBase) {
			EntityPlayer player = event.entityPlayer;
			EntityLivingBase target = (EntityLivingBase)event.target;
			if(MorphHelper.isVampireBeast(player) || LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof TheCreeper && AbilityHelper.isAbilityActive(player, Ability.transformed)) {
				if(!AbilityHelper.isAbilityActive(player, Ability.mistForm)) {
					// Clicking the target already held, a target of height 10 or more, or one
					// canLiftTarget rejects releases whatever is held.
					if (target != PlayerHelper.getPickupTarget(player) && target.field_70131_O < 10F && LegendsHelper.canLiftTarget(target)) {
						if (target instanceof EntityPlayer) {
							// A player target with field_75098_d set is neither picked up nor
							// causes a release.
							if (!((EntityPlayer) target).field_71075_bZ.field_75098_d) {
								PowersHandler.pickup(player, 20, target);
							}
						} else {
							PowersHandler.pickup(player, 20, target);
						}
					} else {
						PowersHandler.pickup(player, 0, null);
					}
				}
			}
		}
	}
}
