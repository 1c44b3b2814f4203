/*
 * Drives a gravity-free thrown lightning bolt built on the shared arrow base. Each tick it is
 * re-aimed along the owner's current look direction at speed 4. It keeps a trail of its newest
 * positions coloured by the owner's character, replaces one block type along its path unless
 * ability grief is disabled, and shocks nearby living entities while it is not lodged. It is
 * discarded on reaching the ground, after 60 ticks, or when touched by its owner after 20 ticks. A
 * direct hit deals shock damage, applies slowness and runs the enchantment and post-hurt hooks.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.TrailPoint;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class LightningThrown extends AbstractLegendsArrow {
    /**
     * When true, findHitEntity returns null, so the bolt passes through entities. The value is
     * saved under the "Returning" key.
     */
    private boolean returning;
    public int clientSideReturnTickCount;
    /**
     * Trail samples are added only while the owner is a LivingEntity and trimmed to the newest
     * five.
     */
    public List<TrailPoint> points = new ArrayList<>();

    private int rotOffset = 0;

    public int getRotOffset() {
        return rotOffset;
    }

    public LightningThrown(EntityType<? extends LightningThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    public LightningThrown(Level worldIn, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.LIGHTNING_THROWN.get(), x, y, z, shooter, worldIn);
        // Both shooter constructors turn off gravity; only the thrower variant sets base damage.
        this.m_20242_(true);
    }

    public LightningThrown(Level worldIn, LivingEntity thrower, double baseDamage) {
        super(SuperHeroesEntities.LIGHTNING_THROWN.get(), thrower, worldIn);
        this.m_20242_(true);
        this.setBaseDamage(baseDamage);
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // Discard is requested without a return, so the rest of this tick still runs.
        if (this.isInGround()) {

            m_5496_(LegendsSounds.ELECTRIC_IMPACT, 1, 1);
            this.m_146870_();
        }

        Entity owner = this.m_19749_();
        if (owner instanceof LivingEntity livingOwner) {
            if (EntityHelper.getCharacter(livingOwner, LegendsCharacter.class) instanceof ILightningTrail character) {
                // Characters implementing ILightningTrail colour the trail; any other owner gets
                // yellow.
                points.add(new TrailPoint(this.m_20182_(), 10, character.getEffectColor().getRGB(), 1));
            } else {
                points.add(new TrailPoint(this.m_20182_(), 10, Color.YELLOW.getRGB(), 1));
            }
            // Adding a sixth point drops the oldest one, so the list holds at most 5.
            if (points.size() > 5) {
                points.remove(0);
            }
        }

        // Steer along the owner's look direction
        if (owner != null) {
            // Velocity is overwritten on every tick. Looking straight along +Z gives (0, 0, 4), so
            // the bolt follows the owner's aim rather than a ballistic path.
            Vec3 direction = owner.m_20154_().m_82541_();
            float speed = 4.0F;
            this.m_20334_(direction.f_82479_ * speed, direction.f_82480_ * speed, direction.f_82481_ * speed);
        }


        // Block replacement is skipped entirely when the disableAbilityGrief rule is on.
        if (!LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief)) {
            AABB aabb = this.m_20191_().m_82400_(0.5D);
            // Box bounds are floored to block coordinates. For example, minX 3.2 and maxX 4.7 give
            // 3 and 4, and the inclusive loop then visits x = 3 and x = 4.
            int minX = (int) Math.floor(aabb.f_82288_);
            int maxX = (int) Math.floor(aabb.f_82291_);
            int minY = (int) Math.floor(aabb.f_82289_);
            int maxY = (int) Math.floor(aabb.f_82292_);
            int minZ = (int) Math.floor(aabb.f_82290_);
            int maxZ = (int) Math.floor(aabb.f_82293_);

            for (int x = minX; x <= maxX; x++) {
                for (int y = minY; y <= maxY; y++) {
                    for (int z = minZ; z <= maxZ; z++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        if (m_9236_().m_8055_(pos).m_60734_() == Blocks.f_49992_) {
                            // Flag 3 updates neighbours and sends the change to clients.
                            m_9236_().m_7731_(pos, Blocks.f_50058_.m_49966_(), 3);
                        }
                    }
                }
            }
        }

        // The area shock runs only while the bolt is not stuck, and only when its owner is a
        // Player.
        if (inGroundTime == 0) {
            float radius = 2.0F;
            if (m_19749_() != null && m_19749_() instanceof Player player) {
                for (LivingEntity target : m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius))) {
                    // Targets without a clear path, the owner, the owner's allies and armor stands
                    // are skipped.
                    if (!SuperHeroesEntityHelper.hasClearPath(this, target))
                        continue;
                    if (target == player || player.m_7307_(target) || target instanceof ArmorStand)
                        continue;
                    // A target in the 2-block inflated box can be hit on every tick it stays in
                    // range. Slowness is applied only on the server, and only when the damage is
                    // accepted.
                    if (target.m_6469_(LegendsDamageSource.shock(target.m_9236_(), target, player, 40, true, false), (float) getBaseDamage())) {
                        if (target.m_9236_().f_46443_)
                            continue;
                        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
                    }
                }
            }
        }

        // Hard lifetime: the bolt is discarded once the tick count passes 60.
        if (this.f_19797_ > 60) {
            this.m_146870_();
        }

        // The base tick runs last, so movement and hit checks use the velocity set above.
        super.m_8119_();
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
        return this.returning ? null : super.findHitEntity(startVec, endVec);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity entity1 = this.m_19749_();
        if (entity1 instanceof LivingEntity) {
            // The damage source names the bolt as the direct source and the owner as the attacker.
            // Nothing happens if the owner is not a LivingEntity.
            DamageSource damage = LegendsDamageSource.shock(((LivingEntity) entity1).m_9236_(), this, (LivingEntity) entity1, 100, true, false);
            SoundEvent soundevent = LegendsSounds.ELECTRIC_IMPACT;
            if (entity.m_6469_(damage, (float) this.getBaseDamage())) {
                // For this one entity type, the method returns early after damage, skipping
                // effects and the impact sound.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingentity) {

                    livingentity = (LivingEntity) entity;

                    if (!entity.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect((LivingEntity) entity, MobEffects.f_19597_, 40, 10);
                    }

                    // Enchantment hooks run for the victim and the owner, followed by the arrow
                    // base's post-hurt effects.
                    EnchantmentHelper.m_44823_(livingentity, entity1);
                    EnchantmentHelper.m_44896_((LivingEntity) entity1, livingentity);
                    this.doPostHurtEffects(livingentity);
                }
            }
            // The impact sound plays whether or not the damage landed.
            this.m_5496_(soundevent, 0.5f, 1);
        }
    }

    @Override
    protected boolean tryPickup(Player player) {
        return true;
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.GUST_BREATH_END;
    }

    @Override
    public void m_37251_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
        // 0.017453292 converts degrees to radians, and roll is added to pitch only for the
        // vertical part. Yaw 0, pitch 0, roll 0 gives (0, 0, 1).
        float dirX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float dirY = -Mth.m_14031_((pitch + roll) * 0.017453292F);
        float dirZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        this.m_6686_((double) dirX, (double) dirY, (double) dirZ, velocity, inaccuracy);
    }

    @Override
    public void m_6123_(Player player) {
        // With no owner, the base touch handling runs for anyone. Otherwise only the owner
        // triggers it, and after 20 ticks the touch also discards the bolt.
        if (m_19749_() == null)
            super.m_6123_(player);
        else if (this.m_150171_(player)) {
            if (this.f_19797_ > 20)
                m_146870_();
            super.m_6123_(player);
        }
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.returning = compound.m_128471_("Returning");
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("Returning", this.returning);
    }

    @Override
    public void tickDespawn() {
        // The base despawn countdown is skipped while pickup is ALLOWED.
        if (this.pickup != AbstractLegendsArrow.Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }

}
