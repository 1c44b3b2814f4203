package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.utils.DamageHelper;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * A player-owned shockwave with a single ring. On the server side, each tick it hurts and knocks
 * back living entities within 15 of its box, every tenth tick it breaks some blocks in that radius
 * unless the disableAbilityGrief rule is on, and it ends once past maxTicks. damage and maxTicks
 * round-trip through NBT. Sonic-boom particles appear on both sides for a few early ticks.
 */
public class SonicShockwaveProjectile extends AbstractLegendsHurtingProjectile {

	/**
	 * Damage dealt to each accepted entity on every tick it is in range; the default is 5.
	 */
	protected float damage = 5.0F;
	/**
	 * The wave ends once f_19797_ exceeds this value, so the default of 20 ends it at tick 21.
	 */
	private int maxTicks = 20;

	public SonicShockwaveProjectile(EntityType<? extends SonicShockwaveProjectile> type, Level worldIn) {
		super(type, worldIn);
	}

	public SonicShockwaveProjectile(Level level, LivingEntity shooter, double x, double y, double z,
		double accelX, double accelY, double accelZ) {
		super(LegendsEntities.SHOCKWAVE.get(), x, y, z, accelX, accelY, accelZ, level);
		this.m_5602_(shooter);
	}

	@Override
	public void m_7380_(@Nonnull CompoundTag compound) {
		super.m_7380_(compound);
		// These keys must match the ones read back in m_7378_.
		compound.m_128350_("damage", this.damage);
		compound.m_128405_("max_ticks", this.maxTicks);
	}

	@Override
	public void m_7378_(@Nonnull CompoundTag compound) {
		super.m_7378_(compound);
		this.damage = compound.m_128457_("damage");
		this.maxTicks = compound.m_128451_("max_ticks");
	}

	@Override
	@Nonnull
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawn packet so that the client can build this mod entity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	public float getDamageAmount() {
		return this.damage;
	}

	@Override
	protected float getInertia() {
		return 1.0F;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_9236_().f_46443_) {
			int range = 15;
			// Entities are hurt only when the owner is a Player; for any other owner the ring is
			// skipped, but blocks still break and the lifetime still counts.
			if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
				// Nothing tracks who was already struck, so an entity in range is damaged on every
				// tick it stays in range. Knockback 1 runs even when m_6469_ returns false.
				for (LivingEntity living : this.m_19749_().m_9236_().m_45976_(LivingEntity.class,
					this.m_20191_().m_82400_(range))) {
					if (living != owner && !owner.m_7307_(living)) {
						if (living instanceof ArmorStand && ((ArmorStand) living).m_31677_()) {
							continue;
						}

						living.m_6469_(LegendsDamageSource.sonic(
							this.m_9236_(),
							living,
							owner,
							40,
							false,
							true
						), this.damage);

						DamageHelper.knockback(living, owner, 1);
					}
				}
			}

			// Every 10 ticks, break the matching blocks around the shockwave
			if (!LegendsGameRules.isEnabled(
				this.m_9236_(),
				LegendsGameRules.disableAbilityGrief
			) && this.f_19797_ % 10 == 0) {
				// The sweep covers a cube from floor(min - 15) to floor(max + 15) on each axis.
				// For minX 10.2 and maxX 11.2 that is x from -5 to 26, 32 columns, and the same
				// holds for y and z.
				int damageRadius = range;
				int xStart = Mth.m_14107_(this.m_20191_().f_82288_ + (-damageRadius));
				int yStart = Mth.m_14107_(this.m_20191_().f_82289_ + (-damageRadius));
				int zStart = Mth.m_14107_(this.m_20191_().f_82290_ + (-damageRadius));
				int xEnd = Mth.m_14107_(this.m_20191_().f_82291_ + damageRadius);
				int yEnd = Mth.m_14107_(this.m_20191_().f_82292_ + damageRadius);
				int zEnd = Mth.m_14107_(this.m_20191_().f_82293_ + damageRadius);

				for (int i = xStart; i <= xEnd; ++i) {
					for (int j = yStart; j <= yEnd; ++j) {
						for (int k = zStart; k <= zEnd; ++k) {
							BlockPos pos = new BlockPos(i, j, k);
							BlockState block = this.m_9236_().m_8055_(pos);

							// Positions holding f_50016_ are skipped. A position is broken with
							// m_46961_(pos, false) when its block is one of the four listed blocks
							// or when m_247087_ holds.
							if (block.m_60734_() != Blocks.f_50016_) {
								if (block.m_60734_() == Blocks.f_152544_ ||
									block.m_247087_() ||
									block.m_60734_() == Blocks.f_50033_ ||
									block.m_60734_() == Blocks.f_50083_ ||
									block.m_60734_() == Blocks.f_50058_) {
									this.m_9236_().m_46961_(pos, false);
								}
							}
						}
					}
				}
			}

			// This check comes after the tick's damage and block work, so the final tick still
			// does both.
			if (this.f_19797_ > this.maxTicks) {
				this.m_146870_();
			}
		}

		// Runs on both sides while f_19797_ is 3 through 9, placing one particle one velocity step
		// ahead of the wave and 0.5 higher.
		if (this.f_19797_ > 2 && this.f_19797_ < 10) {
			Vec3 velocity = this.m_20184_();
			double particleX = this.m_20185_() + velocity.f_82479_;
			double particleY = this.m_20186_() + velocity.f_82480_;
			double particleZ = this.m_20189_() + velocity.f_82481_;
			this.m_9236_().m_7106_((ParticleOptions) LegendsParticles.SONIC_BOOM.get(),
				particleX, particleY + 0.5D, particleZ,
				0.0D, 0.0D, 0.0D
			);
		}
	}

	protected void m_6763_(BlockState state) {
		// On the server only, the wave ends on any block state for which m_280296_ holds.
		if (!this.m_9236_().f_46443_ && state.m_280296_()) {
			this.m_146870_();
		}
	}

	@Override
	protected boolean shouldBurn() {
		return false;
	}
}
