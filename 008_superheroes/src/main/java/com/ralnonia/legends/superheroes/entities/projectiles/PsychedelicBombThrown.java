/*
 * Bomb projectile that hurts and adds effects to living entities near it when it detonates, when
 * it hits an entity, and for a short window after landing. m_8119_ picks one path per update:
 * detonate at once if prematureDetonate is set, detonate once f_19797_ passes 10 while f_46443_ is
 * false, or otherwise run the landing window and area pass before calling super. Every area pass
 * uses the same filters (clear path, not the owner, not allied through m_7307_, not an ArmorStand)
 * and runs only when the owner is a Player. A static list holds each bomb from onAddedToWorld
 * until m_142687_.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class PsychedelicBombThrown extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    /**
     * When true, m_8119_ calls triggerPrematureDetonation before any other step and skips
     * super.m_8119_ for that update.
     */
    private boolean prematureDetonate = false;
    private int rotOffset = 0;

    /**
     * This constructor does not call setBaseDamage, so every damage call below uses whatever base
     * damage the superclass holds.
     */
    public PsychedelicBombThrown(EntityType<? extends PsychedelicBombThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * The damage given here is read back through getBaseDamage and cast to float for each hurt
     * call: the update area pass, the detonation, and both parts of a direct hit.
     */
    public PsychedelicBombThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.PSYCHEDELIC_BOMB_THROWN.get(), shooter, level);
        setBaseDamage(damage);
    }

    /**
     * Pitch pX and yaw pY are in degrees, and 0.017453292 is pi/180, which turns them into
     * radians. With all angles 0 the vector is (0, 0, 1); with pY = 90 it is (-1, 0, 0). pZ
     * affects only the vertical part, so pX = 0 and pZ = 30 give vy = -0.5 while the horizontal
     * length stays 1, and the vector is then longer than 1.
     */
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float vx = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float vy = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float vz = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(vx, vy, vz, pVelocity, pInaccuracy);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }


    /**
     * Order matters: the detonation checks come first and return early, so super.m_8119_ runs only
     * in updates that do not detonate.
     */
    @Override
    public void m_8119_() {
        if (prematureDetonate) {
            triggerPrematureDetonation();  // Trigger immediately
            return;
        }
        // This is checked on every update past 10. The detonation removes the bomb on the server,
        // and this update ends there. On the client nothing happens here, so the client
        // copy is bounded only by the 100 check.
        if (this.f_19797_ > 10 && !this.m_9236_().f_46443_) {
            triggerPrematureDetonation();  // Detonate on the server after 10 ticks
            return;
        }
        // Unlike the branches above, this check does not return, so the rest of the update still
        // runs in this call.
        if (this.f_19797_ > 100) {
            this.m_146870_(); // Remove the projectile if it lives too long
        }

        // The counter gains one here on top of anything super.m_8119_ changes, so the window only
        // lasts a few updates. A value of 1 becomes 2 in the first pass, and from 6 on this block
        // no longer runs.
        if (this.inGroundTime > 0 && this.inGroundTime < 6) {
            Entity entity = this.m_19749_();

            this.inGroundTime += 1;

            if (!this.m_9236_().f_46443_) {
                ((ServerLevel) this.m_9236_())
                        .m_8767_(SuperHeroesParticles.PUMPKIN_BOMB_SEEDS.get(), this.m_20185_(), this.m_20186_() + 1,
                                this.m_20189_(), 1, 0.2, 0.2, 0.2, 0.1);
            }

            // Checked after the increment, so the sound plays in the update that moves the counter
            // from 1 to 2, and only when there is an owner.
            if (this.inGroundTime == 2 && entity != null) {
                this.m_5496_(SuperHeroesSounds.PUMPKIN_BOMB_HIT,
                        10.0f, 1.0F);
            }
        }

        // The search box is the bounding box from m_20191_ passed through m_82400_ with 6. Every
        // entity in it that passes the filters is hurt again in each update of the window, not
        // just once.
        int range = 6; // Define a range for entity detection
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            // Check for nearby entities (within bounding box)
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;

                // Skip damaging the owner or their allies
                if (living == owner || owner.m_7307_(living) || living instanceof ArmorStand) continue;

                // Only apply the area effect shortly after the bomb has landed
                if (this.inGroundTime >= 10 || this.inGroundTime <= 0) continue;

                // Deal area damage
                if (living.m_6469_(SuperHeroesDamageSource.pumpkinBomb(owner.m_9236_(), living, owner, 40, false, true), (float) this.getBaseDamage()) && !living.m_9236_().f_46443_) {
                    // These effects last 40, shorter than the 100 used for detonation and direct
                    // hits. They are added only when the hurt call returns true and f_46443_ is
                    // false.
                    LegendsAbilities.addEffect(living, MobEffects.f_19614_, 40, 1);
                    LegendsAbilities.addEffect(living, MobEffects.f_19604_, 40, 10);
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 5);
                    LegendsAbilities.addEffect(living, SuperHeroesAbilities.PSYCHEDELIC_EFFECT.get(), 40, 1);
                }

            }
        }

        // Reached only when neither detonation branch returned.
        super.m_8119_();
    }

    /**
     * Everything here runs only when f_46443_ is false, so a call on the client leaves the bomb in
     * place. If the owner is not a Player, the particles, sound and m_146870_ still happen, but no
     * entity is hurt.
     */
    public void triggerPrematureDetonation() {
        if (!this.m_9236_().f_46443_) {
            // Spawn bomb particles at the entity's position
            ((ServerLevel) this.m_9236_()).m_8767_(
                    SuperHeroesParticles.PUMPKIN_BOMB_SEEDS.get(),
                    this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 1, 0.2, 0.2, 0.2, 0.1);

            // Apply area-of-effect damage
            int range = 6; // Define a range for entity detection
            if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
                // Check for nearby entities (within bounding box)
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    // Uses the same filter order as the update pass, but with no inGroundTime
                    // window check, so entities are hit whether or not the bomb has landed.
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;

                    // Skip damaging the owner or their allies
                    if (living == owner || owner.m_7307_(living) || living instanceof ArmorStand) continue;

                    // The return value is ignored here, so the 100-long effects below are applied
                    // even if the hurt call is refused.
                    living.m_6469_(SuperHeroesDamageSource.pumpkinBomb(owner.m_9236_(), living, owner, 40, false, true),
                            (float) this.getBaseDamage());

                    // Apply effects
                    if (!living.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(living, MobEffects.f_19614_, 100, 1);
                        LegendsAbilities.addEffect(living, MobEffects.f_19604_, 100, 10);
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 100, 5);
                        LegendsAbilities.addEffect(living, SuperHeroesAbilities.PSYCHEDELIC_EFFECT.get(), 100, 1);
                    }
                }
            }

            // Play a sound effect
            this.m_5496_(SuperHeroesSounds.PUMPKIN_BOMB_HIT, 10.0F, 1.0F);

            // Discard the projectile and remove it from the world
            this.m_146870_();
        }
    }

    /**
     * Because the list is static, it is shared by every bomb in every level, on both client and
     * server. CopyOnWriteArrayList lets code iterate over it while bombs are added or removed.
     */
    private static final List<PsychedelicBombThrown> activeBombs = new CopyOnWriteArrayList<>();

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Every bomb added to a world is listed here, and it is taken out again only in m_142687_.
        activeBombs.add(this);
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
        // remove(Object) drops only one occurrence, matched by equals.
        activeBombs.remove(this);
    }

    /**
     * Returns the live list, not a copy. Iteration works on a snapshot, so bombs added or removed
     * meanwhile are not seen by that iteration.
     */
    public static List<PsychedelicBombThrown> getActiveBombs() {
        return activeBombs;
    }


    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        // Only delegates, so entity-hit detection is the superclass's.
        return super.findHitEntity(pStartVec, pEndVec);
    }


    /**
     * If there is no shooter, the bomb itself stands in as the attacker in the damage source.
     */
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // Get the entity hit
        Entity entity = pResult.m_82443_();
        Entity shooter = this.m_19749_();
        DamageSource damageSource = SuperHeroesDamageSource.pumpkinBomb(this.m_9236_(), this, shooter == null ? this : shooter, 40, true, true);
        SoundEvent hitSound = SuperHeroesSounds.PUMPKIN_BOMB_HIT;
        if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
            // This returns before the sound at the end, so an entity of this type takes the damage
            // but hears no sound and the bomb is not removed here.
            if (entity.m_6095_() == EntityType.f_20566_) return;
            if (entity instanceof LivingEntity livingEntity) {
                EnchantmentHelper.m_44823_(livingEntity, shooter);
                EnchantmentHelper.m_44896_((LivingEntity) shooter, livingEntity);
                int range = 6; // Define a range for entity detection
                // The directly hit entity usually lies inside this box as well. If it passes the
                // filters, it gets a second hurt call from a different source, which may or may
                // not land.
                if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
                    // Check for nearby entities (within bounding box)
                    for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                        if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;

                        // Skip damaging the owner or their allies
                        if (living == owner || owner.m_7307_(living) || living instanceof ArmorStand) continue;

                        // Deal area damage
                        if (living.m_6469_(SuperHeroesDamageSource.pumpkinBomb(owner.m_9236_(), living, owner, 40, false, true),
                                (float) this.getBaseDamage()) && !living.m_9236_().f_46443_) {
                            // Apply effects to the damaged entity
                            LegendsAbilities.addEffect(living, MobEffects.f_19614_, 100, 1);
                            LegendsAbilities.addEffect(living, MobEffects.f_19604_, 100, 10);
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 100, 5);
                            LegendsAbilities.addEffect(living, SuperHeroesAbilities.PSYCHEDELIC_EFFECT.get(), 100, 1);
                        }
                    }
                }

                if (!this.m_9236_().f_46443_) {
                    ((ServerLevel) this.m_9236_())
                            .m_8767_(SuperHeroesParticles.PUMPKIN_BOMB_SEEDS.get(), this.m_20185_(), this.m_20186_() + 1,
                                    this.m_20189_(), 1, 0.2, 0.2, 0.2, 0.1);
                }

                // The direct target gets three effects for 100 but not f_19597_; it may already
                // have been given all four by the area pass above.
                if (!livingEntity.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19614_, 100, 1);
                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19604_, 100, 10);
                    LegendsAbilities.addEffect(livingEntity, SuperHeroesAbilities.PSYCHEDELIC_EFFECT.get(), 100, 1);
                }

                // Only a living target reaches doPostHurtEffects and m_146870_. When a non-living
                // entity is hit, the bomb stays and only the sound plays.
                this.doPostHurtEffects(livingEntity);
                // Discard the projectile after successful hit
                this.m_146870_();
            }
        }

        // Plays at volume 10 on every path except the early return, including when the direct hurt
        // call is refused.
        this.m_5496_(hitSound, 10.0f, 1.0F);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Prevent pickup of the projectile
        return false;
    }

    /**
     * The rotate and offset fields never change in this class, so these getters return their
     * initial 0.
     */
    public int getRotateTicks() {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks() {
        return this.prevRotateTicks;
    }

    public int getRotOffset() {
        return this.rotOffset;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        // Given as the default hit-ground sound. Landing itself plays PUMPKIN_BOMB_HIT in m_8119_.
        return LegendsSounds.SWING;
    }

    /**
     * Only delegates, so prematureDetonate is not read back, and a reloaded bomb starts with it
     * false.
     */
    @Override
    public void m_7378_(CompoundTag pCompound) {
        // Load saved data if needed
        super.m_7378_(pCompound);
    }

    /**
     * Writes only what the superclass writes; none of this class's own fields are saved.
     */
    @Override
    public void m_7380_(CompoundTag pCompound) {
        // Save data if needed
        super.m_7380_(pCompound);
    }
}
