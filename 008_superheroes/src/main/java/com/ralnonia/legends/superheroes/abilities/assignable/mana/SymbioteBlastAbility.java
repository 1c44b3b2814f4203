/*
 * Runs a symbiote burst around a player. Activation plays an animation and stores the ability
 * through setAbility. While active, ticks 5 to 14 damage and knock back every visible, non-allied
 * living entity in a box around the caster, with bleeding added on the server. An active
 * SYMBIOTE_SURGE adds 5 damage and uses larger values for the damage source and the bleed. On the
 * client, the constructor registers two render listeners. While the ability is active, these draw
 * an AzureLib model on the torso in third person and in front of the camera in first person, and
 * each frame they fire the animation command on the nested animator's controller.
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
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.DamageHelper;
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
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class SymbioteBlastAbility extends LegendsAssignableAbility implements IRestictiveAbility, IAzAnimatedAbility {

    /**
     * These resources feed createRendererConfig: the geometry and texture of the burst model drawn
     * by both render paths.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/symbiote_blast.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/symbiote_blast.png");

    private int duration = 20;
    private int damage = 15;
    /**
     * The stored cooldown includes the 20-tick duration. The description subtracts it again, so it
     * shows 140 ticks.
     */
    private int cooldown = duration + 140;
    private float range = 10f;

    /**
     * The renderer is made once in the constructor and shared by the torso and hand render paths.
     */
    private AzAbilityRenderer azRenderer;

    public SymbioteBlastAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        this.azRenderer = createAbilityRenderer();

        // The listeners are added only on a client distribution, so a dedicated server never
        // reaches the client-only render methods. Each constructed instance adds its own pair.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    public String getAbbreviatedName() {
        return "Sym. Blast";
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Launch Symbiote spikes in all directions to damage and push back enemies."));
        return list;
    }

    /**
     * The range is a fixed field for every caster. onActivate casts it to float for setAbility,
     * and update reads the field directly.
     */
    @Override
    public double getRange(LivingEntity caster) {
        return range;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        return isActive(player);
    }

    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.SYMBIOTE_BLAST;
    }

    /**
     * There is no weapon or state check here. The animation starts before the ability data is
     * stored.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SYMBIOTE_BLAST);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, (float) getRange(player));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Only players are handled, so the damage window never runs for other entities.
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        // Damage is applied on each tick from 5 to 14 inclusive, which is ten ticks, and a target
        // still in reach is hit again on each of them.
        if (isActive(player) && getCurrentTick(player) >= 5 && getCurrentTick(player) < 15) {
            Level level = player.m_9236_();
            // The search area is the caster's bounding box grown by 10 on every side, a cube and
            // not a sphere. The caster lies inside it, which is why the loop skips the player.
            List<LivingEntity> entities = level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range));

            for (LivingEntity target : entities) {
                // Targets must be in the caster's line of sight. They are also skipped if they are
                // the caster, allied to the caster, or a marker armor stand.
                if (player.m_142582_(target)) {
                    if (target != player && !player.m_7307_(target) && !(target instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SYMBIOTE_SURGE.get())) {
                            // In the surge branch, damage is getDamage + 5 and the source gets 80
                            // instead of 40. Knockback and bleeding follow only when the hurt call
                            // returns true.
                            if (target.m_6469_(SuperHeroesDamageSource.symbiote(target.m_9236_(), target, player, 80, false, true), getDamage(player) + 5)) {
                                DamageHelper.knockback(target, player, 3.5f);
                                // Bleeding is set only on a server-side level and only for targets
                                // with blood: 80 ticks with surge, 60 without.
                                if (!target.m_9236_().f_46443_ && EntityHelper.hasBlood(target)) {
                                    EntityHelper.setBleeding(target, 80);
                                }
                            }
                        } else {
                            if (target.m_6469_(SuperHeroesDamageSource.symbiote(target.m_9236_(), target, player, 40, false, true), getDamage(player))) {
                                DamageHelper.knockback(target, player, 3.5f);
                                if (!target.m_9236_().f_46443_ && EntityHelper.hasBlood(target)) {
                                    EntityHelper.setBleeding(target, 60);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        // Super runs first. The model is then drawn only for an active player rendered by a
        // PlayerRenderer.
        super.renderArmorLayerPost(event);

        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player && event.getRenderer() instanceof PlayerRenderer renderer) {
            PoseStack poseStack = event.getPoseStack();
            // The pose is pushed, moved to the body part's transform, flipped 180° on X, turned
            // 90° on Y and shifted into place. It is popped after drawing, so none of this leaks
            // into later layers.
            poseStack.m_85836_();
            ((PlayerModel<?>) renderer.m_7200_()).f_102810_.m_104299_(poseStack);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            poseStack.m_85837_(-0.5, -1.7, -0.5);
            azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());
            // The animation command is dispatched after each draw, so the animator is told to play
            // its clip again every frame.
            SymbioteBlastDispatcher.symbioteBlast(this);
            poseStack.m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // The check applies only to the local client player. The first-person copy is drawn at
        // half scale with its own rotations and offset.
        if (isActive(Minecraft.m_91087_().f_91074_)) {
            PoseStack poseStack = event.getPoseStack();
            poseStack.m_85836_();
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180));
            poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180));
            poseStack.m_85837_(-0.0, -1.6, -0.5);
            poseStack.m_85841_(0.5F, 0.5F, 0.5F);
            azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());
            SymbioteBlastDispatcher.symbioteBlast(this);
            poseStack.m_85849_();
        }
    }

    /**
     * Wires the model, the texture and the nested animator into the renderer configuration.
     */
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(SymbioteBlastAnimator::new)
                .build();
    }

    public String getAnimationTag() {
        return this.getAbilityID();
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
    }

    /**
     * Has one controller named "base_controller". The dispatcher's command targets this name, so
     * the two strings must match.
     */
    private static class SymbioteBlastAnimator extends AzAnimator<String, IAzAnimatedAbility> {

        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/symbiote_blast.animation.json");

        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> container) {
            container.add(AzAnimationController.builder(this, "base_controller").build());
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility animatable) {
            return animation;
        }
    }

    private static class SymbioteBlastDispatcher {

        /**
         * The command is created once and plays the "symbiote_blast" animation on
         * "base_controller".
         */
        private static final AzCommand SYMBIOTE_BLAST = AzCommand.create("base_controller", "symbiote_blast");

        public static void symbioteBlast(IAzAnimatedAbility animatable) {
            // Each action of the command is handled on the client side against the animator
            // returned by getAnimatorOrNull.
            SYMBIOTE_BLAST.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT, animatable.getAnimatorOrNull()));
        }
    }

}
