package com.ralnonia.legends.handlers;

import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.superheroes.characters.IronSpider;
import com.ralnonia.superheroes.characters.ironman.Mark1;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Forge event handlers for the legends content: a player-only chainsaw sound on living updates,
 * plus the flight trail effects for armour and pyrokinetic flight.
 */
public class LegendsCommonEventHandler {

	/*
	 * Spawns flame trails behind the player for powered flight armour and for pyrokinetic flight.
	 * The loop index decides which side of the player's back a trail starts from.
	 */
	private void doFlightParticles(EntityPlayer player, boolean clientplayer)
	{
		boolean flying = false;
		double amountXMotion;
		double amountZMotion;
		double amountMotion;
		LegendsCharacter character = LegendsHelper.getCharacter(player);

		// Mark1 counts as IronMan, so it must be excluded here. If a Mark1 could also match a
		// later branch, it would reach that branch instead.
		if (character instanceof IronMan && !(character instanceof Mark1))
		{
			amountXMotion = player.field_70165_t - player.field_70169_q;
			amountZMotion = player.field_70161_v - player.field_70166_s;
			// Horizontal distance moved since the last tick, doubled and capped at 1. For example,
			// moving 0.1 in X and 0 in Z gives 0.2, while moving 0.3 and 0.4 gives 0.5 * 2 = 1.0,
			// the cap.
			amountMotion = Math.min(Math.sqrt(amountXMotion * amountXMotion
					+ amountZMotion * amountZMotion) * 2.0D, 1.0D);
			// A negative field_70701_bs flips the sign of amountMotion and so reverses every back
			// offset passed to getBackSide below.
			amountMotion *= (player.field_70701_bs == 0.0F ? 1.0F : player.field_70701_bs);//uses 1 instead of 0 when not moving forward or back
			// Minecraft.func_71410_x() is only reached when clientplayer is true, so a server-side
			// caller must pass false.
			if(!clientplayer || Minecraft.func_71410_x().field_71474_y.field_74320_O>0)//no trails for the local player in first person
			{
				IronMan armor = (IronMan) character;
				if(armor.isPowered(player))
				{

					if(flying = PlayerHelper.isFlying(player))
					{

						// Vertical change this tick times 45, clamped to [-55, 55]. Rising 0.6
						// gives 27, at least 25, so the offset is -1.3 rather than -1.7. Falling
						// 1.0 gives -45, at most -35, so the offset becomes +1.
						float rotation = 0;
						if(flying)
							rotation = MathHelper.func_76131_a(((float) player.field_70163_u - (float)player.field_70167_r) * 45F, -55F, 55F);
						// Since i > 2 is true only for i = 3, three of the four trails start on
						// one side of the back and one on the other.
						for (int i = 0; i < 4; i++) 
						{
							// Rising, falling and level flight each use their own back offset and
							// height, compared against the previous tick's Y.
							if(player.field_70163_u > player.field_70167_r)
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, (rotation >= 25F ? -1.3 : 	-1.7) * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.9F), coords.field_72449_c);
							}
							
							else if(player.field_70163_u < player.field_70167_r)
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, (rotation <= -35F ? 1 : -1) * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
							}
							else
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, -1.3F * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
							}							
						}



