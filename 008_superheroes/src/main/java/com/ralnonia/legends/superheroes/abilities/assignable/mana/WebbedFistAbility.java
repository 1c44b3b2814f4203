/*
 * A mana ability that plays a webbed-fist animation when cast and records its duration, cost,
 * damage, cooldown and range through LegendsAbilities.setAbility. While the ability is active,
 * each living tick pushes the caster forward during an early tick window. During a slightly later
 * window it damages every visible, non-friendly living entity in range, adds one web stack to each
 * one hit and knocks it back. On the client, listeners added in the constructor draw the fist
 * model at the right arm in both the third-person armor layer and the first-person hand.
 * spawnParticles adds particles on targets during the damage window.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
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
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class WebbedFistAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
    /**
     * Model and texture are combined into the renderer config in createRendererConfig.
     */
    public final static ResourceLocation model = new ResourceLocation("legends_superheroes",
            "geo/webbed_fist.geo.json");
    public final static ResourceLocation texture = new ResourceLocation("legends_superheroes",
            "textures/suits/spider_man/webbed_fist.png");

    private int duration = 20;
    private int damage = 25;
    /**
     * Field initializers run in textual order, so duration is already 20 here and cooldown becomes
     * 140. If this line moved above duration, cooldown would become 120.
     */
    private int cooldown = this.duration + 120;
    private float range = 15;
    /**
     * Built once per instance in the constructor and shared by both render hooks.
     */
    private final AzAbilityRenderer azRenderer;

    public WebbedFistAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType abilityType, int cost) {
        super(name, category, abilityCategory, abilityType, cost);
        this.azRenderer = this.createAbilityRenderer();
        // Both render methods are marked client-only, so the listeners are registered only on the
        // client distribution.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();

        desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        // Duration and cooldown pass through BookOfLegends.getTimeConverstion for display, so the
        // cooldown line shows the converted form of 140.
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        desc.add(Component.m_237113_(" "));
        // One web stack matches the single addWebShot call made for each successful hit in update.
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Create a webbed fist that can knockback and damage enemies." + " Applies 1 Web Stack on them."));
        return desc;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.WEBBED_FIST;
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture).build();
    }

    @Override
    public String getAnimationTag() {
        return SuperHeroesAnimations.WEBBED_FIST.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEBBED_FIST);
        // Hands duration, cost, damage, cooldown and range to setAbility. update later reads
        // damage and range back through getDamage(player) and getRange(player).
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), damage, cooldown, range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The superclass update runs for every entity, before the player and active checks below
        // can return early.
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player))
            return;

        List<LivingEntity> list = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)),
                entity -> (player.m_142582_(entity)));
        for (LivingEntity entity : list) {}

        // The bounds are strict, so the push applies on ticks 7 through 11, five ticks in total,
        // and is skipped while movement is impaired.
        if (this.getCurrentTick(player) > 6 && this.getCurrentTick(player) < 12 && !EntityHelper.isMovementImpaired(player)) {
            Vec3 direction = player.m_20154_();
            // Uses 0.3 only when both checks are false, otherwise 0.2. With a direction x of 1.0,
            // the x velocity grows by 0.3 or 0.2 each tick. The y velocity always gains 0.15,
            // adding 0.75 over the five ticks before any other motion changes.
            double multiplier = (!player.m_20142_() && !player.m_20096_()) ? 0.3F : 0.2F;
            player.m_20334_((player.m_20184_()).f_82479_ + direction.f_82479_ * multiplier,
                    (player.m_20184_()).f_82480_ + 0.15F,
                    (player.m_20184_()).f_82481_ + direction.f_82481_ * multiplier);
        }

        // The search box is grown by the range field, 15 by default, on each side. Each candidate
        // must then pass the visibility, friendliness and armor-stand filters in order.
        for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
            if (!player.m_142582_(livingEntity)) {
                continue;
            }
            if (SuperHeroesPlayerHelper.isFriendlyEntity(player, livingEntity)) {
                continue;
            }
            // An armor stand passes this filter only when m_31677_ returns false.
            if (livingEntity instanceof ArmorStand && ((ArmorStand)livingEntity).m_31677_()) {
                continue;
            }
            // The damage window is ticks 8 through 16, nine ticks, and it is checked again on
            // every tick in that window.
            if (this.getCurrentTick(player) > 7 && this.getCurrentTick(player) < 17) {
                boolean hurt = livingEntity.m_6469_(SuperHeroesDamageSource.web(livingEntity.m_9236_(), livingEntity, player, 40, false, false), this.getDamage(player));
                // The sound, web stack and knockback all depend on the hurt call returning true,
                // so a blocked or refused hit applies none of them.
                if (hurt) {
                    LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.HIT, 1.0F, 1.0F);
                    // The web stack is added only when f_46443_ on the target's level is false.
                    if (!livingEntity.m_9236_().f_46443_) {
                        livingEntity.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent((data) -> data.addWebShot(player));
                    }
                    // Knockback strength is fixed at 2.5 rather than taken from the stored ability
                    // values.
                    DamageHelper.knockback(livingEntity, player, 2.5F);
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        LivingEntity living = event.getLivingEntity();

        if (!this.isActive(living)) {
            return;
        }

        // Only player renderers draw the fist; other living entities wearing the ability get
        // nothing from this hook.
        if (event.getRenderer() instanceof PlayerRenderer render) {

            PoseStack matrixStack = event.getPoseStack();
            MultiBufferSource vertexConsumers = event.getMultiBufferSource();
            matrixStack.m_85836_();
            ((PlayerModel) render.m_7200_()).m_6002_(HumanoidArm.RIGHT, matrixStack);
            // This offset from the right arm is the third-person one. The first-person hook uses
            // -0.6 instead of -0.575 on x.
            matrixStack.m_85837_(-0.575, 0.2, -0.5);
            this.azRenderer.render(this, matrixStack, vertexConsumers, event.getPackedLight());
            matrixStack.m_85849_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);

        Player living = event.getPlayer();

        // The same active check as the armor hook, so the fist appears in first person only while
        // the ability is active.
        if (!this.isActive(living)) {
            return;
        }

        PoseStack matrixStack = event.getPoseStack();
        MultiBufferSource vertexConsumers = event.getMultiBufferSource();

        matrixStack.m_85836_();

        ((PlayerModel) event.getRenderer().m_7200_()).m_6002_(HumanoidArm.RIGHT, matrixStack);
        matrixStack.m_252880_(-0.6F, 0.2F, -0.5F);
        matrixStack.m_85841_(1, 1, 1);
        this.azRenderer.render(this, matrixStack, vertexConsumers, event.getPackedLight());

        matrixStack.m_85849_();
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {}

    @Override
    public void spawnParticles(LivingEntity entity) {
        // Only active players get particles; any other entity returns at once.
        if (!(entity instanceof Player player) || !this.isActive(player))
            return;

        List<LivingEntity> list = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)),
                target -> (player.m_142582_(target)));
        for (LivingEntity target : list) {
            // The caster can appear in its own search box and is skipped here, so no particles are
            // drawn on it.
            if (target == player) {
                continue;
            }
            if (SuperHeroesPlayerHelper.isFriendlyEntity(player, target)) {
                continue;
            }
            if (target instanceof ArmorStand && ((ArmorStand)target).m_31677_()) {
                continue;
            }
            // Adds a targeting check limited to getRange(player) on top of the filters, and uses
            // the same ticks 8 to 16 as the damage window.
            if (player.m_21040_(target, TargetingConditions.f_26872_.m_148354_().m_26883_(this.getRange(player))) &&
                    this.getCurrentTick(player) > 7 && this.getCurrentTick(player) < 17) {
                // Draws ten particles per qualifying target on each call. For a random value of
                // 0.25, the x and z offsets are -0.25 and the y offset is -0.75, plus the 0.5
                // added below, giving -0.25.
                for (int i = 0; i < 10; i++) {
                    float offsetX = target.m_9236_().f_46441_.m_188501_() - 0.5F;
                    float offsetY = target.m_9236_().f_46441_.m_188501_() - 1.0F;
                    float offsetZ = target.m_9236_().f_46441_.m_188501_() - 0.5F;
                    target.m_9236_().m_7106_(ParticleTypes.f_123790_,
                            target.m_20185_() + offsetX, target.m_20186_() + 0.5D + offsetY, target.m_20189_() + offsetZ,
                            0.0D, 0.0D, 0.0D);
                }
            }
        }
    }
}
