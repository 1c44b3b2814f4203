/*
 * Defines a willpower-powered dash-and-strike ability that a player casts and that then runs for a
 * fixed span of ticks. Casting spends willpower, picks a damage tier and starts the ability
 * through LegendsAbilities. After that, the per-tick update plays sounds, damages nearby living
 * entities and drives the player forward, each in its own tick window. On the client, two render
 * listeners draw an animated turbine model on the player's arm in third person and on the
 * first-person hand, and setupAnimation poses the arms. Rendering goes through an AzureLib
 * renderer whose animator defines the controller that the dispatcher's start command targets.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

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
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class TurbineSmashAbility extends LegendsAssignableAbility implements IRestictiveAbility, IAzAnimatedAbility {


    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lantern_turbine.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/lantern_turbine.png");
    private static final ResourceLocation TURBINE_SMASH_IMPACT_FX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "turbine_smash_impact");
    /**
     * Built once per ability instance from createRendererConfig, so the model, texture and
     * animator provider are fixed at construction.
     */
    private final AzAbilityRenderer azRenderer = createAbilityRenderer();
    /**
     * Ticks the ability stays active; the tick windows in update all fall inside these 20 ticks.
     */
    private int duration = 20;
    /**
     * Base damage before the willpower tier adjustment in onActivate.
     */
    private int damage = 20;
    private int cooldown;
    private float range;

    public TurbineSmashAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectType, categoryType, type, defaultCost);
        // Counts the active duration as well, so it comes to 100 ticks, of which 80 follow the
        // active phase; getDescription shows only that 80-tick remainder.
        this.cooldown = duration + 80;
        this.range = 3.0F;
        // The render listeners are only registered on a client distribution, so a dedicated server
        // never subscribes the client-only render methods.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }

    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Subtracts duration because cooldown includes the active phase; with the defaults this
        // shows 100 - 20 = 80 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Create a jet turbine that hurls you forward into a crushing strike."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The ability counts as restrictive for exactly as long as it is active.
        return isActive(livingEntity);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }

    /**
     * Nothing happens unless 10 willpower can be consumed; on failure there is neither an ability
     * start nor an animation.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keybindsStatus) {
        if (WillpowerPassiveAbility.consume(player, 10)) {
            // The tiers are checked from highest to lowest, and a surge wins whatever the
            // willpower. For example, 950 or any surge gives 30 damage, 800 gives 25, 500 gives 20
            // and 200 gives 15. A value of exactly 250 falls into the else branch and keeps the
            // base 20.
            if (SuperHeroesPlayerHelper.getWillpower(player) >= 900 || SuperHeroesPlayerHelper.isWillPowerSurge(player)) {
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 10.0F, cooldown, range);
            } else if (SuperHeroesPlayerHelper.getWillpower(player) >= 750) {
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 5.0F, cooldown, range);
            } else if (SuperHeroesPlayerHelper.getWillpower(player) < 250) {
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage - 5.0F, cooldown, range);
            } else {
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
            }
            // The player animation starts only after the ability is registered, and only on a
            // successful cast.
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.TURBINE_SMASH);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Every living entity's tick passes through here, but only players are handled, and only
        // while the ability is active for them.
        if (event.getEntity() instanceof Player player) {
            if (isActive(player)) {
                // Tick 4 is the first tick of both the hit window and the movement window, so the
                // launch sounds line up with the dash starting.
                if (getCurrentTick(player) == 4) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1, 1);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1, 1);
                }
                // The hit window covers ticks 4 through 12, nine ticks in all, and it scans nearby
                // entities again on every one of those ticks. The search box is widened by range,
                // 3 blocks by default.
                if (getCurrentTick(player) > 3 && getCurrentTick(player) < 13) {
                    for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                        // Targets are skipped when they are the caster, when the caster's alliance
                        // check accepts them, when they are armor stands for which the stand's
                        // flag is set, or when they are tamed animals whose owner is the caster.
                        // The first condition must also pass for the caster.
                        if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_()) && !(entity instanceof TamableAnimal tamed && tamed.m_269323_() == player)) {
                            // Particles can only be sent from a server player instance, so on the
                            // client this block does nothing.
                            if (player instanceof ServerPlayer serverPlayer) {
                                RenderHelper.spawnParticleAtEntity(serverPlayer, SuperHeroesParticles.WILLPOWER_PARTICLE.get(), 5, .5, .2f, .2f, .2f, 2, false);
                                RenderHelper.spawnParticleAtEntity(serverPlayer, ParticleTypes.f_123813_, 5, .5, .2f, .2f, .2f, 2, false);
                            }
                            // Damage uses getDamage(player), which is the tiered value stored by
                            // setAbility in onActivate. The impact effect, crash sounds and
                            // knockback fire only when the damage call returns true.
                            if (entity.m_6469_(SuperHeroesDamageSource.willpower(entity.m_9236_(), entity, player, 40, false, false), getDamage(player))) {
                                SuperHeroesPlayerHelper.sendEntityEffect(entity, TURBINE_SMASH_IMPACT_FX, 0);
                                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.TRAIN_CRASH, 2.5f, 1); //plays train crash sound
                                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11913_, 2.5f, 1);
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 2.5f, 1);
                                DamageHelper.knockback(entity, player, 2.5f);
                            }
                        }
                    }
                }
                // The movement window ends one tick earlier than the hit window, covering ticks 4
                // through 11, so the last hit tick happens without any added push.
                if (getCurrentTick(player) > 3 && getCurrentTick(player) < 12) {
                    Vec3 vec = player.m_20154_();
                    double boost = 7.0;
                    // While movement is impaired the push is skipped entirely, but the hit window
                    // still runs.
                    if (!EntityHelper.isMovementImpaired(player)) {
                        // Each tick adds seven times vec's x and z to the current horizontal
                        // velocity and divides vertical velocity by 5. For example, vec x 0.5 with
                        // a current x of 0.1 gives 0.1 + 3.5 = 3.6, and a vertical 1.0 becomes
                        // 0.2.
                        player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_ / 5, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity entity = event.getLivingEntity();
        // Draws only while the ability is active and only for player renderers; other renderers
        // get no turbine.
        if (isActive(entity)) {
            if (event.getRenderer() instanceof PlayerRenderer renderer) {
                PoseStack matrixStack = event.getPoseStack();
                MultiBufferSource bufferSource = event.getMultiBufferSource();
                matrixStack.m_85836_();
                // Places the model relative to the entity's main arm, so it follows a left-handed
                // player as well.
                renderer.m_7200_().m_6002_(entity.m_5737_(), matrixStack);
                matrixStack.m_252781_(Axis.f_252529_.m_252977_(40.0F)); // pitch
                matrixStack.m_252781_(Axis.f_252403_.m_252977_(-200.0F)); // roll
                matrixStack.m_85841_(1.0f, 1f, 1f);
                matrixStack.m_85837_(-0.43F, -2.2, -1.54);
                // Uses a fixed packed light value, so the turbine's lighting does not change with
                // the world around it.
                azRenderer.render(this, matrixStack, bufferSource, 15728880);
                // Sends the start command on every rendered frame while the ability is active, not
                // once per cast.
                TurbineSmashDispatcher.start(this);
                // Closes the pose-stack block opened above, so the arm transforms do not carry
                // over into later layers.
                matrixStack.m_85849_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player entity = event.getPlayer();
        if (isActive(entity)) {
            // The first-person turbine is only drawn on the right hand, whichever arm is the
            // player's main arm.
            if (event.getSide() == HumanoidArm.RIGHT) {
                PoseStack matrixStack = event.getPoseStack();
                MultiBufferSource bufferSource = event.getMultiBufferSource();
                matrixStack.m_85836_();
                event.getRenderer().m_7200_().m_6002_(HumanoidArm.RIGHT, matrixStack);
                matrixStack.m_252781_(Axis.f_252529_.m_252977_(-40.0F)); // pitch
                matrixStack.m_252781_(Axis.f_252403_.m_252977_(30.0F)); // roll
                matrixStack.m_252781_(Axis.f_252436_.m_252977_(-105.0F)); // yaw
                matrixStack.m_85841_(0.9f, 0.9f, 0.9f);
                matrixStack.m_85837_(-0.5, -1, -1.5);
                azRenderer.render(this, matrixStack, bufferSource, 15728880);
                TurbineSmashDispatcher.start(this);
                matrixStack.m_85849_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player entity = event.getPlayer();
        // Posing applies only while the ability is active and the player's flag is set.
        if (isActive(entity) && entity.f_20911_) {
            PlayerModel<?> model = event.getPlayerModel();
            // The two branches mirror each other: the arm part that is set depends on which arm is
            // the main one, and it copies the other arm's rotation with inverted y and z.
            if (entity.m_5737_() == HumanoidArm.LEFT) {
                // The pose cycle repeats every 24 ticks of the tick counter. Counter values 2
                // through 17 in each cycle give the raised pose, and 3 through 7 override it with
                // a stronger pose that also resets the source arm.
                if (entity.f_19797_ % 24 > 1 && entity.f_19797_ % 24 < 18) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.4F;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                }
                if (entity.f_19797_ % 24 > 2 && entity.f_19797_ % 24 < 8) {
                    model.f_102811_.f_104203_ = model.f_102812_.f_104203_ - 0.3F;
                    model.f_102811_.f_104204_ = -model.f_102812_.f_104204_ + 0.2F;
                    model.f_102811_.f_104205_ = -model.f_102812_.f_104205_;
                    model.f_102812_.f_104203_ = -0.3f;
                    model.f_102812_.f_104204_ = 0;
                    model.f_102812_.f_104205_ = 0;
                }
            } else {
                if (entity.f_19797_ % 24 > 1 && entity.f_19797_ % 24 < 18) {
                    model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.4F;
                    model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
                    model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                }
                if (entity.f_19797_ % 24 > 2 && entity.f_19797_ % 24 < 8) {
                    model.f_102812_.f_104203_ = model.f_102811_.f_104203_ - 0.3F;
                    model.f_102812_.f_104204_ = -model.f_102811_.f_104204_ + 0.2F;
                    model.f_102812_.f_104205_ = -model.f_102811_.f_104205_;
                    model.f_102811_.f_104203_ = -0.3f;
                    model.f_102811_.f_104204_ = 0;
                    model.f_102811_.f_104205_ = 0;
                }
            }
        }
    }

    public boolean isOffhandActive(LivingEntity entity) {
        return isActive(entity);
    }

    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Uses the same 2-through-17 window of the 24-tick cycle as setupAnimation. For example, a
        // counter of 50 gives 50 % 24 = 2 and so returns the swing value, while 48 gives 0 and so
        // returns 0.
        return player.f_19797_ % 24 > 1 && player.f_19797_ % 24 < 18 ? player.m_21324_(partialTicks) : 0;
    }

    /**
     * Tag string that ties this ability to its animated rendering.
     */
    public String getAnimationTag() {
        return "turbine_smash";
    }

    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(TurbineSmashAnimator::new)
                .setRenderType(RenderType.m_110460_(texture, true))
                .build();
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
    }

    /**
     * Supplies the animator for the turbine model and loads its keyframes from a single animation
     * file.
     */
    public class TurbineSmashAnimator extends AzAnimator<String, IAzAnimatedAbility> {

        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/lantern_turbine.animation.json");

        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> container) {
            // The controller name has to match the one used in the dispatcher's START command, or
            // starting the animation reaches no controller.
            container.add(AzAnimationController.builder(this, "base_controller").build());
        }

        @Override
        @NotNull
        public ResourceLocation getAnimationLocation(IAzAnimatedAbility ability) {
            return animation;
        }
    }

    public class TurbineSmashDispatcher {

        /**
         * Built once and reused for every call, targeting the start animation on base_controller.
         */
        private static final AzCommand START = AzCommand.create("base_controller", "start");

        public static void start(IAzAnimatedAbility ability) {
            // Runs each of the command's actions on the client side against the ability's current
            // animator.
            START.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT,
                    ability.getAnimatorOrNull()));
        }
    }

}
