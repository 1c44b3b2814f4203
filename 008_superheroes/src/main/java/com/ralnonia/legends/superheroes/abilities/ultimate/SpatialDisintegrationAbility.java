/*
 * Runs a timed ultimate that, while active, discards nearby projectiles owned by non-allies,
 * damages every visible non-allied living entity in range on each server tick, and strikes back
 * anyone who hurts the user. onActivate reads night and moon phase to pick the range and starts
 * the ability state through LegendsAbilities. update, onHurt and getRestrictiveState all check
 * isActive for the entity, so they only act between activation and expiry. Damage is worked out
 * again for each target from the same night and moon checks. On the client, two render listeners
 * draw an animated model around the player and in first person; the inner animator and dispatcher
 * must agree on the controller name.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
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
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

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
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

/**
 * Khonshu's ultimate ability. Damages all visible enemies in range, with damage and range increasing at night and during a full moon. Hostile projectiles in range are discarded, and anyone who hurts the user during the ultimate is struck back and knocked away.
 */
public class SpatialDisintegrationAbility extends LegendsAssignableAbility implements IRestictiveAbility, IDontProne, IAzAnimatedAbility {

    /**
     * Length in ticks. It is also the length of the user's slowing effect, and it is taken back
     * out of cooldown for the tooltip.
     */
    private final int duration = 100;
    private final int damage = 10;
    /**
     * Daytime range only. onActivate passes 35 or 45 at night and under a full moon, while the
     * tooltip always shows this 25.
     */
    private float range = 25.0F;
    private final int cooldown;

    public SpatialDisintegrationAbility(String id, MobEffectCategory isBeneficialIn, AbilityCategory abilityCategory, AbilityType type) {
        super(id, isBeneficialIn, abilityCategory, type, 0);
        // Cooldown is 100 + 1200 = 1300 ticks and so includes the active time; the tooltip
        // subtracts duration to show only the 1200 that follow.
        this.cooldown = this.duration + 1200;
        // The listeners are registered only on the physical client, because both handlers are
        // client-only and touch client classes.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerLayers);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    public String getAbbreviatedName() {
        return "Spat. Disint.";
    }

