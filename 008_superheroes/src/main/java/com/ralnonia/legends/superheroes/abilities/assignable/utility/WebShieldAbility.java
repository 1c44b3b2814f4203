/*
 * Implements a web-based defensive ability with two modes, chosen on every call by whether the
 * player's character perks include enhanced webbing. In the plain mode, a short shield runs on the
 * server. An attack that lands within the first few ticks counters the aggressor: it damages, webs
 * and knocks them back, then ends the shield. In the enhanced mode, the ability becomes a cocoon
 * that slows its owner and adds absorbed damage to a per-player tally. The cocoon explodes,
 * dealing that tally to nearby foes, when the tally passes a threshold, when time runs out, when
 * the ability is activated again, or when it is reset. On the client, listeners draw either the
 * shield on the arm or a six-panel cocoon.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class WebShieldAbility extends LegendsAssignableAbility implements IRestictiveAbility, IAzAnimatedAbility {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_shield.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/web_shield.png");
    /**
     * Durations are in ticks and go to setAbility. COCOON_RANGE is passed to setAbility, and the
     * explosion also uses it for its search box and targeting range. A cocoon bursts only when
     * stored damage is strictly above COCOON_BREAK_DAMAGE.
     */
    private static final int SHIELD_DURATION = 20;
    private static final int COCOON_DURATION = 100;
    private static final float COCOON_BREAK_DAMAGE = 30;
    private static final float COCOON_RANGE = 5;
    private final int duration = SHIELD_DURATION;
    /**
     * Damage absorbed by each player's active cocoon, keyed by player id. It is cleared on
     * activation, on detonation and on reset. Client and server sides keep separate maps.
     */
    private final Map<UUID, Float> cocoonDamage = new HashMap<>();
    private final Map<UUID, Float> clientCocoonDamage = new HashMap<>();
    // Players whose cocoon is currently exploding, to avoid re-entrant explosions
    private final Set<UUID> explodingCocoons = new HashSet<>();
    /**
     * Each set holds a player id while explodeCocoon runs, and again while a reset runs after an
     * explosion. Any nested explodeCocoon call then returns at once instead of detonating a second
     * time.
     */
    private final Set<UUID> clientExplodingCocoons = new HashSet<>();
    /**
     * Built during field initialisation from createRendererConfig, so the same model and texture
     * serve both the arm shield and every cocoon panel.
     */
    private final AzAbilityRenderer azRenderer = this.createAbilityRenderer();
    /**
     * Cooldown for the plain shield only; an enhanced cocoon passes 180 in that position instead.
     */
    private int cooldown = 40;

    public WebShieldAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, 0);
        // Render listeners are added only on a client distribution, so a dedicated server never
        // reaches the client render hooks.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    /**
     * Tooltip lines in order: the effect's display name, the category, a blank spacer, then the
     * usage text, all in gray apart from the blue category value.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Block incoming frontal attacks with a shield made out of webbing. A well-timed block counters with a burst of webs."));
        return list;
    }

    /**
     * Reports a restrictive state exactly while the ability is active for the entity, in both
     * modes.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture).build();
    }

    public String getAnimationTag() {
        return SuperHeroesAnimations.WEB_SHIELD.getName();
    }

    /**
     * For an enhanced player, a second press while the cocoon is active detonates it and returns
     * early, so no new cocoon starts and no activation sounds play. Otherwise the animation and
     * three sounds follow the setAbility call in either mode.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        if (isEnhancedCocoon(player)) {
            if (this.isActive(player)) {
                this.explodeAndReset(player);
                return;
            }

            // Drops any tally left over from an earlier cocoon, so a fresh cocoon starts counting
            // from zero.
            this.damageFor(player).remove(player.m_20148_());
            LegendsAbilities.setAbility(player, this, COCOON_DURATION, 0, 0, 180, COCOON_RANGE);
        } else {
            LegendsAbilities.setAbility(player, this, this.duration, 0, 0, this.cooldown, 0);
        }

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHIELD);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 0.4f, 1.0f);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12346_, 0.6f, 1.0f);
    }

    /**
     * Non-player entities are never enhanced; for a player, the result depends on whether the
     * ENHANCED_WEBBING perk is among the character perks.
     */
    public static boolean isEnhancedCocoon(LivingEntity entity) {
        return entity instanceof Player player && MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.ENHANCED_WEBBING.get());
    }

    /**
     * Ignored unless an enhanced cocoon is active. Negative damage is clamped to 0 before it is
     * added. Example: stored 25 plus a hit of 7 gives 32, which is above 30, so the cocoon
     * explodes. Stored 20 plus 10 gives exactly 30, so the cocoon holds.
     */
    public void absorbCocoonDamage(Player player, float damage) {
        if (!isEnhancedCocoon(player) || !this.isActive(player)) {
            return;
        }

        float storedDamage = this.damageFor(player).getOrDefault(player.m_20148_(), 0.0f) + Math.max(0.0f, damage);
        this.damageFor(player).put(player.m_20148_(), storedDamage);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12346_, 0.6f, 1.2f);
        if (storedDamage > COCOON_BREAK_DAMAGE) {
            this.explodeAndReset(player);
        }
    }

    public void onAttackAttempt(LivingAttackEvent event, Player player) {
        // Only a plain shield reacts here, and only on the server side; the cocoon handles damage
        // through absorbCocoonDamage instead.
        if ((!this.isActive(player)) || isEnhancedCocoon(player) || player.m_9236_().f_46443_) return;
        // The comparison is inclusive. With the 6-tick window, an attack at tick 6 still counters,
        // while one at tick 7 only plays the block sound.
        if (this.getCurrentTick(player) <= getPerfectCounterWindow(player)) {
            performWebShieldCounter(event, player);
        } else {
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12346_, 0.6f, 1.0f);
        }
    }

    /**
     * The counter window widens from 6 to 10 ticks while the Spider Sense ability is active on the
     * player.
     */
    private int getPerfectCounterWindow(Player player) {
        return EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SPIDER_SENSE.get()) ? 10 : 6;
    }

    private void performWebShieldCounter(LivingAttackEvent event, Player player) {
        Entity sourceEntity = event.getSource().m_7639_();
        Entity directEntity = event.getSource().m_7640_();
        // The aggressor is the source entity if it is living, otherwise the direct entity if that
        // is living, otherwise null. A projectile fired by a mob therefore punishes the shooter.
        LivingEntity aggressor = sourceEntity instanceof LivingEntity livingSource ? livingSource : directEntity instanceof LivingEntity livingDirect ? livingDirect : null;
        // An incoming projectile is removed whether or not a living aggressor was found.
        if (directEntity instanceof Projectile projectile) {
            projectile.m_146870_();
        }
        // The attacker is punished only if it is some other entity than the player and is still
        // alive. The punishment is 6 damage, three web stacks, web control, and the PRONE and
        // GROUNDED effects.
        if (aggressor != null && aggressor != player && aggressor.m_6084_()) {
            aggressor.f_19802_ = 0;
            aggressor.m_6469_(SuperHeroesDamageSource.web(aggressor.m_9236_(), aggressor, player, 26, false, true), 6.0f);
            SpiderCombatHelper.addWebStacks(player, aggressor, 3);
            SpiderCombatHelper.applyWebControl(aggressor, 42, 2);
            LegendsAbilities.addEffect(aggressor, (MobEffect) LegendsAbilities.PRONE.get(), 22, 1);
            LegendsAbilities.addEffect(aggressor, (MobEffect) LegendsAbilities.GROUNDED.get(), 34, 3);
            // Knockback uses only the horizontal direction from the player to the aggressor. If
            // both stand at almost the same spot (squared length at most 1e-6), normalising is
            // avoided and the player's horizontal look is used instead. Example: an aggressor 3
            // blocks east and 2 up gives (3,0,0), which becomes (1,0,0) and then a velocity of
            // (0.52, 0.18, 0).
            Vec3 push = aggressor.m_20182_().m_82546_(player.m_20182_());
            push = new Vec3(push.f_82479_, 0.0D, push.f_82481_);
            if (push.m_82556_() <= 1.0E-6D) {
                push = SpiderCombatHelper.horizontalLook(player);
            } else {
                push = push.m_82541_();
            }
            SpiderCombatHelper.setEntityVelocity(aggressor, push.m_82490_(0.52D).m_82520_(0.0D, 0.18D, 0.0D));
            if (aggressor.m_9236_() instanceof ServerLevel serverLevel) {
                SpiderCombatHelper.spawnWebBurstAt(serverLevel, SpiderCombatHelper.entityMid(aggressor), 2.2, 44);
            }
        }
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // A second web burst appears one block in front of the player's eyes, along the
            // normalised look vector.
            SpiderCombatHelper.spawnWebBurstAt(serverLevel, player.m_146892_().m_82549_(player.m_20154_().m_82541_().m_82490_(1.0D)), 1.65, 34);
        }
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12346_, 0.9f, 1.25f);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 0.9f, 1.05f);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHIELD);
        // Ends the shield right after a counter. In this mode, isEnhancedCocoon is false, so the
        // override below passes straight to the base reset.
        this.resetTicks(player, true);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) return;
        if (!isEnhancedCocoon(player) || !this.isActive(player)) return;
        if (!player.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(player, MobEffects.f_19597_, 5, 4);
            LegendsAbilities.addEffect(player, (MobEffect) LegendsAbilities.FREEZE_IMMUNITY.get(), 5, 10);
        }
        if (this.getCurrentTick(player) >= this.getMaxTicks(player) - 1) {
            this.explodeAndReset(player);
        }
    }

    /**
     * An active enhanced cocoon explodes before its ticks are reset. The player id stays in the
     * exploding set during the base reset, so any explodeCocoon call made from inside it does
     * nothing. The finally block clears the mark even if the base reset throws.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        if (entity instanceof Player player && isEnhancedCocoon(player) && this.isActive(player)) {
            UUID playerId = player.m_20148_();
            this.explodeCocoon(player);
            this.explodingFor(player).add(playerId);
            try {
                super.resetTicks(entity, playSounds);
            } finally {
                this.explodingFor(player).remove(playerId);
            }
            return;
        }
        super.resetTicks(entity, playSounds);
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        if (entity instanceof Player player && isEnhancedCocoon(player)) {
            this.explodeCocoon(player);
            this.damageFor(player).remove(player.m_20148_());
        }
        super.onResetAbility(entity);
    }

    /**
     * Works like the enhanced path of resetTicks, but calls the base resetTicks directly, skipping
     * the override, and also clears the tally once done.
     */
    private void explodeAndReset(Player player) {
        UUID playerId = player.m_20148_();
        this.explodeCocoon(player);
        this.explodingFor(player).add(playerId);
        try {
            super.resetTicks(player, true);
        } finally {
            this.damageFor(player).remove(playerId);
            this.explodingFor(player).remove(playerId);
        }
    }

    /**
     * The guard and the finally block make this run at most once per nesting. Its own finally
     * removes the player id, so callers that want protection during a later reset must add the id
     * again afterwards, as they do.
     */
    private void explodeCocoon(Player player) {
        UUID playerId = player.m_20148_();
        if (this.explodingFor(player).contains(playerId)) return;
        this.explodingFor(player).add(playerId);
        try {
            float storedDamage = this.damageFor(player).getOrDefault(playerId, 0.0f);

            // Sounds, particles and damage happen only on the server. On the client, this call
            // only clears the client tally and the exploding mark.
            if (!player.m_9236_().f_46443_) {
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 0.8f, 1.35f);
                if (player.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(ParticleTypes.f_123813_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 2, 0.35D, 0.25D, 0.35D, 0.0D);
                    serverLevel.m_8767_(ParticleTypes.f_123759_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 45, 1.3D, 0.75D, 1.3D, 0.12D);
                    serverLevel.m_8767_(ParticleTypes.f_123790_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 60, 1.1D, 0.65D, 1.1D, 0.08D);
                }
                // A cocoon that absorbed nothing explodes visually but harms no one.
                if (storedDamage > 0.0f) {
                    // Each eligible living entity inside the player's box, widened by 5, takes the
                    // full stored amount; the amount is not split among them. Example: 18 stored
                    // with three foes nearby deals 18 to each of them. Knockback applies only when
                    // the hurt call reports success.
                    for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(COCOON_RANGE))) {
                        if (!this.canDamageWithCocoon(player, entity)) {
                            continue;
                        }
                        DamageSource damageSource = SuperHeroesDamageSource.web(entity.m_9236_(), entity, player, 40, false, true);
                        if (entity.m_6469_(damageSource, storedDamage)) {
                            DamageHelper.knockback(entity, player, 1.0f);
                        }
                    }
                }
            }
        } finally {
            this.damageFor(player).remove(playerId);
            this.explodingFor(player).remove(playerId);
        }
    }

    /**
     * Picks the client or server tally by the level's side, so values tracked on the client never
     * mix with the server's.
     */
    private Map<UUID, Float> damageFor(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientCocoonDamage : this.cocoonDamage;
    }

    private Set<UUID> explodingFor(LivingEntity entity) {
        return entity.m_9236_().f_46443_ ? this.clientExplodingCocoons : this.explodingCocoons;
    }

    /**
     * Excludes entities counted as friendly and armor stands for which m_31677_ is true. The rest
     * must also pass the player's targeting check, limited to COCOON_RANGE.
     */
    private boolean canDamageWithCocoon(Player player, LivingEntity entity) {
        return !SuperHeroesPlayerHelper.isFriendlyEntity(player, entity) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_()) && player.m_21040_(entity, TargetingConditions.f_26872_.m_148354_().m_26883_(COCOON_RANGE));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity entity = event.getLivingEntity();
        if (this.isActive(entity) && event.getRenderer() instanceof PlayerRenderer playerRenderer) {
            PoseStack stack = event.getPoseStack();
            MultiBufferSource buffer = event.getMultiBufferSource();
            if (isEnhancedCocoon(entity)) {
                this.renderCocoon(stack, buffer, event.getPackedLight());
                return;
            }
            stack.m_85836_();
            ((PlayerModel<?>) playerRenderer.m_7200_()).m_6002_(entity.m_5737_(), stack);
            stack.m_85837_(-0.8D, 1.4D, -0.5D);
            stack.m_252781_(Axis.f_252529_.m_252977_(-180));
            stack.m_252781_(Axis.f_252392_.m_252977_(-180));
            stack.m_252781_(Axis.f_252403_.m_252977_(90));
            this.azRenderer.render(this, stack, buffer, event.getPackedLight());
            stack.m_85849_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        if (!this.isActive(player)) return;
        PoseStack stack = event.getPoseStack();
        MultiBufferSource buffer = event.getMultiBufferSource();
        if (isEnhancedCocoon(player)) {
            stack.m_85836_();
            stack.m_85837_(0.0D, -0.7D, -0.4D);
            this.renderCocoon(stack, buffer, event.getPackedLight());
            stack.m_85849_();
            return;
        }
        stack.m_85836_();
        ((PlayerModel<?>) event.getRenderer().m_7200_()).m_6002_(event.getPlayer().m_5737_(), stack);
        if (this.getCurrentTick(player) < 10) {
            stack.m_85837_(1.2D, -0.4D, 0.7D);
            stack.m_252781_(Axis.f_252392_.m_252977_(-170));
        } else if (this.getCurrentTick(player) > 10) {
            stack.m_85837_(-1.0D, 1.4D, -0.5D);
            stack.m_252781_(Axis.f_252529_.m_252977_(-180));
            stack.m_252781_(Axis.f_252392_.m_252977_(-180));
            stack.m_252781_(Axis.f_252403_.m_252977_(90));
        }
        this.azRenderer.render(this, stack, buffer, event.getPackedLight());
        stack.m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    private void renderCocoon(PoseStack stack, MultiBufferSource buffer, int light) {
        stack.m_85836_();
        stack.m_85837_(0.0D, 1.0D, 0.0D);
        this.renderCocoonPanel(stack, buffer, light, 0.0D, 0.0D, -0.9D, 0.0F, 0.0F);
        this.renderCocoonPanel(stack, buffer, light, 0.0D, 0.0D, 0.9D, 180.0F, 0.0F);
        this.renderCocoonPanel(stack, buffer, light, 0.9D, 0.0D, 0.0D, 90.0F, 0.0F);
        this.renderCocoonPanel(stack, buffer, light, -0.9D, 0.0D, 0.0D, -90.0F, 0.0F);
        this.renderCocoonPanel(stack, buffer, light, 0.0D, 0.75D, 0.0D, 0.0F, -90.0F);
        this.renderCocoonPanel(stack, buffer, light, 0.0D, -0.75D, 0.0D, 0.0F, 90.0F);
        stack.m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    private void renderCocoonPanel(PoseStack stack, MultiBufferSource buffer, int light, double x, double y, double z, float yRot, float xRot) {
        stack.m_85836_();
        stack.m_85837_(x, y, z);
        stack.m_252781_(Axis.f_252436_.m_252977_(yRot));
        stack.m_252781_(Axis.f_252529_.m_252977_(xRot));
        stack.m_85841_(1.1f, 1.1f, 1.1f);
        stack.m_252781_(Axis.f_252529_.m_252977_(-180));
        stack.m_252781_(Axis.f_252392_.m_252977_(-180));
        stack.m_252781_(Axis.f_252403_.m_252977_(90));
        this.azRenderer.render(this, stack, buffer, light);
        stack.m_85849_();
    }

    /**
     * The animator passed in is not stored. Animations are started through AnimationHelper
     * instead.
     */
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
    }
}
