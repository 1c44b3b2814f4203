/*
 * Runs a timed area attack for a player: activation stores the ability state through
 * LegendsAbilities and starts an animation. Each living tick while it is active, visible
 * non-friendly entities around the player take damage and get web shots queued every fifth ability
 * tick, and the player is launched upward and given an effect early on. On the client, two event
 * listeners draw a blossom model and an afterimage model on active players and in the first-person
 * hand view. The shared blossom flag switches createRendererConfig and getAnimationTag between the
 * two models, and each draw is followed by a dispatcher command addressed to the controller name
 * its animator registers.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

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
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.spiderman.SpiderMan;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class WebBlossomAbility extends LegendsAssignableAbility implements IRestictiveAbility, IAzAnimatedAbility {
    /**
     * Length of the active phase in ticks; damage stops earlier, at ability tick 51, and the
     * upward launch only acts through tick 4.
     */
    private final int duration = 60;
    private final int damage = 21;
    private final float range = 20;
    public static final ResourceLocation afterimage_model =
            new ResourceLocation("legends_superheroes", "geo/webblossom_afterimage.geo.json");
    public static final ResourceLocation afterimage_texture =
            new ResourceLocation("legends_superheroes", "textures/suits/spider_man/webblossom_afterimage.png");
    public static final ResourceLocation blosssom_model =
            new ResourceLocation("legends_superheroes", "geo/web_blossom.geo.json");
    public static final ResourceLocation blosssom_texture =
            new ResourceLocation("legends_superheroes", "textures/suits/spider_man/web_blossom.png");

    /**
     * 60 + 1200 = 1260 ticks; the description subtracts duration again, so it shows 1200 ticks as
     * the cooldown.
     */
    private final int cooldown = duration + 1200;

    /**
     * Assigned only on the client in the constructor; it stays null elsewhere, where the render
     * listeners that use it are never registered.
     */
    private AzAbilityRenderer blossomRenderer;
    /**
     * Built during field initialisation, before the constructor body runs and while blossom still
     * holds its default false.
     */
    private final AzAbilityRenderer afterImageRenderer = createAbilityRenderer();

    /**
     * Passes 0 as the last superclass argument. On the client it registers both render listeners
     * on the Forge event bus for this instance and builds the blossom renderer with
     * BlossomAnimator supplying its animations.
     */
    public WebBlossomAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);

        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerLayers);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
            blossomRenderer = new AzAbilityRenderer(
                    AzAbilityRendererConfig.builder(
                            blosssom_model,
                            blosssom_texture
                    ).setAnimatorProvider(BlossomAnimator::new).build()
            );
        }
    }


    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // Shows per-hit damage and five times it, giving 21 and 105.
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage + " [" + this.damage * 5 + " Total]"));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Cooldown minus duration is the wait after the active phase ends: 1260 − 60 = 1200 ticks.
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Jump into the air and unleash a powerful barrage of web blasts in all directions. You leave an Afterimage of yourself allowing you to evade incoming attacks"));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.web(entity);
    }

    /**
     * Restricts the entity exactly while this ability is active for it.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keybinds) {
        // Execute the ability activation logic
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_BLOSSOM);
        // The voice line plays only when the character's suit is a SpiderMan and the client skin
        // setting is anything other than PLAYER.
        if (ArmorHelper.getCharacter(player).getSuit() instanceof SpiderMan && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WEB_BLOSSOM_LINE, 5, 1);
        }
    }


    /**
     * One counter per ability instance, bumped on every update call whatever entity the event
     * carries. The every-fifth-tick web shot cadence does not read it; it follows each player's
     * own current ability tick.
     */
    private int tickCounter = 0;

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Runs the superclass update before any of this class's checks.
        super.update(event);
        LivingEntity entity = event.getEntity();
        tickCounter++;
        // Damage and web shots are applied only when the entity's level flag f_46443_ is false;
        // the sound and motion section below has no such check.
        if (!entity.m_9236_().f_46443_) {
            if (entity instanceof Player player) {
                if (isActive(player)) {
                    // Ability ticks 0 through 50 hit targets on every tick; from tick 51 to the
                    // end of the 60-tick duration nothing is damaged.
                    if (getCurrentTick(player) < 51) {
                        // The search box is the player's bounding box grown by getRange(player) in
                        // every direction.
                        AABB bb = player.m_20191_().m_82400_(getRange(player));
                        for (LivingEntity target : entity.m_9236_().m_45976_(LivingEntity.class, bb)) {
                            // Targets failing the caster's m_142582_ check are skipped entirely.
                            if (entity.m_142582_(target)) {
                                if (SuperHeroesPlayerHelper.isFriendlyEntity(player, target)) continue;
                                if (target instanceof ArmorStand armor && armor.m_31677_()) continue;
                                // Damage lands on every tick a target qualifies, not only on
                                // web-shot ticks; the friendly and armor stand checks above run
                                // first, so those targets are never hit.
                                target.m_6469_(SuperHeroesDamageSource.web(target.m_9236_(), target, entity, 40, false, true), getDamage(player));
                                if (!target.m_9236_().f_46443_) {
                                    // Players for whom m_7500_ is true get effect f_19597_ with
                                    // arguments 40 and 5 instead of web shots; continue skips the
                                    // web-shot switch, but the damage above has already been
                                    // applied.
                                    if (target instanceof Player player1 && player1.m_7500_()) {
                                        LegendsAbilities.addEffect(player1, MobEffects.f_19597_, 40, 5);
                                        continue;
                                    }
                                    // Web shots are only applied every fifth tick
                                    switch (getCurrentTick(player) % 5) {
                                        // Fires when the player's current tick is a multiple of
                                        // five, e.g. ticks 5, 10, 15.
                                        case 0:
                                            // Only targets that carry the web shot capability get
                                            // a shot added; ifPresent does nothing for the rest.
                                            target.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(list -> list.addWebShot(player));
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs on whichever side calls update, since this block has no level check of its own;
        // only the effect application below adds one.
        if (event.getEntity() instanceof Player player) {
            if (isActive(player)) {
                int currentTick = getCurrentTick(player);
                switch (currentTick) {
                    // One sound on each fifth tick from 5 to 50, all inside the 0 to 50 damage
                    // window.
                    case 5, 10, 15, 20, 25, 30, 35, 40, 45, 50 -> {
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1, 1);
                    }
                }

                // Both the launch and the effect are skipped while EntityHelper reports the
                // player's movement as impaired.
                if (!EntityHelper.isMovementImpaired(player)) {
                    if (currentTick <= 4) {
                        double maxJumpHeight = 6.0;
                        double gravity = 0.1;
                        // Derived from v² = 2gh: sqrt(2 × 0.1 × 6.0) = sqrt(1.2) ≈ 1.095.
                        double maxVerticalVelocity = Math.sqrt(2 * gravity * maxJumpHeight);
                        // Tops vertical velocity up to that cap on ticks 0 to 4 rather than adding
                        // it outright: with a current y of 0.3, 1.095 − 0.3 = 0.795 is added,
                        // giving 1.095; a player already rising faster is left alone.
                        if (player.m_20184_().f_82480_ < maxVerticalVelocity) {
                            double newYMotion = maxVerticalVelocity - player.m_20184_().f_82480_;
                            PlayerUtil.setVelocity(player, player.m_20184_().m_82520_(0, newYMotion, 0), true);
                        }
                    }

                    if (currentTick <= 15) {
                        if (!player.m_9236_().f_46443_) {
                            // Reapplied on every tick up to tick 15 with arguments 40 and 5, only
                            // where f_46443_ is false.
                            LegendsAbilities.addEffect(player, MobEffects.f_19591_, 40, 5);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by both render listeners and the renderer callbacks; true only while a blossom draw
     * is under way.
     */
    private boolean blossom;

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerLayers(final RenderLayerEvent.Armor.Post event) {
        blossom = true;

        if (isActive(event.getLivingEntity())) {
            if (event.getLivingEntity() instanceof Player) {
                final PoseStack stack = event.getPoseStack();

                stack.m_85836_();
                stack.m_252781_(Axis.f_252529_.m_252977_(180));
                stack.m_252781_(Axis.f_252436_.m_252977_(-90));
                stack.m_85837_(-1.5, -2.15, -0.5);
                blossomRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
                // The command goes to base_controller, the name BlossomAnimator registers, and is
                // issued after the render call each frame.
                BlossomDispatcher.webBlossom(this);
                stack.m_85849_();
            }
        }
        // Cleared before the afterimage draw so createRendererConfig and getAnimationTag take
        // their afterimage branch from here on.
        blossom = false;

        if (isActive(event.getLivingEntity())) {
            if (event.getLivingEntity() instanceof Player) {
                final PoseStack stack = event.getPoseStack();

                stack.m_85836_();
                stack.m_252781_(Axis.f_252529_.m_252977_(180));
                stack.m_252781_(Axis.f_252436_.m_252977_(-90));
                // Same rotations as the blossom draw but a different offset: (−0.5, −2.6, −1.5)
                // versus (−1.5, −2.15, −0.5).
                stack.m_85837_(-0.5, -2.6, -1.5);
                afterImageRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
                AfterImageDispatcher.webBlossom(this);
                stack.m_85849_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(final RenderHandEvent event) {
        blossom = true;
        if (isActive(Minecraft.m_91087_().f_91074_)) {
            final PoseStack stack = event.getPoseStack();

            stack.m_85836_();
            stack.m_252781_(Axis.f_252529_.m_252977_(180));
            // Uses a third rotation and different axes than the layer render, with offset (−0.5,
            // −1.75, −0.5).
            stack.m_252781_(Axis.f_252392_.m_252977_(90));
            stack.m_252781_(Axis.f_252403_.m_252977_(180));
            stack.m_85837_(-0.5, -1.75, -0.5);
            blossomRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
            BlossomDispatcher.webBlossom(this);
            stack.m_85849_();
        }
        blossom = false;
    }


    /**
     * Spawns ten particles around each qualifying target in range; the caster itself, entities
     * m_7307_ reports for the caster, and targets failing the m_142582_ or targeting checks get
     * none.
     */
    public void spawnParticles(LivingEntity entity) {
        if (isActive(entity)) {
            double distance = getRange(entity);
            AABB boundingBox = entity.m_20191_().m_82400_(distance);
            List<LivingEntity> nearbyEntities = entity.m_9236_().m_45976_(LivingEntity.class, boundingBox);
            for (LivingEntity target : nearbyEntities) {
                if (!entity.m_142582_(target)) continue;
                if (target == entity) continue;
                // Checked inside the loop, so a non-player caster passes over every target without
                // spawning anything.
                if (!(entity instanceof Player player)) continue;
                if (entity.m_7307_(target)) continue;
                if (!player.m_21040_(target, TargetingConditions.f_26872_.m_148354_().m_26883_(20))) continue;
                for (int i = 0; i < 10; i++) {
                    // Subtracting 0.5 centres the x and z jitter on the target; y subtracts 1 and
                    // the spawn position adds 0.5 back, so its net shift is half a block lower.
                    float randomOffsetX = target.m_9236_().f_46441_.m_188501_() - 0.5f;
                    float randomOffsetY = target.m_9236_().f_46441_.m_188501_() - 1f;
                    float randomOffsetZ = target.m_9236_().f_46441_.m_188501_() - 0.5f;
                    target.m_9236_().m_7106_(ParticleTypes.f_123790_,
                            target.m_20185_() + randomOffsetX,
                            target.m_20186_() + 0.5 + randomOffsetY,
                            target.m_20189_() + randomOffsetZ,
                            0.0, 0.0, 0.0);
                }
            }
        }
    }


    /**
     * Picks the model by the current blossom flag: true gives the blossom model and texture with
     * BlossomAnimator, false gives the afterimage model and texture with AfterImageAnimator.
     */
    public AzAbilityRendererConfig createRendererConfig() {
        if (blossom) {
            return AzAbilityRendererConfig.builder(
                    blosssom_model,
                    blosssom_texture
            ).setRenderType(RenderType.m_110443_(afterimage_texture, true)).setAnimatorProvider(BlossomAnimator::new).build();

        }
        return AzAbilityRendererConfig.builder(
                afterimage_model,
                afterimage_texture
        ).setRenderType(RenderType.m_110460_(afterimage_texture, true)).setAnimatorProvider(AfterImageAnimator::new).build();
    }

    public String getAnimationTag() {
        // Follows the same flag, so the tag is "web_blossom" only while a blossom draw is under
        // way.
        return blossom ? "web_blossom" : "afterimage";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {

    }

    /**
     * Registers one controller, afterimage_controller; AfterImageDispatcher's command targets that
     * exact name, so renaming one requires renaming the other.
     */
    private static class AfterImageAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/webblossom_afterimage.animation.json");

        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> animationControllerContainer) {
            animationControllerContainer.add(
                    AzAnimationController.builder(this, "afterimage_controller")
                            .build()
            );
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility object) {
            return animation;
        }

    }

    /**
     * Registers base_controller, the controller name BlossomDispatcher's command addresses; the
     * two names must stay in step.
     */
    private static class BlossomAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/web_blossom.animation.json");

        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> animationControllerContainer) {
            animationControllerContainer.add(
                    AzAnimationController.builder(this, "base_controller")
                            .build()
            );
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility object) {
            return animation;
        }

    }

    /**
     * Holds one command, built once when the class loads, that sends web_blossom to
     * afterimage_controller.
     */
    private static class AfterImageDispatcher {
        private static final AzCommand WEB_BLOSSOM = AzCommand.create("afterimage_controller", "web_blossom");


        public static void webBlossom(IAzAnimatedAbility object) {
            // Each action of the command is handled on the client side against the animator
            // returned by getAnimatorOrNull.
            WEB_BLOSSOM.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, object.getAnimatorOrNull()));
        }
    }

    private static class BlossomDispatcher {
        /**
         * The animation name differs from the afterimage one: animation.model.web_blossom on
         * base_controller.
         */
        private static final AzCommand WEB_BLOSSOM = AzCommand.create("base_controller", "animation.model.web_blossom");

        public static void webBlossom(IAzAnimatedAbility object) {
            WEB_BLOSSOM.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, object.getAnimatorOrNull()));
        }
    }
}
