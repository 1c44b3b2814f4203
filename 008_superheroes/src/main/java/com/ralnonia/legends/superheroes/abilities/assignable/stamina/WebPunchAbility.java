/*
 * Gives a player a five-stage webbed melee combo that replaces normal attacks while the ability is
 * active, and draws a web fist model on the player's right arm. On the non-f_46443_ side,
 * onPlayerAttack cancels the hit and routes it through performComboHit, which works out the stage
 * and then applies animation, movement, damage, particles, tags, stage effects and sounds, in that
 * order. The stage number and last swing tick are kept per player in SpiderCombatHelper, so
 * nextComboStage, update and resetTicks all share that state. Rendering listeners are registered
 * only on the client and draw the model only while the ability is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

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
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class WebPunchAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {

    public final static ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_fist.geo.json");
    public final static ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/web_fist.png");

    /**
     * Particle id for the impact effect; nothing in this class reads it.
     */
    private final static ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");
    /**
     * The combo cycles through stages 1 to COMBO_HITS and then wraps back to 1.
     */
    private static final int COMBO_HITS = 5;
    /**
     * Largest gap in ticks between swings that still continues the combo; a gap of 35 or more
     * starts over at stage 1.
     */
    private static final int COMBO_WINDOW = 34; // ~1.7 seconds at 20 tps.
    /**
     * Ticks that the recent-target tags last on both the player and the target after a landed hit.
     */
    private static final int RECENT_TARGET_TICKS = 40;
    private int duration = 100;
    private int damage = 5;
    /**
     * Field initializers run in declaration order, so this reads duration as 100, giving a
     * cooldown of 200 ticks.
     */
    private int cooldown = duration + 100;
    /**
     * Built on both sides, but it is only used by the client render listeners.
     */
    private final AzAbilityRenderer azRenderer;

    public WebPunchAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        this.azRenderer = this.createAbilityRenderer();
        // The render listeners are registered only on a client dist, so a dedicated server never
        // subscribes to client render events.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        // The five moves named here line up with combo stages 1 to 5 in playStageAnimation and
        // applyStageEffects.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Wrap your fist in webbing and chain up to 5 melee hits: jab, kick, uppercut, twist, and crush. Webbed targets suffer stronger stagger, launches, or finishers."));
        return list;
    }

    /**
     * The player's melee damage plus the flat bonus: a melee value of 1 gives 6.
     */
    @Override
    public float getDamage(LivingEntity entity) {
        return (float) EntityHelper.getMeleeDamage(entity) + this.damage;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 3;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.web(entity);
    }

    /**
     * Passes the current computed damage and range to LegendsAbilities, so the damage is worked
     * out once at activation.
     */
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        Entity rawTarget = event.getTarget();
        // Combo hits run only on the side where f_46443_ is false, and only against living
        // targets.
        if (this.isActive(player) && !player.m_9236_().f_46443_ && rawTarget instanceof LivingEntity target) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) {
                return;
            }

            // Cancelling the event stops the normal attack, so the combo hit's web damage is the
            // only damage applied for this swing.
            event.setCanceled(true);
            this.setAttack(player, true, true);
            this.performComboHit(player, target);
        }
    }

    /**
     * Clears the combo as soon as the ability is inactive. While it is active, it drops a stale
     * combo once more than COMBO_WINDOW ticks have passed since the last swing, even if the player
     * does not swing again.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (!this.isActive(player)) {
                this.resetCombo(player);
                return;
            }

            long lastSwing = SpiderCombatHelper.getWebPunchLastSwingTick(player);
            // A stored tick of 0 means no swing has been recorded, so it never triggers a reset.
            if (lastSwing > 0L && player.m_9236_().m_46467_() - lastSwing > COMBO_WINDOW) {
                this.resetCombo(player);
            }
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        if (entity instanceof Player player) {
            this.resetCombo(player);
        }
    }

    /**
     * The stage advances before damage is tried, so a hit that the m_6469_ call rejects still uses
     * up a combo step, and its animation and movement still play.
     */
    private void performComboHit(Player player, LivingEntity target) {
        int stage = this.nextComboStage(player);
        // Webbed state is read before this hit adds stacks, so stage effects react to whether the
        // target was webbed going into the hit.
        boolean webbed = SpiderCombatHelper.isWebbed(target);

        this.playStageAnimation(player, stage);
        this.applyStageMovement(player, target, stage);

        if (target.m_6469_(SuperHeroesDamageSource.web(target.m_9236_(), target, player, 45, false, false), this.getDamage(player))) {
            if (target.m_9236_() instanceof ServerLevel level) {
                SpiderCombatHelper.spawnWebAttachParticles(level, target);
                // Stages 3, 4 and 5 get the extra impact burst on top of the attach particles.
                if (stage >= 3) {
                    SpiderCombatHelper.spawnWebImpactBurst(level, target);
                }
            }

            SpiderCombatHelper.markPlayer(player, "SPIDER_WEB_PUNCH_RECENT_TARGET", RECENT_TARGET_TICKS);
            SpiderCombatHelper.markTarget(player, target, "SPIDER_WEB_PUNCH_RECENT_TARGET", RECENT_TARGET_TICKS);
            this.applyStageEffects(player, target, stage, webbed);
            this.playHitSounds(player, target, stage);
        }
    }

    /**
     * Works out the stage from the stored stage and last swing tick, then writes both back. For
     * example, last swing at tick 100 and stage 2: a swing at 130 (gap 30) gives stage 3, a swing
     * at 140 (gap 40) gives stage 1, and a swing after stage 5 wraps to 1.
     */
    private int nextComboStage(Player player) {
        long now = player.m_9236_().m_46467_();
        long last = SpiderCombatHelper.getWebPunchLastSwingTick(player);
        int stage = SpiderCombatHelper.getWebPunchStage(player);
        if (last == 0L || now - last > COMBO_WINDOW) {
            stage = 1;
        } else {
            stage++;
            if (stage > COMBO_HITS) {
                stage = 1;
            }
        }

        SpiderCombatHelper.setWebPunchStage(player, stage);
        SpiderCombatHelper.setWebPunchLastSwingTick(player, now);
        return stage;
    }

    /**
     * The default branch is reached only if the stage is outside 1 to 5; it plays the stage 1
     * animation.
     */
    private void playStageAnimation(Player player, int stage) {
        switch (stage) {
            case 1 -> AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEBBED_FIST);
            case 2 -> AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_KICK_ONE);
            case 3 -> AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_UPPERCUT);
            case 4 -> AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_STRIKE_HIT);
            case 5 -> AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SLAM_END);
            default -> AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEBBED_FIST);
        }
    }

    /**
     * Pushes the player forward by a stage-specific amount. The vertical floor is 0 when
     * player.m_20096_() is true and 0.05 otherwise.
     */
    private void applyStageMovement(Player player, LivingEntity target, int stage) {
        double forward = switch (stage) {
            case 1 -> 0.22D;
            case 2 -> 0.28D;
            case 3 -> 0.20D;
            case 4 -> 0.34D;
            case 5 -> 0.18D;
            default -> 0.20D;
        };
        double upwardFloor = player.m_20096_() ? 0.0D : 0.05D;
        SpiderCombatHelper.applyForwardNudge(player, forward, upwardFloor);

        // Gap closer for an opener that follows a recent web zip hit: only on stage 1, and only
        // when the target is more than 2.4 away. The player is pulled toward a point 1.25 back
        // from the target's midpoint along the player's horizontal look.
        if (stage == 1 && SpiderCombatHelper.hasPlayerTag(player, "WOS_RECENT_WEB_ZIP_HIT") && player.m_20270_(target) > 2.4F) {
            Vec3 desired = SpiderCombatHelper.entityMid(target).m_82546_(SpiderCombatHelper.horizontalLook(player).m_82490_(1.25D));
            SpiderCombatHelper.moveEntityToward(player, desired, 0.65D, 0.50D);
        }
    }

    /**
     * The webbed flag raises control durations and levels and launch strength on stages 2 to 5.
     * Stage 5 instead prefers a stored pin tag.
     */
    private void applyStageEffects(Player player, LivingEntity target, int stage, boolean webbed) {
        // For a Player target with m_7500_() true on the non-f_46443_ side, only this effect is
        // applied (40 ticks, level 5), and all stage effects are skipped.
        if (target instanceof Player enemy && enemy.m_7500_() && !enemy.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 5);
            return;
        }

        switch (stage) {
            case 1 -> {
                SpiderCombatHelper.addWebStacks(player, target, 1);
                SpiderCombatHelper.applyWebControl(target, 8, 0);
            }
            case 2 -> {
                SpiderCombatHelper.knockAway(target, player, 0.45D, 0.08D);
                if (webbed) {
                    SpiderCombatHelper.applyWebControl(target, 14, 1);
                }
            }
            case 3 -> {
                SpiderCombatHelper.addWebStacks(player, target, 1);
                // Launch strength is 0.95 on a webbed target and 0.75 otherwise. The player is
                // held with 0.15 when on the ground and 0.02 when in the air.
                SpiderCombatHelper.launchTarget(target, player, webbed ? 0.95D : 0.75D, 0.22D);
                SpiderCombatHelper.suspend(player, player.m_20096_() ? 0.15D : 0.02D);
                LegendsAbilities.addEffect(target, MobEffects.f_19591_, 8, 2);
                SpiderCombatHelper.applyWebControl(target, webbed ? 18 : 12, 1);
                SpiderCombatHelper.markTarget(player, target, "WOS_SPIDER_LAUNCHED_LIGHT", 45);
            }
            case 4 -> {
                SpiderCombatHelper.addWebStacks(player, target, 1);
                SpiderCombatHelper.applyWebControl(target, 12, webbed ? 1 : 0);
                // Target point: the player's position, raised by 48% of the target's height and
                // moved 2.05 forward along the horizontal look. The target is pulled toward this
                // point.
                Vec3 pressurePoint = player.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.48D, 0.0D)
                        .m_82549_(SpiderCombatHelper.horizontalLook(player).m_82490_(2.05D));
                SpiderCombatHelper.strongerMoveEntityToward(target, pressurePoint, 1.05D, 0.78D);
                this.performWebTwistAreaHit(player, target);
            }
            case 5 -> {
                SpiderCombatHelper.markPlayer(player, "SPIDER_WEB_PUNCH_FINISHER_RECENT", 55);
                SpiderCombatHelper.markTarget(player, target, "SPIDER_WEB_PUNCH_FINISHER_RECENT", 55);
                // When target.m_20096_() is false, the target is spiked. Otherwise it is knocked
                // away, harder (1.85 instead of 1.25) if it was recently yanked by web.
                if (!target.m_20096_()) {
                    SpiderCombatHelper.spikeTarget(target, player, 1.35D);
                } else {
                    SpiderCombatHelper.knockAway(target, player, SpiderCombatHelper.hasTargetTag(player, target, "WOS_RECENT_WEB_YANK") ? 1.85D : 1.25D, 0.18D);
                }

                // The pin tag is used up by the finisher, giving the strongest control (34 ticks,
                // level 3). A later finisher without a new pin falls back to the webbed or plain
                // values.
                if (SpiderCombatHelper.hasTargetTag(player, target, "WOS_WEB_PINNED")) {
                    SpiderCombatHelper.clearTargetTag(player, target, "WOS_WEB_PINNED");
                    SpiderCombatHelper.applyWebControl(target, 34, 3);
                } else {
                    SpiderCombatHelper.applyWebControl(target, webbed ? 26 : 18, webbed ? 2 : 1);
                }
            }
            default -> {
            }
        }
    }

    /**
     * Secondary targets in a cone of range 3.75 and width 0.20 take reduced damage and are pulled
     * toward the primary target's midpoint. At most 4 secondary targets can be damaged per twist.
     */
    private void performWebTwistAreaHit(Player player, LivingEntity primaryTarget) {
        int hits = 0;
        Vec3 center = SpiderCombatHelper.entityMid(primaryTarget);
        for (LivingEntity nearby : SpiderCombatHelper.getTargetsInCone(player, 3.75D, 0.20D)) {
            if (nearby == primaryTarget) {
                continue;
            }

            // Secondary damage is 35% of the combo damage plus 1.5, capped at the full damage.
            // Damage 6 gives 6 × 0.35 + 1.5 = 3.6.
            if (nearby.m_6469_(SuperHeroesDamageSource.web(nearby.m_9236_(), nearby, player, 35, false, false), Math.min(this.getDamage(player) * 0.35F + 1.5F, this.getDamage(player)))) {
                SpiderCombatHelper.addWebStacks(player, nearby, 1);
                SpiderCombatHelper.moveEntityToward(nearby, center, 0.55D, 0.70D);
                SpiderCombatHelper.applyWebControl(nearby, 10, 0);
                hits++;
            }

            // Only hits that the m_6469_ call accepts count, and the check runs after each target,
            // so rejected targets don't use up the limit of 4.
            if (hits >= 4) {
                break;
            }
        }
    }

    /**
     * Stages 3 and 5 play the heavy punch and stage 2 plays the kick, both at the target. Other
     * stages play a swing at the player. The webbed fist sound plays on every landed hit.
     */
    private void playHitSounds(Player player, LivingEntity target, int stage) {
        if (stage == 3 || stage == 5) {
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 0.8F, 1.0F);
        } else if (stage == 2) {
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.KICK, 0.8F, 1.05F);
        } else {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.9F, 1.0F);
        }
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.WEBBED_FIST, 0.45F, 1.0F);
    }

    private void resetCombo(Player player) {
        SpiderCombatHelper.resetWebPunchCombo(player);
    }

    /**
     * Third-person drawing: moves the pose to the right arm of the player model, offsets it, and
     * renders the web fist.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity livingEntity = event.getLivingEntity();
        if (this.isActive(livingEntity) && event.getRenderer() instanceof PlayerRenderer renderer) {
            PoseStack matrixStackIn = event.getPoseStack();
            MultiBufferSource bufferIn = event.getMultiBufferSource();

            // This call and the m_85849_ call below bracket the arm transform and render; keep
            // them paired so later layers don't inherit the offset.
            matrixStackIn.m_85836_();
            ((PlayerModel) renderer.m_7200_()).m_6002_(HumanoidArm.RIGHT, matrixStackIn);
            matrixStackIn.m_85837_(-0.575, 0.2, -0.5);
            this.azRenderer.render(this, matrixStackIn, bufferIn, event.getPackedLight());

            matrixStackIn.m_85849_();

        }
    }

    /**
     * First-person drawing of the same model. It uses a slightly different x offset (-0.6 instead
     * of -0.575) plus a unit m_85841_ call.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        if (this.isActive(player)) {
            PoseStack matrixStackIn = event.getPoseStack();
            MultiBufferSource bufferIn = event.getMultiBufferSource();

            matrixStackIn.m_85836_();

            ((PlayerModel) event.getRenderer().m_7200_()).m_6002_(HumanoidArm.RIGHT, matrixStackIn);
            matrixStackIn.m_252880_(-0.6F, 0.2F, -0.5F);
            matrixStackIn.m_85841_(1.0F, 1.0F, 1.0F);
            this.azRenderer.render(this, matrixStackIn, bufferIn, event.getPackedLight());


            matrixStackIn.m_85849_();
        }
    }

    /**
     * Builds the renderer config from the shared model and texture locations. The constructor
     * calls it through createAbilityRenderer.
     */
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture).build();
    }

    public String getAnimationTag() {
        return "web_punch";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
    }

}
