/*
 * A wave that hugs the ground and that a player sends along a fixed yaw. On the server it counts
 * down 40 ticks of life, moves 1.3 blocks each tick and drops onto the ground below. Unless the
 * ability-grief rule is on, it clears blocks of type Blocks.f_50083_ that it overlaps. Nearby
 * living entities, other than the owner, allies and armor stands that pass m_31677_, take 25 water
 * damage and timed effects, with a 25% chance of being staggered. Travel yaw and remaining life
 * are saved to NBT; the client copy stops after the base update.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.RagingWaveEntityDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class RagingWaveEntity extends AbstractLegendsArrow implements IIndestructibleEntity {
    /**
     * This stays null when the type-only constructor is used. Because it is not saved, a wave
     * built that way damages nobody.
     */
    private final Player owner;
    /**
     * Read and then lowered each server tick. Starting from 40, the wave acts on 40 ticks and is
     * removed on the 41st, when the value read is 0.
     */
    private int lifeTicks = 40;
    private int rotOffset = 0;
    public final RagingWaveEntityDispatcher dispatcher;
    private float travelYaw;

    public RagingWaveEntity(EntityType<RagingWaveEntity> type, Level level) {
        super(type, level);
        this.owner = null;
        this.m_20242_(true);
        this.setNoPhysics(true);
        this.dispatcher = new RagingWaveEntityDispatcher(this);
    }

    public RagingWaveEntity(Level level, double x, double y, double z, float yaw, Player owner) {
        super(SuperHeroesEntities.RAGING_WAVE.get(), level);
        this.m_20242_(true);
        this.setNoPhysics(true);
        this.owner = owner;
        this.m_6034_(x, y, z);
        this.travelYaw = yaw;
        this.m_146922_(yaw);
        // f_19859_ gets the same yaw, so both rotation fields agree from the start.
        this.f_19859_ = yaw;
        this.dispatcher = new RagingWaveEntityDispatcher(this);
    }

    @Override
    public void m_141965_(ClientboundAddEntityPacket packet) {
        super.m_141965_(packet);
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
        this.travelYaw = this.m_146908_();
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public boolean m_5825_() {
        return true;
    }

    @Override
    public void m_8119_() {
        // The base update runs on both sides. Everything after the client return, including life,
        // movement, damage and effects, happens only on the server.
        this.m_6075_();
        if (this.m_9236_().f_46443_) return;

        if (lifeTicks-- <= 0) {
            this.m_146870_();
            return;
        }

        this.dispatcher.idle();
        // The yaw is put back from travelYaw every tick, so the wave cannot turn away from its
        // path.
        this.m_146922_(this.travelYaw);
        this.f_19859_ = this.travelYaw;
        // The wave snaps down before moving and again after, so the move starts at ground level
        // and ends on the new spot's ground.
        this.snapToGround();

        double speed = 1.3D;
        double yawRad = Math.toRadians(this.travelYaw);
        // Yaw 0 gives (0, 0, 1.3), which is +Z; yaw 90 gives about (-1.3, 0, 0). With no vertical
        // motion, height comes only from the snaps.
        double mx = -Math.sin(yawRad) * speed;
        double mz = Math.cos(yawRad) * speed;
        this.m_20334_(mx, 0.0D, mz);
        this.m_6478_(MoverType.SELF, this.m_20184_());
        this.snapToGround();

        if (this.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123769_, this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.7F, this.m_20189_(), 4, 0, 0, 0, 0.5D);
            level.m_8767_(ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.7F, this.m_20189_(), 4, 0, 0, 0, 0.5D);
        }

        if (!LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            AABB box = this.m_20191_().m_82400_(0.2);
            // Checks every block cell overlapping the box grown by 0.2, and clears those matching
            // Blocks.f_50083_ through m_7471_.
            for (int x = (int) Math.floor(box.f_82288_); x <= Math.floor(box.f_82291_); x++) {
                for (int y = (int) Math.floor(box.f_82289_); y <= Math.floor(box.f_82292_); y++) {
                    for (int z = (int) Math.floor(box.f_82290_); z <= Math.floor(box.f_82293_); z++) {
                        if (this.m_9236_().m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50083_) {
                            this.m_9236_().m_7471_(new BlockPos(x, y, z), false);
                        }
                    }
                }
            }
        }

        // When f_19862_ is set, it adds 1 to the vertical motion and moves again, then scales Y by
        // 0 so the lift does not carry into the next tick.
        if (this.f_19862_) {
            this.m_20256_(this.m_20184_().m_82520_(0, 1, 0));
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82542_(1, 0, 1));
        }

        // After the first decrement lifeTicks is 39, so this sound plays on the first 11 active
        // ticks (values 39 down to 29).
        if (lifeTicks >= 29) {
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11807_, this.m_5720_(), 1.5F, 1);
        }

        // This is skipped on the last active tick, when lifeTicks has just dropped to 0, so damage
        // lands on at most 39 ticks.
        if (lifeTicks > 0) {
            AABB area = this.m_20191_().m_82400_(1.5);
            for (Entity entity : this.m_9236_().m_45933_(null, area)) {
                // Damage needs an owner, so ownerless waves hit nothing. Every target touched in a
                // tick is damaged, and one target may be hit again on later ticks.
                if (entity instanceof LivingEntity target && owner != null && entity != owner && !owner.m_7307_(target) && !(target instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                    if (target.m_6469_(LegendsDamageSource.water(owner.m_9236_(), target, owner, 40, true, false), 25)) {
                        this.m_5496_(SoundEvents.f_12278_, 5, 1);
                        if (!target.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
                            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 5);
                            double randomValue = Math.random();
                            target.m_20095_();
                            // Math.random() is in [0, 1), so this gives about a 25% chance.
                            if (randomValue <= 0.25) {
                                LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.STAGGERED.get(), 40, 1);
                            }
                        }
                    }
                }
            }
            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123772_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 4, 0.2, 0.2, 0.2, 0.1D);
            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123769_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 4, 0.2, 0.2, 0.2, 0.1D);
            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123795_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 4, 0.2, 0.2, 0.2, 0.1D);
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12540_, this.m_5720_(), 1.5F, 1);
        }
    }

    private void snapToGround() {
        // Casts down from 1.5 above to 6 below against block collision shapes, ignoring fluids. On
        // a hit the wave sits 0.05 above the hit point; with no ground within range, its height is
        // left unchanged.
        Vec3 start = this.m_20182_().m_82520_(0.0D, 1.5D, 0.0D);
        Vec3 end = this.m_20182_().m_82520_(0.0D, -6.0D, 0.0D);
        BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() == HitResult.Type.BLOCK) {
            double groundY = hit.m_82450_().f_82480_;
            this.m_6034_(this.m_20185_(), groundY + 0.05D, this.m_20189_());
        }
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // The same degree-to-direction conversion as PumpkinBombThrown. Example: pX=0, pY=0 gives
        // (0, 0, 1).
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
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
        // Each key is checked first, so a missing tag keeps the defaults: 40 for lifeTicks and 0
        // for travelYaw.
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
