/*
 * Runs a short hammer attack that is paid for in willpower. onActivate spends 15 willpower,
 * registers the ability through LegendsAbilities.setAbility with its duration, damage, cooldown
 * and range, and plays the GL_HAMMER player animation. While the ability is active, update follows
 * a timeline read from getCurrentTick: a backward hop, a forward lunge, a swing sound, and then
 * repeated area damage whose knockdown chance rises with the caster's willpower. On the client,
 * two render listeners draw the hammer model, once on the body and once in first person. Each
 * frame they also send the "slam" command through the nested dispatcher to the animator that the
 * renderer config supplies.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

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
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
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
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class WillPowerHammerAbility extends LegendsAssignableAbility implements IRestictiveAbility, IAzAnimatedAbility {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/gl_hammer.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/gl_hammer.png");
    /**
     * This is the length passed to setAbility. The description also subtracts it from cooldown, so
     * the book shows 420 - 20 = 400 rather than the full cooldown.
     */
    private int duration = 20;
    private int damage = 15;
    /**
     * This is evaluated once, when the object is built, after duration has been assigned, so it
     * starts at 20 + 400 = 420. Reassigning duration later leaves it unchanged.
     */
    private int cooldown = duration + 400;
    /**
     * Returned by getRange. It is also the amount by which the caster's m_20191_ box is grown when
     * update collects targets.
     */
    private float range = 6f;
    /**
     * Effect id that is sent to each target that accepts damage from the hammer.
     */
    private final ResourceLocation hammerShockwaveFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "hammer_shockwave");
    /**
     * Built once per ability instance in the constructor, then shared by the armor-layer render
     * path and the first-person render path.
     */
    private final AzAbilityRenderer azRenderer;

    /**
     * Both render listeners are added only when the distribution is the client, so a dedicated
     * server never subscribes them. The two methods are also marked client-only.
     */
    public WillPowerHammerAbility(final String id, final MobEffectCategory effectType, final AbilityCategory categoryType, final AbilityType type, final int defaultCost) {
        super(id, effectType, categoryType, type, defaultCost);
        this.azRenderer = createAbilityRenderer();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Willpower: " + ChatFormatting.GREEN + "15"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        // The time conversion receives 420 - 20 = 400. The extra 100 given to low-willpower
        // casters in onActivate is not reflected here.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + ""));

        return list;
    }

    @Override
    public double getRange(LivingEntity caster) {
        return this.range;
    }

    /**
     * The restriction lasts exactly as long as isActive is true for that entity, that is, for the
     * registered duration.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity usingEntity) {
        return this.isActive(usingEntity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> key) {
        // If consume returns false, the method returns before setAbility or the animation runs, so
        // no duration or cooldown starts.
        if (!WillpowerPassiveAbility.consume(player, 15)) return;
        // Casters with willpower below 250 get cooldown + 100 = 520 instead of 420. So does a
        // caster without the capability, because that case reads as 0.
        if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0) < 250) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown + 100, (float) getRange(player));
        } else {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, (float) getRange(player));
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.GL_HAMMER);
    }


    /**
     * super.update runs first, then the current tick of this player's active window chooses the
     * phase. Movement, sound and damage are each gated on their own tick range.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && isActive(player)) {
            // Only the velocity changes are skipped when movement is impaired. The swing sound and
            // the damage phase below still run.
            if (!EntityHelper.isMovementImpaired(player)) {
                Vec3 vec3 = player.m_20154_();
                double dx = vec3.f_82479_ * 0.3f;
                double dz = vec3.f_82481_ * 0.3f;
                double sx = vec3.f_82479_ * 3f;
                double sz = vec3.f_82481_ * 3f;
                // Worked example: with x = 1 and z = 0 in the vector, ticks up to 7 set velocity
                // (-0.3, 0.2, 0). Ticks 8 to 12 set (3, -0.2, 0), a tenfold stronger push forward
                // and slightly down.
                int tick = getCurrentTick(player);
                if (tick <= 7) {
                    PlayerUtil.setVelocity(player, -dx, 0.2, -dz, true);
                }
                if (tick > 7 && tick < 13) {
                    PlayerUtil.setVelocity(player, sx, -0.2, sz, true);
                }
            }
            // Tick 8 is the first tick of the forward push, so the swing sound coincides with the
            // start of the lunge.
            if (getCurrentTick(player) == 8) {
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
            }
            // Damage runs on ticks 9 through 17, which is nine ticks. Targets are queried again on
            // every tick, so an entity can be processed several times while it stays inside the
            // box.
            if (getCurrentTick(player) > 8 && getCurrentTick(player) < 18) {
                // Targets are every LivingEntity in the caster's box grown by range (6). The
                // filter then drops entities failing m_142582_, the caster, entities passing
                // m_7307_, and armor stands with m_31677_ set.
                for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
                    // Skip unseen targets, the caster, allies and marker armor stands
                    if (player.m_142582_(livingEntity) && livingEntity != player && !player.m_7307_(livingEntity)
                            && !(livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        // The shockwave effect, hit sound and knockdown roll only follow when
                        // m_6469_ returns true. The amount comes from getDamage(player), not from
                        // the damage field directly.
                        if (livingEntity.m_6469_(SuperHeroesDamageSource.willpower(livingEntity.m_9236_(), livingEntity, player, 60, false, true), getDamage(player))) {
                            SuperHeroesPlayerHelper.sendEntityEffect(livingEntity, hammerShockwaveFx, 0);
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_HIT, 5f, 1f);
                            // Willpower is read again from the capability for each tier test. The
                            // tiers are tested highest first, so a target falls into at most one
                            // branch. At 900 or more, the knockdown needs no roll.
                            if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0) >= 900) {
                                // Both effects, each with 40 and 10 as arguments, are added only
                                // when f_46443_ is false on the target's level. The m_6135_ call
                                // and the PRONE animation for player targets run regardless.
                                if (!livingEntity.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                                    LegendsAbilities.addEffect(livingEntity, LegendsAbilities.PRONE.get(), 40, 10);
                                }
                                // Player targets also get m_6135_ and the PRONE animation, but
                                // only when m_20096_ is true for them.
                                if (livingEntity instanceof Player targetPlayer) {
                                    if (targetPlayer.m_20096_()) {
                                        targetPlayer.m_6135_();
                                        AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
                                    }
                                }
                            } else if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0) >= 750) {
                                // At 750 to 899 willpower, the knockdown needs m_188503_(10) below
                                // 6. The lower tiers use 4 and 2, and below 250 there is no
                                // knockdown branch at all.
                                if (player.m_9236_().f_46441_.m_188503_(10) < 6) {
                                    if (!livingEntity.m_9236_().f_46443_) {
                                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                                        LegendsAbilities.addEffect(livingEntity, LegendsAbilities.PRONE.get(), 40, 10);
                                    }
                                    if (livingEntity instanceof Player targetPlayer) {
                                        if (targetPlayer.m_20096_()) {
                                            targetPlayer.m_6135_();
                                            AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
                                        }
                                    }
                                }
                            } else if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0) >= 500) {
                                if (player.m_9236_().f_46441_.m_188503_(10) < 4) {
                                    if (!livingEntity.m_9236_().f_46443_) {
                                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                                        LegendsAbilities.addEffect(livingEntity, LegendsAbilities.PRONE.get(), 40, 10);
                                    }
                                    if (livingEntity instanceof Player targetPlayer) {
                                        if (targetPlayer.m_20096_()) {
                                            targetPlayer.m_6135_();
                                            AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
                                        }
                                    }
                                }
                            } else if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0) >= 250) {
                                if (player.m_9236_().f_46441_.m_188503_(10) < 2) {
                                    if (!livingEntity.m_9236_().f_46443_) {
                                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                                        LegendsAbilities.addEffect(livingEntity, LegendsAbilities.PRONE.get(), 40, 10);
                                    }
                                    if (livingEntity instanceof Player targetPlayer) {
                                        if (targetPlayer.m_20096_()) {
                                            targetPlayer.m_6135_();
                                            AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after the armor layer. The hammer is drawn only for entities whose renderer is a
     * PlayerRenderer and only while the ability is active.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity livingEntity = event.getLivingEntity();
        if (isActive(livingEntity)) {
            if (event.getRenderer() instanceof PlayerRenderer renderer) {
                PoseStack poseStack = event.getPoseStack();
                MultiBufferSource buffer = event.getMultiBufferSource();
                poseStack.m_85836_();
                // The pose is first passed to m_6002_ on the renderer's model, using the entity's
                // m_5737_ value. It is then offset by (-0.575, 0.1, -0.5) before rendering.
                renderer.m_7200_().m_6002_(livingEntity.m_5737_(), poseStack);
                poseStack.m_85837_(-0.575, 0.1, -0.5);
                // full-bright packed light
                this.azRenderer.render(this, poseStack, buffer, 15728880);
                // The slam command is sent on every frame the hammer is drawn, after the render
                // call, so the animator receives it repeatedly for as long as the ability is
                // active.
                WillpowerHammerDispatcher.slam(this);
                // Pairs with the m_85836_ call at the start of this branch. Both calls stay inside
                // the same branch, so they always run together.
                poseStack.m_85849_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        if (isActive(player)) {
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource buffer = event.getMultiBufferSource();
            poseStack.m_85836_();
            event.getRenderer().m_7200_().m_6002_(player.m_5737_(), poseStack);
            // The first-person path uses its own offset, (0.5, 0.5, 0.25). It adds a 90-degree
            // rotation from Axis.f_252436_ after the same m_6002_ step used for the body.
            poseStack.m_85837_(0.5, 0.5, 0.25);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            // full-bright packed light
            this.azRenderer.render(this, poseStack, buffer, 15728880);
            WillpowerHammerDispatcher.slam(this);
            poseStack.m_85849_();
        }
    }

    /**
     * Links the model and texture paths to WillpowerHammerAnimator. The render type is built from
     * the same texture, with true as its second argument.
     */
    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(WillpowerHammerAnimator::new)
                .setRenderType(RenderType.m_110460_(texture, true))
                .build();
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {

    }

    @Override
    public String getAnimationTag() {
        return "willpower_hammer";
    }

    /**
     * Client-only animator that registers a single controller named base_controller. It returns
     * the same gl_hammer animation file for every animatable.
     */
    @OnlyIn(Dist.CLIENT)
    private static class WillpowerHammerAnimator extends AzAnimator<String, IAzAnimatedAbility> {

        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/gl_hammer.animation.json");

        @Override
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> controllers) {
            controllers.add(
                    AzAnimationController.builder(this, "base_controller").build()
            );
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility animatable) {
            return animation;
        }

    }

    /**
     * Holds one command, built once, that names base_controller and the "slam" animation. This is
     * the same controller name that WillpowerHammerAnimator registers.
     */
    private static class WillpowerHammerDispatcher {

        private static final AzCommand SLAM = AzCommand.create("base_controller", "slam");

        public static void slam(IAzAnimatedAbility animatable) {
            // Each action of the command is handled on the client dispatch side, using whatever
            // getAnimatorOrNull returns for the given ability.
            SLAM.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, animatable.getAnimatorOrNull()));
        }

    }

}
