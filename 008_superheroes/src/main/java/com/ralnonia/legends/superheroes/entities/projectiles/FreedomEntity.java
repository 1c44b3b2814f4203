/*
 * Spawns a ground effect owned by a player that lives for a limited number of server ticks. Each
 * server tick, m_8119_ counts lifeTicks down, re-applies travelYaw and drops the entity onto the
 * block surface below through snapToGround. It then runs two area passes: one gives RALLY to the
 * owning player and its allies, the other hurts and debuffs non-allied living entities around this
 * entity. The stored owner field drives the damage pass, while m_19749_ drives the rally pass.
 * travelYaw and lifeTicks are written to and read back from saved data.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class FreedomEntity extends AbstractLegendsArrow implements IIndestructibleEntity {
    /**
     * Only the positional constructor sets this. The type-based constructor leaves it null, and it
     * is not saved, so in those cases the damage pass in m_8119_ skips every entity.
     */
    private final Player owner;
    /**
     * Remaining lifetime in ticks. m_8119_ counts it down once per server tick, and it is saved as
     * LifeTicks.
     */
    private int lifeTicks = 40;
    private int rotOffset = 0;
    /**
     * Heading given at spawn. m_8119_ resets m_146922_ and f_19859_ to it every tick, and it is
     * saved as TravelYaw.
     */
    private float travelYaw;

    public FreedomEntity(EntityType<FreedomEntity> type, Level level) {
        super(type, level);
        this.owner = null;
        this.m_20242_(true);
        this.setNoPhysics(true);
    }

    public FreedomEntity(Level level, double x, double y, double z, float yaw, Player owner) {
        super(SuperHeroesEntities.FREEDOM.get(), level);
        this.m_20242_(true);
        this.setNoPhysics(true);
        this.owner = owner;
        this.m_6034_(x, y, z);
        this.travelYaw = yaw;
        this.m_146922_(yaw);
        this.f_19859_ = yaw;
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public void m_8119_() {
        this.m_6075_();
        if (this.m_9236_().f_46443_) {
            return;
        }
        // Post-decrement, so the test sees the old value: starting from 40, the ticks that see 40
        // down to 1 carry on, and the tick that sees 0 calls m_146870_ and returns.
        if (this.lifeTicks-- <= 0) {
            this.m_146870_();
            return;
        }
        this.m_146922_(this.travelYaw);
        this.f_19859_ = this.travelYaw;
        this.snapToGround();
        this.m_20256_(Vec3.f_82478_);
        // Checked after the decrement, so the tick that takes lifeTicks from 1 to 0 skips the
        // effects; starting at 40, the passes run on 39 ticks.
        if (this.lifeTicks > 0) {
            if (this.m_19749_() != null && this.m_19749_() instanceof Player player) {
                // Searches around the owning player, not around this entity, using the player's
                // box grown by 1.5.
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(1.5))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                    // The player itself always gets past this check. Any other entity must be
                    // allied to the player, must not be an armor stand with m_31677_ true, and its
                    // level must not have f_46443_ set.
                    if (living != player && (!player.m_7307_(living) || living instanceof ArmorStand && ((ArmorStand)living).m_31677_() || living.m_9236_().f_46443_)) continue;
                    LegendsAbilities.addEffect(living, SuperHeroesAbilities.RALLY.get(), 40, 1);
                }
            }
            AABB area = this.m_20191_().m_82400_(1.5);
            for (Entity entity : this.m_9236_().m_45933_(null, area)) {
                // The conditions short-circuit left to right, so m_6469_ is only called for
                // non-allied living entities other than the owner that passed the earlier tests.
                // The debuffs follow only when that call returns true.
                if (!(entity instanceof LivingEntity target) || this.owner == null || entity == this.owner || this.owner.m_7307_(target) || (target instanceof ArmorStand) &&((ArmorStand)target).m_31677_() || !target.m_6469_(SuperHeroesDamageSource.freedom(this.owner.m_9236_(), target, this.owner, 40, true, false), 2.5f) || target.m_9236_().f_46443_) continue;
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
                LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 5);
                // A 15% roll per damaged target: Math.random() gives values in [0, 1), so a roll
                // of 0.10 adds STAGGERED and 0.40 does not.
                double randomValue = Math.random();
                if (!(randomValue < 0.15)) continue;
                LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
            }
            ((ServerLevel)this.m_9236_()).m_8767_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 2, 0.2, 0.2, 0.2, 0.1);
            ((ServerLevel)this.m_9236_()).m_8767_(ParticleTypes.f_123795_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 2, 0.2, 0.2, 0.2, 0.1);
        }
    }

    private void snapToGround() {
        // The ray runs from 1.5 above to 6 below the current position and ignores fluids, so it
        // finds collider blocks within that span.
        Vec3 start = this.m_20182_().m_82520_(0.0, 1.5, 0.0);
        Vec3 end = this.m_20182_().m_82520_(0.0, -6.0, 0.0);
        BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        // On a miss the position is kept. On a hit the entity sits 0.05 above the hit point: a
        // position of 64.3 over a surface at 64.0 ends up at 64.05.
        if (hit.m_6662_() == HitResult.Type.BLOCK) {
            double groundY = hit.m_82450_().f_82480_;
            this.m_6034_(this.m_20185_(), groundY + 0.05, this.m_20189_());
        }
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles come in degrees and are scaled by PI/180 to radians before the trig calls; pZ is
        // added to pX only for the vertical component.
        float dx = -Mth.m_14031_(pY * ((float)Math.PI / 180)) * Mth.m_14089_(pX * ((float)Math.PI / 180));
        float dy = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180));
        float dz = Mth.m_14089_(pY * ((float)Math.PI / 180)) * Mth.m_14089_(pX * ((float)Math.PI / 180));
        this.m_6686_(dx, dy, dz, pVelocity, pInaccuracy);
    }

    public int getRotOffset() {
        return this.rotOffset;
    }

    protected ItemStack getPickupItem() {
        return ItemStack.f_41583_;
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Each key is read only if present, so a tag without it keeps the defaults of 40 lifeTicks
        // and a travelYaw of 0.
        if (pCompound.m_128441_("TravelYaw")) {
            this.travelYaw = pCompound.m_128457_("TravelYaw");
        }
        if (pCompound.m_128441_("LifeTicks")) {
            this.lifeTicks = pCompound.m_128451_("LifeTicks");
        }
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128350_("TravelYaw", this.travelYaw);
        pCompound.m_128405_("LifeTicks", this.lifeTicks);
    }
}
