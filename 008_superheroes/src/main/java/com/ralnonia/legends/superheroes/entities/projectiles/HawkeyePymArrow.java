/*
 * A Hawkeye arrow that randomly makes the entity it strikes grow or shrink. Each tick before the
 * parent tick, while it has not landed (inGroundTime is 0), it checks living entities within 1
 * block of its box. When one can be hurt, it gets a 200-tick level-1 grow or shrink effect picked
 * by a coin flip, and the arrow is removed. A direct entity hit through m_5790_ applies the same
 * roll after the damage. The owner is never affected, and neither are the owner's allies or marker
 * armor stands.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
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

public class HawkeyePymArrow extends AbstractLegendsArrow {
    private Direction hitDirection;

    public HawkeyePymArrow(EntityType<? extends HawkeyePymArrow> type, Level worldIn) {
        super(type, worldIn);
    }

    public HawkeyePymArrow(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HAWKEYE_PYM_ARROW.get(), x, y, z, shooter, level);
    }

    public HawkeyePymArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_PYM_ARROW.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Same rotation-to-direction maths as the launch: with pitch 0, yaw 0 and roll offset 0
        // the direction is (0, 0, 1), straight along +Z.
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        // pShooter is unused, so the shooter's motion plays no part in the launch direction.
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_8119_() {
        // Marking removal does not stop this tick, so the proximity check below still runs on the
        // tick the lifetime ends.
        if (this.f_19797_ > 200) {
            this.m_146870_();
        }

        // A 1-block inflation means the target must nearly touch the arrow's box, which makes this
        // work as a wider hit check during flight.
        float range = 1.0F;
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for(LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_((double)range))) {
                // inGroundTime == 0 limits the effect to the flying arrow; once grounded it can no
                // longer affect nearby entities.
                if (SuperHeroesEntityHelper.hasClearPath(this, living) && living != owner && !owner.m_7307_(living) && !(living instanceof ArmorStand armor && armor.m_31677_()) && this.inGroundTime == 0) {
                    if (!living.m_9236_().f_46443_) {
                        // The effect is applied only after a successful hurt, so an entity that
                        // ignores the damage keeps its size.
                        if (living.m_6469_(SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), living, owner, 40, true, false), (float)this.getBaseDamage()))  {
                            // A single coin flip: true gives 0 for grow, false gives 1 for shrink,
                            // each about half the time.
                            int effect = this.f_19796_.m_188499_() ? 0 : 1;
                            int level = 1;
                            // 200 ticks at level 1 for both outcomes; both values match the
                            // direct-hit path in m_5790_.
                            int duration = 200;
                            if (effect == 0) {
                                LegendsAbilities.addEffect(living, (MobEffect)SuperHeroesAbilities.PYM_GROW_EFFECT.get(), duration, level);
                            } else {
                                LegendsAbilities.addEffect(living, (MobEffect)SuperHeroesAbilities.PYM_SHRINK_EFFECT.get(), duration, level);
                            }

                            // One entity is affected; the arrow is used up.
                            this.m_146870_();
                            break;
                        }
                    }
                }
            }
        }

        // The parent tick runs after the proximity scan, so a hit found here happens before the
        // normal arrow movement and collision for this tick.
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity ownerEntity = this.m_19749_();
        float baseDamage = (float)this.getBaseDamage();
        // A living owner hit by its own arrow is ignored.
        if (ownerEntity instanceof LivingEntity owner && entity == owner) {
            return;
        }

        if (ownerEntity instanceof LivingEntity owner) {
            // The owner is a LivingEntity here, so the owner side of the ternary is always the one
            // chosen.
            DamageSource damageSource = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, ownerEntity == null ? this : ownerEntity, 40, true, false);
            SoundEvent impactSound = SoundEvents.f_11686_;
            SoundEvent hurtSound = SoundEvents.f_12323_;
            if (entity.m_6469_(damageSource, baseDamage)) {
                EntityType<?> entityType = entity.m_6095_();
                // For this entity type the method returns after damage, with no effect and no
                // sounds.
                if (entityType == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingTarget) {
                    EnchantmentHelper.m_44823_(livingTarget, ownerEntity);
                    EnchantmentHelper.m_44896_(owner, livingTarget);
                    // The random roll and effect happen only on the server; doPostHurtEffects and
                    // the removal below run on both sides.
                    if (!this.m_9236_().f_46443_) {
                        int effect = this.f_19796_.m_188499_() ? 0 : 1;
                        int level = 1;
                        int duration = 200;
                        if (effect == 0) {
                            LegendsAbilities.addEffect(livingTarget, (MobEffect)SuperHeroesAbilities.PYM_GROW_EFFECT.get(), duration, level);
                        } else {
                            LegendsAbilities.addEffect(livingTarget, (MobEffect)SuperHeroesAbilities.PYM_SHRINK_EFFECT.get(), duration, level);
                        }
                    }

                    this.doPostHurtEffects(livingTarget);
                    this.m_146870_();
                }
            }

            // These sounds play for any hit with a living owner, whether or not the damage landed.
            this.m_5496_(impactSound, 1.0F, 1.0F);
            this.m_5496_(hurtSound, 0.6F, 1.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The key written here has to match the one read back in m_7378_.
        pCompound.m_128379_("inGround", this.isInGround());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setInGround(pCompound.m_128471_("inGround"));
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Pickup is always refused, so these arrows cannot be recovered.
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        // Returns an empty stack instead of an arrow item.
        return new ItemStack(Items.f_41852_);
    }
}
