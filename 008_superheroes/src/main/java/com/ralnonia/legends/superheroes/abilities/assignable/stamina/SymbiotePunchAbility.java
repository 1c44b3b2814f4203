/*
 * Runs a tentacle punch that hits living targets along the player's view. Activation plays the
 * punch animation and stores the ability's duration, cost, damage, cooldown and range through
 * LegendsAbilities. Each tick update then scans for targets while the active tick is between 7 and
 * 15. Targets that pass the sight, ally and narrow-cone checks take symbiote damage, knockback and
 * a hit sound, then either a timed effect or a tentacle shot added to their capability. On the
 * client, two render listeners share one AzureLib renderer, built from the model and texture
 * paths, to draw an animated tentacle on the third-person armor layer and in the first-person hand
 * view while the ability is active.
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
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyDispatcher;
import com.ralnonia.legends.superheroes.data.capabilities.ITentacleShotData;
import com.ralnonia.legends.superheroes.data.capabilities.TentacleShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class SymbiotePunchAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_body.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_body.png");

    private int duration = 20;
    private int damage = 20;
    /**
     * Total lock-out is 20 + 140 = 160 ticks; the description subtracts the duration back out and
     * shows only the 140.
     */
    private int cooldown = duration + 140;
    /**
     * Maximum reach of the punch: it sizes the search box and caps each target's eye-to-eye
     * distance.
     */
    private float range = 30.0f;
    /**
     * Built once per instance in the constructor and shared by both render paths.
     */
    private final AzAbilityRenderer azRenderer;

    /**
     * The renderer is created on every side, but the render listeners are registered only on the
     * client distribution, matching the client-only render methods.
     */
    public SymbiotePunchAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        this.azRenderer = this.createAbilityRenderer();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        // The Damage line shows the base field, whereas hits use getDamage(player), which may
        // differ per player.
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Extend your symbiotic tentacle to punch your foes dealing damage and knocking them back. Applies a tentacle shot to the enemy."));
        return description;
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setAnimatorProvider(TentacleBodyAnimator::new)
                .build();
    }

    @Override
    public String getAnimationTag() {
        return SuperHeroesAnimations.SYMBIOTE_PUNCH.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Only the animation and the stored stats are set here; no target is hit until update runs
        // inside the hit window.
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SYMBIOTE_PUNCH);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.SYMBIOTE_PUNCH;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update always runs, even for entities that are not players.
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // Hits fire only on current ticks 7 through 15, nine ticks in all, and only when
            // f_46443_ is false, so a target that stays in the cone can be struck on each of those
            // ticks.
            if (this.isActive(player) && !player.m_9236_().f_46443_ && this.getCurrentTick(player) > 6 && this.getCurrentTick(player) < 16) {
                Vec3 eyePos = player.m_20299_(1.0f);
                Vec3 viewVec = player.m_20252_(1.0f).m_82541_();
                // This local copy shadows the field and widens it to double for the box and
                // distance math.
                double range = this.range;
                // The box is built from the player's box, the view vector times range and a 0.4
                // pad on each axis; it is only a coarse filter, and the cone test below makes the
                // final choice.
                AABB searchBox = player.m_20191_()
                        .m_82369_(viewVec.m_82490_(range))
                        .m_82377_(0.4, 0.4, 0.4);
                List<LivingEntity> targets = player.m_9236_().m_45976_(LivingEntity.class, searchBox);
                for (LivingEntity target : targets) {
                    // Skips the player itself, entities for which m_7307_ is true, entities
                    // failing m_142582_, and armor stands for which m_31677_ is true; other armor
                    // stands can still be hit.
                    if (player.m_142582_(target) && target != player && !player.m_7307_(target) && (!(target instanceof ArmorStand) || !((ArmorStand) target).m_31677_())) {
                        Vec3 toTarget = target.m_20299_(1.0f).m_82546_(eyePos);
                        double distance = toTarget.m_82553_();
                        // Targets beyond range are dropped, and a near-zero distance is dropped
                        // too because normalizing that vector would give no usable direction.
                        if (distance > range || distance < 0.001) {
                            continue;
                        }
                        Vec3 direction = toTarget.m_82541_();
                        // Both vectors are unit length, so the dot product is the cosine of the
                        // angle between them; 0.99 allows about 8 degrees off the view line, which
                        // at 30 blocks is roughly 4.2 blocks to the side.
                        double dotProduct = direction.m_82526_(viewVec);
                        // Only targets within a narrow cone around the view direction are hit
                        if (dotProduct >= 0.99 && player.m_142582_(target)) {
                            DamageSource damageSource = SuperHeroesDamageSource.symbiote(target.m_9236_(), target, player, 40, false, false);
                            // Knockback, the hit sound and the follow-up effect happen only when
                            // this call returns true.
                            boolean success = target.m_6469_(damageSource, this.getDamage(player));
                            if (success) {
                                DamageHelper.knockback(target, player, 3.5f);
                                LegendsSounds.playSoundAtEntity(target, LegendsSounds.HIT, 5.0f, 1.0f);
                                // Players for which m_7500_ is true get a 40-tick (20 * 2) effect
                                // with the value 5 instead of a tentacle shot; every other damaged
                                // target, including other players, gets one tentacle shot if it
                                // carries the capability.
                                if (target instanceof Player impactedPlayer && impactedPlayer.m_7500_() && !impactedPlayer.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(impactedPlayer, MobEffects.f_19597_, 20 * 2, 5);
                                } else if (!target.m_9236_().f_46443_) {
                                    target.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA).ifPresent(ITentacleShotData::addTentacleShot);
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
        super.renderArmorLayerPost(event);
        LivingEntity livingEntity = event.getLivingEntity();
        // Drawn only by player renderers while the ability is active; the push here is matched by
        // the pop at the end, so these transforms don't carry into later drawing.
        if (this.isActive(livingEntity) && event.getRenderer() instanceof PlayerRenderer playerRenderer) {
            PoseStack armorPoseStack = event.getPoseStack();
            MultiBufferSource multiBufferSource = event.getMultiBufferSource();
            armorPoseStack.m_85836_();
            // Moves the pose onto the arm chosen by m_5737_ before any turning.
            playerRenderer.m_7200_().m_6002_(livingEntity.m_5737_(), armorPoseStack);
            Vec3 lookVec = livingEntity.m_20154_();
            // Pitch comes from the look vector's vertical component and yaw from atan2 of its
            // horizontal ones shifted by -90; both are halved below, so looking 40 degrees up
            // tilts the model only 20.
            float pitch = (float) Math.toDegrees(Math.asin(lookVec.f_82480_));
            float yaw = (float) Math.toDegrees(Math.atan2(lookVec.f_82481_, lookVec.f_82479_)) - 90.0F;
            armorPoseStack.m_252781_(Axis.f_252529_.m_252977_(-pitch * 0.5f));
            armorPoseStack.m_252781_(Axis.f_252436_.m_252977_(yaw * 0.5f));
            // Applied after the rotations, so this offset is measured in the rotated frame.
            armorPoseStack.m_85837_(-0.575, 0.1, -0.5);
            this.azRenderer.render(this, armorPoseStack, multiBufferSource, event.getPackedLight());
            // Runs on every frame the ability is active, from both the armor-layer path and the
            // hand path.
            TentacleBodyDispatcher.symbiotePunch(event.getLivingEntity(), this);
            armorPoseStack.m_85849_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        if (this.isActive(player)) {
            PoseStack armorPoseStack = event.getPoseStack();
            MultiBufferSource multiBufferSource = event.getMultiBufferSource();
            armorPoseStack.m_85836_();
            event.getRenderer().m_7200_().m_6002_(event.getPlayer().m_5737_(), armorPoseStack);
            // The hand view uses fixed rotations of -9 and -25 degrees rather than the look-based
            // angles of the armor-layer path.
            armorPoseStack.m_252781_(Axis.f_252529_.m_252977_(-9));
            armorPoseStack.m_252781_(Axis.f_252403_.m_252977_(-25));
            armorPoseStack.m_85837_(-0.6F, 0.0, -0.5);
            this.azRenderer.render(this, armorPoseStack, multiBufferSource, event.getPackedLight());
            TentacleBodyDispatcher.symbiotePunch(event.getPlayer(), this);
            armorPoseStack.m_85849_();
        }
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {

    }
}
