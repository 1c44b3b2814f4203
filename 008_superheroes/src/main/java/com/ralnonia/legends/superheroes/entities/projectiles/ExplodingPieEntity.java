/*
 * Defines a thrown pie that damages and explodes on contact or soon after landing. Each tick, when
 * the owner is a Player, it scans living entities within 1.0 of its box. Each non-allied one with
 * a clear path is hit with the crescentDart source, given MobEffects.f_19610_ for 100 and caught
 * in a 1.5 radius m_254849_ call with Level.ExplosionInteraction.NONE. Once isInGround holds,
 * inGroundTime counts up, and past five ticks a server-side 1.5 radius explosion is placed whose
 * block interaction follows the grief game rule. m_5790_ handles direct hits with a bludgeoning
 * source, and isItem is the only extra state written to NBT.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.Objects;

import javax.annotation.Nullable;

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
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ExplodingPieEntity extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;
    private int rotOffset = 0;
    /**
     * Set only by the damage constructor and by m_7378_, and kept under the "isItem" NBT key; it
     * stays false when either of the other constructors is used.
     */
    private boolean isItem;

    public ExplodingPieEntity(EntityType<? extends ExplodingPieEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Places the pie at an explicit x, y, z and never calls setBaseDamage, so base damage is
     * whatever the superclass starts with.
     */
    public ExplodingPieEntity(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.EXPLODING_PIE.get(), x, y, z, shooter, level);
        this.m_20242_(false);
    }

    public ExplodingPieEntity(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.EXPLODING_PIE.get(), shooter, level);
        this.m_20242_(false);
        this.setBaseDamage(damage);
        this.isItem = isItem;
    }

    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // pX and pY are angles in degrees, scaled by π/180 before the Mth calls. For example, 90
        // becomes about 1.5708. pZ is added to pX only for the vertical component dirY.
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        // dirX and dirZ both multiply by the same m_14089_ of pX, while only dirY mixes in pZ; the
        // three values go to m_6686_ with velocity and inaccuracy unchanged.
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.EXPLODING_PIE.get());
    }

    public boolean m_6087_() {
        return false;
    }

    public int getRotOffset() {
        return this.rotOffset;
    }


    /**
     * The proximity scan and landing countdown both run before super.m_8119_ at the end, so they
     * act before the superclass step of the same tick.
     */
    public void m_8119_() {
        double range = 1.0;
        // The scan needs a Player owner because allies are judged with owner.m_7307_; with any
        // other owner or none, only the landing logic below runs.
        if (super.m_19749_() != null && super.m_19749_() instanceof Player) {
            Player owner = (Player) super.m_19749_();
            // Any non-allied entity touching the pie takes the hit; the pie is consumed either way
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                // Entities that fail hasClearPath are skipped without m_146870_ being called for
                // them.
                if (!SuperHeroesEntityHelper.hasClearPath(this, living))
                    continue;

                // Excludes the owner, anything m_7307_ reports as allied, and ArmorStand instances
                // whose m_31677_ is true.
                if (living != owner && !owner.m_7307_(living) && !(living instanceof ArmorStand && ((ArmorStand)living).m_31677_())) {
                    if (living.m_6469_(SuperHeroesDamageSource.crescentDart(living.m_9236_(), living,
                            this.m_19749_(), 100, true, false), (float) this.getBaseDamage())) {
                        // The effect is added only when f_46443_ is false, while the m_254849_
                        // call below is made regardless of that flag.
                        if (!living.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(living, MobEffects.f_19610_, 100, 1);
                        }
                        float explosionRadius = 1.5F;
                        this.m_9236_().m_254849_(this, living.m_20185_(), living.m_20186_(), living.m_20189_(), explosionRadius, Level.ExplosionInteraction.NONE);
                    }
                    // m_146870_ is called inside the loop without a break, so several entities in
                    // range can each be hit in the same tick.
                    this.m_146870_();
                }
            }
        }
        if (this.isInGround()) {
            Entity entity = this.m_19749_();
            ++super.inGroundTime;
            // inGroundTime == 1 limits the sound to the first grounded tick, and it plays only
            // when an owner exists.
            if (super.inGroundTime == 1 && entity != null) {
                this.m_5496_(SoundEvents.f_11913_, 0.2F, 1.0F);
            }

            // Explodes a few ticks after landing; block damage depends on the grief game rule
            if (super.inGroundTime > 5) {
                if (!this.m_9236_().f_46443_) {
                    float explosionRadius = 1.5F;
                    // Objects.requireNonNullElse passes the pie itself as the source when m_19749_
                    // is null; disableAbilityGrief enabled gives NONE, otherwise BLOCK.
                    this.m_9236_().m_254849_(Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionRadius, LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief)  ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
                }
                // If inGroundTime starts at 0, the sixth grounded tick brings it to 6, the first
                // value above 5, and m_146870_ is then called whatever f_46443_ is.
                this.m_146870_();
            }
        }
        super.m_8119_();
    }

    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return super.findHitEntity(pStartVec, pEndVec);
    }

    /**
     * Does nothing at all, not even the sound, unless the owner is a LivingEntity, which the
     * enchantment calls below also rely on.
     */
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity entity1 = this.m_19749_();
        if (entity1 instanceof LivingEntity livingEntity) {
            DamageSource damagesource = LegendsDamageSource.bludgeoning(this.m_9236_(), this, livingEntity, 100, true, false);
            SoundEvent soundevent = SuperHeroesSounds.PIE;
            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                // For EntityType.f_20566_ the method returns right after the damage, skipping the
                // effect, the explosion and the PIE sound.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                // Only living targets get the enchantment hooks, the effect, the 1.5 radius
                // explosion, doPostHurtEffects and m_146870_; a damaged non-living entity only
                // gets the sound.
                if (entity instanceof LivingEntity) {
                    LivingEntity livingentity1 = (LivingEntity) entity;
                    EnchantmentHelper.m_44823_(livingentity1, entity1);
                    EnchantmentHelper.m_44896_((LivingEntity) entity1, livingentity1);
                    if (!livingentity1.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(livingentity1, MobEffects.f_19610_, 100, 1);
                    }
                    float explosionRadius = 1.5F;
                    this.m_9236_().m_254849_(this, livingentity1.m_20185_(), livingentity1.m_20186_(), livingentity1.m_20189_(), explosionRadius, Level.ExplosionInteraction.NONE);
                    this.doPostHurtEffects(livingentity1);
                    this.m_146870_();
                }
            }

            // Plays whenever the owner is a LivingEntity, whether or not m_6469_ accepted the
            // damage.
            this.m_5496_(soundevent, 1.0F, 1.0F);
        }
    }

    /**
     * tryPickup answers false here, even though getPickupItem names an EXPLODING_PIE stack.
     */
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.PIE;
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.isItem = pCompound.m_128471_("isItem");
    }


    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("isItem", this.isItem);
    }
}
