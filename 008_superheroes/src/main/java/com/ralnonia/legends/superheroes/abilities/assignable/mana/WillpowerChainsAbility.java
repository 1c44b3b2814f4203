/*
 * Defines a green-energy chain ability: activation spends 10 willpower, then a beam grows ahead of
 * the player over the first ticks, and each living target found along it is hit, bound by one to
 * three chain entities and pulled downward. On activation, `LegendsAbilities.setAbility` stores
 * the per-player duration, damage, cooldown and range that `update` later reads back through
 * `getCurrentTick`, `getRange` and `getDamage`. The `boundTargets` map is shared server-side state
 * that records who each player has already struck. It is cleared on every activation and reset, so
 * a target is hit at most once per activation. The client render hooks draw an animated chain
 * model on the right arm and trigger its `base_controller` animation each frame.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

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
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.BindingWillpowerChainEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.jetbrains.annotations.NotNull;

public class WillpowerChainsAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/willpower_chains.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/green_lantern/willpower_chains.png");

    /**
     * Length of the active phase in ticks; the tooltip converts it to time and subtracts it from
     * the cooldown.
     */
    private final int duration = 20;
    private int damage = 10;
    /**
     * Evaluates to 620 ticks. The tooltip shows 620 - 20 = 600 ticks as the cooldown, because the
     * cooldown passed to `setAbility` also covers the 20 active ticks.
     */
    private final int cooldown = 20 + 30 * 20;
    private float range = 20f;

    private final AzAbilityRenderer azRenderer = createAbilityRenderer();
    /**
     * Keyed by the caster's UUID, each value holds the UUIDs of targets already struck during that
     * caster's current activation. It is only read and written on the side where `f_46443_` is
     * false.
     */
    private final Map<UUID, Set<UUID>> boundTargets = new HashMap<>();

    public WillpowerChainsAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, mobEffectCategory, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The shown willpower value is a literal, so it must be kept equal to the amount that
        // `onActivate` consumes.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Willpower: " + ChatFormatting.GREEN + 10));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Project binding chains across a 20-block lane. Each target is struck once, grounded, and restrained. Above " + ChatFormatting.GREEN + "500 Willpower" + ChatFormatting.GRAY + " the binding weakens their attacks; higher reserves manifest additional chains around them."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.LANTERN_ARM;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // If the player cannot pay 10 willpower, nothing else runs: there is no state reset, no
        // `setAbility` call and no animation.
        if (!WillpowerPassiveAbility.consume(player, 10)) return;
        // Clears the caster's set before the new activation starts, so targets struck in the
        // previous activation can be struck again.
        if (!player.m_9236_().f_46443_) boundTargets.remove(player.m_20148_());
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        // The aim animation plays when the ability is not yet active, or always on the `f_46443_`
        // side. The left or right variant is chosen by whether `m_5737_` is `HumanoidArm.LEFT`,
        // and it is passed the value 11.
        if (!isActive(player) || player.m_9236_().f_46443_) {
            AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11);
        } else if (PlayerHelper.isFlying(player) && player.m_20142_()) {
            AnimationHelper.resetFramework(player);
        } else {
            AnimationHelper.resumeAnimation(player);
        }
    }

    @Override
    public void resetTicks(LivingEntity player, boolean doNextStage) {
        super.resetTicks(player, doNextStage);
        // Clearing here as well as in `onActivate` means an ended or interrupted activation leaves
        // no entries behind in the shared map.
        if (!player.m_9236_().f_46443_) boundTargets.remove(player.m_20148_());
        // The cast assumes that this ability is only ever ticked on players.
        AnimationHelper.resetFramework((Player) player);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity ePlayer = event.getEntity();
        if (!isActive(ePlayer) || !(event.getEntity() instanceof Player player)) return;

        double length;
        // The beam grows linearly before tick 10. With range 20, tick 1 gives 0, tick 5 gives 8
        // and tick 9 gives 16; the clamp keeps a tick of 0 from going negative. From tick 10 on,
        // the length stays at the full range.
        if (this.getCurrentTick(player) < 10) {
            length = Mth.m_14008_((this.getCurrentTick(player) - 1) * (this.getRange(player) / 10.0), 0.0, this.getRange(player));
        } else {
            length = this.getRange(player);
        }
        // The length is handed to `setDistance` on both sides on every tick.
        this.setDistance(player, length, false);

        Vec3 viewVector = player.m_20252_(1.0F);
        // Hits start only at tick 11 and later, once the beam is already at full length.
        if (!player.m_9236_().f_46443_ && this.getCurrentTick(player) > 10) {
            // The search volume is the player's box combined with the look vector scaled by
            // `length`, so it reaches as far as the beam does.
            AABB axisAlignedBB = player.m_20191_().m_82369_(viewVector.m_82542_(length, length, length));
            for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, axisAlignedBB)) {
                // each target is only struck once per activation
                if (!player.m_142582_(target)
                        || target == player
                        || player.m_7307_(target)
                        || target instanceof HalCorpsEntity
                        || target instanceof ArmorStand armorStand && armorStand.m_31677_()
                        || target instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player
                        || !boundTargets.computeIfAbsent(player.m_20148_(), ignored -> new HashSet<>()).add(target.m_20148_())) {
                    // The `boundTargets` add comes last in the condition, so a target rejected by
                    // an earlier check is not recorded and can still be hit later in the same
                    // activation. A target that was already added makes `add` return false and is
                    // skipped.
                    continue;
                }

                DamageSource source = SuperHeroesDamageSource.willpower(ePlayer.m_9236_(), target, player, 100, true, false);
                // The chains, effects and knockdown are applied only if the damage call returns
                // true. If it returns false, the target has still been recorded and will not be
                // tried again during this activation.
                if (target.m_6469_(source, this.getDamage(player))) {
                    LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.LANTERN_HIT, 5.0F, 1.0F);
                    if (!target.m_9236_().f_46443_) {
                        int willpower = SuperHeroesPlayerHelper.getWillpower(player);
                        // Willpower sets the tier: 750 or more gives 3 chains, 500 to 749 gives 2,
                        // and anything lower gives 1. For example, 600 willpower gives 2 chains
                        // and an `f_19597_` duration of 40 + 2 * 10 = 60 ticks.
                        int chainCount = willpower >= 750 ? 3 : willpower >= 500 ? 2 : 1;
                        for (int i = 0; i < chainCount; i++) {
                            spawnBindingChain(target.m_9236_(), player, target, i, chainCount);
                        }
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40 + chainCount * 10, 4, false, false, true));
                        // Uses the same 500 threshold as the second chain, so any target that gets
                        // two or more chains also receives this 60-tick effect.
                        if (willpower >= 500) {
                            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 1, false, false, true));
                        }
                        Vec3 velocity = target.m_20184_();
                        // Horizontal velocity is cut to 20 percent, and vertical velocity is
                        // forced to at least 0.35 downward. For example, (1.0, 0.4, -0.5) becomes
                        // (0.2, -0.35, -0.1), while a faster fall of -0.8 is kept as it is.
                        target.m_20334_(velocity.f_82479_ * 0.2, Math.min(velocity.f_82480_, -0.35), velocity.f_82481_ * 0.2);
                    }
                }
            }
        }
    }

    /**
     * Spaces the chains evenly on a circle of radius 0.7 around the target's `m_20299_` point,
     * lowered by 0.35. With a total of 3, the angles are 0, 2π/3 and 4π/3 radians, and each
     * chain's `m_146922_` value is offset by 0, 120 and 240 degrees. `Math.max(1, total)` prevents
     * a division by zero when `total` is 0.
     */
    private void spawnBindingChain(Level level, Player owner, LivingEntity target, int index, int total) {
        BindingWillpowerChainEntity entity = new BindingWillpowerChainEntity(owner, target.m_9236_());
        Vec3 center = target.m_20299_(1.0F);
        double angle = Math.PI * 2.0 * index / Math.max(1, total);
        entity.m_6034_(center.f_82479_ + Math.cos(angle) * 0.7, center.f_82480_ - 0.35, center.f_82481_ + Math.sin(angle) * 0.7);
        entity.m_146922_(target.m_146908_() + index * (360.0F / Math.max(1, total)));
        level.m_7967_(entity);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity livingEntity = event.getLivingEntity();
        // Only draws for active players whose renderer is a `PlayerRenderer`, because the arm
        // transform comes from that renderer's model.
        if (!this.isActive(livingEntity) || !(event.getRenderer() instanceof PlayerRenderer renderer)) return;
        PoseStack matrix = event.getPoseStack();
        MultiBufferSource buffer = event.getMultiBufferSource();
        matrix.m_85836_();
        // The matrix is first moved to the right arm through `m_6002_` and then shifted by a fixed
        // offset, so the chain model follows the arm's pose. All of this sits between `m_85836_`
        // and `m_85849_`.
        renderer.m_7200_().m_6002_(HumanoidArm.RIGHT, matrix);
        matrix.m_85837_(-0.575, 0.2, -0.5);
        // full-bright packed light
        this.azRenderer.render(this, matrix, buffer, 15728880);
        // The start command is sent on every rendered frame while the ability is active.
        WillpowerChainsDispatcher.start(this);
        matrix.m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        // First-person drawing is limited to the right hand, which matches the third-person layer.
        if (!isActive(event.getPlayer()) || event.getSide() != HumanoidArm.RIGHT) return;
        PoseStack matrix = event.getPoseStack();
        PlayerRenderer renderer = event.getRenderer();
        MultiBufferSource buffer = event.getMultiBufferSource();

        matrix.m_85836_();
        // The three fixed rotations are applied before the arm transform, so they orient the
        // first-person model differently from the armor-layer path. That path uses no rotations
        // and a different offset.
        matrix.m_252781_(Axis.f_252529_.m_252977_(-10.0f));
        matrix.m_252781_(Axis.f_252403_.m_252977_(-30.0f));
        matrix.m_252781_(Axis.f_252436_.m_252977_(-40.0f));
        renderer.m_7200_().m_6002_(HumanoidArm.RIGHT, matrix);
        matrix.m_85837_(-0.8f, 1.2, -0.5f);
        this.azRenderer.render(this, matrix, buffer, 15728880);
        WillpowerChainsDispatcher.start(this);
        matrix.m_85849_();
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110460_(texture, true))
                .setAnimatorProvider(WillpowerChainsAnimator::new)
                .build();
    }

    @Override
    public String getAnimationTag() {
        // Animation tag string for this ability; it matches the name used in the model, texture
        // and animation file paths.
        return "willpower_chains";
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
    }

    private static class WillpowerChainsDispatcher {
        /**
         * The controller name here must match the one registered in
         * `WillpowerChainsAnimator.registerControllers`, otherwise the command addresses a
         * controller that does not exist.
         */
        private static final AzCommand START = AzCommand.create("base_controller", "start");

        public static void start(IAzAnimatedAbility ability) {
            // Each action of the command is handled on the client side against the ability's
            // current animator, as returned by `getAnimatorOrNull`.
            START.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class WillpowerChainsAnimator extends AzAnimator<String, IAzAnimatedAbility> {

        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/willpower_chains.animation.json");

        @Override
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> azAnimationControllerContainer) {
            // Registers the single controller, `base_controller`, which is the one that
            // `WillpowerChainsDispatcher` targets.
            azAnimationControllerContainer.add(AzAnimationController.builder(this, "base_controller").build());
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility ability) {
            // Every ability handled by this animator resolves to the same animation file.
            return animation;
        }

    }

}
