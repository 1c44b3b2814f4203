/*
 * Static hooks for rewritten game code (TransformerMinecraftServer inserts calls to
 * getMiliSecondsPerTick) covering tick length, a glide movement step for players, player-size
 * scaling and the regeneration heal rate. They hold no state of their own and read player data
 * through LegendsHelper, PlayerHelper and StatHelper. moveEntityWithHeading updates field_70159_w,
 * field_70181_x and field_70179_y, moves the player, deals collision and ramming damage and
 * updates swing values, returning true only when it handled the step; the size hooks all derive
 * from getEntityScale.
 */
package com.ralnonia.legends.management.asm;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.TickRate;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IGliding;

import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class ASMHooks
{	
	/**
	 * Supplies TickRate.MILISECONDS_PER_TICK in place of the long constant 50 in the server's run
	 * loop.
	 */
	public static long getMiliSecondsPerTick()
	{
		return TickRate.MILISECONDS_PER_TICK;
	}
	
	/**
	 * Returns true only when the glide branch runs: the entity is an EntityPlayer, the three
	 * player checks pass and PlayerHelper.isGliding is true; in every other case nothing is
	 * changed and false is returned.
	 */
	public static boolean moveEntityWithHeading(EntityLivingBase entity, float strafe, float forward)
	{
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			
			LegendsCharacter character = LegendsHelper.getCharacter(player);
			boolean flight = character != null && character instanceof IGliding;
			if (player.func_70613_aW() && !player.func_70090_H() && !player.func_70058_J() && PlayerHelper.isGliding(player))
			{
				if (player.field_70181_x > -0.5D)
				{
					player.field_70143_R = 1.0F;
				}
			
				Vec3 look = player.func_70040_Z();
				float pitch = player.field_70125_A * 0.01745329F;
				double lookHorizontal = Math.sqrt(look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c);
				// With flight the horizontal speed is multiplied by 1 + 2 × forward, so forward
				// 1.0 triples it and forward 0 leaves it unchanged; it is then capped at 2.5.
				double horizontalSpeed = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y) * (flight ? 1.0F + forward * 2.0F : 1.0F);
				double lookLength = look.func_72433_c();
				float liftFactor = MathHelper.func_76134_b(pitch);
				// liftFactor is the square of func_76134_b(pitch) times lookLength / 0.4 capped at
				// 1; with liftFactor 1 the next line adds -0.10 to field_70181_x, and with 0 it
				// adds -0.16.
				liftFactor = (float) (liftFactor * liftFactor * Math.min(1.0D, lookLength / 0.4D));
				player.field_70181_x += -0.16D + liftFactor * 0.06D;

				if (horizontalSpeed > 2.5D)
					horizontalSpeed = 2.5D;

				if (player.field_70181_x < 0.0D && lookHorizontal > 0.0D)
				{
					// While field_70181_x is negative, a tenth of its size times liftFactor is
					// added back to it and pushed along the horizontal look direction;
					// lookHorizontal > 0 guards the division.
					double dampening = player.field_70181_x * -0.1D * liftFactor;
					player.field_70181_x += dampening;
					player.field_70159_w += look.field_72450_a * dampening / lookHorizontal;
					player.field_70179_y += look.field_72449_c * dampening / lookHorizontal;
				}

				if (pitch < 0.0F)
				{
					// Only for negative pitch: pitchPush grows with horizontalSpeed and the size
					// of the pitch, 3.2 times it is added to field_70181_x, and the same amount is
					// taken from the horizontal fields along the look direction.
					double pitchPush = horizontalSpeed * -MathHelper.func_76126_a(pitch) * 0.04D;
					player.field_70181_x += pitchPush * 3.2D;
					player.field_70159_w -= look.field_72450_a * pitchPush / lookHorizontal;
					player.field_70179_y -= look.field_72449_c * pitchPush / lookHorizontal;
				}
			
				if (lookHorizontal > 0.0D)
				{
					player.field_70159_w += (look.field_72450_a / lookHorizontal * horizontalSpeed - player.field_70159_w) * 0.1D;
					player.field_70179_y += (look.field_72449_c / lookHorizontal * horizontalSpeed - player.field_70179_y) * 0.1D;
				}

				player.field_70159_w *= 0.85D;
				player.field_70181_x /= 1.100000023841858D;
				player.field_70179_y *= 0.85D;
				double preMoveSpeed = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y);
				player.func_70091_d(player.field_70159_w, player.field_70181_x, player.field_70179_y);

				if (player.field_70123_F && !player.field_70170_p.field_72995_K)
				{
					double speed = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y);
					double excessSpeed = preMoveSpeed - speed;
					// Damage is ten times the speed lost across func_70091_d minus 3: a loss of
					// 0.5 gives 2 with the small sound, a loss of 0.3 or less gives nothing, and
					// only an int part above 4 picks the big sound.
					float damage = (float) (excessSpeed * 10.0D - 3.0D);

					if (damage > 0.0F)
					{
						player.func_85030_a((int)damage > 4 ? "game.player.hurt.fall.big" : "game.player.hurt.fall.small", 1.0F, 1.0F);
						player.func_70097_a(DamageSource.field_76379_h, damage);
					}
				}
				if (LegendsHelper.getCharacter(player) != null && character instanceof IGliding)
				{
					AxisAlignedBB aabb = player.field_70121_D.func_72329_c().func_72314_b(1.0, 0, 1);
					@SuppressWarnings("unchecked")
					List<EntityLivingBase> nearbyEntities = player.field_70170_p.func_82733_a(EntityLivingBase.class, aabb, IEntitySelector.field_94557_a);
					if (!player.field_70170_p.field_72995_K)
					{
						for (EntityLivingBase nearbyEntity : nearbyEntities)
						{
							if (nearbyEntity != player)
							{
								// Three-axis speed times ten, less 4, is what each other nearby
								// living entity takes; speed 0.6 deals 2, and 0.4 or below deals
								// none.
								double speed = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70181_x * player.field_70181_x + player.field_70179_y * player.field_70179_y);
								float damage = (float) (speed * 10.0D);
								if (damage > 4.0F)
								{
									nearbyEntity.func_70097_a(DamageSource.func_76365_a(player), damage - 4.0F);
								}
							}
						}
					}
				}
				
				player.field_70722_aY = player.field_70721_aZ;
				double deltaX = player.field_70165_t - player.field_70169_q;
				double deltaZ = player.field_70161_v - player.field_70166_s;
				// swingAmount is four times the horizontal distance from the previous position,
				// capped at 1, and field_70721_aZ eases 40% toward it; moving 0.1 gives 0.4.
				float swingAmount = MathHelper.func_76133_a(deltaX * deltaX + deltaZ * deltaZ) * 4.0F;
				if (swingAmount > 1.0F)
					swingAmount = 1.0F;
				player.field_70721_aZ += (swingAmount - player.field_70721_aZ) * 0.4F;
				player.field_70754_ba += player.field_70721_aZ;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Players use PlayerHelper.getSize; every other entity counts as scale 1.
	 */
	public static float getEntityScale(Entity entity)
	{
		if (entity instanceof EntityPlayer)
			return PlayerHelper.getSize((EntityPlayer)entity);
		return 1.0F;
	}
	
	public static float getModifiedEntityScale(Entity entity)
	{
		float scale = 1.0F;
		return scale;
	}
	
	/**
	 * Players at scale 0.4 or below still produce particles when invisible or cloaking; other
	 * entities depend on scale alone.
	 */
	public static boolean shouldProduceSprintParticles(Entity entity)
	{
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			return getEntityScale(entity) > 0.4F || PlayerHelper.isInvisible(player) || PlayerHelper.isCloaking(player);
		}
		return getEntityScale(entity) > 0.4F;
	}
	
	/**
	 * The float scale is appended, so baseName "spell" at scale 0.5 becomes "spell_0.5" and at
	 * scale 1 "spell_1.0".
	 */
	public static String getPotionParticleName(Entity entity, String baseName)
	{
		return baseName + "_" + getEntityScale(entity);
	}
	
	public static double getScaledSneakOffset(Entity entity, double d)
	{
		return d * getEntityScale(entity);
	}
	
	/**
	 * An active regeneration ability halves rate by integer division, so 10 becomes 5 and 7
	 * becomes 3.
	 */
	public static int getHealRate(EntityPlayer player, int rate)
	{
		if (StatHelper.isAbilityActive(player, Stat.regeneration))
			return rate / 2;
		return rate;
	}
	
	/**
	 * Passes source and damage unchanged to the entity's func_70097_a and returns its result.
	 */
	public static boolean attackEntityFrom(Entity entity, DamageSource source, float damage)
	{
		if (source.func_76346_g() instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) source.func_76346_g();
			
			
		}
		if (source.func_76346_g() instanceof EntityLivingBase)
		{
			EntityLivingBase base = (EntityLivingBase) source.func_76346_g();
			
			
		}
		return entity.func_70097_a(source, damage);
	}
}
