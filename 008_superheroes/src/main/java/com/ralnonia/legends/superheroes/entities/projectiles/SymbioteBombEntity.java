/*
 * A thrown symbiote bomb on AbstractLegendsArrow that strikes targets in flight and then erupts
 * after it lands. For its first ten f_19797_ ticks, each m_8119_ call steers the bomb along the
 * thrower's m_20154_ vector. It explodes once when inGroundTime reaches 2 and shows particles
 * while landed. While inGroundTime is zero it checks for direct hits within 2 blocks; once landed
 * it damages and affects targets within 6 blocks. m_146870_ is called when inGroundTime reaches 40
 * or f_19797_ passes 100. Direct collisions in m_5790_ add a small explosion and a 6-block splash
 * of damage and tentacle shots.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.SymbioteBombEntityDispatcher;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.capabilities.TentacleShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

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

public class SymbioteBombEntity extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    /**
     * Built in both constructors, so every instance has a dispatcher before m_8119_ uses it.
     */
    public final SymbioteBombEntityDispatcher dispatcher;

    public SymbioteBombEntity(EntityType<? extends SymbioteBombEntity> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new SymbioteBombEntityDispatcher(this);
    }

    public SymbioteBombEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.SYMBIOTE_BOMB.get(), shooter, level);
        // Only this constructor calls m_20242_(true) and sets base damage.
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.dispatcher = new SymbioteBombEntityDispatcher(this);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    public int getRotateTicks() {
        return rotateTicks;
    }

    public int getPrevRotateTicks() {
        return prevRotateTicks;
    }

    public int getRotOffset() {
        return rotOffset;
    }

    @Override
    public void m_8119_() {
        Entity thrower = this.m_19749_();

        // m_146870_ does not end this call; the rest of the tick, including super.m_8119_, still
        // runs.
        if (this.f_19797_>100) {
            this.m_146870_();
        }
        // For the first ticks the bomb follows the thrower's look direction
        if (thrower!=null && f_19797_<10) {
            // The m_82541_ vector is scaled by 3 on each axis, so (0, 0, 1) becomes motion (0, 0,
            // 3). This is reapplied on every tick from 0 to 9, so the bomb tracks the thrower's
            // turning.
            Vec3 vec3 = thrower.m_20154_().m_82541_();
            float velocityInput = 3.0F;
            this.m_20334_(vec3.f_82479_ * (double)velocityInput, vec3.f_82480_ * (double)velocityInput, vec3.f_82481_ * (double)velocityInput);
        }
        // inGroundTime equals 2 on only one tick of each landing, so gone() and the explosion
        // happen once per landing.
        if (this.inGroundTime==2) {
            this.dispatcher.gone();
            if(!this.m_9236_().f_46443_) {
                float explosionRadius = 2.5F;
                // The thrower is the explosion source, or the bomb itself when there is no
                // thrower. The disableAbilityGrief game rule chooses NONE over BLOCK.
                this.m_9236_().m_254849_(Objects.requireNonNullElse(thrower, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionRadius, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
            }
        }
        if (this.inGroundTime >= 40) {
            this.m_146870_();
        }
        if (this.f_19797_<10) {
            this.dispatcher.idle();
        }

        // Shared by the landed particle spread and the landed area sweep below.
        int rangeSymsOut = 6;
        if (this.inGroundTime>0) {
            // The ServerLevel cast is reached only when f_46443_ is false.
            if (!this.m_9236_().f_46443_) ((ServerLevel) this.m_9236_()).m_8767_(
                    SuperHeroesParticles.SYMBIOTE_CHUNK.get(),
                    this.m_20185_(),
                    this.m_20186_()+1,
                    this.m_20189_(),
                    10, 0.2D, 0.2D, 0.2D, 0.1D);
            // Twenty particles per landed tick, spread by up to 6 blocks on x and z and 1 block on
            // y. A random draw of 0.75 gives (0.25) * 2 * 6 = 3 on x.
            for(int i=0;i<20;i++) {
                double offsetX = (this.m_9236_().m_213780_().m_188500_() - 0.5D) * 2.0D * (double) rangeSymsOut;
                double offsetY = (this.m_9236_().m_213780_().m_188500_() - 0.5D) * 2.0D;
                double offsetZ = (this.m_9236_().m_213780_().m_188500_() - 0.5D) * 2.0D * (double) rangeSymsOut;
                this.m_9236_().m_7106_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(), this.m_20185_()+offsetX, this.m_20186_()+offsetY, this.m_20189_()+offsetZ, 0.0D, 0.0D, 0.0D);
            }
        }

        // Direct hits while still in flight
        int range = 2;
        // Needs a Player owner. The inGroundTime == 0 check inside limits this sweep to flight.
        if(this.m_19749_()!=null) {
            if(this.m_19749_() instanceof Player) {
                Player owner = (Player) this.m_19749_();
                for(LivingEntity enemy : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, enemy)) continue;
                    // Unlike the stun capsule, this excludes every armor stand.
                    if (enemy != owner && !owner.m_7307_(enemy) && !(enemy instanceof ArmorStand)) {
                        if (enemy.m_9236_().f_46443_) continue;
                        if(this.inGroundTime==0) {
                            if (enemy instanceof Player enemyPlayer) {
                                // Players for whom m_7500_ is true only get f_19597_ at amplifier
                                // 5 for 40, and are never damaged on this path.
                                if (enemyPlayer.m_7500_()) {
                                    if (enemyPlayer.m_9236_().f_46443_) continue;
                                    LegendsAbilities.addEffect(enemyPlayer, MobEffects.f_19597_, 40, 5);
                                    continue;
                                }
                            }

                            // When the damage takes, the bomb bursts: particles, one tentacle
                            // shot, f_19597_, an explosion and m_146870_. The tick then ends,
                            // so other targets in range on the same tick do not trigger this
                            // again.
                            if (enemy.m_6469_(SuperHeroesDamageSource.symbiote(enemy.m_9236_(), enemy, owner, 40, true, false), (float) this.getBaseDamage())) {
                                ((ServerLevel) this.m_9236_()).m_8767_(
                                        SuperHeroesParticles.SYMBIOTE_CHUNK.get(),
                                        this.m_20185_(),
                                        this.m_20186_() + 1,
                                        this.m_20189_(),
                                        10, 0.2D, 0.2D, 0.2D, 0.1D);
                                // addTentacleShot runs only for targets that carry the
                                // TENTACLE_SHOT_DATA capability.
                                enemy.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(iTentacleShotData -> iTentacleShotData.addTentacleShot());
                                LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 20, 5);
                                float explosionRadius = 2.5F;
                                this.m_9236_().m_254849_(Objects.requireNonNullElse(thrower, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionRadius, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
                                this.m_146870_();
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Area effects once the bomb has landed
        if(this.m_19749_()!=null) {
            if(this.m_19749_() instanceof Player) {
                Player owner = (Player) this.m_19749_();
                // Each landed tick, every target in the 6-block box is checked again, so effects
                // are refreshed on each tick.
                for(LivingEntity enemy : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(rangeSymsOut))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, enemy)) continue;
                    if (enemy != owner && !owner.m_7307_(enemy) && !(enemy instanceof ArmorStand)) {
                        if (this.inGroundTime>0) {
                            // For inGroundTime 1 to 10, m_6469_ is called on each tick with base
                            // damage, and its result is ignored.
                            if (inGroundTime<=10) {
                                if (enemy.m_6469_(SuperHeroesDamageSource.symbiote(enemy.m_9236_(), enemy, owner, 80, false, true), (float) this.getBaseDamage())) {
                                }
                            }
                            // From inGroundTime 3 on, the effects are reapplied each tick. m_7500_
                            // players get f_19597_ at amplifier 5; others get f_19610_ at 5 and
                            // f_19597_ at 2, all for 40. Ticks 3 to 10 therefore both damage and
                            // apply effects.
                            if (inGroundTime>=3) {
                                if (enemy instanceof Player enemyPlayer && enemyPlayer.m_7500_()) {
                                    if (enemyPlayer.m_9236_().f_46443_) continue;
                                    LegendsAbilities.addEffect(enemyPlayer, MobEffects.f_19597_, 40, 5);
                                }
                                else {
                                    if (enemy.m_9236_().f_46443_) continue;
                                    if(this.m_9236_().f_46443_) continue;
                                    LegendsAbilities.addEffect(enemy, MobEffects.f_19610_, 40, 5);
                                    LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 2);
                                }
                            }
                            // On the explosion tick, each target in range gains one tentacle shot;
                            // the >=3 branch does not run yet, so none of its continue statements
                            // skip this.
                            if (this.inGroundTime==2) {
                                if (enemy.m_9236_().f_46443_) continue;
                                enemy.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(iTentacleShotData -> iTentacleShotData.addTentacleShot());
                            }
                        }

                    }
                }
            }
        }

        // Not reached when a direct hit above returned early.
        super.m_8119_();
    }


    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity thrower = this.m_19749_();

        // Ten particles at the bomb, each with a velocity within ±0.05 on every axis and y shifted
        // down by 0.01. They are emitted on every collision, before the owner check.
        for(int i=0;i<10;i++) {
            float randomX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float randomY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float randomZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), randomX, randomY, randomZ);
        }

        // Without a LivingEntity thrower, only the particles above happen.
        if (thrower instanceof LivingEntity livingOwner) {
            DamageSource damageSource = SuperHeroesDamageSource.symbiote(livingOwner.m_9236_(), this, thrower==null ? this : thrower, 100, true, false);
            SoundEvent soundevent = LegendsSounds.HIT;

            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // For an f_20566_ target, the method returns before any effects, the explosion,
                // the splash and the sound.
                if (entity.m_6095_() == EntityType.f_20566_) return;

                // Excludes the thrower itself from the tentacle shot and f_19597_ below.
                if(entity instanceof LivingEntity && thrower != null && entity != thrower) {
                    LivingEntity enemy = (LivingEntity)entity;

                    if (enemy instanceof Player enemyPlayer && enemyPlayer.m_7500_()) {
                        if (!enemyPlayer.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(enemyPlayer, MobEffects.f_19597_, 40, 5);
                        }
                    }
                    else if (!enemy.m_9236_().f_46443_) {
                        ((ServerLevel) this.m_9236_()).m_8767_(
                                SuperHeroesParticles.SYMBIOTE_CHUNK.get(),
                                this.m_20185_(),
                                this.m_20186_() + 1,
                                this.m_20189_(),
                                10, 0.2D, 0.2D, 0.2D, 0.1D);
                        enemy.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(iTentacleShotData -> iTentacleShotData.addTentacleShot());
                        LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 4);
                    }

                }

                // Every living target that was hit gets the enchantment hooks, a 1.5 explosion at
                // its position with NONE interaction, doPostHurtEffects, and then the splash.
                if (entity instanceof LivingEntity) {
                    LivingEntity livingEntity = (LivingEntity)entity;
                    if (thrower instanceof LivingEntity) {
                        EnchantmentHelper.m_44823_(livingEntity, thrower);
                        EnchantmentHelper.m_44896_((LivingEntity)thrower, livingEntity);

                    }
                    float explosionRadius = 1.5F;
                    this.m_9236_().m_254849_(this, livingEntity.m_20185_(), livingEntity.m_20186_(), livingEntity.m_20189_(), explosionRadius, Level.ExplosionInteraction.NONE);

                    this.doPostHurtEffects(livingEntity);

                    int rangeSymsOut = 6;
                    if(this.m_19749_()!=null) {
                        if(this.m_19749_() instanceof Player) {
                            Player owner = (Player) this.m_19749_();
                            // The splash only excludes the owner, m_7307_ matches and armor
                            // stands, so the directly hit target can also take splash damage.
                            for (LivingEntity enemy2 : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(rangeSymsOut))) {
                                if (!SuperHeroesEntityHelper.hasClearPath(this, enemy2)) continue;
                                if (enemy2 != owner && !owner.m_7307_(enemy2) && !(enemy2 instanceof ArmorStand)) {
                                    // Effects follow only if the splash damage returns true.
                                    // m_7500_ players then only get f_19597_ at amplifier 5.
                                    if (enemy2.m_6469_(SuperHeroesDamageSource.symbiote(enemy2.m_9236_(), enemy2, owner, 80, false, true), (float) this.getBaseDamage())) {
                                        if (enemy2 instanceof Player enemyPlayer) {
                                            if (enemyPlayer.m_7500_()) {
                                                if (enemyPlayer.m_9236_().f_46443_) continue;
                                                LegendsAbilities.addEffect(enemyPlayer, MobEffects.f_19597_, 40, 5);
                                                continue;
                                            }
                                        }
                                        if (enemy2.m_9236_().f_46443_) continue;
                                        enemy2.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(iTentacleShotData -> iTentacleShotData.addTentacleShot());
                                        LegendsAbilities.addEffect(enemy2, MobEffects.f_19597_, 40, 4);
                                    }
                                }
                            }
                        }
                    }

                }

            }

            // Plays whenever the thrower is living, unless the f_20566_ return above was taken.
            this.m_5496_(soundevent, 0.8F, 1.0F);
        }
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // The same direction math as the stun capsule: pX = 30 with pY = pZ = 0 gives (0, -0.5,
        // 0.866).
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // No player can pick this bomb up.
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.HIT;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound) {
        // Ignores pSound and always passes LegendsSounds.HIT.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // Only delegates; this class stores no extra data in the tag.
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }
}
