/*
 * Flies as a no-gravity arrow and hits in three ways. When it lands in the ground it makes a small
 * explosion. While it is airborne and owned by a player, it damages the first nearby living entity
 * with a clear path. On a direct entity hit it runs m_5790_. isConcussive picks knockback on hit
 * instead of a chance of shock, and is saved under isConcussive. Each tick also removes matching
 * blocks in its hitbox unless the grief rule is on, and the blast is removed once f_19797_ passes
 * 60.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.entities.VibrationalBlastDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class VibrationalBlastThrown extends AbstractLegendsArrow {
    public int clientSideReturnTickCount; // Client side return tick count
    private int rotOffset = 0;
    public final VibrationalBlastDispatcher dispatcher;

    /**
     * True sends hit targets through knockback with strength 1.5 from the owner. False gives them
     * a random chance of the shock effects instead.
     */
    boolean isConcussive = false;

    public VibrationalBlastThrown(EntityType<? extends VibrationalBlastThrown> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new VibrationalBlastDispatcher(this);
    }

    /**
     * getBaseDamage returns the damage passed here, and both the proximity hit and the direct hit
     * use it.
     */
    public VibrationalBlastThrown(Level level, LivingEntity shooter, double damage, boolean isConcussive) {
        super(SuperHeroesEntities.VIBRATIONAL_BLAST.get(), shooter, level);
        this.m_20242_(true);
        this.isConcussive = isConcussive;
        this.setBaseDamage(damage);

        this.dispatcher = new VibrationalBlastDispatcher(this);
    }

    @NotNull
    @Override
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    public int getRotOffset() {
        return rotOffset;
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // Runs on both sides before any removal below, so the animation advances even on the tick
        // the blast ends.
        this.dispatcher.loop();

        // Either ground signal triggers this. The impact sound plays on both sides, but only the
        // server explodes.
        if (this.inGroundTime > 0 || this.isInGround()) { // when it hits the ground
            this.m_5496_(LegendsSounds.ELECTRIC_IMPACT, 0.4F, 1.0F);
            Entity focus = this.m_19749_();
            if (!this.m_9236_().f_46443_) { // Explode on server
                float M = 1.25F;
                // Uses the owner as the explosion source if there is one, otherwise the blast
                // itself. Power is 1.25, and it breaks blocks only while disableAbilityGrief is
                // off.
                this.m_9236_().m_254849_(Objects.requireNonNullElse(focus, this), this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        M, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ?
                                Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
            }
            this.m_146870_();
        }

        if (this.m_9236_() instanceof ServerLevel) {
            ((ServerLevel) this.m_9236_()).m_8767_(LegendsParticles.LIGHTNING_YELLOW.get(),
                    this.m_20185_(), this.m_20186_() + m_20206_() * 0.7f, this.m_20189_(),
                    1, 0.0, 0.0, 0.0, 0.5);
        }

        // Removes matching blocks in every whole cell of the hitbox grown by 0.5, unless the grief
        // rule is on.
        if(!LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            // Remove matching blocks in the immediate hitbox
            AABB box = this.m_20191_().m_82400_(0.5);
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

        // Proximity damage runs only while inGroundTime is 0, so a blast stuck in the ground hurts
        // nothing this way.
        if(this.inGroundTime == 0) {
            // Damage living entities touching the blast
            float R = 1f;
            // Only a Player owner enables this path. With any other owner, or none, only m_5790_
            // can deal damage.
            if(this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
                final Iterable<LivingEntity> near = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_((double) R));
                for (LivingEntity living : near) {
                    // Targets with no clear path from the blast are skipped entirely and do not
                    // end the loop.
                    if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                        if (living != owner && !owner.m_7307_(living) && !(living instanceof ArmorStand)) {
                            if (living.m_6469_(SuperHeroesDamageSource.vibration(living.m_9236_(), living, owner, 40, true, false),
                                    (float) getBaseDamage())) {
                                // play sound effect for hit
                                LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 0.1F, 1.0F);
                                living.f_19864_ = true;

                                // concussive = knockback, else = chance of shock
                                if (!living.m_9236_().f_46443_ && this.isConcussive) {
                                    living.m_20095_(); // Extinguish
                                    DamageHelper.knockback(living, owner, 1.5F);
                                } else if (!living.m_9236_().f_46443_ && !this.isConcussive) {
                                    // nextInt(10) gives 0 to 9, so values 0 and 1 make this a
                                    // 20% chance.
                                    if (living.m_9236_().f_46441_.m_188503_(10) < 2) {
                                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                                        LegendsAbilities.addEffect(living, SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get(), 40, 1);
                                    }
                                }
                            }

                            // The blast is removed as soon as one target passes the filters, even
                            // if m_6469_ refused the damage. The break means at most one target is
                            // handled per tick.
                            this.m_146870_(); // Remove the arrow immediately
                            break;
                        }

                    }
                }
            }
        }

        // Ends the blast once f_19797_ exceeds 60, that is from a value of 61 onward.
        if(this.f_19797_ > 60) {
            this.m_146870_();
        }

        // The parent tick runs last, after all the custom checks above.
        super.m_8119_();
    }

    // Handles hitting an entity
    @Override
    protected void m_5790_(EntityHitResult pResult) {

        Entity entity = pResult.m_82443_(); // get the victim entity that got hit
        Entity focus = this.m_19749_();

        // Nothing happens, and the blast stays, unless the owner is a LivingEntity.
        if(focus != null) {
            if(focus instanceof LivingEntity owner) {
                DamageSource damageSource = SuperHeroesDamageSource.vibration(this.m_9236_(), this, owner, 40, true, false);
                SoundEvent soundEvent = LegendsSounds.ELECTRIC_IMPACT;

                if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                    // Entities of type f_20566_ return here after taking damage, skipping the
                    // effects, sound and removal below.
                    if (entity.m_6095_() == EntityType.f_20566_) {
                        return;
                    }

                    if (entity instanceof LivingEntity livingentity) {

                        if (!livingentity.m_9236_().f_46443_ && this.isConcussive) {
                            livingentity.m_20095_(); // Extinguish
                            DamageHelper.knockback(livingentity, owner, 1.5F);
                        } else if (!livingentity.m_9236_().f_46443_ && !this.isConcussive) {
                            // Math.random() is in [0, 1), so the shock effect lands 30% of the
                            // time.
                            if (Math.random() <= 0.3) { // 30% chance
                                LegendsAbilities.addEffect(livingentity, SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get(), 40, 1);
                            }
                            // Unlike the shock above, this effect is added on every non-concussive
                            // hit.
                            LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 40, 4);
                        }

                        // Runs the enchantment hooks in both directions between target and owner,
                        // then the arrow's post-hurt effects.
                        EnchantmentHelper.m_44823_(livingentity, focus);
                        EnchantmentHelper.m_44896_((LivingEntity) focus, livingentity);
                        this.doPostHurtEffects(livingentity);
                    }
                }

                m_5496_(soundEvent, 0.5F, 1.0F);

                // The blast is removed whether or not the damage landed.
                tickDespawn();
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Always reports a successful pickup.
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.GUST_BREATH_END;
    }

    // Shoots from the given rotation, with pZ added to the pitch for the vertical part
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles are in degrees, and 0.017453292 converts them to radians. Example: pX 0, pY 90
        // gives about (-1, 0, 0). pX 0, pY 0, pZ 30 gives (0, -0.5, 1), because pZ tilts only the
        // vertical part.
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Restores the mode saved under the same key that m_7380_ writes.
        this.isConcussive = pCompound.m_128471_("isConcussive");
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("isConcussive", this.isConcussive);
    }

    @Override
    public void tickDespawn() {
        // Runs the parent's despawn handling only when pickup is not ALLOWED.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
