/*
 * Runs a two-phase punch around the user. On each living tick while the ability is active,
 * entities within range are pulled toward the user up to damageStartTick and are then struck once
 * each until damageEndTick, with damage and knockback scaled by closeness. The hitTargets set is
 * shared by every player using this instance; it keys hits by user and target, so a target is
 * struck at most once per activation, and onActivate and resetTicks clear that user's entries. On
 * the client, two render listeners draw a glove model on the right arm through azRenderer and fire
 * its start animation through YoureOutDispatcher, whose controller name must match the one
 * YoureOutAnimator registers.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class YoureOutAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/joker_box_glove.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/joker_box_glove.png");
    private int duration = 25;
    /**
     * 85 ticks in total; getDescription subtracts the 25-tick active window and shows 60.
     */
    private int cooldown = this.duration + 60;
    /**
     * Ticks up to and including 5 lure, ticks 6 to 14 strike, and from tick 15 on update does
     * nothing to targets.
     */
    private int damageStartTick = 5;
    private int damageEndTick = 15;
    /**
     * Sizes the search box and also serves as the cut-off for the center-to-center distance and
     * the scale for closeness.
     */
    private float range = 12.5f;
    private float minDamage = 17.5f;
    private float maxDamage = 35.0f;
    private float minKnockback = 0.75f;
    private float maxKnockback = 4.0f;
    /**
     * Chance per successful hit, compared against a float drawn from the user's m_217043_ source.
     */
    private float bleedingChance = 0.15f;
    private final AzAbilityRenderer azRenderer = this.createAbilityRenderer();
    /**
     * Each key is the two m_20148_ values joined by a colon, user first, and clearHitTargets
     * relies on that prefix.
     */
    private final Set<String> hitTargets = new HashSet<String>();

    public YoureOutAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // Listeners are registered only on the client distribution, because both handlers are
        // client-only and use client render classes.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        ArrayList<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + String.valueOf(this.getCategoryType())));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + String.valueOf(this.getType())));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.minDamage + "-" + this.maxDamage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Lure nearby enemies in while preparing Joker's boxing gloves. Closer enemies take more damage and knockback, with a 15% chance for the glove spikes to inflict Bleeding II for 4 seconds."));
        return list;
    }

    /**
     * Clearing old hits before the ability is stored lets targets struck in an earlier cast be hit
     * again; maxDamage is the value stored as damage.
     */
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> activeMap) {
        this.clearHitTargets(player);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.maxDamage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.JOKER_BOX_GLOVE);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Non-players, inactive users and levels with f_46443_ set are skipped, so luring,
        // striking and hit tracking only happen where that flag is false.
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player) || player.m_9236_().f_46443_) {
            return;
        }
        int tick = this.getCurrentTick(player);
        if (tick == 5) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JOKER_LAUGHS, 1.0f, 1.0f);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1.0f, 1.0f);
        }
        // Pull targets in until the strike window opens, then hit each of them once
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.range), living -> SuperHeroesPlayerHelper.isValidTarget(player, living))) {
            // The inflated box reaches past range at its corners, so measuring center to center
            // and skipping anything beyond range cuts the area down to a sphere.
            double distance = player.m_20191_().m_82399_().m_82554_(target.m_20191_().m_82399_());
            if (distance > this.range) continue;
            // A tick equal to damageStartTick still lures, so the first strike happens on tick 6.
            if (tick <= this.damageStartTick) {
                this.lureTarget(player, target, distance);
                continue;
            }
            if (tick >= this.damageEndTick) continue;
            this.strikeTarget(player, target, distance);
        }
    }

    /**
     * Blends 35% of the target's current velocity with 65% of a pull toward the user's center. The
     * pull speed grows with distance and is capped at 0.65: at 4.0 it is 0.12 + 0.22 = 0.34, while
     * at 10.0 it would be 0.67 and is capped.
     */
    private void lureTarget(Player player, LivingEntity target, double distance) {
        Vec3 toPlayer = player.m_20191_().m_82399_().m_82546_(target.m_20191_().m_82399_());
        // Skips a target whose center nearly matches the user's, because there the direction to
        // the user is too short to normalize.
        if (toPlayer.m_82556_() < 1.0E-4) {
            return;
        }
        double speed = Math.min(0.65, 0.12 + distance * 0.055);
        Vec3 desired = toPlayer.m_82541_().m_82490_(speed);
        Vec3 velocity = target.m_20184_().m_82490_(0.35).m_82549_(desired.m_82490_(0.65));
        target.m_20256_(velocity);
        target.f_19864_ = true;
        target.f_19789_ = 0.0f;
    }

    /**
     * Set.add returns false for a key already present, so a repeat call for the same user and
     * target in one activation does nothing. The key is recorded before the damage call, so a hit
     * the damage call rejects is never retried.
     */
    private void strikeTarget(Player player, LivingEntity target, double distance) {
        String hitKey = String.valueOf(player.m_20148_()) + ":" + String.valueOf(target.m_20148_());
        if (!this.hitTargets.add(hitKey)) {
            return;
        }
        // Linear falloff: at distance 5 with range 12.5, closeness is 1 - 0.4 = 0.6, which gives
        // damage 17.5 + 17.5 * 0.6 = 28.0 and knockback 0.75 + 3.25 * 0.6 = 2.7; at or beyond
        // range both drop to their minimums.
        float closeness = 1.0f - Mth.m_14036_((float) (distance / this.range), 0.0f, 1.0f);
        float damage = this.minDamage + (this.maxDamage - this.minDamage) * closeness;
        float knockback = this.minKnockback + (this.maxKnockback - this.minKnockback) * closeness;
        // Knockback, the punch sound and the bleeding roll follow only when the damage call
        // returns true.
        if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, true), damage)) {
            DamageHelper.knockback(target, player, knockback);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 1.15f, 0.9f);
            if (player.m_217043_().m_188501_() < this.bleedingChance) {
                // Bleeding lasts 80 ticks at amplifier 1.
                LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.BLEEDING.get(), 80, 1);
            }
        }
    }

    /**
     * Non-player entities get only the base reset; players also lose their hit entries and have
     * their animation framework reset.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        if (entity instanceof Player) {
            Player player = (Player) entity;
            this.clearHitTargets(player);
            AnimationHelper.resetFramework(player);
        }
    }

    /**
     * Removes only keys that start with this user's prefix, leaving other players' recorded hits
     * in place.
     */
    private void clearHitTargets(Player player) {
        String prefix = String.valueOf(player.m_20148_()) + ":";
        this.hitTargets.removeIf(key -> key.startsWith(prefix));
    }

    /**
     * Draws the glove in the armor layer pass only while the ability is active and the renderer is
     * a PlayerRenderer, which the PlayerModel cast depends on. m_6002_ anchors the stack to the
     * right arm before the 0.5 scale and the offset are applied.
     */
    @Override
    @OnlyIn(value=Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity living = event.getLivingEntity();
        if (!this.isActive(living)) {
            return;
        }
        if (!(event.getRenderer() instanceof PlayerRenderer)) {
            return;
        }
        PoseStack stack = event.getPoseStack();
        stack.m_85836_();
        ((PlayerModel)((PlayerRenderer)event.getRenderer()).m_7200_()).m_6002_(HumanoidArm.RIGHT, stack);
        stack.m_85841_(0.5f, 0.5f, 0.5f);
        stack.m_85837_(-0.75, 0.8, -0.5);
        this.azRenderer.render(this, stack, event.getMultiBufferSource(), 15728880);
        // The start command is sent after the glove is drawn, on every call in which it is drawn.
        YoureOutDispatcher.start(this);
        stack.m_85849_();
    }

    /**
     * Hand pass counterpart: it uses the same right-arm anchor, then a -10 degree turn about
     * Axis.f_252529_, an offset and a smaller 0.3 scale.
     */
    @Override
    @OnlyIn(value=Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        if (!this.isActive(player)) {
            return;
        }
        PoseStack stack = event.getPoseStack();
        stack.m_85836_();
        ((PlayerModel)event.getRenderer().m_7200_()).m_6002_(HumanoidArm.RIGHT, stack);
        stack.m_252781_(Axis.f_252529_.m_252977_(-10.0f));
        stack.m_252880_(-0.285f, 0.5f, -0.1f);
        stack.m_85841_(0.3f, 0.3f, 0.3f);
        this.azRenderer.render(this, stack, event.getMultiBufferSource(), 15728880);
        YoureOutDispatcher.start(this);
        stack.m_85849_();
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // The animator provider builds a YoureOutAnimator for the glove model and texture.
        return AzAbilityRendererConfig.builder(model, texture).setAnimatorProvider(YoureOutAnimator::new).build();
    }

    @Override
    public String getAnimationTag() {
        return "youre_out";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
    }

    /**
     * Sends the base_controller start command to the ability's animator on the client side,
     * passing getAnimatorOrNull to each action unchecked.
     */
    private static class YoureOutDispatcher {
        private static final AzCommand START = AzCommand.create("base_controller", "start");

        private static void start(IAzAnimatedAbility ability) {
            START.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
    }

    @OnlyIn(value=Dist.CLIENT)
    private static class YoureOutAnimator
    extends AzAnimator<String, IAzAnimatedAbility> {
        private static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/joker_box_glove.animation.json");

        @Override
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> controllers) {
            // This controller name must match the one in YoureOutDispatcher.START for the start
            // command to reach it.
            controllers.add(AzAnimationController.builder(this, "base_controller").build());
        }

        @Override
        @NotNull
        public ResourceLocation getAnimationLocation(IAzAnimatedAbility ability) {
            return animation;
        }

    }
}
