/*
 * Gives a player a timed ability that damages and debuffs nearby living entities and shows an aura
 * around them. onActivate records the ability's numbers through LegendsAbilities.setAbility. While
 * isActive holds, onHurt scales incoming damage, update hits and debuffs entities every tick, and
 * onPlayerAttack debuffs struck targets. On the client, a Photon EntityEffect is stored per player
 * UUID in clientSideEffects when the ability starts and torn down once it is no longer active.
 * Separately, a render-stage listener draws rings around the local player.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class LetTheDevilOutAbility extends LegendsAssignableAbility implements IDontProne {
    private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath(
            "legends_superheroes", "devils_aura");
    /**
     * The aura is started only when getCurrentTick returns exactly this value, so each activation
     * gets at most one start attempt.
     */
    private static final int AURA_START_TICK = 1;
    /**
     * Outer key is the player's UUID, inner key the particle id; an outer entry is removed once
     * its inner map becomes empty.
     */
    private final Map<UUID, Map<ResourceLocation, EntityEffect>> clientSideEffects = new HashMap<>();
    /**
     * Ticks; also used as the length of the freeze immunity applied in onActivate.
     */
    private int duration = 200;
    /**
     * Passed to LegendsAbilities.setAbility; the per-tick hit in update uses getDamage(player)
     * instead.
     */
    private int damage = 6;
    /**
     * Holds duration plus the real cooldown, set in the constructor.
     */
    private int cooldown;
    /**
     * Used both to inflate the search box and as the reach of the isLookingAtMe checks.
     */
    private float range = 50f;


    public LetTheDevilOutAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType,
                                 AbilityType type) {
        super(name, effectType, categoryType, type, 0);
        // With the default duration this is 200 + 1200 = 1400 ticks, so the cooldown period starts
        // counting from activation.
        this.cooldown = this.duration + 1200;
        // Registered per instance and only on the client distribution, because renderDevilAOE
        // touches client-only rendering classes.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderDevilAOE);
        }
    }

    public List<Component> getDescription() {
        List<Component> descriptions = new ArrayList<>();
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "120"));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Subtracts the duration back out, so the default shows 1400 - 200 = 1200 ticks.
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        descriptions.add(Component.m_237113_(" "));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Embrace the Beast within, gaining 20% damage resistance. Enemies in Daredevil's line of sight take damage, get staggered, and suffer a Darkness effect, while being grounded. If you are looking directly at the target they will get slowed and grounded. Anyone hit by you will be slowed and blinded."));
        return descriptions;
    }

    public void onActivate(Player player, Map<Integer, Boolean> pressData) {
        // Hands duration, cost, damage, cooldown and range to the shared registry that isActive
        // and getCurrentTick read from later.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown,
                this.range);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.DD_LET_THE_DEVIL_OUT, 5f, 1f);
        // The immunity effect is added only where f_46443_ is false, so it is not applied a second
        // time on the client side of the same activation.
        if (!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, LegendsAbilities.FREEZE_IMMUNITY.get(), this.duration, 10);
        }
    }


    @Override
    public void onHurt(LivingHurtEvent event) {
        // Base handling runs first; the reduction below then scales whatever amount it left.
        super.onHurt(event);

        // 20% damage resistance while active
        if (this.isActive(event.getEntity()) && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            // A hit of 10 becomes 8, unless the source carries the BYPASSES_DAMAGE_REDUCTION tag.
            event.setAmount(event.getAmount() * 0.8F);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only players carry this ability's per-tick behaviour; any other entity returns before
        // any work is done.
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        // Runs every tick while inactive, so stopAllClientSideEffects must be cheap when nothing
        // is stored; it returns early on a missing entry.
        if (!this.isActive(player)) {
            if (player.m_9236_().f_46443_) {
                stopAllClientSideEffects(player);
            }
            return;
        }

        if (player.m_9236_().f_46443_) {
            int tick = getCurrentTick(player);
            // A second start on the same player is ignored by startClientSideEffect, since it
            // finds the existing map entry.
            if (tick == AURA_START_TICK) {
                startClientSideEffect(player, PARTICLE);
            }
        }

        // Fires on ticks 0, 15, 30 and so on, only on the server level.
        if (player.m_9236_() instanceof ServerLevel level && getCurrentTick(player) % 15 == 0) {
            spawnFlameParticles(level, player);
        }

        // The search area is the player's bounding box grown by range on every side, a box rather
        // than a sphere; isLookingAtMe then limits each target further.
        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
            if (!player.m_142582_(living)) continue;
            // The caster, entities for which m_7307_ returns true, and armor stands whose m_31677_
            // returns true are skipped.
            if (living == player || player.m_7307_(living) || (living instanceof ArmorStand armorStand && armorStand.m_31677_()))
                continue;
            // Targets the player is looking at
            if (EntityHelper.isLookingAtMe(player, living, this.range, 50)) {
                if (!living.m_9236_().f_46443_) {
                    // Damage is dealt on every tick the target stays in the player's view, not
                    // once per activation.
                    living.m_6469_(
                            LegendsDamageSource.suffocation(player.m_9236_(), living, player, 40, false, true),
                            this.getDamage(player)
                    );
                    LegendsAbilities.addEffect(living, MobEffects.f_216964_, 40, 10);
                    LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 5);
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 8);
                    LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 1);
                }
            }
            // Targets looking at the player
            if (EntityHelper.isLookingAtMe(living, player, this.range, 50)) {
                if (!living.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                    LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 40, 1);
                }
            }
        }
    }

    private void startClientSideEffect(Player player, ResourceLocation particle) {
        // The inner map is created before the FX lookup, so an empty map can remain for this UUID
        // when the lookup fails.
        Map<ResourceLocation, EntityEffect> effects = clientSideEffects.computeIfAbsent(player.m_20148_(), uuid -> new HashMap<>());
        if (effects.containsKey(particle)) {
            return;
        }

        FX fx = getSafeFx(particle);
        // If the FX cannot be fetched, nothing is stored, and no later tick retries because the
        // start only happens on AURA_START_TICK.
        if (fx == null) {
            return;
        }

        EntityEffect entityEffect = new EntityEffect(fx, player.m_9236_(), player, EntityEffect.AutoRotate.LOOK);
        // Forced death together with storing the effect lets stopEntityEffect end it while the
        // player is still present.
        entityEffect.setForcedDeath(true);
        entityEffect.start();
        effects.put(particle, entityEffect);
    }

    private FX getSafeFx(ResourceLocation particle) {
        try {
            // A ConcurrentModificationException during the lookup is turned into null, which
            // callers treat as "no effect this time".
            return FXHelper.getFX(particle);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    private void stopClientSideEffect(Player player, ResourceLocation particle) {
        // Server calls do nothing, since effects are only ever stored on the client.
        if (!player.m_9236_().f_46443_) {
            return;
        }

        Map<ResourceLocation, EntityEffect> effectsByParticle = clientSideEffects.get(player.m_20148_());
        if (effectsByParticle == null) {
            return;
        }

        EntityEffect effect = effectsByParticle.remove(particle);
        if (effect == null) {
            return;
        }

        stopEntityEffect(player, effect);
        // Dropping the empty inner map keeps clientSideEffects from growing with players who no
        // longer have an aura.
        if (effectsByParticle.isEmpty()) {
            clientSideEffects.remove(player.m_20148_());
        }
    }

    private void stopEntityEffect(Player player, EntityEffect effect) {
        // The runtime can be null, so it is destroyed only when present.
        if (effect.getRuntime() != null) {
            effect.getRuntime().destroy(true);
        }

        // Removes the effect from Photon's per-entity cache as well, then drops the player's cache
        // list once it is empty.
        java.util.List<EntityEffect> effects = EntityEffect.CACHE.get(player);
        if (effects != null) {
            effects.remove(effect);
            if (effects.isEmpty()) {
                EntityEffect.CACHE.remove(player);
            }
        }
    }

    private void stopAllClientSideEffects(Player player) {
        // PARTICLE is the only effect this class ever starts, so stopping it clears everything
        // stored for the player.
        stopClientSideEffect(player, PARTICLE);
    }

    private void spawnFlameParticles(ServerLevel level, LivingEntity player) {
        double centerX = player.m_20185_();
        double centerZ = player.m_20189_();

        for (int i = 0; i < 6; i++) {
            // Points are π/3 apart and the pattern turns 0.12 rad per unit of f_19797_. Between
            // spawns 15 apart, that is 1.8 rad.
            double angle = Math.PI / 3.0 * i + (double) player.f_19797_ * 0.12;
            // All six points sit on a circle of radius 1.25 centred on the player's X and Z.
            double radius = 1.25;
            double px = centerX + Math.cos(angle) * radius;
            double pz = centerZ + Math.sin(angle) * radius;
            // Height ranges from 0.35 above m_20186_ upward by 1.1 times the random value, so the
            // flames are spread vertically.
            double py = player.m_20186_() + 0.35 + player.m_217043_().m_188500_() * 1.1;
            level.m_8767_(
                    SuperHeroesParticles.DAREDEVIL_FLAMES.get(),
                    px,
                    py,
                    pz,
                    1,
                    0.05,
                    0.12,
                    0.05,
                    0.01
            );
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);

        // Requires an active ability, m_6047_ returning true and m_5776_ returning false.
        if (this.isActive(event.getEntity()) && event.getEntity().m_6047_() && !event.getEntity().m_9236_().m_5776_()) {
            // Called before the target checks, so it applies even when the target is not a living
            // entity or is skipped below.
            this.setAttack(event.getEntity(), true, true);
            if (event.getTarget() instanceof LivingEntity living) {
                // Entities for which m_7307_ returns true and armor stands whose m_31677_ returns
                // true get no debuffs.
                if (event.getEntity().m_7307_(living) || living instanceof ArmorStand armorStand && armorStand.m_31677_())
                    return;
                if (!living.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20, 8);
                    LegendsAbilities.addEffect(living, MobEffects.f_19610_, 20, 5);
                    LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 20, 1);
                }
            }
        }
    }


    /**
     * Renders expanding rings around the local player while the ability is active.
     */
    @OnlyIn(Dist.CLIENT)
    private void renderDevilAOE(RenderLevelStageEvent event) {
        // The event fires once for each render stage, so drawing is limited to one stage to avoid
        // drawing the rings several times per frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        // No local player means no world is loaded yet, so there is nothing to draw.
        if (player == null) return;

        if (!this.isActive(player)) return;

        float partialTicks = event.getPartialTick();
        Vec3 cam = mc.f_91063_.m_109153_().m_90583_();

        PoseStack ps = event.getPoseStack();
        MultiBufferSource.BufferSource buffer = mc.m_91269_().m_110104_();

        ps.m_85836_();
        // Shifting by the negative camera position lets the ring code work in world coordinates.
        ps.m_85837_(-cam.f_82479_, -cam.f_82480_, -cam.f_82481_);

        SuperHeroesClientUtil.renderExpandingRings(
                ps,
                buffer,
                player,
                0xF000F0,
                partialTicks,
                getCurrentTick(player),
                50f,
                200f
        );

        // The pose is popped before flushing, so the translation does not leak into later
        // rendering at this stage.
        ps.m_85849_();
        // Each render type the rings use is ended explicitly, so its vertices are submitted in
        // this stage.
        buffer.m_109912_(LegendsRenderTypes.LASER);
        buffer.m_109912_(LegendsRenderTypes.GLOW_TRAIL);
    }
}
