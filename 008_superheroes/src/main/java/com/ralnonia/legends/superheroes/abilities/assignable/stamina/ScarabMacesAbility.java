/*
 * Runs a timed melee ability that puts electrified maces on both arms. On activation it may lock
 * onto an on-screen target. The per-tick update then drives a homing dash for the first few ticks
 * and afterwards sweeps a forward hitbox that damages what it reaches. Client render hooks draw
 * the animated mace models with lightning around them. The target lock is kept in a map keyed by
 * player UUID on this one ability instance, so one instance serves every player using it.
 * Activation and tick resets clear that player's entry.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.client.LegendsColor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class ScarabMacesAbility extends LegendsAssignableAbility implements IOffhandAbility, IAzAnimatedAbility {
    /**
     * Geo model, texture and animation resources for the mace; the renderer config uses the first
     * two and the nested animator uses the third.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/scarab_mace.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/scarab_mace.png");
    public static final ResourceLocation ANIMATION = new ResourceLocation("legends_superheroes", "animations/object/scarab_mace.animation.json");

    /**
     * Timings are in ticks. The cooldown is 30 + 240 = 270 and is passed whole to the ability
     * store, while the description subtracts duration and shows only the 240-tick wait.
     */
    private int duration = 30;
    private int damage = 12;
    private int cooldown = duration + 240;

    /**
     * range sizes the strike hitbox, and targetingRange caps both the screen search and the lock's
     * validity. Dash ticks run from 1 to trackingEndTick. The speeds are velocities per tick, and
     * attackApproachDistance is the gap at which the homing dash stops.
     */
    private float range = 9;
    private float targetingRange = 20;
    private int trackingEndTick = 5;
    private double fallbackDashSpeed = 1.65;
    private double maximumTrackingSpeed = 4.25;
    private double attackApproachDistance = 2.35;
    /**
     * Maps a player's UUID to the entity id of the target they are locked onto; an id is stored
     * rather than the entity, so it is resolved again through the level on each dash tick.
     */
    private Map<UUID, Integer> trackedTargets = new HashMap<>();

    /**
     * One renderer instance draws every mace, both arms and both views.
     */
    private final AzAbilityRenderer azRenderer;

    public ScarabMacesAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int cost) {
        super(name, mobEffectCategory, abilityCategory, abilityType, cost);
        this.azRenderer = createAbilityRenderer();

        // Render listeners are only registered on the client distribution, where the render events
        // and client classes exist.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // Both the render type and the model use the same mace texture, and animation is driven by
        // the nested ScarabMaceAnimator.
        return AzAbilityRendererConfig.builder(model, texture)
                .setRenderType(ability -> RenderType.m_110458_(texture))
                .setAnimatorProvider(ScarabMaceAnimator::new)
                .build();
    }

    @Override
    public String getAnimationTag() {
        // Reuses the same slice animation that onActivate plays on the player.
        return SuperHeroesAnimations.KNIFEHAND_SLICE.getName();
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // The first line is the ability's display text; the remaining lines are stats built from
        // the fields above.
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Attack Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Tracking Range: " + ChatFormatting.BLUE + targetingRange));
        list.add(Component.m_237113_(" "));
        // The "20 blocks" here is literal text, so it matches targetingRange only while that field
        // stays at 20.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Khaji Da tracks a visible enemy within 20 blocks during the opening charge. Without a target, the electrified maces retain their normal forward attack."));

        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Clears first so a lock from an earlier use never carries over; if no target is found the
        // map stays empty and the dash searches again each tick.
        clearTracking(player);
        LivingEntity target = findMaceTarget(player);
        if (target != null) {
            trackedTargets.put(player.m_20148_(), target.m_19879_());
        }
        // Starts the ability for this player with the duration, cost, damage, cooldown and range
        // from the fields.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.KNIFEHAND_SLICE);
    }

    @Override
    public void resetTicks(LivingEntity livingEntity, boolean sendPackets) {
        // Dropping the lock whenever ticks reset means the next activation starts without a
        // target.
        super.resetTicks(livingEntity, sendPackets);
        clearTracking(livingEntity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only players with this ability active go on; the current tick counts the ticks since
        // activation.
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) return;
        int ticks = getCurrentTick(player);

        // Zeroes the player's accumulated fall distance on every active tick, so the dash and its
        // landing do not build up fall damage.
        player.f_19789_ = 0;
        // The homing dash runs on ticks 1 through 5.
        if (ticks >= 1 && ticks <= trackingEndTick) {
            runOpeningDash(player);
        }

        // Tick 5 is the last dash tick, so the swipe sound plays as the charge ends.
        if (ticks == 5) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_SWORD_SWIPE, 1, 1);
        }
        // First strike window, ticks 6 to 19. The hitbox is the player's bounding box stretched
        // along the look vector by range blocks, so a range of 9 reaches 9 blocks ahead. An entity
        // can be hit again on each tick, and the boolean from the damage call decides whether a
        // hit landed.
        if (ticks > 5 && ticks < 20) {
            double range = this.getRange(player);
            Vec3 vec3 = player.m_20252_(1.0F);
            AABB aabb = player.m_20191_().m_82369_(vec3.m_82542_(range, range, range));

            List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, aabb);

            for (LivingEntity entity : entities) {
                // Skips entities out of the player's sight, the player itself, allies, armor
                // stands and tamed animals owned by this player.
                if (!player.m_142582_(entity)) continue;
                if (entity != player && !player.m_7307_(entity) && !((Object) entity instanceof ArmorStand) && !(entity instanceof TamableAnimal tamable && tamable.m_269323_() == player)) {
                    Vec3 vec3player = player.m_146892_();
                    Vec3 vec32player = entity.m_146892_();

                    // Casts a block ray from eye to eye and skips the entity when the ray stops at
                    // a block other than the one the entity stands in.
                    BlockHitResult result = player.m_9236_().m_45547_(new ClipContext(vec3player, vec32player, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
                    if (result.m_6662_() != HitResult.Type.MISS && !result.m_82425_().equals(entity.m_20183_()))
                        continue;

                    // When the hit lands, an impact sound plays and, on the server only, an effect
                    // is applied for 20 ticks at amplifier 4.
                    if (entity.m_6469_(SuperHeroesDamageSource.scarabWeaponry(entity.m_9236_(), entity, player, 100, false, false), this.getDamage(player))) {
                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.IMPACT, 2.5f, 1);
                        if (!entity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 20, 4);
                        }
                    }
                }
            }
        }
        // Second strike window from tick 21 onward, with the same checks as the first; tick 20
        // falls in neither window.
        if (ticks > 20) {
            double range = this.getRange(player);
            Vec3 vec3 = player.m_20252_(1.0F);
            AABB aabb = player.m_20191_().m_82369_(vec3.m_82542_(range, range, range));

            List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, aabb);

            for (LivingEntity entity : entities) {
                if (!player.m_142582_(entity)) continue;
                if (entity != player && !player.m_7307_(entity) && !((Object) entity instanceof ArmorStand) && !(entity instanceof TamableAnimal tamable && tamable.m_269323_() == player)) {
                    Vec3 vec3player = player.m_146892_();
                    Vec3 vec32player = entity.m_146892_();

                    BlockHitResult result = player.m_9236_().m_45547_(new ClipContext(vec3player, vec32player, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
                    if (result.m_6662_() != HitResult.Type.MISS && !result.m_82425_().equals(entity.m_20183_()))
                        continue;

                    if (entity.m_6469_(SuperHeroesDamageSource.scarabWeaponry(entity.m_9236_(), entity, player, 100, false, false), this.getDamage(player))) {
                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.IMPACT, 2.5f, 1);
                        if (!entity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 20, 4);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each dash tick first reuses the locked target, then tries a fresh search and locks onto
     * whatever it finds. It then sets the player's velocity toward the target, or straight ahead
     * when there is none.
     */
    private void runOpeningDash(Player player) {
        LivingEntity target = getTrackedTarget(player);
        if (target == null) {
            target = findMaceTarget(player);
            if (target != null) {
                trackedTargets.put(player.m_20148_(), target.m_19879_());
            }
        }

        Vec3 dashDirection;
        double dashSpeed;

        if (target != null) {
            // Lead the target slightly by its current velocity
            Vec3 targetCenter = target.m_20191_().m_82399_().m_82549_(target.m_20184_().m_82490_(0.45));
            Vec3 toTarget = targetCenter.m_82546_(player.m_20191_().m_82399_());
            double distance = toTarget.m_82553_();

            // If the target's centre coincides with the player's, the direction falls back to the
            // look vector so it never normalises a zero vector.
            dashDirection = toTarget.m_82556_() > 1.0E-6 ? toTarget.m_82541_() : player.m_20154_().m_82541_();
            aimPlayer(player, dashDirection);
            // Stop once close enough to strike, otherwise close the gap up to the speed cap
            dashSpeed = distance <= attackApproachDistance ? 0 : Math.min(maximumTrackingSpeed, Math.max(0.35, distance - attackApproachDistance));
        } else {
            // Without a target the dash keeps a fixed forward speed of 1.65 along the look
            // direction.
            dashDirection = player.m_20154_().m_82541_();
            dashSpeed = fallbackDashSpeed;
        }

        // Worked speeds: at distance 6 the speed is 6 - 2.35 = 3.65; at 10 it is capped at 4.25;
        // at 2.5 it is raised to the 0.35 floor; at 2 it is 0.
        Vec3 requestedVelocity = dashDirection.m_82490_(dashSpeed);
        // The requested velocity goes through the helper's collision handling before it is
        // applied.
        Vec3 resolvedVelocity = SuperHeroesPlayerHelper.resolveCollisionRecoveryVelocity(player, requestedVelocity, 0.6);
        PlayerUtil.setVelocity(player,
                resolvedVelocity.f_82479_,
                resolvedVelocity.f_82480_,
                resolvedVelocity.f_82481_,
                true);
        // Flags the player so the changed motion is sent to the client.
        player.f_19864_ = true;
    }

    /**
     * Searches on screen up to targetingRange and then applies the same usability filter as a
     * stored lock, so a rejected candidate comes back as null.
     */
    private LivingEntity findMaceTarget(Player player) {
        LivingEntity target = SuperHeroesPlayerHelper.findScreenTarget(player, targetingRange, 0.72, false);
        return isUsableTarget(player, target) ? target : null;
    }

    /**
     * Returns the locked target only if its id still resolves to a living entity that passes
     * isUsableTarget. Otherwise the entry is removed, so the next dash tick searches again.
     */
    private LivingEntity getTrackedTarget(Player player) {
        Integer targetId = trackedTargets.get(player.m_20148_());
        if (targetId != null && player.m_9236_().m_6815_(targetId) instanceof LivingEntity target && isUsableTarget(player, target)) {
            return target;
        }
        trackedTargets.remove(player.m_20148_());
        return null;
    }

    /**
     * Null-safe; also drops armor stands and anything beyond targetingRange before the helper's
     * own validity check.
     */
    private boolean isUsableTarget(Player player, LivingEntity target) {
        return target != null
                && !((Object) target instanceof ArmorStand)
                && player.m_20270_(target) <= targetingRange
                && SuperHeroesPlayerHelper.isValidTarget(player, target);
    }

    /**
     * Turns the player toward a direction, with the turn per tick limited; a near-zero vector
     * leaves the view unchanged.
     */
    private void aimPlayer(Player player, Vec3 direction) {
        if (direction.m_82556_() <= 1.0E-6) return;

        Vec3 normalized = direction.m_82541_();
        double horizontalDistance = Math.sqrt(normalized.f_82479_ * normalized.f_82479_ + normalized.f_82481_ * normalized.f_82481_);
        // Yaw example: direction (0,0,1) gives atan2(1,0) = 90, minus 90 = 0; direction (1,0,0)
        // gives 0 - 90 = -90. An upward y gives a negative pitch.
        float desiredYaw = (float) (Math.atan2(normalized.f_82481_, normalized.f_82479_) * 180.0 / Math.PI) - 90.0F;
        float desiredPitch = (float) -(Math.atan2(normalized.f_82480_, horizontalDistance) * 180.0 / Math.PI);

        // Turn toward the target by a limited amount per tick
        float nextYaw = player.m_146908_() + Mth.m_14036_(Mth.m_14177_(desiredYaw - player.m_146908_()), -65.0F, 65.0F);
        float nextPitch = player.m_146909_() + Mth.m_14036_(Mth.m_14177_(desiredPitch - player.m_146909_()), -45.0F, 45.0F);

        player.m_146922_(nextYaw);
        // Pitch is also bounded to ±80 overall, and head and body yaw are set to match so the
        // model faces the dash.
        player.m_146926_(Mth.m_14036_(nextPitch, -80.0F, 80.0F));
        player.m_5616_(nextYaw);
        player.f_20883_ = nextYaw;
    }

    /**
     * Removes only this entity's lock, leaving other players' entries intact.
     */
    private void clearTracking(LivingEntity entity) {
        trackedTargets.remove(entity.m_20148_());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity livingEntity = event.getLivingEntity();
        if (!isActive(livingEntity)) return;
        if (!(event.getRenderer() instanceof PlayerRenderer renderer)) return;

        PoseStack stack = event.getPoseStack();
        MultiBufferSource multiBufferSource = event.getMultiBufferSource();

        // Triggers the form animation before the models are drawn on each frame.
        ScarabMaceDispatcher.play(this);

        renderMace(renderer, stack, multiBufferSource, livingEntity, HumanoidArm.RIGHT, event.getPackedLight(), false);
        renderMace(renderer, stack, multiBufferSource, livingEntity, HumanoidArm.LEFT, event.getPackedLight(), false);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        if (!isActive(player)) return;

        ScarabMaceDispatcher.play(this);
        renderMace(event.getRenderer(), event.getPoseStack(), event.getMultiBufferSource(), player, event.getSide(), event.getPackedLight(), true);
    }

    @OnlyIn(Dist.CLIENT)
    private void renderMace(PlayerRenderer renderer, PoseStack stack, MultiBufferSource multiBufferSource, LivingEntity livingEntity, HumanoidArm humanoidArm, int packedLight, boolean isFirstPerson) {
        // The push here and the pop at the end keep the hand transform from leaking into later
        // rendering.
        stack.m_85836_();

        // Moves the pose into the given arm's hand position on the player model.
        renderer.m_7200_().m_6002_(humanoidArm, stack);

        // The offset differs slightly between first and third person so the mace sits in the hand
        // in each view.
        stack.m_252880_(isFirstPerson ? -0.6f : -0.595f, 0.05F, isFirstPerson ? -0.501f : -0.491f);
        stack.m_85841_(humanoidArm == HumanoidArm.LEFT ? 1.02f : 1.02f, 1, 1.02f);

        azRenderer.render(this, stack, multiBufferSource, packedLight);
        renderMaceElectricity(stack, multiBufferSource, livingEntity);

        stack.m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    private void renderMaceElectricity(PoseStack stack, MultiBufferSource multiBufferSource, LivingEntity livingEntity) {
        stack.m_85836_();
        stack.m_85837_(0, -0.82, 0);
        // The lightning length cycles through 7, 8 and 9 with the entity's tick count, so the arcs
        // flicker from frame to frame.
        double lightningLength = 7 + livingEntity.f_19797_ % 3;
        SuperHeroesClientUtil.renderLightningAOE(stack, multiBufferSource, livingEntity, 15728880, lightningLength, 0.11f, 3, LegendsColor.CYAN, 0.92f);
        stack.m_85849_();
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        // The offhand counts as active exactly while the ability is.
        return isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float v) {
        // A constant swing progress of 0 keeps the offhand from playing a swing.
        return 0;
    }

    /**
     * Sends the "form" action to the "arm_mace" controller. It does nothing when the ability has
     * no animator yet.
     */
    private static class ScarabMaceDispatcher {
        private static final AzCommand START = AzCommand.create("arm_mace", "form");

        public static void play(IAzAnimatedAbility ability) {
            if (ability.getAnimatorOrNull() == null) return;
            START.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
    }

    /**
     * Registers a single controller named "arm_mace", the one the dispatcher targets, and loads
     * its animations from ANIMATION.
     */
    private static class ScarabMaceAnimator extends AzAnimator<String, IAzAnimatedAbility> {

        @Override
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> controllers) {
            controllers.add(
                    AzAnimationController.builder(this, "arm_mace").build()
            );
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility azAnimated) {
            return ANIMATION;
        }
    }

}