						// The outer 0.4 trails are added only while field_82175_bq is false, the
						// player is not aiming and func_71045_bC() returns null.
						if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null)
						{
							for (int i = 0; i < 4; i++) 
							{
								if(player.field_70163_u > player.field_70167_r)
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, -1.2 * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.0F), coords.field_72449_c);
								}
								else if(player.field_70163_u < player.field_70167_r)
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, (rotation <= -35F ? 1 : 1) * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
								}
								else
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, -0.6 * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
								}
							}
						}
					}	
					else if (!player.func_70093_af())
					{
						for (int i = 0; i < 4; i++) 
						{
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.1F, i > 2, 4.76837158e-08 * amountMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F), coords.field_72449_c);
						}	

						for (int i = 0; i < 4; i++) 
						{
							if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null){
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, 4.76837158e-08 * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.7F), coords.field_72449_c);
							}
						}	
					}
				}	
			}
		}

		else if (character instanceof IronSpider && player.func_82169_q(2)!=null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("CurrentMode")&&player.func_82169_q(2).func_77978_p().func_74779_i("CurrentMode").equals("Flight")) {
			// This branch is taken only when the slot 2 stack has a tag whose "CurrentMode" string
			// equals "Flight". An IronSpider in any other mode falls through to the pyrokinetic
			// check below.
			amountXMotion = player.field_70165_t - player.field_70169_q;
			amountZMotion = player.field_70161_v - player.field_70166_s;
			amountMotion = Math.min(Math.sqrt(amountXMotion * amountXMotion
					+ amountZMotion * amountZMotion) * 2.0D, 1.0D);
			amountMotion *= (player.field_70701_bs == 0.0F ? 1.0F : player.field_70701_bs);//uses 1 instead of 0 when not moving forward or back
			if(!clientplayer || Minecraft.func_71410_x().field_71474_y.field_74320_O>0)//no trails for the local player in first person
			{
				IronSpider armor = (IronSpider) character;
				if(armor.isPowered(player))
				{

					if(flying = PlayerHelper.isFlying(player))
					{

						float rotation = 0;
						if(flying)
							rotation = MathHelper.func_76131_a(((float) player.field_70163_u - (float)player.field_70167_r) * 45F, -55F, 55F);
						for (int i = 0; i < 4; i++) 
						{
							if(player.field_70163_u > player.field_70167_r)
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, (rotation >= 25F ? -1.3 : 	-1.7) * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.9F), coords.field_72449_c);
							}

							else if(player.field_70163_u < player.field_70167_r)
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, (rotation <= -35F ? 1 : -1) * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
							}
							else
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, -1.3F * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
							}							
						}



						if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null)
						{
							for (int i = 0; i < 4; i++) 
							{
								if(player.field_70163_u > player.field_70167_r)
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, -1.2 * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.0F), coords.field_72449_c);
								}
								else if(player.field_70163_u < player.field_70167_r)
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, (rotation <= -35F ? 1 : 1) * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
								}
								else
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, -0.6 * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
								}
							}
						}
					}	
					else if (!player.func_70093_af())
					{
						for (int i = 0; i < 4; i++) 
						{
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.1F, i > 2, 4.76837158e-08 * amountMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F), coords.field_72449_c);
						}	

						for (int i = 0; i < 4; i++) 
						{
							if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null){
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, 4.76837158e-08 * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.7F), coords.field_72449_c);
							}
						}	
					}
				}	
			}
		}


		else if(
				LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.pyrokineticFlight))
		{
			// Unlike the armour branches, pyrokinetic flight has no isPowered check and only needs
			// an active legacy with the learned power.
			amountXMotion = player.field_70165_t - player.field_70169_q;
			amountZMotion = player.field_70161_v - player.field_70166_s;
			amountMotion = Math.min(Math.sqrt(amountXMotion * amountXMotion
					+ amountZMotion * amountZMotion) * 2.0D, 1.0D);
			amountMotion *= (player.field_70701_bs == 0.0F ? 1.0F : player.field_70701_bs);//uses 1 instead of 0 when not moving forward or back

			{
				// Ten loose flames per call. Each velocity component is in [-1, 1) times 0.1, so
				// it stays within [-0.1, 0.1). They start 0.5 above the translated height when
				// flying and 1.0 below it otherwise.
				for (int l = 0; l < 10; l++)
				{
					float spread = 0.1F;
					double motX = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
					double motY = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
					double motZ = player.field_70170_p.field_73012_v.nextFloat() * 2.0F - 1.0F;
					// The three random draws happen before this check, so the world's random is
					// advanced on both sides even though particles spawn only on the client.
					Side side = FMLCommonHandler.instance().getSide();
					if(side.isClient())
					{
						LegendsParticles.spawnParticle(LegendsParticleType.FLAME, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.8F) + (PlayerHelper.isFlying(player) ? 0.5F : -1.0F), player.field_70161_v, motX * spread, motY * spread , motZ * spread);
					}
				}
			}

			// Only the trails below are hidden in first person. The loose flames above are spawned
			// regardless of clientplayer.
			if(!clientplayer || Minecraft.func_71410_x().field_71474_y.field_74320_O>0)//no trails for the local player in first person
			{

					if(flying = PlayerHelper.isFlying(player))
					{

						float rotation = 0;
						if(flying)
							rotation = MathHelper.func_76131_a(((float) player.field_70163_u - (float)player.field_70167_r) * 45F, -55F, 55F);
						// Eight iterations here, and i > 2 holds for i = 3 to 7, so five trails
						// start on one side and three on the other.
						for (int i = 0; i < 8; i++) 
						{
							if(player.field_70163_u > player.field_70167_r)
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, (rotation >= 25F ? -1.3 : 	-1.7) * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.9F), coords.field_72449_c);
							}
							else if(player.field_70163_u < player.field_70167_r)
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, (rotation <= -35F ? 1 : -1) * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
							}
							else
							{
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.2F, i > 2, -1.3F * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, 
										player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
							}							
						}

						if (!player.field_82175_bq && !PlayerHelper.isAiming(player) && player.func_71045_bC() == null)
						{
							for (int i = 0; i < 8; i++) 
							{
								if(player.field_70163_u > player.field_70167_r)
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, -1.2 * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.0F), coords.field_72449_c);
								}
								else if(player.field_70163_u < player.field_70167_r)
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, (rotation <= -35F ? 1 : 1) * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
								}
								else
								{
									Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, -0.6 * amountMotion, false);
									LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 1.4F), coords.field_72449_c);
								}
							}
						}
					}	
					else if (!player.func_70093_af())
					{
						for (int i = 0; i < 8; i++) 
						{
							Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.1F, i > 2, 4.76837158e-08 * amountMotion, false);
							LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.0F), coords.field_72449_c);
						}	

						for (int i = 0; i < 8; i++) 
						{
							// This check has no func_71045_bC() null test, so these trails still
							// appear while the player holds an item.
							if (!player.field_82175_bq && !PlayerHelper.isAiming(player)){
								Vec3 coords = LegendsVectorHelper.getBackSide(player, 0.4F, i > 2, 4.76837158e-08 * amountMotion, false);
								LegendsHelper.doFlightTrail(LegendsParticleType.FLAME_SHORT, player.field_70170_p, coords.field_72450_a, player.field_70163_u +LegendsRenderHelper.getProperPlayerTranslation(player, 0.7F), coords.field_72449_c);
							}
						}	
					}

				
			}
		}
	}



	/**
	 * Fires on every living entity's update, but the sound is played only for players.
	 */
	@SubscribeEvent
	public void chainsawSound(LivingEvent.LivingUpdateEvent event)
	{
		EntityLivingBase entity = event.entityLiving;
		World world = entity.field_70170_p;
		// The held stack is read for every living entity, though it is only used once the entity
		// is known to be a player.
		ItemStack itemstack = entity.func_70694_bm();

		if(event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) event.entity;
			// Plays at most once every four ticks of LegendsHelper's counter. For example, it
			// plays at tick 8 but not at 9, 10 or 11. The volume is 0.1 and the pitch 1.
			if (itemstack != null && itemstack.func_77973_b() instanceof ItemChainsaw && ItemChainsaw.isActive(itemstack) && LegendsHelper.getTicks(player) % 4 == 0) {
				entity.func_85030_a("horror:chainsaw1", .1f, 1f);
			}
		}
	}


}
