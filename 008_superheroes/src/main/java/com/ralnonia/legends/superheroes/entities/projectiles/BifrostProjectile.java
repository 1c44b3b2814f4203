/*
 * Defines a hurting projectile that, on each tick where m_9236_().f_46443_ is false, damages,
 * knocks back and adds an effect to living entities near a Player owner. It then carves blocks out
 * around itself and calls m_146870_ once f_19797_ passes maxTicks. damage and maxTicks are stored
 * under the keys "damage" and "max_ticks", while impactCursor and brokenBlocks live only in
 * memory. Block breaking walks a fixed 9 by 9 by 17 grid through impactCursor, with limits of 24
 * blocks per tick and 192 in total.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsHurtingProjectile;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;

public class BifrostProjectile extends AbstractLegendsHurtingProjectile implements IIndestructibleEntity {

    /**
     * Starts at 10, can be replaced by setDamage, and is saved and loaded with the entity.
     */
    protected float damage = 10;

    /**
     * Because m_8119_ uses a strict >, the projectile is removed on the first tick where f_19797_
     * reaches 21 with the default of 20.
     */
    private int maxTicks = 20;
    /**
     * Index into the 9 * 9 * 17 = 1377 grid positions. It only increases, so once it reaches 1377
     * no further positions are scanned.
     */
    private int impactCursor;
    /**
     * Running total of removed blocks, checked against MAX_BROKEN_BLOCKS before and during each
     * scan.
     */
    private int brokenBlocks;

    private static final int MAX_BROKEN_BLOCKS = 192;

    public BifrostProjectile(EntityType<? extends BifrostProjectile> type, Level world) {
        super(type, world);
    }

    public BifrostProjectile(Level worldIn, LivingEntity shooter, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(SuperHeroesEntities.BIFROST.get(), x, y, z, accelX, accelY, accelZ, worldIn);
        this.m_5602_(shooter);
    }

    /*----- Basic Methods -----*/

    @Override
    public void m_7380_(@Nonnull CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128350_("damage", this.damage);
        compound.m_128405_("max_ticks", this.maxTicks);
    }

    @Override
    public void m_7378_(@Nonnull CompoundTag compound) {
        super.m_7378_(compound);
        this.damage = compound.m_128457_("damage");
        this.maxTicks = compound.m_128451_("max_ticks");
    }

    @Nonnull
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    protected float getInertia() {
        return 0.0F;
    }

    @Override
    public void m_8119_() {
        // The superclass tick runs before the damage sweep and block carving.
        super.m_8119_();
        if (!m_9236_().f_46443_) {
            int range = 6;
            if (m_19749_() != null) {
                if (m_19749_() instanceof Player owner) {
                    // The middle extent is range * 10, so with range 6 the box is grown by 6, 60
                    // and 6.
                    for (LivingEntity entity : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82377_(range, range * 10, range))) {
                        if (!SuperHeroesEntityHelper.hasClearPath(this, entity))
                            continue;
                        if (entity == owner || owner.m_7307_(entity))
                            continue;
                        if (entity instanceof ArmorStand) {
                            if (((ArmorStand) entity).m_31677_()) {
                                continue;
                            }
                        }
                        // Besides the box, each target must pass the combat targeting check against
                        // the owner.
                        if (!owner.m_21040_(entity, TargetingConditions.m_148352_())) {
                            continue;
                        }
                        // Knockback and the effect follow whether or not m_6469_ reports that the
                        // damage went through.
                        entity.m_6469_(SuperHeroesDamageSource.bifrost(owner.m_9236_(), entity, owner, 150, false, true), damage);
                        DamageHelper.knockback(entity, owner, .2F);
                        if (!entity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 150, 8);
                        }
                    }
                }
            }

            // Called even without a Player owner. breakImpactBlocks then returns at its own owner
            // check.
            breakImpactBlocks();

            if (f_19797_ > maxTicks) {
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_6763_(BlockState state) {
    }

    private void breakImpactBlocks() {
        // An enabled disableAbilityGrief game rule turns off all block breaking for this
        // projectile.
        if (LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            return;
        }

        // Breaking needs a ServerPlayer owner for which m_36326_ is true, and stops for good once
        // 192 blocks have been removed.
        if (!(m_19749_() instanceof ServerPlayer owner) || !owner.m_36326_() || this.brokenBlocks >= MAX_BROKEN_BLOCKS) {
            return;
        }

        BlockPos center = m_20183_();
        int brokenThisTick = 0;
        // the cursor walks 9x9 layers, starting two blocks below the projectile and going upward
        for (int scanned = 0; scanned < MAX_BROKEN_BLOCKS && this.impactCursor < 9 * 9 * 17 && brokenThisTick < 24 && this.brokenBlocks < MAX_BROKEN_BLOCKS; scanned++) {
            // The post-increment means a position that is skipped or fails is never revisited on
            // later ticks.
            int index = this.impactCursor++;
            int dx = index % 9 - 4;
            int dz = index / 9 % 9 - 4;
            int dy = index / (9 * 9) - 2;
            // Layer radii are 1.5 two below the center, 2.75 one below, and 4.0 for the rest.
            // Example: index 100 gives dx = 100 % 9 - 4 = -3, dz = 11 % 9 - 4 = -2, dy = 1 - 2 =
            // -1, and 9 + 4 = 13 > 2.75 * 2.75 = 7.5625, so that position is skipped.
            double radius = dy == -2 ? 1.5d : dy == -1 ? 2.75d : 4.0d;
            if (dx * dx + dz * dz > radius * radius) {
                continue;
            }

            BlockPos pos = center.m_7918_(dx, dy, dz);
            // Positions failing m_46805_ or the owner check m_7966_ are skipped but still count
            // toward the scan limit.
            if (!m_9236_().m_46805_(pos) || !m_9236_().m_7966_(owner, pos)) {
                continue;
            }

            BlockState state = m_9236_().m_8055_(pos);
            // Hardness has to be between 0 and 5 inclusive for the block to qualify.
            float hardness = state.m_60800_(m_9236_(), pos);
            // The && chain short-circuits, so the Forge events fire only for blocks that pass the
            // state and hardness checks. m_46953_ runs last, after a non-negative result from
            // onBlockBreakEvent.
            if (!state.m_60795_()
                    && state.m_60819_().m_76178_()
                    && !state.m_155947_()
                    && !(hardness < 0.0F)
                    && !(hardness > 5.0F)
                    && !state.m_204336_(BlockTags.f_13070_)
                    && state.canEntityDestroy(m_9236_(), pos, this)
                    && ForgeEventFactory.onEntityDestroyBlock(owner, pos, state)
                    && ForgeHooks.onBlockBreakEvent(m_9236_(), owner.f_8941_.m_9290_(), owner, pos) >= 0
                    && m_9236_().m_46953_(pos, false, owner)) {
                // Counted only when m_46953_ returns true, so the per-tick limit of 24 and the
                // total limit of 192 track actual removals.
                brokenThisTick++;
                brokenBlocks++;
            }
        }
    }

    protected boolean shouldBurn() {
        // Returns false for every instance.
        return false;
    }
}
