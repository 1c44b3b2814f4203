package com.ralnonia.legends.handlers;

import com.ralnonia.horror.client.gui.altar.AltarHelper;
import com.ralnonia.legends.blocks.BlockArmorCase;
import com.ralnonia.legends.blocks.BlockArmorStand;
import com.ralnonia.legends.blocks.BlockArmorSteve;
import com.ralnonia.legends.blocks.BlockSpawnProtector;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorCase;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorStand;
import com.ralnonia.legends.blocks.tileentities.TileEntityArmorSteve;
import com.ralnonia.legends.blocks.tileentities.TileEntitySpawnProtector;
import com.ralnonia.legends.entities.mobs.EntityDrowned;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.items.tools.ItemIcePick;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.GemHelper;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.bosses.BossArena;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.INoItemSlow;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.legends.management.npc.NPCHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.blocks.BlockAdamantiumBath;
import com.ralnonia.superheroes.blocks.BlockParticleAccelerator;
import com.ralnonia.superheroes.blocks.BlockPhantomZoneProjector;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityAdamantiumBath;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityParticleAccelerator;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityPhantomZoneProjector;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.BlockEvent;

/**
 * Forge event handlers shared by both sides: item-use movement, death penalties and rewards,
 * block-break protection and ice-pick drops.
 */
public class LegendsCommonEventHandler {

