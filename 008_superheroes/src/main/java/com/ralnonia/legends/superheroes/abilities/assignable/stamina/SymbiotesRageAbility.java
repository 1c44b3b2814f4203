/*
 * Implements a timed buff that lasts 100 ticks and boosts the active player's combat. It adds a
 * second symbiote hit on each melee attack. That hit is the attacker's melee damage plus 5.
 * Incoming damage is cut to 85% unless its source has the bypass tag. While the buff lasts,
 * client-only listeners draw an animated tentacle model on the player's body and in first person,
 * sharing one renderer built from the static assets.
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
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Unlike the tempest ability it does not take part in the restrictive-ability contract, so being
 * active imposes no restriction.
 */
public class SymbiotesRageAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
    private int duration = 100;
    private int damage = 5;
    /**
     * Duration plus 300 gives a 400-tick stored cooldown; unlike the tempest description, the full
     * 400 is shown in the Cooldown line.
     */
    private int cooldown = duration + 300;

    public static final ResourceLocation model;
    public static final ResourceLocation texture;

    private final AzAbilityRenderer azRenderer;

    /**
     * The renderer is built before any listener can fire, because both callbacks call it.
     */
    public SymbiotesRageAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int defaultCost) {
        super(name, mobEffectCategory, abilityCategory, abilityType, defaultCost);

        azRenderer = this.createAbilityRenderer();

        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    public List<Component> getDescription() {

        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown)));

        list.add(Component.m_237113_(" "));

        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "The Symbiote fuels the user with rage, increasing their damage reduction by 15%, attack damage by +5, and speed."));

        return list;
    }

    @Override
    public float getDamage(LivingEntity livingEntity) {
        // Scales with the wielder, e.g. 7 melee damage gives 12; the description's 'Damage' line
        // shows only the flat 5.
        return (float) EntityHelper.getMeleeDamage(livingEntity) + this.damage;
    }

    @Override
    public double getRange(LivingEntity livingEntity) {
        // A fixed 3 that is passed to setAbility; no other code here uses it.
        return 3;
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.SYMBIOTE_RAGE;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Damage is computed at activation from the player's current melee damage, so later
        // changes to the player's gear do not change the recorded value.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SYMBIOTE_RAGE);
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        // Runs only while active and when the attacker's world fails the m_5776_ check, after the
        // superclass hook.
        if (isActive(event.getEntity()) && !event.getEntity().m_9236_().m_5776_()) {
            setAttack(event.getEntity(), true, true);
            // This hit is separate from the normal attack, so each swing lands twice on the
            // target; the two false flags here differ from the tempest call's final true.
            event.getTarget().m_6469_(SuperHeroesDamageSource.symbiote(event.getTarget().m_9236_(), event.getTarget(), event.getEntity(), 40, false, false), getDamage(event.getEntity()));
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if(isActive(event.getEntity()) && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)){
            // Multiplies by 0.85, a 15% cut; e.g. an 8-point hit becomes 6.8, while tagged sources
            // keep their full amount.
            event.setAmount(event.getAmount() * 0.85f);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player && event.getRenderer() instanceof PlayerRenderer renderer) {
            PoseStack poseStack = event.getPoseStack();
            poseStack.m_85836_();
            renderer.m_7200_().f_102810_.m_104299_(poseStack);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            // The same body-anchored transform as the tempest model but lowered only 1.45, so the
            // tentacles sit higher on the torso.
            poseStack.m_85837_(-0.5, -1.45, -0.5);
            azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());

            TentacleBodyDispatcher.rage(event.getLivingEntity(), this);
            poseStack.m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // Renders at full scale, unlike the tempest's halved first-person model, with a deeper
        // 1.75 drop and a half-block side offset.
        if (isActive(Minecraft.m_91087_().f_91074_)) {
            PoseStack poseStack = event.getPoseStack();
            poseStack.m_85836_();
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180));
            poseStack.m_252781_(Axis.f_252392_.m_252977_(90));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180));
            // Shifts the model back half a block after the three rotations, and down further than
            // in third person.
            poseStack.m_85837_(-0.5, -1.75, -0.5D);
            azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());

            TentacleBodyDispatcher.rage(Minecraft.m_91087_().f_91074_, this);
            poseStack.m_85849_();
        }
    }

    public AzAbilityRendererConfig createRendererConfig() {
        // Uses TentacleBodyAnimator, and its animation is driven by TentacleBodyDispatcher.rage
        // from both render paths.
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(TentacleBodyAnimator::new)
                .build();
    }

    public String getAnimationTag() {
        return "symbiotes_rage";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }

    static {
        // Both assets sit in the legends_superheroes namespace alongside the tempest model's
        // textures.
        model = new ResourceLocation("legends_superheroes", "geo/tentacle_body.geo.json");
        texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_body.png");
    }
}
