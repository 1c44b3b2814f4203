/*
 * A short-lived bullet that hurts living targets in two ways, using
 * SuperHeroesDamageSource.scarabWeaponry with getBaseDamage(). It hits targets within 1.25 blocks
 * of its box during m_8119_, and it hits entities it strikes directly in m_5790_. A successful hit
 * adds STAGGERED and MobEffects.f_19597_, sends IMPACT_FX to players tracking the target and plays
 * REPULSOR_IMPACT. When f_46443_ is true, m_8119_ attaches BULLET_FX to the entity once. When
 * f_46443_ is false, the bullet is removed after f_19797_ passes 40 or on any block hit.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketPlayEntityEffect;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ConcurrentModificationException;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class KhaiBarrageBulletEntity extends AbstractLegendsArrow {
    private static final ResourceLocation BULLET_FX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "khai_barrage_bullet");
    private static final ResourceLocation IMPACT_FX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "khai_bullet_impact");

    /**
     * Null until startClientEffect succeeds. Once it is set, later m_8119_ calls reuse it instead
     * of building another.
     */
    private EntityEffect clientEffect;

    public KhaiBarrageBulletEntity(EntityType<? extends KhaiBarrageBulletEntity> type, Level level) {
        super(type, level);
        // Both constructors call m_20242_(true), so bullets built from the type alone and bullets
        // built from a shooter start alike.
        this.m_20242_(true);
    }

    public KhaiBarrageBulletEntity(Level level, LivingEntity shooter, double baseDamage) {
        super(SuperHeroesEntities.KHAI_BARRAGE_BULLET.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(baseDamage);
    }

    @Override
    public void m_8119_() {
        // The attempt runs before super.m_8119_() and repeats on every call with f_46443_ true
        // until an effect is attached.
        if (this.m_9236_().f_46443_) {
            startClientEffect();
        }

        super.m_8119_();

        // At f_19797_ 41 the bullet is removed, yet the proximity check below still runs once in
        // that same call.
        if (!this.m_9236_().f_46443_ && this.f_19797_ > 40) {
            this.m_146870_();
        }

        double range = 1.25D;
        // Only Player owners take part in the proximity hit. With any other owner, or none, only
        // m_5790_ can hurt targets.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player player) {
            List<LivingEntity> list = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range));
            for (LivingEntity living : list) {
                if (SuperHeroesEntityHelper.hasClearPath(this, living) && living != player && !player.m_7307_(living) && !(living instanceof ArmorStand armor && armor.m_31677_())) {
                    // inGroundTime must be 0 and f_46443_ false. m_146870_ is called after each
                    // such target whether or not m_6469_ succeeds, and the loop carries on, so two
                    // targets in range during one call can both be hit.
                    if (this.inGroundTime == 0 && !living.m_9236_().f_46443_) {
                        DamageSource piercing = SuperHeroesDamageSource.scarabWeaponry(this.m_9236_(), living, player, 40, true, false);
                        if (living.m_6469_(piercing, (float) this.getBaseDamage())) {
                            if (!living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 20, 1);
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
                            }
                            sendImpactFx(living);
                            this.m_5496_(SuperHeroesSounds.REPULSOR_IMPACT, 0.35f, 1.55f);
                        }
                        this.m_146870_();
                    }
                }
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        // The early returns are checked in this order: the owner, an ArmorStand whose m_31677_()
        // is true, then any call where f_46443_ is true. None of them removes the bullet.
        if (target == this.m_19749_()) {
            return;
        }
        if (target instanceof ArmorStand armor && armor.m_31677_()) {
            return;
        }
        if (this.m_9236_().f_46443_) {
            return;
        }
        // The owner must be a Player, and the target must pass
        // SuperHeroesPlayerHelper.isValidTarget. Otherwise this method leaves the bullet in place.
        if (target instanceof LivingEntity living && this.m_19749_() instanceof Player player && SuperHeroesPlayerHelper.isValidTarget(player, living)) {
            DamageSource piercing = SuperHeroesDamageSource.scarabWeaponry(living.m_9236_(), living, player, 40, true, false);
            if (living.m_6469_(piercing, (float) this.getBaseDamage())) {
                if (!living.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 20, 1);
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
                }
                sendImpactFx(living);
                this.m_5496_(SuperHeroesSounds.REPULSOR_IMPACT, 0.35f, 1.55f);
            }
            // Removal follows any valid target, even when m_6469_ refused the damage.
            this.m_146870_();
        }
    }

    private void sendImpactFx(LivingEntity target) {
        // The message names the target by its m_19879_() value, together with IMPACT_FX and 0. A
        // ServerPlayer target goes through the WithSelf sender, and every other target goes
        // through the plain tracking sender.
        ClientPacketPlayEntityEffect msg = new ClientPacketPlayEntityEffect(target.m_19879_(), IMPACT_FX, 0);
        if (target instanceof ServerPlayer player) {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(msg, player);
        } else {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntity(msg, target);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // super is not called, so a block hit only removes the bullet, and only when f_46443_ is
        // false.
        if (!this.m_9236_().f_46443_) {
            this.m_146870_();
        }
    }

    private void startClientEffect() {
        if (this.clientEffect != null) {
            return;
        }
        // When no FX is found, clientEffect stays null, so the next m_8119_ call with f_46443_
        // true tries again.
        FX fx = getSafeFx(BULLET_FX);
        if (fx == null) {
            return;
        }

        this.clientEffect = new EntityEffect(fx, this.m_9236_(), this, EntityEffect.AutoRotate.FORWARD);
        this.clientEffect.setForcedDeath(true);
        this.clientEffect.start();
    }

    // The FX registry may be modified concurrently while loading; treat that as "no effect"
    private FX getSafeFx(ResourceLocation key) {
        try {
            return FXHelper.getFX(key);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        // Returns an Items.f_41852_ stack, while tryPickup above always returns false.
        return new ItemStack(Items.f_41852_);
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.REPULSOR_IMPACT;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
    }
}
