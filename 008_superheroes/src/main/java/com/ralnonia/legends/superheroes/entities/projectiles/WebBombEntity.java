/*
 * A thrown web projectile that, when it strikes a living target or sits landed long enough, webs
 * nearby non-allied living entities and fires a spherical burst of smaller web shots. m_8119_ runs
 * a timeline keyed on inGroundTime: the land animation at 1, burst and area webbing at 15, repeat
 * sounds at 16 and 17, particles from 16 through 24, removal at 30. Entity hits go through
 * m_5790_, which shares the burst with the landing path via spawnWebBurst. The burstTriggered flag
 * is saved and loaded so that burst fires at most once per projectile. Block hits instead toggle
 * one nearby lever or button.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.WebBombEntityDispatcher;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class WebBombEntity extends AbstractLegendsArrow
{
    private float opacity = 1;

    public int clientSideReturnTickCount;

    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    private Direction hitDirection;
    /**
     * Set only inside spawnWebBurst and persisted under "BurstTriggered", so a landing burst and
     * an entity-hit burst can never both run, even across a save and reload.
     */
    private boolean burstTriggered;

    /**
     * Created in both constructors, so the animation hooks in m_8119_ can call it without a null
     * check.
     */
    public final WebBombEntityDispatcher dispatcher;

    public WebBombEntity(EntityType<? extends WebBombEntity> type, Level level)
    {
        super(type, level);
        dispatcher = new WebBombEntityDispatcher(this);
    }

    /**
     * The motionFactor argument becomes the base damage, which scales both the direct hit in
     * m_5790_ and each burst shot in spawnWebBurst.
     */
    public WebBombEntity(Level level, LivingEntity shooter, double motionFactor)
    {
        super(SuperHeroesEntities.WEB_BOMB.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(motionFactor);
        dispatcher = new WebBombEntityDispatcher(this);
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem()
    {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_()
    {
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

    public float getOpacity() {
        return opacity;
    }

    /**
     * Every step runs before super.m_8119_, so it sees inGroundTime as it stood before the
     * superclass updates it for this call. Exact equality tests make each one-shot stage fire
     * once, provided inGroundTime passes through each value.
     */
    @Override
    public void m_8119_()
    {
        m_19749_();
        // A hard cap: once f_19797_ exceeds 200 the projectile is removed, whether or not it ever
        // landed.
        if (f_19797_ > 200)
            m_146870_();

        if (!this.isInGround())
            dispatcher.idle();

        if (inGroundTime == 1)
            dispatcher.land();

        if (inGroundTime == 15)
        {
            m_5496_(SuperHeroesSounds.web(this), 3F, 1);
            m_5496_(SoundEvents.f_11913_, 0.6F, 1);
            spawnWebBurst();

            // Area webbing on landing happens only for a Player owner; with any other owner the
            // burst and sounds still play but no nearby entity is webbed.
            if(m_19749_() instanceof Player player)
            {
                // Get entities nearby
                List<LivingEntity> entities = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(9), (candidate) -> SuperHeroesEntityHelper.hasClearPath(this, candidate));
                // For each entity, if it's an enemy, addWebBomb
                for(LivingEntity entity1:entities)
                {
                    // Targets are skipped if friendly to the owner, if they are armor stands for
                    // which m_31677_ holds, or if their level reports f_46443_.
                    if(!SuperHeroesPlayerHelper.isFriendlyEntity(player, entity1) && !(entity1 instanceof ArmorStand armorStand && armorStand.m_31677_()) && !entity1.m_9236_().f_46443_)
                    {
                        // Players for which m_7500_ holds get a MobEffects.f_19597_ effect
                        // (duration 40, amplifier 5) instead of web capability data; everyone else
                        // gets addWebBomb only if they carry the WEB_SHOT_DATA capability.
                        if(entity1 instanceof Player player1 && player1.m_7500_())
                        {
                            LegendsAbilities.addEffect(player1, MobEffects.f_19597_, 40, 5);
                        }
                        else entity1.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(
                                webData -> webData.addWebBomb(this.m_19749_())
                        );
                    }
                }
            }
        }

        if (inGroundTime == 16)
        {
            m_5496_(SuperHeroesSounds.web(this), 3F, 1);
        }
        if (inGroundTime == 17)
        {
            m_5496_(SuperHeroesSounds.web(this), 3F, 1);
        }

        // Webbing effects
        if (inGroundTime > 15 && inGroundTime < 25 && this.m_9236_() instanceof ServerLevel level)
        {
            level.m_8767_(ParticleTypes.f_123759_, this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.7F, this.m_20189_(), 30, 0, 0, 0, 0.5);
            level.m_8767_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.7F, this.m_20189_(), 30, 0, 0, 0, 0.5);
        }

        // Despawn
        if(inGroundTime == 30)
        {
            m_146870_();
        }

        super.m_8119_();
    }

    /**
     * Called when the arrow hits an entity
     */
    @Override
    protected void m_5790_(@NotNull EntityHitResult raytraceResultIn)
    {
        // Owners and their allies are ignored outright, so the projectile neither damages nor is
        // consumed by them.
        Entity entity = raytraceResultIn.m_82443_();
        Entity owner = this.m_19749_();
        if (isOwnerOrAlly(entity))
        {
            return;
        }

        // Nothing at all happens, including tickDespawn, unless the owner is a LivingEntity.
        if (owner instanceof LivingEntity livingEntity)
        {
            DamageSource damagesource = SuperHeroesDamageSource.web(livingEntity.m_9236_(), this, owner == null ? this : owner, 40, true, false);
            m_5496_(SuperHeroesSounds.web(this), 3F, 1);
            m_5496_(SoundEvents.f_11913_, 0.6F, 1);
            // The webbing, burst and removal only follow when m_6469_ reports the damage was
            // applied; a rejected hit falls straight through to tickDespawn.
            if (entity.m_6469_(damagesource, (float)this.getBaseDamage()))
            {
                // For this entity type the method returns here, skipping webbing, the burst,
                // removal and tickDespawn.
                if (entity.m_6095_() == EntityType.f_20566_)
                {
                    return;
                }

                if (entity instanceof LivingEntity && owner != null && entity != owner)
                {
                    if (entity instanceof Player && ((Player)entity).m_7500_())
                        LegendsAbilities.addEffect((Player) entity, MobEffects.f_19597_, 40, 5);
                    else entity.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(
                            webData -> webData.addWebBomb(this.m_19749_())
                    );

                    if (entity.m_9236_() instanceof ServerLevel level)
                    {
                        level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.7F, entity.m_20189_(), 30, 0, 0, 0, 0.5);
                    }

                    // Get entities nearby
                    List<LivingEntity> entities = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(6), (candidate) -> SuperHeroesEntityHelper.hasClearPath(this, candidate));
                    // For each entity other than the owner, its friends and armor stands for which
                    // m_31677_ holds, addWebBomb
                    for(LivingEntity entity1:entities)
                    if(entity1 != this.m_19749_() && !isOwnerOrAlly(entity1) && !(entity1 instanceof ArmorStand armorStand && armorStand.m_31677_()))
                    {
                        if(entity1 instanceof Player && ((Player)entity1).m_7500_())
                            LegendsAbilities.addEffect((Player) entity1, MobEffects.f_19597_, 40, 5);
                        else entity1.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(
                                webData -> webData.addWebBomb(this.m_19749_())
                        );
                    }
                }

                if (entity instanceof LivingEntity)
                {
                    LivingEntity livingentity1 = (LivingEntity)entity;
                    EnchantmentHelper.m_44823_(livingentity1, owner);
                    EnchantmentHelper.m_44896_((LivingEntity)owner, livingentity1);
                    // The burst is spawned before m_146870_ so it still reads this projectile's
                    // position, level and owner.
                    spawnWebBurst();
                    this.m_146870_();
                    this.doPostHurtEffects(livingentity1);
                }
            }

            this.tickDespawn();
        }
    }

    @Override
    protected boolean m_5603_(@NotNull Entity target) {
        // Keeps the projectile from colliding with its owner or allies at all, on top of whatever
        // the superclass already excludes.
        return !isOwnerOrAlly(target) && super.m_5603_(target);
    }

    /**
     * False whenever the owner is missing or not a LivingEntity, so an ownerless projectile treats
     * every target as hostile.
     */
    private boolean isOwnerOrAlly(Entity target) {
        Entity owner = this.m_19749_();
        return owner instanceof LivingEntity livingOwner && SuperHeroesPlayerHelper.isFriendlyEntity(livingOwner, target);
    }

    private void spawnWebBurst() {
        // Only on the server and with a living owner, because each spawned WebShotEntity needs
        // that owner; if either is missing the flag stays unset, leaving a later call free to try
        // again.
        if (burstTriggered || !(this.m_9236_() instanceof ServerLevel level) || !(this.m_19749_() instanceof LivingEntity owner)) {
            return;
        }

        burstTriggered = true;
        // Fourteen shots are spread over a sphere by stepping height evenly from top to bottom and
        // turning by the golden angle π(3−√5) ≈ 2.39996 rad each step.
        int shotCount = 14;
        double goldenAngle = Math.PI * (3.0 - Math.sqrt(5.0));
        // Each shot deals a quarter of this projectile's base damage, never below 1: base 6 gives
        // 1.5, base 2 gives 1.
        double shotDamage = Math.max(1.0, this.getBaseDamage() * 0.25);
        // Spread the shots evenly over a sphere
        for (int i = 0; i < shotCount; i++) {
            // y runs from 1 at i = 0 down to −1 at i = 13; at i = 1, y = 1 − 2/13 ≈ 0.846, so
            // radius ≈ √(1 − 0.716) ≈ 0.533, keeping each direction a unit vector.
            double y = 1.0 - (2.0 * i) / (shotCount - 1.0);
            // Math.max stops rounding from pushing 1 − y² slightly below zero at the poles, which
            // would turn the square root into NaN.
            double radius = Math.sqrt(Math.max(0.0, 1.0 - y * y));
            double angle = goldenAngle * i;
            Vec3 direction = new Vec3(Math.cos(angle) * radius, y, Math.sin(angle) * radius);

            WebShotEntity web = new WebShotEntity(level, owner, shotDamage);
            // Shots start 0.35 above this projectile, the same height as the burst particles
            // below.
            web.m_6034_(this.m_20185_(), this.m_20186_() + 0.35, this.m_20189_());
            web.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 1.25F, 0.08F);
            level.m_7967_(web);
        }

        level.m_8767_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_() + 0.35, this.m_20189_(), 70, 1.1, 0.85, 1.1, 0.16);
        level.m_8767_(ParticleTypes.f_123796_, this.m_20185_(), this.m_20186_() + 0.35, this.m_20189_(), 35, 0.8, 0.55, 0.8, 0.12);
    }

    /**
     * Yaw and pitch are scaled by 0.017453292 (π/180) before Mth is applied; pitchOffset changes
     * only the vertical component.
     */
    @Override
    public void m_37251_(@NotNull Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy)
    {
        float dirX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float dirY = -Mth.m_14031_((pitch + pitchOffset) * 0.017453292F);
        float dirZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    // Toggles the first lever or button found around the hit block
    protected void m_8060_(@NotNull BlockHitResult hitResult)
    {
        super.m_8060_(hitResult);
        // Recorded before the scan so the synthetic hit below can face the same side as the real
        // impact, falling back to Direction.UP when it is null.
        hitDirection = hitResult.m_82434_();
        if (!m_9236_().f_46443_)
        {
            BlockPos blockPos = hitResult.m_82425_();
            // Scans the 3×3×3 cube around the hit block in i, j, k order from −1 to 1, and acts
            // only on the first lever or button it meets.
            for (int i = -1; i <= 1; i++)
                for (int j = -1; j <= 1; j++)
                    for (int k = -1; k <= 1; k++)
                    {
                        blockPos = hitResult.m_82425_().m_7918_(i, j, k);
                        BlockState blockState = m_9236_().m_8055_(blockPos);
                        Block block = blockState.m_60734_();
                        if (block instanceof LeverBlock || block instanceof ButtonBlock)
                        {
                            boolean handled = false;
                            if (m_19749_() instanceof Player player)
                            {
                                // With a Player owner the block's own interaction is tried first,
                                // using a hit result built at the block's position, so the block
                                // applies its normal behaviour.
                                InteractionResult interactionResult = block.m_6227_(
                                        blockState,
                                        m_9236_(),
                                        blockPos,
                                        player,
                                        InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(Vec3.m_82512_(blockPos), hitDirection == null ? Direction.UP : hitDirection, blockPos)
                                );
                                if (interactionResult.m_19077_())
                                {
                                    handled = true;
                                }
                            }
                            // Direct state edits are the fallback when the owner is not a Player
                            // or the interaction call did not report m_19077_.
                            if (!handled)
                            {
                                if (block instanceof LeverBlock)
                                {
                                    BooleanProperty powered = LeverBlock.f_54622_;
                                    boolean isOn = blockState.m_61143_(powered);
                                    BlockState newState = blockState.m_61124_(powered, !isOn);
                                    // Flag 3 is passed to m_7731_, followed by m_46672_ on the
                                    // same position and block.
                                    m_9236_().m_7731_(blockPos, newState, 3);
                                    m_9236_().m_46672_(blockPos, block);
                                }
                                else if (block instanceof ButtonBlock)
                                {
                                    BooleanProperty powered = ButtonBlock.f_51045_;
                                    boolean isOn = blockState.m_61143_(powered);
                                    // An already-on button is left alone; otherwise it is set on
                                    // and m_186460_ is scheduled 20 later for the same block.
                                    if (!isOn)
                                    {
                                        BlockState newState = blockState.m_61124_(powered, true);
                                        m_9236_().m_7731_(blockPos, newState, 3);
                                        m_9236_().m_46672_(blockPos, block);
                                        int pressDuration = 20;
                                        m_9236_().m_186460_(blockPos, block, pressDuration);
                                    }
                                }
                            }
                            // Returns after the first match even if nothing changed, so at most
                            // one lever or button is affected per block hit.
                            return;
                        }
                    }
        }
    }

    @Override
    protected boolean tryPickup(@NotNull Player player)
    {
        // Always refuses pickup, together with getPickupItem, so players cannot collect this
        // projectile.
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent()
    {
        return LegendsSounds.SWING;
    }

    public void setSoundEvent(@NotNull SoundEvent soundEvent)
    {
        // The argument is ignored: the sound is always forced to getDefaultHitGroundSoundEvent,
        // i.e. LegendsSounds.SWING.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compoundNBT)
    {
        super.m_7378_(compoundNBT);
        // The key must match the one written in m_7380_; a tag without it reads as false, so the
        // burst can still fire.
        burstTriggered = compoundNBT.m_128471_("BurstTriggered");
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compoundNBT)
    {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128379_("BurstTriggered", burstTriggered);
    }
}
