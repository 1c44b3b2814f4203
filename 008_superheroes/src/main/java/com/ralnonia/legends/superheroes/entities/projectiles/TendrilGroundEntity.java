/*
 * Sends a short-lived ground strike that slides forward along its yaw, climbs 1-block edges, and
 * damages every living entity near it except the owner. All logic runs only when f_46443_ is
 * false, and lifeTicks sets both the lifetime and when the sound plays.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.GroundTendrilsEntityDispatcher;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TendrilGroundEntity extends Entity {
	/**
	 * Null when built through the type-only constructor, and then the owner check excludes no one.
	 */
	private final Player owner;
	/**
	 * The check is a post-decrement, so calls 1–30 do the work and call 31 discards. The sound
	 * plays only on the first call (29 left), and damage runs on calls 1–29, because on call 30
	 * the value has already reached 0.
	 */
	private int lifeTicks = 30;
	private int rotOffset = 0;
	public final GroundTendrilsEntityDispatcher dispatcher;

	public TendrilGroundEntity(EntityType<?> type, Level level) {
		super(type, level);
		this.owner = null;
		this.dispatcher = new GroundTendrilsEntityDispatcher(this);
	}

	public TendrilGroundEntity(Level level, double x, double y, double z, float rotationYaw, Player owner) {
		super(SuperHeroesEntities.TENDRIL_GROUND.get(), level);
		this.owner = owner;
		this.m_6034_(x, y, z);
		this.m_146922_(rotationYaw);
		this.dispatcher = new GroundTendrilsEntityDispatcher(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// super runs first, so the base update still happens when f_46443_ is true.
		if (this.m_9236_().f_46443_) return;

		if (lifeTicks-- <= 0) {
			this.m_146870_();
			return;
		}

		dispatcher.idle();

		// --- Movement logic ---
		Vec3 forward = Vec3.m_82498_(0, this.m_146908_()).m_82490_(1.2);
		// Yaw sets the horizontal velocity scaled by 1.2, while the current vertical component is
		// kept.
		this.m_20334_(forward.f_82479_, this.m_20184_().f_82480_, forward.f_82481_);
		this.m_6478_(MoverType.SELF, this.m_20184_());

		// Auto-step handling for 1-block-high edges
		if (this.f_19862_) {
			// Move up by 1 block
			this.m_20256_(this.m_20184_().m_82520_(0, 1.0, 0));
			this.m_6478_(MoverType.SELF, this.m_20184_());
			// Reset upward movement after movement so it doesn't accumulate
			this.m_20256_(this.m_20184_().m_82542_(1, 0, 1));
		}

		// --- Sound ---
		if (lifeTicks >= 29) {
			this.m_9236_().m_6263_(
					null,
					this.m_20185_(), this.m_20186_(), this.m_20189_(),
					SuperHeroesSounds.SYMBIOTE_TRANSFORMATION,
					this.m_5720_(),
					0.5f, 1.0f
			);
		}

		// --- Damage logic ---
		if (lifeTicks > 0) {
			// The box grows by 1.5 on every side and is checked again on every call, so an entity
			// that stays in range can be hit again.
			AABB impactArea = this.m_20191_().m_82400_(1.5);
			for (var entity : m_9236_().m_45933_(null, impactArea)) {
				if (entity instanceof LivingEntity target && entity != owner) {
					boolean hit = target.m_6469_(
							SuperHeroesDamageSource.symbiote(m_9236_(), target, owner, 40, true, false),
							25f
					);
					if (hit) {
						this.m_5496_(LegendsSounds.KNIFE_STAB, 1f, 1f);
						if (!target.m_9236_().f_46443_){
							// Uses strength 4, while TendrilBlastEntity uses 5.
							LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
						}
					}
				}
			}
			((ServerLevel) this.m_9236_()).m_8767_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(),
					this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 1,
					0.2, 0.2, 0.2, 0.1);
		}

	}



	public int getRotOffset() {
		return rotOffset;
	}

	/**
	 * No data is registered or saved, so lifeTicks and owner are not kept across a save.
	 */
	@Override
	protected void m_8097_() {}

	@Override
	protected void m_7378_(CompoundTag pCompound) {}

	@Override
	protected void m_7380_(CompoundTag pCompound) {}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return new ClientboundAddEntityPacket(this);
	}
}
