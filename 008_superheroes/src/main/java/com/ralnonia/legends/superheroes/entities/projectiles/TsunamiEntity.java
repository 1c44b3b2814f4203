/*
 * Moves a short-lived wave along a fixed horizontal yaw, keeping it on the ground and hurting
 * living entities near it. The server does all the work in m_8119_. Each tick it counts down
 * lifeTicks, reapplies travelYaw, snaps to the ground, moves 1.3 along the yaw and snaps again. It
 * then removes matching blocks nearby unless the grief rule is enabled, plays sounds, and damages
 * targets in a wide box. travelYaw and lifeTicks go to the tag under TravelYaw and LifeTicks;
 * owner is not saved.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.entities.TsunamiEntityDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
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

public class TsunamiEntity extends AbstractLegendsArrow implements IIndestructibleEntity {
    /**
     * The type-and-level constructor sets this to null, and the damage loop skips every target
     * while it is null, so such an instance hurts nothing.
     */
    private final Player owner; // Owner reference
    private int lifeTicks = 40;   // Float for 2 seconds
    /**
     * Nothing in this class assigns it, so getRotOffset always returns 0.
     */
    private int rotOffset = 0;
    public final TsunamiEntityDispatcher dispatcher;
    /**
     * Written back into the rotation at the start of every server tick, so changes to the rotation
     * between ticks never steer the wave.
     */
    private float travelYaw; // Actual movement yaw (horizontal only)

    public TsunamiEntity(EntityType<TsunamiEntity> type, Level level) {
        super(type, level);
        this.m_20242_(true);
        this.setNoPhysics(true);
        this.owner = null;
        this.dispatcher = new TsunamiEntityDispatcher(this);
    }

    /**
     * Seeds the rotation, f_19859_ and travelYaw from the same yaw, so the first tick has a
     * consistent heading before any packet or tag sets one.
     */
    public TsunamiEntity(Level level, double x, double y, double z, float yaw, Player owner) {
        super(SuperHeroesEntities.TSUNAMI.get(), level);
        this.owner = owner;
        this.m_6034_(x, y, z);
        this.m_146922_(yaw);
        this.f_19859_ = yaw;
        this.travelYaw = yaw;
        this.m_20242_(true);
        this.setNoPhysics(true);
        this.dispatcher = new TsunamiEntityDispatcher(this);
    }

    @Override
    public void m_141965_(ClientboundAddEntityPacket packet) {
        super.m_141965_(packet);
        // Copies the rotation from the spawn packet into the previous-rotation fields and
        // travelYaw, so a client instance starts with the heading the server sent.
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
        this.travelYaw = this.m_146908_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_6075_(); // base entity tick
        // Everything below runs only on the server, which is why the later particle calls can cast
        // the level to ServerLevel with no check.
        if (m_9236_().f_46443_) return;

        // --- VFX/Damage/Grief logic ---
        if (lifeTicks-- <= 0) {
            m_146870_();
            return;
        }

        this.dispatcher.idle();

        this.m_146922_(travelYaw);
        this.f_19859_ = travelYaw;
        // Snapping before the move sets the starting height, and snapping after it keeps the wave
        // on the surface at its new position.
        snapToGround();

        // Move the tsunami horizontally
        double speed = 1.3;
        double yawRad = Math.toRadians(travelYaw);
        // Example: yaw 0 gives (0, 0, 1.3) and yaw 90 gives (-1.3, 0, 0). The vertical speed is
        // always 0, so only snapToGround and the branch below change the height.
        double mx = -Math.sin(yawRad) * speed;
        double mz = Math.cos(yawRad) * speed;
        this.m_20334_(mx, 0, mz);
        this.m_6478_(MoverType.SELF, this.m_20184_());

        snapToGround();

        if (this.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(ParticleTypes.f_123769_,
                    this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.7f, this.m_20189_(),
                    15, 0.0, 0.0, 0.0, 1.5);
            level.m_8767_(ParticleTypes.f_123759_,
                    this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.7f, this.m_20189_(),
                    15, 0.0, 0.0, 0.0, 1.5);
        }

        // Removal is skipped whenever the disableAbilityGrief rule is on.
        if (!LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            // Remove matching blocks around the wave
            AABB box = this.m_20191_().m_82400_(2.0);
            // Visits every whole block cell between the floored bounds of the grown box, inclusive
            // at both ends.
            for (int x = (int) Math.floor(box.f_82288_); x <= Math.floor(box.f_82291_); ++x) {
                for (int y = (int) Math.floor(box.f_82289_); y <= Math.floor(box.f_82292_); ++y) {
                    for (int z = (int) Math.floor(box.f_82290_); z <= Math.floor(box.f_82293_); ++z) {
                        if (this.m_9236_().m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50083_) {
                            this.m_9236_().m_7471_(new BlockPos(x, y, z), false);
                        }
                    }
                }
            }
        }

        // When f_19862_ is set, the wave moves again with 1 added to its vertical speed, and then
        // that vertical speed is zeroed so it does not carry into the next tick.
        if (this.f_19862_) {
            this.m_20256_(m_20184_().m_82520_(0, 1, 0));
            this.m_6478_(MoverType.SELF, m_20184_());
            this.m_20256_(m_20184_().m_82542_(1.0, 0.0, 1.0));
        }

        // lifeTicks runs from 39 to 29 here, so the wave sound plays on the first 11 active ticks.
        if (lifeTicks >= 29) // Play wave sound during the first ticks of life
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    SoundEvents.f_11807_, this.m_5720_(),
                    1.5f, 1.0f);

        // This is false only on the last active tick, when lifeTicks is 0, so damage and splash
        // run on 39 ticks.
        if (lifeTicks > 0) { // Damage and splash while alive
            AABB area = this.m_20191_().m_82377_(8.5D, 6.0D, 8.5D);
            List<Entity> entities = this.m_9236_().m_45933_(null, area);
            for (Entity entity : entities) {
                if (entity instanceof LivingEntity target) {
                    // Skips the owner and any target for which owner.m_7307_ returns true.
                    if (owner == null || entity == owner) continue;
                    if (owner.m_7307_(target)) continue;
                    if (target instanceof ArmorStand armorStand && armorStand.m_31677_())
                        continue;

                    // A target that still holds TSUNAMI_RECOVERY is skipped, which stops the wave
                    // from hitting it again on every tick.
                    if (!target.m_21023_(SuperHeroesAbilities.TSUNAMI_RECOVERY.get())) {
                        // Deals 80 through a water damage source that names the owner. The effects
                        // below apply only if m_6469_ reports the hit.
                        final boolean doHurt = target.m_6469_(LegendsDamageSource.water(owner.m_9236_(), target, owner, 40, true, false), 80.0F);
                        if (doHurt) {
                            this.m_5496_(LegendsSounds.SPLASHED, 5.0F, 1.0F);
                            if (!target.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
                                LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 5);
                                // Given 41 where the other effects get 40, one more than the
                                // wave's 40 active ticks.
                                LegendsAbilities.addEffect(target, SuperHeroesAbilities.TSUNAMI_RECOVERY.get(), 41, 1);

                                // Chance of staggering
                                double randomValue = Math.random();
                                target.m_20095_();
                                // Math.random() returns a value in [0, 1), so this adds the
                                // stagger 75% of the time.
                                if (randomValue <= 0.75) {
                                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
                                }
                            }
                        }
                    }
                }
            }

            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123772_,
                    this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
                    4, 0.2, 0.2, 0.2, 0.1);
            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123769_,
                    this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
                    4, 0.2, 0.2, 0.2, 0.1);
            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123795_,
                    this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
                    4, 0.2, 0.2, 0.2, 0.1);

            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    SoundEvents.f_12540_, this.m_5720_(),
                    1.5f, 1.0f);
        }
    }

    /**
     * Casts a ray from 3 blocks above to 12 below the position, hitting colliders and ignoring
     * fluids. If nothing is hit within that 15-block span, the height is left unchanged.
     */
    private void snapToGround() {
        Vec3 start = this.m_20182_().m_82520_(0, 3, 0);
        Vec3 end = this.m_20182_().m_82520_(0, -12, 0);
        BlockHitResult hit = this.m_9236_().m_45547_(new ClipContext(
                start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));

        if (hit.m_6662_() == HitResult.Type.BLOCK) {
            double groundY = hit.m_82450_().f_82480_;
            // Example: a hit at y 64.0 puts the wave at y 64.05, just above the surface.
            this.m_6034_(this.m_20185_(), groundY + 0.05, this.m_20189_());
        }
    }

    public int getRotOffset() {
        return rotOffset;
    }

    @Override
    protected ItemStack getPickupItem() {
        return ItemStack.f_41583_; // Empty ItemStack
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Each key is read only if present; a tag without it leaves the current field value, so
        // lifeTicks stays at 40.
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
        // Only travelYaw and lifeTicks are written. owner is not, so a reloaded wave depends on
        // the constructor that rebuilds it.
        pCompound.m_128350_("TravelYaw", this.travelYaw);
        pCompound.m_128405_("LifeTicks", this.lifeTicks);
    }
}