    /**
     * The damage line shows the base 10 and the range line shows 25, not the values raised by
     * night or moon.
     */
    public List<Component> getDescription() {
        List<Component> tooltip = new ArrayList<>();
        tooltip.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        tooltip.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        tooltip.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        tooltip.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        tooltip.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage + " [100, 110, or 120 Total]"));
        tooltip.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        tooltip.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        tooltip.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
        tooltip.add(Component.m_237113_(" "));
        tooltip.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Pray to Khonshu, the God of the Moon, to use his spacial manipulation to disintegrate everything nearby while bypassing Damage Reduction. Harnessing the moon's energy, the attack grows stronger and wider as night falls, reaching its peak potency during a full moon. If somebody hits you during the ultimate, they will receive retribution by Khonshu."));
        return tooltip;
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.SPATIAL_DISINTEGRATION;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The ability stays restrictive exactly as long as it is active, so the restriction ends
        // with the ultimate.
        return this.isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressMap) {

        boolean isNight = player.m_9236_().m_46462_();
        // isFullMoon also requires isNight, so a moon-phase value of 0 during the day still counts
        // as plain daytime.
        boolean isFullMoon = isNight && player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_()) == 0;

        // The range argument is chosen once here: 45 under a full moon, 35 on other nights, 25 by
        // day.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, isFullMoon ? 45 : isNight ? 35 : range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPATIAL_DISINTEGRATION);

        // The slowing effect is added only on the logical server, even though onActivate itself
        // may run on both sides.
        if (!player.m_9236_().f_46443_) { // server side only

            //Slow the user down for the duration of the ultimate
            LegendsAbilities.addEffect(player, MobEffects.f_19597_, this.duration, 10);
        }
    }


    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player) {
            // The projectile sweep has no side check, so it runs on client and server alike.
            if (isActive(player)) {
                // Get all entities of type Projectile within the ability's range
                List<Entity> projectiles = player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(getRange(player)), e -> e instanceof Projectile );

                // A projectile with no owner fails the owner check and is kept. Only projectiles
                // owned by someone other than the user and not allied with them are discarded. Any
                // IIndestructibleEntity is always skipped.
                for (Entity entity2 : projectiles) {
                    // The query predicate has already filtered for Projectile; this re-check only
                    // serves the cast.
                    if (entity2 instanceof Projectile) {
                        Projectile projectile = (Projectile) entity2;

                        // Check if the projectile is not an IIndestructibleEntity
                        if (!(projectile instanceof IIndestructibleEntity)) {
                            // Check if the projectile is not owned by the player or their allies
                            if (projectile.m_19749_() != null && projectile.m_19749_() != player && !player.m_7307_(projectile.m_19749_())) {
                                // Discard the projectile
                                entity2.m_142687_(Entity.RemovalReason.DISCARDED);
                            }
                        }
                    }
                }
                // This fires only on the opening ticks of the ultimate. For example, with player x
                // at 10 and a look-direction x of 0.5, x becomes 10 + 2 + 6 = 18, while y is a
                // fixed 6 and not tied to the player's height.
                if(getCurrentTick(player) <= 1) {
                    Vec3 direction = player.m_20154_();
                    double x = (player.m_20185_() + direction.f_82479_ * 4) + 6;
                    double y = 6;
                    RenderHelper.shootParticleFromEntity(player, SuperHeroesParticles.MOON_CYCLE.get(), 1, x, y);
                }
            }
        }




        // If the entity is from the server side
        if (!entity.m_9236_().f_46443_) {
            // A hurt attempt is made against each visible target on every server tick for as long
            // as the ability is active.
            if(entity instanceof Player player){
                if (isActive(player)) {
                    // Create a bounding box of a certain range
                    AABB area = player.m_20191_().m_82400_(getRange(player));

                    // Get all living entities within the area's bounding box
                    List<LivingEntity> entities = entity.m_9236_().m_45976_(LivingEntity.class, area);

                    // Iterate over all nearby entities
                    for (LivingEntity target : entities) {
                        // Check if the entity can see the target
                        if (entity.m_142582_(target)) {
                            // Skips the user, allies, and armor stands for which m_31677_ returns
                            // true.
                            if(target == entity|| entity.m_7307_(target) || (target instanceof ArmorStand as && as.m_31677_()))
                                continue;

                            // Night and full moon are checked again for each target on each tick,
                            // so damage follows the current time rather than the time of
                            // activation.
                            boolean isNight = player.m_9236_().m_46462_();
                            boolean isFullMoon = isNight && player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_()) == 0;

                            // With a base of 10, this gives 12 under a full moon, 11 on other
                            // nights and 10 by day. The int casts truncate, so a base of 10.7
                            // would give 12 under a full moon.
                            int moonDamage = isFullMoon ?
                                    (int)(getDamage(player) + 2) :
                                    (isNight ? (int)(getDamage(player) + 1) : (int)getDamage(player));

                            // The three effects, each lasting 40 ticks, are added only when the
                            // hurt call returns true; a target that takes no damage gets none. The
                            // first is the same slowing effect the user receives, at level 8 here
                            // instead of 10.
                            if (target.m_6469_(LegendsDamageSource.spatial(target.m_9236_(), target, player, 40, false, true), (float) moonDamage)) {
                                if (!target.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 8);
                                    LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 10);
                                    LegendsAbilities.addEffect(target, MobEffects.f_19604_, 40, 10);
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        DamageSource src = event.getSource();
        // Damage tagged SPATIAL never triggers retribution, whether it comes from the ultimate's
        // own hits or from retribution itself. Without this, two users with active ultimates would
        // answer each other's strikes endlessly.
        if (src != null && !src.m_269533_(LegendsDamageTags.SPATIAL)) {
            // Retribution applies only when the source's entity from m_7639_ is a LivingEntity.
            // The damaged entity must also have this ability active.
            if (this.isActive(entity) && src.m_7639_() instanceof LivingEntity attacker) {
                // A flat 16 damage, dealt through a SPATIAL source with the user as its cause, so
                // the check above ignores it.
                attacker.m_6469_(LegendsDamageSource.spatial(entity.m_9236_(), attacker, entity, 40, false, true), (float) 16);
                DamageHelper.knockback(attacker, entity, 1.5F);
                // Twenty particles are scattered within ±1 on x and z and 0 to 1 above the
                // attacker's position. The random offsets are drawn on either side, but particles
                // are sent only when the level is a ServerLevel.
                for (int i = 0; i < 20; i++) {
                    double offsetX = (attacker.m_9236_().f_46441_.m_188501_() - 0.5) * 2; // Random x offset
                    double offsetY = attacker.m_9236_().f_46441_.m_188501_(); // Random y offset
                    double offsetZ = (attacker.m_9236_().f_46441_.m_188501_() - 0.5) * 2; // Random z offset

                    if (attacker.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(ParticleTypes.f_123760_, attacker.m_20185_() + offsetX, attacker.m_20186_() + offsetY, attacker.m_20189_() + offsetZ, 1, 0, 0, 0, 0);
                    }
                }
            }
        }
    }

    /**
     * The push/pop pair keeps this rotation and offset from leaking into later render layers. The
     * model is flipped 180 degrees, turned 90, then shifted by -0.5, -2.15, -0.5 to sit around the
     * player.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerLayers(RenderLayerEvent.Armor.Post event) {
        // Check if the ability is active and if the entity is a Player
        if (isActive(event.getLivingEntity())) {
            if (event.getLivingEntity() instanceof Player) {

                PoseStack poseStack = event.getPoseStack();
                poseStack.m_85836_();
                poseStack.m_252781_(Axis.f_252529_.m_252977_(180f));  // 180 degrees rotation around the X axis
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
                poseStack.m_85837_(-.5D, -2.15D, -.5D);

                // Render with AzAbilityRenderer
                azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());

                // The animation command is sent again each time the model is drawn, on the client
                // side.
                KhonshuDispatcher.idle(this);

                // Reset the pose stack to its previous state
                poseStack.m_85849_();
            }
        }
    }

    /**
     * Uses the local player, so the first-person model appears only during the viewer's own
     * ultimate.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // Check if the ability is active

        if (isActive(Minecraft.m_91087_().f_91074_)) {
            PoseStack poseStack = event.getPoseStack();
            poseStack.m_85836_();
            poseStack.m_252781_(Axis.f_252529_.m_252977_(180f));  // 180 degrees rotation around the X axis
            poseStack.m_252781_(Axis.f_252392_.m_252977_(90f));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180f));
            // Compared with the layer render, this adds a second 180-degree turn and a smaller
            // vertical shift of -1.75, to suit the hand view.
            poseStack.m_85837_(-.5D, -1.75D, -.5D);

            // Render with AzAbilityRenderer
            azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());

            KhonshuDispatcher.idle(this);

            // Reset the pose stack to its previous state
            poseStack.m_85849_();
        }
    }

    /**
     * Marks targets with particles. It uses the same range and sight checks as the damage loop,
     * plus player targeting conditions limited to that range.
     */
    public void spawnParticles(LivingEntity entity) {
        if (isActive(entity)) {
            // Create a bounding box of a certain range
            double range = getRange(entity);
            AABB area = entity.m_20191_().m_82400_(range);

            // Get all living entities within the area's bounding box
            List<LivingEntity> entities = entity.m_9236_().m_45976_(LivingEntity.class, area);

            // Iterate over all nearby entities
            for (LivingEntity target : entities) {
                // Check if the entity can see the target
                if (entity.m_142582_(target)) {
                    if(target == entity)
                        continue;

                    // Only players spawn particles, and only on non-allied targets they can target
                    if(!(entity instanceof Player player) || entity.m_7307_(target) || !player.m_21040_(target, TargetingConditions.f_26872_.m_148354_().m_26883_(range)))
                        continue;

                    // The x and z offsets fall in [-0.5, 0.5) and the y offset in [-1, 0). Adding
                    // 0.5 centres the particles within half a block of the target's y. Both
                    // particle types share one point, giving 20 particles per target per call.
                    for (int i = 0; i < 10; i++) {
                        float offsetX = target.m_9236_().f_46441_.m_188501_() - 0.5F; // Random x offset
                        float offsetY = target.m_9236_().f_46441_.m_188501_() - 1.f; // Random y offset
                        float offsetZ = target.m_9236_().f_46441_.m_188501_() - 0.5F; // Random z offset

                        target.m_9236_().m_7106_(ParticleTypes.f_123760_, target.m_20185_() + offsetX, target.m_20186_() + 0.5 + offsetY, target.m_20189_() + offsetZ, 0, 0, 0);
                        target.m_9236_().m_7106_(ParticleTypes.f_123745_, target.m_20185_() + offsetX, target.m_20186_() + 0.5 + offsetY, target.m_20189_() + offsetZ, 0, 0, 0);
                    }
                }
            }
        }
    }

    /**
     * This field initializer runs after the super constructor and before the constructor body. It
     * relies on the static model and texture already being set.
     */
    private final AzAbilityRenderer azRenderer = this.createAbilityRenderer();

    /**
     * KhonshuAnimator::new refers to an inner-class constructor, so each animator it makes is
     * bound to this ability instance.
     */
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig
                .builder(model, texture)
                .setAnimatorProvider(KhonshuAnimator::new)
                .build();
    }

    public String getAnimationTag() {
        return "spatial_disintegration";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {
    }

    /**
     * These resource paths must match the geometry and texture files shipped under the
     * legends_superheroes namespace.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/khonshu_ultimate.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/khonshu.png");

    public class KhonshuAnimator extends AzAnimator<String, IAzAnimatedAbility> {

        /**
         * This must name the file that defines the "ultimate" animation played by
         * KhonshuDispatcher.
         */
        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/khonshu.animation.json");

        /**
         * Registers one controller named "base_controller". The dispatcher's command targets that
         * exact name, so renaming it in one place breaks the other.
         */
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> controllers) {
            controllers.add(AzAnimationController
                    .builder(this, "base_controller")
                    .build());
        }

        @NotNull
        @Override
        public ResourceLocation getAnimationLocation(IAzAnimatedAbility iAzAnimatedAbility) {
            return animation;
        }

    }

    public class KhonshuDispatcher {

        /**
         * The command plays the "ultimate" animation on base_controller.
         */
        private static final AzCommand ULTIMATE = AzCommand.create("base_controller", "ultimate");

        public static void idle(IAzAnimatedAbility ability) {
            // Each action of the command is handled on the client side against the ability's
            // current animator.
            ULTIMATE.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }

    }


}
