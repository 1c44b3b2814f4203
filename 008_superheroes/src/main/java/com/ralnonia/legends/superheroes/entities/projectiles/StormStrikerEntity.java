/*
 * A short-lived strike that, only when f_46443_ is false, moves forward along its yaw on each
 * call, plays a looping sound every fourth count and damages living targets in an area around it.
 * lifeTicks sets its length. hitTargets holds the UUID of each target already hit, so each target
 * is hit at most once. The third constructor stores the caller's set and damage by reference, so
 * strikers built with the same set skip each other's targets. Targets must pass
 * SuperHeroesPlayerHelper.isValidTarget against the owner.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class StormStrikerEntity extends Entity {
    /**
     * Damage type key used for every hit through LegendsDamageSource.attributed.
     */
    public static final ResourceKey<DamageType> LIGHTNING_DAMAGE = ResourceKey.m_135785_(
            Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "storm_striker_lightning")
    );

    /**
     * Null when built with the type-and-level constructor, and a striker without an owner damages
     * nothing.
     */
    private final Player owner;
    private int lifeTicks = 30;
    /**
     * Nothing in this class changes it from 0; it is only read through getRotOffset.
     */
    private int rotOffset = 0;
    private Set<UUID> hitTargets = new HashSet<>();
    private float damage = 10f;


    public StormStrikerEntity(EntityType<?> type, Level level) {
        super(type, level);
        owner = null;
    }

    public StormStrikerEntity(Level level, double x, double y, double z, float yaw, Player owner) {
        super(SuperHeroesEntities.STORM_STRIKER.get(), level);
        this.owner = owner;
        this.m_6034_(x, y, z);
        this.m_146922_(yaw);
    }

    public StormStrikerEntity(Level level, double x, double y, double z, float yaw, Player owner, Set<UUID> hitTargets, float damage) {
        this(level, x, y, z, yaw, owner);
        this.hitTargets = hitTargets;
        this.damage = damage;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Everything below runs only when f_46443_ is false, which the ServerLevel cast further
        // down relies on.
        if (m_9236_().f_46443_) return;

        // Post-decrement, so the check sees the old value. Starting from 30, the body runs on 30
        // calls, leaving lifeTicks at 29 down to 0, and m_146870_ comes on the 31st call. The last
        // body run has lifeTicks 0, so it moves but skips sound, damage and particles.
        if (lifeTicks-- <= 0) {
            this.m_146870_();
            return;
        }

        // The horizontal part is replaced each call with the m_82498_ vector for this yaw, scaled
        // by 2.5, while the vertical part is kept. When f_19862_ is set, it moves once more with 1
        // added on y, then zeroes y.
        Vec3 forward = Vec3.m_82498_(0, this.m_146908_()).m_82490_(2.5);
        this.m_20334_(forward.f_82479_, this.m_20184_().f_82480_, forward.f_82481_);
        this.m_6478_(MoverType.SELF, this.m_20184_());
        if (this.f_19862_) {
            this.m_20256_(this.m_20184_().m_82520_(0, 1, 0));
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82542_(1, 0, 1));
        }

        // With lifeTicks going 28, 24 and so on down to 4, the sound plays 7 times.
        if (lifeTicks > 0 && lifeTicks % 4 == 0)
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), LegendsSounds.LIGHTNING_LOOP, this.m_5720_(), 0.5f, 1f);

        if (lifeTicks > 0) {
            AABB area = this.m_20191_().m_82377_(1.5, 20.5, 0.5);
            // The same target can be inside the area on many calls, so hitTargets is what limits
            // it to one hit.
            for (Entity entity : this.m_9236_().m_45933_(null, area)) {
                if (entity instanceof LivingEntity target) {
                    // Check if entity is valid for the rest of this process
                    if (owner == null || !SuperHeroesPlayerHelper.isValidTarget(owner, target) || !hitTargets.add(target.m_20148_()))
                        continue;

                    // The UUID is added before damage is tried, so a hit that m_6469_ rejects
                    // still uses up that target's only chance.
                    if (target.m_6469_(LegendsDamageSource.attributed(this.m_9236_(), LIGHTNING_DAMAGE, owner), damage)) {
                        this.m_5496_(LegendsSounds.ELECTRIC_IMPACT, 1F, 1F);
                        if (!target.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 6);
                        }
                    }
                }
            }
            ((ServerLevel) this.m_9236_()).m_8767_(LegendsParticles.LIGHTNING.get(), this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 1, 0.2, 0.2, 0.2, 0.1);
        }

    }

    public int getRotOffset() {
        return rotOffset;
    }

    @Override
    protected void m_8097_() {

    }

    @Override
    protected void m_7378_(CompoundTag tag) {

    }

    @Override
    protected void m_7380_(CompoundTag tag) {

    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }
}
