/*
 * Defines a freezing arrow that cannot be picked up and whose server update makes two area passes,
 * both only for a Player owner and only against entities with a clear path. While inGroundTime is
 * 0, living entities within 1 block of the box take base damage, and the arrow calls m_146870_
 * after a hit. Once inGroundTime is above 0, everything within 6 blocks takes 1 damage on each
 * update. Every successful hit applies FROSTBITE and two more effects and calls
 * EntityHelper.freeze, as does a direct hit in m_5790_. A block hit can also work the first lever
 * or button in the 3x3x3 cube around the hit block.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class HawkeyeIceArrow extends AbstractLegendsArrow {

    private Direction hitDirection;

    public HawkeyeIceArrow(EntityType<? extends HawkeyeIceArrow> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Places the arrow at x, y, z; this constructor does not call setBaseDamage, so the parent's
     * base damage is used.
     */
    public HawkeyeIceArrow(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HAWKEYE_ICE_ARROW.get(), x, y, z, shooter, level);
    }

    /**
     * Sets the base damage used by the contact pass and by m_5790_; the ground pass always deals
     * 1.
     */
    public HawkeyeIceArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_ICE_ARROW.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles in degrees are turned into radians by 0.017453292; pZ only adds to the vertical
        // angle used for dirY.
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_8119_() {

        // Only the server runs this update; the client runs only the parent update.
        if (m_9236_().f_46443_) {
            super.m_8119_();
            return;
        }

        // m_146870_ is called once f_19797_ exceeds 200 or inGroundTime exceeds 40, yet the rest
        // of this update still runs.
        if (f_19797_ > 200 || inGroundTime > 40) {
            this.m_146870_();
        }

        // Emits 30 ICE_BREATH particles with count 0; each random value has 0.5 subtracted to
        // center it, then is scaled by 0.4 for the two horizontal values and by 0.1 for the
        // vertical one, which is also lowered by 0.01.
        for (int x = 0; x < 30; x++) {

            float d0 = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.4F;
            float d1 = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float d2 = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.4F;
            ((ServerLevel) this.m_9236_()).m_8767_(LegendsParticles.ICE_BREATH.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, d0, d1, d2, 1.0D);
        }

        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_175821_,
                    this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.7F, this.m_20189_(),
                    4, 0.0, 0.0, 0.0, 0.5D);
        }

        // Once stuck in the ground, chill everything reachable around the arrow
        float range = 6F;
        // Range 6 grows the box by 6 on each side; this pass does nothing until inGroundTime is
        // above 0, then repeats on every update after that.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player player) {
            for (LivingEntity livingEntity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity)) {
                    continue;
                }
                // The owner, anything player.m_7307_ accepts, and armor stands whose m_31677_ is
                // true are skipped.
                if (livingEntity == player || player.m_7307_(livingEntity) || livingEntity instanceof ArmorStand stand && stand.m_31677_()) {
                    continue;
                }
                 if(inGroundTime > 0 && !livingEntity.m_9236_().f_46443_){
                    // Deals a flat 1, not the base damage; the effects and the freeze follow only
                    // when the hurt call succeeds.
                    if(livingEntity.m_6469_(LegendsDamageSource.freeze(livingEntity.m_9236_(), livingEntity, player, 40, false, true), 1)){
                        LegendsAbilities.addEffect(livingEntity, LegendsAbilities.FROSTBITE.get(), 40, 1);
                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 4);
                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 40, 5);
                        EntityHelper.freeze(livingEntity);
                    }

                }

            }
        }

        // While in flight, hit entities touching the arrow directly
        float range2 = 1F;
        if (this.m_19749_() != null && this.m_19749_() instanceof Player player) {
            // Growing the box by only 1 makes this a contact check on each update while
            // inGroundTime is 0, alongside m_5790_.
            for (LivingEntity livingEntity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range2))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity)) {
                    continue;
                }
                if (livingEntity == player || player.m_7307_(livingEntity) || livingEntity instanceof ArmorStand stand && stand.m_31677_()) {
                    continue;
                }
                if (inGroundTime == 0 && !livingEntity.m_9236_().f_46443_) {
                    if ( livingEntity.m_6469_(LegendsDamageSource.freeze(m_9236_(), livingEntity, player, 40, true, false), (float) this.getBaseDamage())) {
                        LegendsAbilities.addEffect(livingEntity, LegendsAbilities.FROSTBITE.get(), 40, 1);
                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 4);
                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 40, 5);
                        EntityHelper.freeze(livingEntity);
                        // Ending the arrow here does not stop the loop, so other entities in the
                        // same box can still be hit during this update.
                        m_146870_();
                    }
                }
            }
        }
        // The parent update runs last on the server, after both passes.
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {

        Entity target = pResult.m_82443_();
        Entity pOwner = this.m_19749_();

        // An arrow touching its own owner does nothing, not even the sounds.
        if (m_19749_() instanceof LivingEntity livingOwner && target == livingOwner) {
            return;
        }
        if (pOwner instanceof LivingEntity livingPOwner) {

            // The freeze source names the target and the living owner, with the flags reversed
            // from the ground pass.
            DamageSource pDamageSource = LegendsDamageSource.freeze(m_9236_(), target, livingPOwner, 40, true, false);

            SoundEvent soundEvent = SoundEvents.f_11686_;
            SoundEvent soundEvent1 = SoundEvents.f_12323_;

            if (target.m_6469_(pDamageSource, (float)getBaseDamage())) {
                // Targets of type EntityType.f_20566_ end the method here, with no effects and no
                // sound.
                if (target.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (target instanceof LivingEntity livingentity) {
                    EnchantmentHelper.m_44823_(livingentity, pOwner);
                    EnchantmentHelper.m_44896_(livingPOwner, livingentity);
                    // Effects and freeze are applied on the server only; m_146870_ and
                    // doPostHurtEffects run either way.
                    if (!livingentity.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(livingentity, LegendsAbilities.FROSTBITE.get(), 40, 1);
                        LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 40, 4);
                        LegendsAbilities.addEffect(livingentity, MobEffects.f_19613_, 40, 5);
                        EntityHelper.freeze(livingentity);
                    }

                    this.m_146870_();
                    this.doPostHurtEffects(livingentity);
                }
            }
            // Both sounds play whether or not the damage succeeded, except after the early return
            // above.
            m_5496_(soundEvent, 1, 1);
            m_5496_(soundEvent1, 0.6f, 1);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        hitDirection = pResult.m_82434_();
        // Everything below changes blocks, so it runs on the server only; hitDirection is still
        // recorded on both sides.
        if (m_9236_().f_46443_) return;
        BlockPos hitPos = pResult.m_82425_();

        // Trigger the first lever or button found around the hit block
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos pos = hitPos.m_7918_(dx, dy, dz);
                    var state = m_9236_().m_8055_(pos);
                    var block = state.m_60734_();

                    if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                        boolean interacted = false;

                        // A Player owner first tries the block's own interaction, as if clicking
                        // the block's center on the recorded face, or on UP when hitDirection is
                        // null.
                        if (this.m_19749_() instanceof Player player) {
                            var interactResult = block.m_6227_(state, this.m_9236_(), pos, player, InteractionHand.MAIN_HAND,
                                    BlockHitResult.m_82426_(Vec3.m_82512_(pos), hitDirection != null ? hitDirection : Direction.UP, pos));

                            if (interactResult.m_19077_()) interacted = true;
                        }

                        // Without a Player owner, or when the interaction result's m_19077_ is
                        // false, the switch is changed directly.
                        if (!interacted) {
                            if (block instanceof LeverBlock) {
                                BooleanProperty poweredProp = LeverBlock.f_54622_;
                                boolean powered = state.m_61143_(poweredProp);
                                // A lever always flips, so a second hit turns it back.
                                BlockState newState = state.m_61124_(poweredProp, !powered);
                                m_9236_().m_7731_(pos, newState, 3);
                                m_9236_().m_46672_(pos, block);
                                // The neighbor the lever is attached to is notified too: DOWN for
                                // a floor lever, UP for a ceiling lever, and otherwise the
                                // f_54117_ direction passed through m_122424_.
                                Direction attached = switch (state.m_61143_(LeverBlock.f_53179_)) {
                                    case FLOOR -> Direction.DOWN;
                                    case CEILING -> Direction.UP;
                                    default -> state.m_61143_(LeverBlock.f_54117_).m_122424_();
                                };
                                m_9236_().m_46672_(pos.m_121945_(attached), block);
                            } else {
                                BooleanProperty poweredProp = ButtonBlock.f_51045_;
                                // A button that is already powered is left alone.
                                if (!state.m_61143_(poweredProp)) {
                                    BlockState newState = state.m_61124_(poweredProp, true);
                                    m_9236_().m_7731_(pos, newState, 3);
                                    m_9236_().m_46672_(pos, block);
                                    int pressDuration = 20;
                                    // m_186460_ gets pos, block and a pressDuration of 20; nothing
                                    // in this method sets the button back.
                                    m_9236_().m_186460_(pos, block, pressDuration);
                                }
                            }
                        }

                        // Returns after the first lever or button found, even if nothing changed,
                        // so each hit handles at most one switch.
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Stored under "inGround" so that m_7378_ can read the same key back; both keys must
        // match.
        pCompound.m_128379_("inGround", this.isInGround());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setInGround(pCompound.m_128471_("inGround"));
    }

    protected SoundEvent getDefaultHitGroundSoundEvent(){
        return SoundEvents.f_11685_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Always false, so a player can never collect this arrow this way.
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

}
