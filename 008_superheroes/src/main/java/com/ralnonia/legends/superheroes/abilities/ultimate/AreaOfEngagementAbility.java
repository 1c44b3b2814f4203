/*
 * Runs an ultimate ability that hurts every visible, non-allied living entity inside the caster's
 * bounding box grown by range (10) on each tick from 1 to 40, and draws an animated tentacle model
 * on the caster while it is active. onActivate hands the timing values to
 * LegendsAbilities.setAbility; update then reads the shared current tick each living tick to
 * schedule damage, sounds and tentacle-shot marks. On the client, two event listeners render the
 * model through azRenderer and start the tentacle_aoe animation through AOEDispatcher.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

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
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.capabilities.ITentacleShotData;
import com.ralnonia.legends.superheroes.data.capabilities.TentacleShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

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
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class AreaOfEngagementAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_aoe.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_aoe.png");

    /**
     * Ticks the ability stays active; the damage window in update is hard-coded as ticks 1 to 40,
     * so changing this does not move that window.
     */
    private int duration = 40;
    private int damage = 27;
    private int cooldown;

    private float range = 10f;

    /**
     * Built from createRendererConfig while the object is constructed, so model and texture must
     * already be set, which holds because they are static.
     */
    private final AzAbilityRenderer azRenderer = createAbilityRenderer();

    public AreaOfEngagementAbility(String id, MobEffectCategory category, AbilityCategory categoryType, AbilityType type) {
        super(id, category, categoryType, type, 0);

        // 40 + 1200 = 1240 ticks handed to setAbility; the description subtracts duration again
        // and shows 1200.
        this.cooldown = duration + 1200;
        // The listeners point at @OnlyIn(Dist.CLIENT) methods, so they are registered only on the
        // client distribution, where those methods exist.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The shown damage is the constant 3*9*4 = 108, the same as four times the damage field of
        // 27, but it is not derived from that field, so changing damage leaves this text as it is.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + 3*9*4));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Use your tentacles to create a large area of effect around you, dealing damage to all enemies within range while your tentacles protect you."));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return range;
    }


    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // The float range passed here comes from getRange, so it matches the area used in update.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, (float) getRange(player));
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.TENTACLE_WIGGLE, 5, 1);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.AREA_OF_ENGAGEMENT);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only players run the effect, and only while the ability is active for them.
        if (event.getEntity() instanceof Player player && isActive(player)) {
            if (getCurrentTick(player) >= 1 && getCurrentTick(player) <= 40) {
                // The search box is the player's bounding box grown by range on every side, so
                // targets can sit slightly past 10 blocks at the corners.
                for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                    // Only hits visible targets that are not the caster, allies or marker armor stands
                    if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        // Damage is applied on every tick of the window to each target that passed
                        // the filter, using the per-player value from getDamage.
                        entity.m_6469_(SuperHeroesDamageSource.symbiote(entity.m_9236_(), entity, player, 40, false, true), getDamage(player));
                        // The sound branches at ticks 5, 15, 25 and 35 run once for each target
                        // hit that tick, so several targets give several overlapping sounds.
                        if (getCurrentTick(player) == 5) {
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_PUNCH, 5, 1);
                            // Tentacle-shot marks are added only at ticks 5 and 25 and only when
                            // the level's f_46443_ flag is false, through the capability if the
                            // target carries it.
                            if (!entity.m_9236_().f_46443_) {
                                entity.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(ITentacleShotData::addTentacleShot);
                            }
                        } else if (getCurrentTick(player) == 15) {
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_PUNCH, 5, 1);
                        } else if (getCurrentTick(player) == 25) {
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_PUNCH, 5, 1);
                            if (!entity.m_9236_().f_46443_) {
                                entity.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(ITentacleShotData::addTentacleShot);
                            }
                        } else if (getCurrentTick(player) == 35) {
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SYMBIOTE_PUNCH, 5, 1);
                        }
                        // Both effects are reapplied on every hit tick with a length of 40, so
                        // they last until about 40 ticks after the last hit.
                        if (!entity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 5);
                            LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 40, 10);
                        }
                    }
                }
            }
            // Runs once per activation whether or not any target was in range.
            if (getCurrentTick(player) == 20) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.TENTACLE_WIGGLE, 5, 1);
            }
        }
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Drawn for any active player, not only the local one, so other players see the tentacles
        // too.
        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player) {
            if (event.getRenderer() instanceof PlayerRenderer renderer) {
                PoseStack stack = event.getPoseStack();
                stack.m_85836_();
                // The model is positioned from the chest part of the player model, so it follows
                // that part's pose; the rotation, offset and 1.4 scale after it are applied in
                // order and reordering them moves the model.
                ModelPart chest = renderer.m_7200_().f_102810_;
                chest.m_104299_(stack);
                stack.m_252781_(Axis.f_252529_.m_252977_(180f));
                stack.m_85837_(-.7, -2.75, -.55);
                stack.m_85841_(1.4f, 1.4f, 1.4f);
                azRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
                // The animation command is dispatched after rendering on every frame the layer is
                // drawn while active.
                AOEDispatcher.tentacleAOE(this);
                stack.m_85849_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // The first-person view only concerns the client's own player, so activity is checked on
        // the player held by the Minecraft instance rather than on an entity from the event.
        Player player = Minecraft.m_91087_().f_91074_;
        if (isActive(player)) {
            PoseStack stack = event.getPoseStack();

            stack.m_85836_();

            // Three rotations, an offset and a 0.75 scale place the model in the hand view; the
            // values differ from the armor layer because the hand pose stack starts from a
            // different origin.
            stack.m_252781_(Axis.f_252529_.m_252977_(180f));
            stack.m_252781_(Axis.f_252392_.m_252977_(90f));
            stack.m_252781_(Axis.f_252403_.m_252977_(180f));

            stack.m_85837_(-.5, -1.75, -.5);
            stack.m_85841_(.75f, .75f, .75f);

            azRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
            AOEDispatcher.tentacleAOE(this);
            stack.m_85849_();
        }
    }

    /**
     * Animator for the tentacle model, reading all clips from one animation file.
     */
    @OnlyIn(Dist.CLIENT)
    public static class AOEAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/tentacle_aoe.animation.json");


        @Override
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> controllers) {
            // The name base_controller must match the controller named in the AOEDispatcher
            // commands, or those commands reach no controller.
            controllers.add(AzAnimationController.builder(this, "base_controller").build());
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility object) {
            return animation;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class AOEDispatcher {

        private static final AzCommand TENTACLE_AOE = AzCommand.create("base_controller", "tentacle_aoe");
        private static final AzCommand SYMBIOTE_SURGE = AzCommand.create("base_controller", "symbiote_surge");

        public static void tentacleAOE(IAzAnimatedAbility ability) {
            // getAnimatorOrNull may yield null, so the actions receive whatever animator exists at
            // the time of the call.
            TENTACLE_AOE.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
        public static void symbioteSurge(IAzAnimatedAbility ability) {
            SYMBIOTE_SURGE.actions().forEach(azAction -> azAction.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }

    }

    @Override
    public String getAnimationTag() {
        return "area_of_engagement";
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // Uses AOEAnimator::new as the animator provider, so the renderer creates the animator
        // rather than setAnimator.
        return AzAbilityRendererConfig.builder(model, texture).setAnimatorProvider(AOEAnimator::new).build();
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animatable) {
    }
}
