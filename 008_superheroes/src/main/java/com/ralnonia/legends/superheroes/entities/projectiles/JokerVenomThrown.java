/*
 * A venom projectile that deals a fixed 10.0 to a living entity it strikes, other than its
 * shooter, and then acts as a poison cloud once isInGround() is true. From inGroundTime 16, each
 * m_8119_ call with f_46443_ false hurts every LivingEntity with a clear path within 10 blocks of
 * its box, except the owner, for 9.0 and adds five effects. In the same calls, an owning Player in
 * range is healed 5 and given SPEED each time its own f_19797_ is a multiple of 20. From
 * inGroundTime 20 the cloud spawns 30 JOKER_VENOM particles per call, and after 140 calls in the
 * ground it removes itself.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class JokerVenomThrown extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;
    /**
     * Counts m_8119_ calls made while isInGround() is true, and at 140 the projectile is removed.
     * Neither m_7378_ nor m_7380_ stores it, so it lives only in memory.
     */
    private int passiveDamageTicks;

    public JokerVenomThrown(EntityType<? extends JokerVenomThrown> entityType, Level level) {
        super(entityType, level);
    }

    public JokerVenomThrown(Level worldIn, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.JOKER_VENOM.get(), x, y, z, shooter, worldIn);
    }

    /**
     * Only this constructor sets a base damage, but the damage dealt in this class's m_5790_ and
     * m_8119_ is fixed at 10.0 and 9.0 rather than taken from it.
     */
    public JokerVenomThrown(Level worldIn, LivingEntity shooter, double baseDamage) {
        super(SuperHeroesEntities.JOKER_VENOM.get(), shooter, worldIn);
        this.setBaseDamage(baseDamage);
    }

    @Override
    public void m_37251_(Entity pProjectile, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Uses the same direction formula as JokerFlagThrown.m_37251_. With pX = 0, pY = 90 and pZ
        // = 0 it gives dirX = -1, dirY = 0 and dirZ = 0.
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected @NotNull
    ItemStack getPickupItem() {
        return new ItemStack(Items.f_42127_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        if (this.isInGround()) {
            // inGroundTime is raised here before either threshold is tested, so both checks below
            // compare against the raised value.
            this.inGroundTime++;
            // Particles start at inGroundTime 20, while the cloud below already acts from 16, so
            // at values 16 to 19 targets are hurt with no particles shown.
            if (this.inGroundTime > 19) {
                for (int i = 0; i < 30; i++) {
                    // Each offset is (r - 0.5) * 0.1 for a random float r, so r = 0.8 gives 0.03.
                    // offsetY is also lowered by 0.01, so r = 0.5 gives -0.01.
                    float offsetX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
                    float offsetY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01f;
                    float offsetZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
                    this.m_9236_().m_7106_(SuperHeroesParticles.JOKER_VENOM.get(), m_20185_(), m_20186_(), m_20189_(), offsetX, offsetY, offsetZ);
                }
            }

            int range = 10;

            // Poison cloud: damage and debuff everyone but the owner
            if (!this.m_9236_().f_46443_ && this.m_19749_() != null && this.inGroundTime > 15) {
                // hasClearPath is applied inside the query itself, so entities without a clear
                // path never reach the loop.
                Predicate<LivingEntity> predicate = c -> SuperHeroesEntityHelper.hasClearPath(this, c);
                List<LivingEntity> list = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_((double) range), predicate);
                for (LivingEntity living : list) {
                    // Only the owner and ArmorStands whose m_31677_() is true are spared. Unlike
                    // the flag and bullet projectiles, there is no m_7307_ check.
                    if (living != this.m_19749_() && !(living instanceof ArmorStand armor && armor.m_31677_())) {
                        if (living.m_9236_().f_46443_) continue;
                        DamageSource source = SuperHeroesDamageSource.jokerVenom(this.m_19749_().m_9236_(), living, this.m_19749_(), 100, false, true);
                        // The 9.0 damage is tried on every qualifying call. The five effects are
                        // added only when m_6469_ returns true.
                        if (living.m_6469_(source, 9.0f)) {
                            living.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 160, 3));
                            living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 8));
                            living.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 10));
                            living.m_7292_(new MobEffectInstance(LegendsAbilities.GROUNDED.get(), 140, 1));
                            living.m_7292_(new MobEffectInstance(LegendsAbilities.STAGGERED.get(), 50, 1));
                        }
                    }
                }
            }

            // The owner standing in the cloud is healed and sped up once per second
            if (!this.m_9236_().f_46443_ && this.m_19749_() != null && this.inGroundTime > 15) {
                // This pass repeats the same query as the one above, so the world is searched
                // twice per call.
                Predicate<LivingEntity> predicate = c -> SuperHeroesEntityHelper.hasClearPath(this, c);
                List<LivingEntity> list = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_((double) range), predicate);
                for (LivingEntity living : list) {
                    if (living == this.m_19749_() && living instanceof Player player) {
                        if (living.m_9236_().f_46443_) continue;
                        // The timer is the player's own f_19797_, not this projectile's. A player
                        // at 40 is healed; one at 41 is not.
                        if (player.f_19797_ % 20 == 0) {
                            player.m_5634_(5);
                            LegendsAbilities.addEffect(living, LegendsAbilities.SPEED.get(), 40, 5);
                        }
                    }
                }
            }

            this.passiveDamageTicks++;
            // The projectile is removed at 140, but super.m_8119_() below still runs in that same
            // call.
            if (this.passiveDamageTicks >= 140) {
                this.m_146870_();
            }
        }

        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity shooter = this.m_19749_();
        // Only a LivingEntity other than the shooter, with a non-null shooter, takes the fixed
        // 10.0. Every hit, living or not, still spawns the 10 particles below.
        if (entity instanceof LivingEntity livingEntity) {
            if (shooter != null && entity != shooter) {
                DamageSource source = SuperHeroesDamageSource.jokerVenom(livingEntity.m_9236_(), livingEntity, this.m_19749_(), 40, true, true);
                livingEntity.m_6469_(source, 10.0f);
            }
        }
        // Uses the same offset formula as the in-ground particles, with 10 particles instead of
        // 30.
        for (int i = 0; i < 10; i++) {
            float offsetX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float offsetY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01f;
            float offsetZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(SuperHeroesParticles.JOKER_VENOM.get(), m_20185_(), m_20186_(), m_20189_(), offsetX, offsetY, offsetZ);
        }
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Always returns false, whichever player calls it.
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_12064_;
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }
}
