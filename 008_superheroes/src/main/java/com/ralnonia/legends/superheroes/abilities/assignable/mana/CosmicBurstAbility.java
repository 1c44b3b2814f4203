/*
 * Implements a stationary area burst. onActivate plays the burst animation and sound and registers
 * the ability for 45 ticks, and getRestrictiveState reports true for as long as it is active. On
 * the server, update pins the caster every active tick and plays impact sounds at tick 10. On
 * ticks 21 through 39 it discards hostile projectiles, draws a particle ring and damages every
 * visible, non-allied living entity within 15 blocks. On the client, update starts a Photon effect
 * once per activation, recording the player's UUID, and forgets the UUID when the ability is
 * inactive or reset so the next activation starts a new effect.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CosmicBurstAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private ResourceLocation cosmicBurstFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes","cosmicburst");
    private final int duration = 45;
    private final int damage = 15;
    private final int cooldown = 645;
    private final float range = 15.0f;
    /**
     * Records only that an effect was started. The effect object itself is neither stored nor
     * destroyed here.
     */
    private final Set<UUID> clientSideEffectsStarted = new HashSet<UUID>();

    public CosmicBurstAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + 15));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(45)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(600)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + 15.0f));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Focus for a second then unleash a concentrated cosmic burst around you. Any enemy hit will have 5 Mana drained and 10% to be flashed & staggered"));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 15.0D;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WILLPOWER_BATTERY_BURST);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.LIGHTNING_LOOP, 1.05f, 0.82f);
        // Uses literal values rather than the fields above.
        LegendsAbilities.setAbility(player, this, 45, this.getDefaultCost(), 15.0f, 645, 15.0f);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        if (entity instanceof Player) {
            Player player = (Player)entity;
            this.forgetClientSideEffect(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player)) {
            return;
        }
        Player player = (Player)event.getEntity();
        // While inactive, the client clears the started flag so a later activation can create a
        // fresh effect.
        if (!this.isActive(player)) {
            if (player.m_9236_().f_46443_) {
                this.forgetClientSideEffect(player);
            }
            return;
        }
        if (player.m_9236_().f_46443_) {
            this.startClientSideEffect(player);
            return;
        }
        // The caster is pinned on every active server tick, not only during the damage window.
        this.holdPlayer(player);
        int tick = this.getCurrentTick(player);
        if (tick == 10) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.35f, 0.8f);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1.15f, 0.72f);
        }
        // Both bounds are exclusive, so ticks 20 and 40 skip, and only ticks 21 to 39 blast.
        if (tick <= 20 || tick >= 40) {
            return;
        }
        this.disintegrateProjectiles(player);
        this.spawnBlastParticles(player, tick);
        // The candidate box is inflated by 15, and entities failing m_142582_ are skipped. The
        // loop runs on every tick of the window, so one target can be damaged repeatedly whenever
        // its hurt call accepts.
        for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(15.0))) {
            if (!player.m_142582_(target)) continue;
            if (target == player) continue;
            if (player.m_7307_(target)) continue;
            if (target instanceof ArmorStand && ((ArmorStand)target).m_31677_()) continue;
            // Knockback, mana drain and effects apply only when the hurt call accepted the damage.
            if (!target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, player, 60, false, true), this.getDamage(player))) continue;
            DamageHelper.knockback(target, player, 0.5f);
            if (target instanceof Player) {
                Player targetPlayer = (Player)target;
                // The caster gains 5 mana only if the target had at least 10 before the drain, but
                // the target loses 5 either way. For example, a target with 8 mana gives the
                // caster nothing and is still charged 5.
                if (AttributeHelper.getMana(targetPlayer) >= 10) {
                    AttributeHelper.addManaAndSync(player, 5);
                }
                AttributeHelper.consumeManaAndSync(targetPlayer, 5);
            }
            // Draws a value from 0 to 99, and only values 0 to 9 apply the extra effects, a 10
            // percent chance per hit.
            int random = player.m_217043_().m_188503_(100);
            if (!target.m_9236_().f_46443_ && random < 10) {
                LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.STAGGERED.get(), 40, 4);
                LegendsAbilities.addEffect(target, (MobEffect)LegendsAbilities.FLASHED.get(), 20, 25);
            }
            if (!target.m_9236_().f_46443_) {
                // Every damaged target also gets these two MobEffects for 40 ticks at amplifier 4,
                // independent of the random roll.
                LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 4);
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
            }
            this.spawnTargetDisintegration(player, target);
        }
    }

    /**
     * Zeroes velocity both through PlayerUtil and on the entity's own motion, sets f_19864_ and
     * resets f_19789_ to 0, holding the caster still for the whole activation.
     */
    private void holdPlayer(Player player) {
        PlayerUtil.setVelocity(player, 0.0, 0.0, 0.0, true);
        player.m_20256_(Vec3.f_82478_);
        player.f_19864_ = true;
        player.f_19789_ = 0.0f;
    }

    /**
     * Discards every projectile in the 15-block box unless its owner is the caster or passes the
     * allied check. Projectiles with no owner are discarded.
     */
    private void disintegrateProjectiles(Player player) {
        AABB area = player.m_20191_().m_82400_(this.getRange(player));
        for (Entity entity : player.m_9236_().m_6249_(player, area, candidate -> candidate instanceof Projectile)) {
            Projectile projectile;
            // Keep projectiles fired by the player or allies
            if (!(entity instanceof Projectile) || (projectile = (Projectile)entity).m_19749_() == player || projectile.m_19749_() != null && player.m_7307_(projectile.m_19749_())) continue;
            entity.m_142687_(Entity.RemovalReason.DISCARDED);
        }
    }

    /**
     * Grows the radius from the tick with a floor of 3. For example, tick 15 gives 6/11 × 15 ≈
     * 8.2. Tick 21 gives 12/11, which is clamped to 1 for a radius of 15, so every tick in the 21
     * to 39 window draws the full 15-block ring.
     */
    private double currentBlastRadius(Player player, int tick) {
        double progress = Mth.m_14008_((tick - 10 + 1.0) / 11.0, 0.0, 1.0);
        return Math.max(3.0, this.getRange(player) * progress);
    }

    /**
     * Places 36 points evenly around the circle, 10 degrees apart, at waist height. Every third
     * point (12 in all) gets a second particle, and one more particle marks the caster's body
     * centre.
     */
    private void spawnBlastParticles(Player player, int tick) {
        if (!(player.m_9236_() instanceof ServerLevel)) {
            return;
        }
        ServerLevel serverLevel = (ServerLevel)player.m_9236_();
        double radius = this.currentBlastRadius(player, tick);
        int points = 36;
        for (int i = 0; i < points; ++i) {
            double angle = Math.PI * 2 * (double)i / (double)points;
            double x = player.m_20185_() + Math.cos(angle) * radius;
            double z = player.m_20189_() + Math.sin(angle) * radius;
            double y = player.m_20186_() + 0.75;
            serverLevel.m_8767_(ParticleTypes.f_175830_, x, y, z, 2, 0.12, 0.22, 0.12, 0.05);
            if (i % 3 != 0) continue;
            serverLevel.m_8767_(ParticleTypes.f_123810_, x, y + 0.1, z, 1, 0.08, 0.16, 0.08, 0.02);
        }
        serverLevel.m_8767_(ParticleTypes.f_123747_, player.m_20185_(), player.m_20186_() + (double)player.m_20206_() * 0.5, player.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
    }

    /**
     * Spawns particles at each damaged target's mid-height and plays an impact sound there.
     */
    private void spawnTargetDisintegration(Player player, LivingEntity target) {
        if (!(player.m_9236_() instanceof ServerLevel)) {
            return;
        }
        ServerLevel serverLevel = (ServerLevel)player.m_9236_();
        serverLevel.m_8767_(ParticleTypes.f_175830_, target.m_20185_(), target.m_20186_() + (double)target.m_20206_() * 0.5, target.m_20189_(), 16, 0.28, 0.35, 0.28, 0.08);
        serverLevel.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + (double)target.m_20206_() * 0.45, target.m_20189_(), 10, 0.22, 0.3, 0.22, 0.1);
        LegendsSounds.playSoundAtEntity(target, LegendsSounds.ELECTRIC_IMPACT, 0.85f, 1.35f);
    }

    /**
     * Starts at most one effect per activation. If the FX is unavailable, nothing is recorded, so
     * the next client tick retries.
     */
    private void startClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) {
            return;
        }
        if (this.clientSideEffectsStarted.contains(player.m_20148_())) {
            return;
        }
        FX fx = this.getSafeFx(this.cosmicBurstFx);
        if (fx == null) {
            return;
        }
        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.NONE);
        entityEffect.start();
        this.clientSideEffectsStarted.add(player.m_20148_());
    }

    /**
     * Converts a ConcurrentModificationException from FXHelper.getFX into null, so the caller
     * skips this tick.
     */
    private FX getSafeFx(ResourceLocation particle) {
        try {
            return FXHelper.getFX(particle);
        }
        catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    /**
     * Only clears the started flag. Any effect that is already running is left to finish on its
     * own.
     */
    private void forgetClientSideEffect(Player player) {
        if (!player.m_9236_().f_46443_) {
            return;
        }
        this.clientSideEffectsStarted.remove(player.m_20148_());
    }
}
