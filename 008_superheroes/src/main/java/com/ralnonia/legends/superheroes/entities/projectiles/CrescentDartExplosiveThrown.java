/*
 * Handles an explosive crescent dart that flies like an arrow until it either lodges or strikes an
 * entity. Once lodged, the update loop counts ground time; past 20 it explodes with radius 2 on
 * the server, then removes itself. It breaks blocks only when blockGrief is on and the
 * grief-disabling game rule is not enabled. A successful hit on a living entity applies
 * enchantment effects, removes the dart and sets off a 1.5-power explosion at the target that
 * leaves blocks intact. blockGrief is the only extra state, saved and restored through NBT.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class CrescentDartExplosiveThrown extends AbstractLegendsArrow
{
    public int clientSideReturnTickCount;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Defaults to true; a saved value replaces it only when the BlockGrief key exists.
     */
    private boolean blockGrief = true;

    public CrescentDartExplosiveThrown(EntityType<? extends CrescentDartExplosiveThrown> type, Level worldIn)
    {
        super(type, worldIn);
    }

    public CrescentDartExplosiveThrown(Level worldIn, LivingEntity throwerIn, double baseDamage)
    {
        super(SuperHeroesEntities.CRESCENT_DART_EXPLOSIVE.get(), throwerIn, worldIn);
        this.setBaseDamage(baseDamage);
    }

    public void setBlockGrief(boolean blockGrief)
    {
        this.blockGrief = blockGrief;
    }

    /**
     * Shoots the dart in the direction given by the rotation.
     */
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy)
    {
        // Same conversion as the other dart: Math.PI/180 turns degrees into radians, and pitch 0
        // with yaw 0 gives the direction (0,0,1).
        float offsetX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float offsetY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float offsetZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));

        this.m_6686_(offsetX, offsetY, offsetZ, pVelocity, pInaccuracy);
    }

    @NotNull
    protected ItemStack getPickupItem()
    {
        return new ItemStack(SuperHeroesItems.CRESCENT_DART_EXPLOSIVE.get());
    }

    public int getRotateTicks()
    {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks()
    {
        return this.prevRotateTicks;
    }

    public int getRotOffset()
    {
        return this.rotOffset;
    }

    @Override
    public boolean m_6087_()
    {
        return false;
    }

    @Override
    public void m_8119_()
    {
        // The ground check runs before the parent update, so the explosion uses the position left
        // by the previous update.
        if (this.isInGround())
        {
            Entity entity = this.m_19749_();

            // Bumped on each grounded update here; the explosion fires once the count exceeds 20.
            ++inGroundTime;

            if (inGroundTime > 20)
            {
                if (!this.m_9236_().f_46443_)
                {
                    float radius = 2f;

                    // BLOCK lets the explosion break blocks, while NONE still damages entities but
                    // leaves terrain unchanged.
                    Level.ExplosionInteraction interaction = blockGrief && !LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.BLOCK : Level.ExplosionInteraction.NONE;

                    // The owner is credited as the exploding entity, falling back to the dart when
                    // it has none.
                    this.m_9236_().m_254849_(Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), radius, interaction);
                }
                // Removal happens on both sides, but only the server explodes.
                this.m_146870_();
            }
        }
        super.m_8119_();
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec)
    {
        return super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult pResult)
    {
        Entity hitEntity = pResult.m_82443_();
        Entity shooter = this.m_19749_();

        // The damage source names the dart as the direct entity and the shooter, or the dart
        // itself when ownerless, as the cause.
        DamageSource damageSource = SuperHeroesDamageSource.crescentDart(this.m_9236_(), this,
                (shooter == null ? this : shooter), 0, true, false);

        SoundEvent soundEvent = SuperHeroesSounds.CRESCENT_DART_LAND;

        // All follow-up effects require the hurt call to report success.
        if(hitEntity.m_6469_(damageSource, (float) this.getBaseDamage()))
        {
            // For this one entity type the method returns before the sound, leaving the dart in
            // play.
            if (hitEntity.m_6095_() == EntityType.f_20566_)
            {
                return;
            }
            if (hitEntity instanceof LivingEntity livingEntity)
            {
                // Applies the target's enchantment effects and then the shooter's.
                EnchantmentHelper.m_44823_(livingEntity, shooter);
                EnchantmentHelper.m_44896_((LivingEntity) shooter, livingEntity);

                // The dart is removed before the explosion and post-hurt effects run.
                this.m_146870_();

                float power = 1.5f;

                // Centred on the struck entity's position with NONE, so no blocks break.
                this.m_9236_().m_254849_(this, livingEntity.m_20185_(), livingEntity.m_20186_(), livingEntity.m_20189_(), power, Level.ExplosionInteraction.NONE);

                this.doPostHurtEffects(livingEntity);
            }
        }
        // Plays whether or not the damage landed, except after the early return above.
        this.m_5496_(soundEvent, 1.0f, 1.0f);
    }

    @Override
    protected boolean tryPickup(Player pPlayer)
    {
        // This dart is never picked up.
        return false;
    }


    protected SoundEvent getDefaultHitGroundSoundEvent()
    {
        return SuperHeroesSounds.CRESCENT_DART_LAND;
    }



    @Override
    public void m_7378_(@NotNull CompoundTag pCompound)
    {
        super.m_7378_(pCompound);
        // Saves without the key keep the default of true.
        if (pCompound.m_128441_("BlockGrief"))
        {
            this.blockGrief = pCompound.m_128471_("BlockGrief");
        }
    }

    /**
     * Writes the dart's extra data to NBT.
     */
    @Override
    public void m_7380_(@NotNull CompoundTag pCompound)
    {
        super.m_7380_(pCompound);
        pCompound.m_128379_("BlockGrief", this.blockGrief);
    }

}