	@SubscribeEvent
	public void onItemUpdate(LivingEvent.LivingUpdateEvent event)
	{
		
		event.entity.field_70170_p.func_82736_K();
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			
			if(player.func_71045_bC() != null  && player.func_71039_bw() ) {
				if(player.func_71045_bC().func_77973_b() instanceof INoItemSlow) {
					// The push applies only while the position changed since the last tick and the
					// flag checked last is true; a player standing still gets no push.
					if((player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s)&& player.field_70122_E) {
						// push the player forward to offset the slowdown of using an item
						float f = player.field_70177_z * 0.017453292F;
						player.field_70159_w -= MathHelper.func_76126_a(f) * 0.1;
						player.field_70179_y += MathHelper.func_76134_b(f) * 0.1;
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onDeath(LivingDeathEvent event)
	{
		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			GameRules rules = player.field_70170_p.func_82736_K();
			
			// Souls are taken only when none of these four conditions holds, so a player with zero
			// souls never loses more here.
			if(!rules.func_82766_b(LegendsGameRules.dropStatsOnDeath) || 
				player.field_71075_bZ.field_75098_d || AltarHelper.getSoulAmount(player) <= 0 || player.field_70170_p.field_72995_K) {
			}
			else {
				// The loss is the fixed config amount, not a share of the current count.
				LegendsProperties.SOUL_COUNT.incr(player, -LegendsConfigOptions.soulsLostOnDeathAmount);
				AltarHelper.sendMessage(player, LegendsConfigOptions.soulsLostOnDeathAmount + " soul essence was lost.");
			}
			
			PowersHandler.fireEmbodiment(player, false);
			
			if(PlayerHelper.hasObsession(player)) LegendsProperties.OBSESSION_NAME.set(player, "");
			
			PlayerHelper.setTrackingEntity(player, null);
			
			if(LegendsProperties.TRANSFORMED.get(player)) LegendsProperties.TRANSFORMED.set(player, false);
			if(PlayerHelper.hasShapeshifted(player)) LegendsProperties.SHAPESHIFT.set(player, false);
			
			PlayerHelper.setDreamWorldMeter(player, 100);
			if(LegendsProperties.CAPE_MODE.get(player)) LegendsProperties.CAPE_MODE.set(player, false);
			
			PlayerHelper.setInChair(player, false);
			PlayerHelper.setInCoffin(player, false, 0);
			PlayerHelper.setInParticleAccelerator(player, 0, 0);
			NPCHelper.setPlayerChoice(player, 0);
			// A null or empty arena name both mean the player is in no arena.
			if(BossArena.getArena(player) != null && !BossArena.getArena(player).equals(""))
			{
				BossArena.removeFromArena(player);
			}
			
			if(event.source.func_76364_f() instanceof EntityPlayer )
			{
				EntityPlayer killer = (EntityPlayer) event.source.func_76364_f();
				if(PlayerHelper.hasObsession(killer)) LegendsProperties.OBSESSION_NAME.set(killer, "");
				
				if(LegendsProperties.IMPALER.get(killer))
					{
					if(LegendsHelper.inventoryHasSpaceForItem(killer))
					{
						// A player who kills themselves gets no head.
						if(killer != player)
						{
							ItemStack i = new ItemStack(Items.field_151144_bL, 1, 3);
							i.func_77982_d(new NBTTagCompound());
							// The head is tagged with the victim's display name, not their UUID.
							i.func_77978_p().func_74782_a("SkullOwner", new NBTTagString(player.getDisplayName()));
							killer.field_71071_by.func_70441_a(i);
						}
					}
					}
			}
			
		}
		
		if(event.entity instanceof EntityLivingBase)
		{
			EntityLivingBase entity = (EntityLivingBase) event.entity;
			if(event.source.func_76346_g() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
				
				// Players never yield soul essence; only classes listed in the altar dictionary
				// do.
				if(!(event.entity instanceof EntityPlayer) && PlayerHelper.canCollectSouls(player) && AltarHelper.getDictionary().containsKey(entity.getClass()))
				{

					// With a gem entry the essence is the product of both values, doubled for an
					// IKiller character: altar 4 and gem 3 give 12, or 24.
					if(GemHelper.getDictionary().containsKey(event.entityLiving.getClass()))
					{
						AltarHelper.addSoulEssence(player, LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IKiller ?
								2 * AltarHelper.getDictionary().get(event.entityLiving.getClass()) * GemHelper.getDictionary().get(event.entityLiving.getClass()) :
									AltarHelper.getDictionary().get(event.entityLiving.getClass()) * GemHelper.getDictionary().get(event.entityLiving.getClass()));
					}
					else{
						AltarHelper.addSoulEssence(player, LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IKiller ?
								2 * AltarHelper.getDictionary().get(event.entityLiving.getClass()) : AltarHelper.getDictionary().get(event.entityLiving.getClass()));
					}
				}

				if(LegacyHelper.isActive(player))
				{

					// Rejuvenation heals on player kills only outside the killer's guild, and on
					// other kills only for IVulnurableMob or villagers; other mobs give nothing.
					if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.rejuvenation))
					{
						if(entity instanceof EntityPlayer)
						{
							if(!GuildHelper.isInSameGuild(player, (EntityPlayer) entity))
							{
								// The third argument is always true here, because this branch runs
								// only when the legacy is active.
								DamageHelper.repairArmor(player, 5, LegacyHelper.isActive(player));
								player.func_71024_bL().func_75122_a(2, 1.0f);
							}
						}else if(entity instanceof IVulnurableMob || entity instanceof EntityVillager)
						{
							DamageHelper.repairArmor(player, 5, LegacyHelper.isActive(player));
							player.func_71024_bL().func_75122_a(2, 1.0f);
							
						}
					}
				}

			}

		}

		if(event.entity instanceof EntityZombie){

			// Damage types are compared by name, so any source carrying the same type string
			// counts as a match.
			if(event.source.field_76373_n.equals(DamageSource.field_76369_e.field_76373_n) && !event.entity.field_70170_p.field_72995_K){
				EntityDrowned drowned = new EntityDrowned(event.entity.field_70170_p);
				drowned.func_70012_b(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v, event.entity.field_70177_z, 0.0F);
				event.entity.field_70170_p.func_72838_d(drowned);
			}
		}
	}
	
	@SubscribeEvent
	public void onRespawn(PlayerEvent.PlayerRespawnEvent event)
	{
	}
	
	@SubscribeEvent
	public void onBreakBlock(BlockEvent.BreakEvent event)
	{
		GameRules rules = event.world.func_82736_K();
		// The gamerule cancel spares only players who pass the check on line 204.
		if(!event.world.field_72995_K && !rules.func_82766_b(LegendsGameRules.breakBlocks))
			if(!event.getPlayer().field_71075_bZ.field_75098_d) event.setCanceled(true);
		if(event.getPlayer() != null)
		{
				if(!event.getPlayer().field_71075_bZ.field_75098_d)
				{
					if(event.block instanceof BlockArmorStand)
					{
						BlockArmorStand stand = (BlockArmorStand)event.block;
						if(event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntityArmorStand)
						{
							TileEntityArmorStand tile = (TileEntityArmorStand)event.world.func_147438_o(event.x, event.y, event.z);
							// An owner that is null or empty marks an unowned stand that anyone
							// may break; otherwise the owner is compared with the breaker's UUID
							// string.
							if(tile.getOwner() != null && !tile.getOwner().equals("") && !tile.getOwner().equals(event.getPlayer().func_110124_au().toString()))
								event.setCanceled(true);
							else event.setCanceled(false);
						}
					}
					
					if(event.block instanceof BlockArmorCase)
					{
						BlockArmorCase stand = (BlockArmorCase)event.block;
						if(event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntityArmorCase)
						{
							TileEntityArmorCase tile = (TileEntityArmorCase)event.world.func_147438_o(event.x, event.y, event.z);
							if(tile.getOwner() != null && !tile.getOwner().equals("") && !tile.getOwner().equals(event.getPlayer().func_110124_au().toString()))
								event.setCanceled(true);
							else event.setCanceled(false);
						}
					}
					
					if(event.block instanceof BlockArmorSteve)
					{
						BlockArmorSteve stand = (BlockArmorSteve)event.block;
						if(event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntityArmorSteve)
						{
							TileEntityArmorSteve tile = (TileEntityArmorSteve)event.world.func_147438_o(event.x, event.y, event.z);
							if(tile.getOwner() != null && !tile.getOwner().equals("") && !tile.getOwner().equals(event.getPlayer().func_110124_au().toString()))
								event.setCanceled(true);
							else event.setCanceled(false);
						}
					}
				}
				// These four checks sit outside the check on line 207, so they apply to every
				// player, with no exemption.
				if(event.block instanceof BlockParticleAccelerator && event.world.func_147438_o(event.x, event.y, event.z) != null && event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntityParticleAccelerator)
				{
					TileEntityParticleAccelerator tile = (TileEntityParticleAccelerator)event.world.func_147438_o(event.x, event.y, event.z);
					// A block with a player inside cannot be broken until that player leaves.
					if(tile.hasPlayer()) event.setCanceled(true);
				}
				
				if(event.block instanceof BlockPhantomZoneProjector && event.world.func_147438_o(event.x, event.y, event.z) != null && event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntityPhantomZoneProjector)
				{
					TileEntityPhantomZoneProjector tile = (TileEntityPhantomZoneProjector)event.world.func_147438_o(event.x, event.y, event.z);
					// The projector cannot be broken while its portal cooldown is above zero.
					if(tile.getPortalCooldown() > 0) event.setCanceled(true);
				}
				
				if(event.block instanceof BlockAdamantiumBath && event.world.func_147438_o(event.x, event.y, event.z) != null && event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntityAdamantiumBath)
				{
					TileEntityAdamantiumBath tile = (TileEntityAdamantiumBath)event.world.func_147438_o(event.x, event.y, event.z);
					if(tile.hasPlayer()) event.setCanceled(true);
				}
				
				if(event.block instanceof BlockSpawnProtector && event.world.func_147438_o(event.x, event.y, event.z) != null && event.world.func_147438_o(event.x, event.y, event.z) instanceof TileEntitySpawnProtector)
				{
					TileEntitySpawnProtector tile = (TileEntitySpawnProtector)event.world.func_147438_o(event.x, event.y, event.z);
					// Only the player whose UUID string equals the owner ID may break a spawn
					// protector.
					if(!tile.getOwnerID().equals(event.getPlayer().func_110124_au().toString())) event.setCanceled(true);
				}
		}
	}
	
	@SubscribeEvent
	public void onMine(BlockEvent.HarvestDropsEvent event)
	{
		// The ice pick adds the block itself to the existing drops without clearing them, so any
		// normal drops stay.
		if(event.harvester != null && event.harvester.func_71045_bC() != null && event.harvester.func_71045_bC().func_77973_b() instanceof ItemIcePick)
		{
			if(event.block == Blocks.field_150432_aD)
			{
				event.drops.add(new ItemStack(Blocks.field_150432_aD));
			}else if(event.block == Blocks.field_150403_cj)
			{
				event.drops.add(new ItemStack(Blocks.field_150403_cj));
			}
		}
	}

}
