/*
 * Makes a homing projectile which, while it has a living target, is re-aimed each update at that
 * target's mid-height at a fixed speed, and which, when a player fired it, also damages nearby
 * entities with a slashing source. Damage reaches entities on two paths: a proximity sweep in the
 * overridden update method, and the entity-hit handler m_5790_. Both paths call
 * tryApplyKillshotCooldownReward after a hit lands. That reward halves the Killshot Protocol
 * cooldown once, guarded by fromKillshotProtocol and a flag in the player's persistent data.
 * fromKillshotProtocol and firedAtTick are written to the tag and read back from it.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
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

public class KillshotProjectileThrown extends AbstractLegendsArrow {
    /**
     * Set through setTarget. While it is non-null and m_6084_() holds on it, each update
     * overwrites the velocity to point at it. It is never written to the tag, so steering stops
     * after a reload.
     */
    private LivingEntity target;
    /**
     * Only when this is true can a kill shorten the ability cooldown. It is stored under
     * FromKillshotProtocol.
     */
    private boolean fromKillshotProtocol = false;

    public int firedAtTick = 0;

    public KillshotProjectileThrown(EntityType<? extends KillshotProjectileThrown> type, Level level) {
        super(type, level);
    }

    public KillshotProjectileThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.KILLSHOT_PROJECTILE_THROWN.get(), shooter, level);
        setBaseDamage(damage);
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    /**
     * Returns this so the call can be chained straight after construction.
     */
    public KillshotProjectileThrown setFromKillshotProtocol(boolean value) {
        this.fromKillshotProtocol = value;
        return this;
    }

    /**
     * Order per call: steer toward the target, sweep nearby entities, check the lifetime, then run
     * the superclass update with the velocity just set.
     */
    @Override
    public void m_8119_() {
        if (target != null && target.m_6084_()) {
            Vec3 missilePos = m_20182_();
            // Aims at the target's vertical midpoint: a target at y=64 with height 1.8 gives an
            // aim point at y=64.9.
            Vec3 targetPos = target.m_20182_().m_82520_(0, target.m_20206_() / 2f, 0);
            // Normalising and then scaling fixes the speed at 2.5 whatever the distance, so a
            // target 10 blocks away and one 1 block away give the same speed.
            Vec3 direction = targetPos.m_82546_(missilePos).m_82541_().m_82490_(2.5);

            Vec3 spiralOffset = new Vec3(0.0, 0.0, 0.0);

            // Homing toward the target
            this.m_20256_(direction.m_82549_(spiralOffset));
        }
        var range = 1;
        if (m_19749_() != null) {
            if (m_19749_() instanceof Player owner) {
                // Searches the bounding box grown by range (1) on every side. This only runs when
                // the owner is a Player, so projectiles with other owners skip the sweep.
                List<LivingEntity> entities = m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range));
                for (var living : entities) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                    // Skips the owner, anyone m_7307_ reports as allied, and armor stands for
                    // which m_31677_() holds.
                    if (living == owner || owner.m_7307_(living) || (living instanceof ArmorStand as && as.m_31677_())) continue;
                    // Reward, sounds and effect follow only when m_6469_ reports the hit landed.
                    // The reward itself also checks that the victim is no longer alive.
                    if (living.m_6469_(LegendsDamageSource.slashing(owner.m_9236_(), living, owner, 40, true, false), (float) getBaseDamage())) {
                        tryApplyKillshotCooldownReward(living);
                        LegendsSounds.playSoundAtEntity(living, LegendsSounds.BLEED, 5, 1);
                        LegendsSounds.playSoundAtEntity(living, LegendsSounds.SWORD_SLASH, 5, 1);
                        LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11871_, 1, 1);
                        if(!living.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                        }
                    }
                    // m_146870_() runs for every entity that passes the filters, whether or not
                    // the hurt succeeded, and the loop still goes on through the rest of the list
                    // in the same call.
                    m_146870_();
                }
            }
        }
        // Ends a throw that is stuck in the ground or whose f_19797_ has passed 100, so a miss
        // does not linger.
        if (isInGround() || f_19797_ > 100) {
            m_146870_();
        }
        super.m_8119_();
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
        return super.findHitEntity(startVec, endVec);
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult pResult) {
        // When f_46443_ is true, nothing here runs, not even the stab sound.
        if (m_9236_().f_46443_) {
            return;
        }
        Entity entity2 = pResult.m_82443_();
        Entity entity = this.m_19749_();
        if (entity2 instanceof LivingEntity livingentity && entity instanceof LivingEntity shooter) {
            var source = LegendsDamageSource.slashing(shooter.m_9236_(), livingentity, shooter, 40, true, false);
            if (livingentity.m_6469_(source, (float) this.getBaseDamage())) {
                // For victims of type f_20566_ this early return skips the enchantment hooks,
                // post-hurt effects, reward, m_146870_() and the stab sound.
                if (livingentity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                EnchantmentHelper.m_44823_(livingentity, shooter);
                EnchantmentHelper.m_44896_(shooter, livingentity);
                this.doPostHurtEffects(livingentity);
                // Apply cooldown reward if this was a Killshot kill
                if (!livingentity.m_6084_()) {
                    tryApplyKillshotCooldownReward(livingentity);
                }
                this.m_146870_();
            }
        }
        // Plays for every hit that reaches this line, including failed hurts and hits where the
        // target or the owner is not living.
        m_5496_(LegendsSounds.KNIFE_STAB, 1, 1);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Converts the angles from degrees, and adds pZ to pX only for the vertical part. With all
        // angles at 0 the direction is (0, 0, 1); with pY at 90 it is (-1, 0, 0).
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    /**
     * Checks in order: f_46443_ is false, the shot came from the protocol, the owner is a Player
     * with the ability active, KillshotRewarded is unset, and the victim is no longer alive. Only
     * then is the cooldown halved and the flag set, so while that flag stays true, further kills
     * give no reward.
     */
    private void tryApplyKillshotCooldownReward(LivingEntity victim) {
        if (m_9236_().f_46443_) return;
        if (!fromKillshotProtocol) return;
        var owner = m_19749_();
        if (owner instanceof Player player) {
            if (!EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.KILLSHOT_PROTOCOL.get())) return;
            var persisted = player.getPersistentData();
            if (persisted.m_128471_("KillshotRewarded")) return;
            if (victim.m_6084_()) return; // Confirm kill on the victim side
            var ability = SuperHeroesAbilities.KILLSHOT_PROTOCOL.get();
            int current = ability.getCooldown(player);
            if (current > 0) {
                // Integer division: a cooldown of 7 becomes 3 and 1 becomes 0. A zero cooldown is
                // left unchanged, but the flag is still set.
                ability.setCooldown(player, current / 2, true);
            }
            persisted.m_128379_("KillshotRewarded", true);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 1, 1.2f);
        }
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.BATARANG_HIT;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("FromKillshotProtocol", this.fromKillshotProtocol);
        // firedAtTick is only stored and restored here.
        tag.m_128405_("FiredAtTick", this.firedAtTick);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.fromKillshotProtocol = tag.m_128471_("FromKillshotProtocol");
        this.firedAtTick = tag.m_128451_("FiredAtTick");
    }
}
