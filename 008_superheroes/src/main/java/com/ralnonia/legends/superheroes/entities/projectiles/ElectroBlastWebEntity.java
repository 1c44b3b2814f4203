/*
 * Drives an electro blast web projectile that shocks whatever touches it, in flight and after
 * landing, and credits the damage to a resolved attacker. getDamageAttacker picks that attacker: a
 * spider bot's owner when it has one, else the bot, else a living owner. When none is found, the
 * contact zone and direct-hit damage are both skipped. isFriendlyTarget decides who is spared,
 * adding the spider bot's own ally checks. Landing, orientation, fading and the 200-update cap
 * follow the same steps as the electric web, but fading starts after 60 in-ground updates. A block
 * hit only records the face and spawns particles.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.ElectroBlastWebDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SpiderBotEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class ElectroBlastWebEntity extends AbstractLegendsArrow {
    private float opacity = 1F;

    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    private Direction hitDirection;

    public final ElectroBlastWebDispatcher dispatcher;

    public ElectroBlastWebEntity(EntityType<? extends ElectroBlastWebEntity> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new ElectroBlastWebDispatcher(this);
    }

    public ElectroBlastWebEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.ELECTRO_BLAST_WEB.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.dispatcher = new ElectroBlastWebDispatcher(this);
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

    public float getOpacity() {
        return this.opacity;
    }

    @Override
    public void m_8119_() {

        if (!isInGround())
            dispatcher.shot();

        if (f_19797_ > 200) {
            this.m_146870_();
        }

        if (this.inGroundTime == 1) {
            dispatcher.land();

            if (hitDirection != null) {
                this.m_20334_(0, 0, 0);

                this.m_146922_((-hitDirection.m_122435_() + 180));
                this.m_146926_(hitDirection == Direction.UP ? -90 : (hitDirection == Direction.DOWN ? 90 : 0));
            }
            setInGround(true);
        }

        // Fading begins after 60 in-ground updates, so at 0.01 per update the web is gone roughly
        // 160 updates after landing.
        if (this.inGroundTime > 60) {
            this.opacity -= 0.01F;

            if (this.opacity <= 0) {
                this.m_146870_();
            }
        }

        // Unlike the electric web's zones, this one is not limited by inGroundTime: every update,
        // flying or landed, living entities within 0.5 block of the web's box are checked.
        final double range = 0.5;
        LivingEntity damageAttacker = getDamageAttacker();
        if (damageAttacker != null) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {

                if (!SuperHeroesEntityHelper.hasClearPath(this, living))
                    continue;

                if (isFriendlyTarget(living))
                    continue;

                if (living instanceof ArmorStand armorStand && armorStand.m_31677_())
                    continue;

                // A shock of 3 credited to the resolved attacker; only when it applies is the
                // effect added, and only on the server.
                if (living.m_6469_(LegendsDamageSource.shock(living.m_9236_(), living, damageAttacker, 20, false, true), 3)) {

                    if (!living.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                    }

                }
            }
        }

        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {

        Entity entity = pResult.m_82443_();

        // Friendship is checked only for living targets; any other entity hit goes on to the
        // damage below.
        if (entity instanceof LivingEntity livingTarget && isFriendlyTarget(livingTarget))
            return;

        LivingEntity damageAttacker = getDamageAttacker();
        // Credit falls back from the resolved attacker to the raw owner and then to the web
        // itself.
        Entity damageSourceEntity = damageAttacker != null ? damageAttacker : (m_19749_() == null ? this : m_19749_());

        if (damageAttacker != null) {

            // Two damage calls land in order, a shock of 3 and then the web source with the base
            // damage. Only the second one's success decides the enchantment hooks, removal and
            // post-hurt effects.
            entity.m_6469_(LegendsDamageSource.shock(this.m_9236_(), entity, damageAttacker, 10, true, false), 3);

            DamageSource damagesource = SuperHeroesDamageSource.web(this.m_9236_(), this, damageSourceEntity, 20, true, false);
            SoundEvent soundevent = SuperHeroesSounds.web(this);
            SoundEvent soundevent1 = SoundEvents.f_12323_;

            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingentity1) {
                    EnchantmentHelper.m_44823_(livingentity1, damageSourceEntity);
                    EnchantmentHelper.m_44896_(damageAttacker, livingentity1);
                    this.m_146870_();
                    this.doPostHurtEffects(livingentity1);
                }
            }

            this.m_5496_(soundevent, 0.2F, 1.0F);
            this.m_5496_(soundevent1, 1.0F, 1.0F);

        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);

        hitDirection = pResult.m_82434_();

        for (int i = 0; i < 10; i++) {
            float velX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float velY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float velZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(LegendsParticles.LIGHTNING.get(), m_20185_(), m_20186_(), m_20189_(), velX, velY, velZ);
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, m_20185_(), m_20186_(), m_20189_(), velX, velY, velZ);
        }

    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.web(this);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    // A spider bot's shots are credited to the bot's owner when it has one
    private LivingEntity getDamageAttacker() {
        Entity owner = m_19749_();
        if (owner instanceof SpiderBotEntity spiderBot) {
            LivingEntity spiderBotOwner = spiderBot.m_269323_();
            return spiderBotOwner != null ? spiderBotOwner : spiderBot;
        }
        return owner instanceof LivingEntity livingOwner ? livingOwner : null;
    }

    /**
     * With no owner nothing is friendly, and the owner itself always is. For a spider bot owner,
     * the bot's owner and anyone passing m_21830_ or m_7307_ in either direction are spared.
     * Otherwise m_7307_ is checked both ways between owner and target.
     */
    private boolean isFriendlyTarget(LivingEntity living) {
        Entity owner = m_19749_();
        if (owner == null) {
            return false;
        }

        if (living == owner) {
            return true;
        }

        if (owner instanceof SpiderBotEntity spiderBot) {
            LivingEntity spiderBotOwner = spiderBot.m_269323_();
            return living == spiderBotOwner
                    || spiderBot.m_21830_(living)
                    || spiderBot.m_7307_(living)
                    || living.m_7307_(spiderBot);
        }

        return owner.m_7307_(living) || living.m_7307_(owner);
    }

}
