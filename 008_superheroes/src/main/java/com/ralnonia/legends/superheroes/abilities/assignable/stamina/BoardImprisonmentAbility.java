/*
 * Implements an ability that throws an imprisoning board and then isolates whoever rides a board
 * holding a prisoner. onActivate either recalls a board that is already out or spawns a new one
 * flagged for imprisonment, then records the ability's timings with LegendsAbilities. The static
 * event handlers share one test: the entity's vehicle is a SilverSurferBoardThrown whose
 * isHoldingPrisoner is true. They use it to cancel damage, targeting, healing, melee, teleport and
 * dismount, and to cap the damage the board itself deals. The nested Visuals class draws a glowing
 * elliptical shell around each such board near the local player and squeezes the captive's model
 * to fit inside it.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.attributes.PlayerAttributes;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SurferSwordAbility;
import com.ralnonia.legends.superheroes.entities.projectiles.SilverSurferBoardThrown;
import com.ralnonia.legends.superheroes.utils.client.StormVisuals;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class BoardImprisonmentAbility extends LegendsAssignableAbility {

    /**
     * Active time passed to LegendsAbilities.setAbility. The cooldown below is derived from it at
     * construction, so changing this later does not move the cooldown.
     */
    private int duration = 20;
    /**
     * Passed both to the board's constructor and to setAbility. The tooltip shows drainDamage
     * instead.
     */
    private int damage   = 5;
    /**
     * The stored cooldown includes the active time: 20 + 300 = 320 ticks. getDescription subtracts
     * duration again, so the tooltip shows 300 ticks.
     */
    private int cooldown = duration + 300;
    /**
     * Handed to setAbility and exposed by getLaunchRange. The throw below uses only launchSpeed.
     */
    private float range = 35;

    /** Captive locked inside the board. */
    private int   prisonDuration = 100;
    /** Drain damage dealt to the captive. */
    private float drainDamage    = 20;
    /** Captive stat pools removed and transferred to the Silver Surfer. */
    private int   manaDrain      = 20;
    private int   staminaDrain   = 20;
    /** Ticks between drain pulses. */
    private int   drainInterval  = 20;
    /** Punching the board caps prisoner damage to this much per hit. */
    private float punchDamage = 2.0F;
    /**
     * Shown in the tooltip as the spacing between punches and exposed through getPunchInterval.
     */
    private int punchInterval = 10;
    /**
     * Length of the escape debuffs. preventHealing enforces the anti-heal part by comparing game
     * time with the SurferPrisonAntiHealUntil long in the entity's persistent data.
     */
    private int releaseDebuffDuration = 100;
    /** Attributes whose regeneration is blocked while their board holds a prisoner. */
    private static final Map<PlayerAttributes, WeakReference<SilverSurferBoardThrown>> DRAINING = new WeakHashMap<>();

    /**
     * Velocity given to shootFromRotation when the board is thrown.
     */
    private float launchSpeed = 2.2f;

    public BoardImprisonmentAbility(String abilityName, MobEffectCategory abilityColor, AbilityCategory abilityCategory, AbilityType type, int cost) {
        super(abilityName, abilityColor, abilityCategory, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        // Builds the tooltip and converts tick counts with BookOfLegends.getTimeConverstion. Punch
        // damage goes through getPunchDamage, so the text shows the clamped value rather than the
        // raw field.
        List<Component> desc = new ArrayList<>();
        desc.add(Component.literal(ChatFormatting.GRAY + this.getDisplayName().getString()));
        desc.add(Component.literal(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        desc.add(Component.literal(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
        desc.add(Component.literal(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        desc.add(Component.literal(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.drainDamage));
        desc.add(Component.literal(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.prisonDuration)));
        desc.add(Component.literal(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        desc.add(Component.literal(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        desc.add(Component.literal(" "));
        desc.add(Component.literal(ChatFormatting.GRAY + "Launch your board to imprison an enemy and return them to you. "
                + "Drains up to " + this.manaDrain + " mana and " + this.staminaDrain
                + " stamina, transferring only what they have. No regeneration while trapped."));
        desc.add(Component.literal(ChatFormatting.GRAY + "The captive cannot be attacked directly. Punch the board to deal at most "
                + getPunchDamage() + " damage every " + this.punchInterval + " ticks, including damage bonuses. "
                + "Escape applies Anti-Heal and Slowness for "
                + BookOfLegends.getTimeConverstion(this.releaseDebuffDuration) + "."));
        return desc;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> minecraftKeyBinds) {
        // Returns early when the level's f_46443_ flag is set. Everything below spawns entities
        // and changes player state.
        if (player.level().f_46443_) return;
        // A second activation while a board is out recalls it instead of throwing another. That
        // path returns before setAbility, so the recall starts no new cooldown.
        if (SilverSurferBoardThrown.hasBoardOut(player)) {
            SilverSurferBoardThrown.recall(player);
            return;
        }
        // Leaving sword mode to throw the board.
        if (SurferSwordAbility.isSwordMode(player)) {
            SuperHeroesAbilities.SURFER_SWORD.get().resetTicks(player, false);
        }

        // The board is flagged as imprisoning before it is launched. shootFromRotation takes the
        // player's pitch and yaw, no pitch offset and zero inaccuracy.
        SilverSurferBoardThrown board = new SilverSurferBoardThrown(player.level(), player, this.damage);
        board.setImprisoning();
        board.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, this.launchSpeed, 0.0F);
        // If the level refuses the entity, the board is discarded and the method returns before
        // flight is removed or the ability is recorded, so a failed throw costs nothing.
        if (!player.level().addFreshEntity(board)) {
            board.discard();
            return;
        }

        // Flight is stripped only after a successful spawn.
        player.removeEffect((MobEffect) SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get());
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        player.swing(InteractionHand.MAIN_HAND, true);
    }

    /**
     * Riding a board is not enough: the board must also report that it holds a prisoner, so an
     * ordinary ride returns false.
     */
    public static boolean isPrisoner(LivingEntity entity) {
        return entity.getVehicle() instanceof SilverSurferBoardThrown board && board.isHoldingPrisoner();
    }

    /**
     * Checks both the responsible entity and the direct entity. A projectile owned by a prisoner
     * is caught through getEntity, and a prisoner hitting in melee is caught through either.
     */
    public static boolean blocksOutgoingDamage(DamageSource source) {
        Entity attacker = source.getEntity();
        Entity direct = source.getDirectEntity();
        return attacker instanceof LivingEntity living && isPrisoner(living)
                || direct instanceof LivingEntity directAttacker && isPrisoner(directAttacker);
    }

    /**
     * HIGHEST priority cancels the attack before other listeners see it. The check runs both ways:
     * prisoners deal nothing, and they take nothing except the board's own damage.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void preventPrisonerDamage(LivingAttackEvent event) {
        if (blocksOutgoingDamage(event.getSource())
                || blocksIncomingDamage(event.getEntity(), event.getSource())) event.setCanceled(true);
    }

    /**
     * The board's isPrisonDamage decides which sources may still reach the captive. Any other
     * source is blocked.
     */
    public static boolean blocksIncomingDamage(LivingEntity victim, DamageSource source) {
        return victim.getVehicle() instanceof SilverSurferBoardThrown board
                && board.isHoldingPrisoner() && !board.isPrisonDamage(source);
    }

    /**
     * LOWEST priority runs last, so clearing the new target overrides any target an earlier
     * listener picked.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void preventPrisonerTargeting(LivingChangeTargetEvent event) {
        if (isPrisoner(event.getEntity())) event.setNewTarget(null);
    }

    /**
     * Runs every tick, so a prisoner mob keeps losing its target and path even if some other code
     * sets them again.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void suppressPrisonerCombat(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Mob mob) || mob.level().f_46443_ || !isPrisoner(mob)) return;
        if (mob.getTarget() != null) mob.setTarget(null);
        mob.getNavigation().stop();
    }

    /**
     * Overwrites any earlier board stored for the same attributes, so only the latest board
     * counts.
     */
    public static void blockRegeneration(PlayerAttributes attributes, SilverSurferBoardThrown board) {
        DRAINING.put(attributes, new WeakReference<>(board));
    }

    /**
     * Returns false and drops the entry in three cases: no entry or a collected board, a removed
     * board, or a board no longer holding a prisoner.
     */
    public static boolean blocksRegeneration(PlayerAttributes attributes) {
        WeakReference<SilverSurferBoardThrown> ref = DRAINING.get(attributes);
        SilverSurferBoardThrown board = ref == null ? null : ref.get();
        if (board == null || board.isRemoved() || !board.isHoldingPrisoner()) {
            DRAINING.remove(attributes);
            return false;
        }
        return true;
    }

    /**
     * Blocks healing for a current prisoner or while the anti-heal deadline lies ahead. With the
     * key at 1200 and game time 1150, healing is cancelled. A missing key reads as 0, so it never
     * blocks.
     */
    @SubscribeEvent
    public static void preventHealing(LivingHealEvent event) {
        if (isPrisoner(event.getEntity())
                || event.getEntity().getPersistentData().getLong("SurferPrisonAntiHealUntil") > event.getEntity().level().getGameTime())
            event.setCanceled(true);
    }

    /**
     * Cancels player melee both from a prisoner and against one. The captive can only be hurt
     * through damage the board classes as prison damage.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void punchPrison(AttackEntityEvent event) {
        if (isPrisoner(event.getEntity())
                || event.getTarget() instanceof LivingEntity target && isPrisoner(target)) {
            event.setCanceled(true);
        }
    }

    /**
     * Some teleport events cannot be cancelled, and Forge throws when setCanceled is called on
     * those, hence the isCancelable check first.
     */
    @SubscribeEvent
    public static void preventTeleport(EntityTeleportEvent event) {
        if (event.isCancelable() && event.getEntity() instanceof LivingEntity living && isPrisoner(living)) {
            event.setCanceled(true);
        }
    }

    /**
     * The ride holds only while the board holds a prisoner, is not removed and the rider is alive.
     * Death or removal of the board lets the rider off.
     */
    @SubscribeEvent
    public static void preventEarlyDismount(EntityMountEvent event) {
        if (event.isDismounting() && event.getEntityBeingMounted() instanceof SilverSurferBoardThrown board
                && board.isHoldingPrisoner() && !board.isRemoved() && event.getEntityMounting().isAlive()) {
            event.setCanceled(true);
        }
    }

    /**
     * LOWEST priority sees the amount after other listeners have changed it, and already-cancelled
     * events are left alone. Non-prison damage is cancelled again as a backstop.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void capDrainDamage(LivingDamageEvent event) {
        if (event.isCanceled() || event.getEntity().level().f_46443_) return;
        if (!(event.getEntity().getVehicle() instanceof SilverSurferBoardThrown board)
                || !board.isHoldingPrisoner()) return;
        if (!board.isPrisonDamage(event.getSource())) {
            event.setCanceled(true);
            return;
        }
        // Drain pulses are limited by the board itself. Any other prison damage is clamped to the
        // range 0 to getPunchDamage(), so a 7.5 hit becomes 2.0 and a negative one becomes 0.
        float cap = board.isDrainPulse() ? board.limitDrainDamage(event.getAmount())
                : Math.min(Math.max(0.0F, event.getAmount()), settings().getPunchDamage());
        event.setAmount(cap);
    }

    /**
     * Static handlers read their tunables from the registered instance through this cast rather
     * than from a local copy.
     */
    public static BoardImprisonmentAbility settings() {
        return (BoardImprisonmentAbility) SuperHeroesAbilities.BOARD_IMPRISONMENT.get();
    }

    public int getPrisonDuration() { return prisonDuration; }
    public float getDrainDamage() { return drainDamage; }
    public int getManaDrain() { return manaDrain; }
    public int getStaminaDrain() { return staminaDrain; }
    public int getDrainInterval() { return drainInterval; }
    /**
     * Integer division with a floor of one: 100 / 20 gives 5 pulses, while an interval longer than
     * the prison, such as 30 / 40, still gives 1.
     */
    public int getDrainPulses() {
        return Math.max(1, prisonDuration / drainInterval);
    }
    /**
     * Clamped to 0 to 2 whatever the field holds, so a field value of 3.5 still yields 2.0.
     */
    public float getPunchDamage() { return Math.min(2.0F, Math.max(0.0F, punchDamage)); }
    public int getPunchInterval() { return punchInterval; }
    public int getReleaseDebuffDuration() { return releaseDebuffDuration; }

    /** Range of the board launch. */
    public float getLaunchRange() { return range; }
    /** Launch speed of the board. */
    public float getLaunchSpeed() { return launchSpeed; }

    /**
     * Client-only subscriber. Nothing here changes game state.
     */
    @Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
    public static final class Visuals {
        private static final Color PRISON_COLOR = new Color(150, 200, 255);
        private static final int SHELL_SEGMENTS = 32;
        /** Height of the shell center above the board. */
        private static final double CAPTIVE_CENTER_LIFT = 1.0;

        /** Scale that squeezes the captive into the shell. */
        public static Vec3 captiveScale(float width, float height) {
            // Only shrinks, never enlarges, and floors sizes at 0.1 before dividing. A 0.6 by 1.8
            // entity gives (1, 1, 0.2). A 1.4 by 2.9 one gives about (0.486, 0.621, 0.086), with
            // depth capped at 0.22.
            return new Vec3(
                    Math.min(1.0, 0.68 / Math.max(0.1F, width)),
                    Math.min(1.0, 1.80 / Math.max(0.1F, height)),
                    Math.min(0.22, 0.12 / Math.max(0.1F, width)));
        }

        /**
         * Casts the vehicle without checking, so callers must first know the captive rides a
         * board. The pose is lifted to the shell centre and turned to the board's yaw,
         * interpolated from f_19859_ with partialTick. It is then scaled along the board's axes so
         * flattening follows the shell, turned back, and lowered half the captive's height to
         * centre the model.
         */
        public static void compressCaptive(LivingEntity captive, PoseStack pose, float partialTick) {
            SilverSurferBoardThrown board = (SilverSurferBoardThrown) captive.getVehicle();
            float yaw = Mth.rotLerp(partialTick, board.f_19859_, board.getYRot());
            Vec3 scale = captiveScale(captive.getBbWidth(), captive.getBbHeight());
            pose.translate(0, CAPTIVE_CENTER_LIFT, 0);
            pose.mulPose(Axis.YP.rotationDegrees(yaw));
            pose.scale((float) scale.f_82479_, (float) scale.f_82480_, (float) scale.f_82481_);
            pose.mulPose(Axis.YP.rotationDegrees(-yaw));
            pose.translate(0, -captive.getBbHeight() * 0.5, 0);
        }

        /**
         * Draws only at the AFTER_PARTICLES stage and only when the client level and player fields
         * are set.
         */
        @SubscribeEvent
        public static void render(RenderLevelStageEvent event) {
            Minecraft client = Minecraft.getInstance();
            if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES
                    || client.f_91073_ == null || client.f_91074_ == null) return;

            // Collects every board within 64 blocks of the local player's bounding box that
            // currently holds a prisoner.
            List<SilverSurferBoardThrown> boards = client.f_91073_.getEntitiesOfClass(
                    SilverSurferBoardThrown.class,
                    client.f_91074_.getBoundingBox().inflate(64.0),
                    SilverSurferBoardThrown::isHoldingPrisoner);
            if (boards.isEmpty()) return;

            PoseStack pose = event.getPoseStack();
            // All shells share one GLOW_TRAIL consumer, flushed once by endBatch after the loop.
            MultiBufferSource.BufferSource buffers = client.renderBuffers().bufferSource();
            VertexConsumer consumer = buffers.getBuffer(LegendsRenderTypes.GLOW_TRAIL);
            Vec3 camera = event.getCamera().getPosition();
            float partialTick = event.getPartialTick();

            for (SilverSurferBoardThrown board : boards) {
                // Positions are made camera-relative because the pose stack is rendered relative
                // to the camera.
                Vec3 center = board.getPosition(partialTick).subtract(camera);
                float age = board.f_19797_ + partialTick;
                pose.pushPose();
                pose.translate(center.f_82479_, center.f_82480_ + CAPTIVE_CENTER_LIFT, center.f_82481_);
                pose.mulPose(Axis.YP.rotationDegrees(
                        Mth.rotLerp(partialTick, board.f_19859_, board.getYRot())));

                // Semi-axes of the ellipse: 0.48 across and 1.15 tall. The outer loop draws it on
                // two faces at z = -0.18 and z = +0.18.
                double rx = 0.48;
                double ry = 1.15;
                for (int surface = -1; surface <= 1; surface += 2) {
                    double z = surface * 0.18;
                    // Each of the 32 segments spans 2π/32, about 0.196 radians of the ellipse.
                    for (int segment = 0; segment < SHELL_SEGMENTS; segment++) {
                        double startAngle = segment * Math.PI * 2.0 / SHELL_SEGMENTS;
                        double endAngle = (segment + 1) * Math.PI * 2.0 / SHELL_SEGMENTS;
                        Vec3 start = new Vec3(Math.cos(startAngle) * rx,
                                Math.sin(startAngle) * ry, z);
                        Vec3 end = new Vec3(Math.cos(endAngle) * rx,
                                Math.sin(endAngle) * ry, z);
                        // The normal points radially outward from the unscaled start angle, giving
                        // each ribbon its facing.
                        Vec3 normal = new Vec3(Math.cos(startAngle), Math.sin(startAngle), 0).normalize();
                        // Brightness swings between 0.4 and 0.8 over time, phase-shifted around
                        // the ring so the glow travels.
                        float pulse = 0.6F + 0.2F * Mth.sin(age * 0.25F + (float) startAngle * 2F);
                        // Soft outer glow plus a white rim.
                        StormVisuals.ribbon(pose, consumer, start, end, normal, 0.09,
                                PRISON_COLOR, pulse * 0.35F, pulse * 0.35F);
                        StormVisuals.ribbon(pose, consumer, start, end, normal, 0.018,
                                Color.WHITE, pulse, pulse);
                    }
                    // Horizontal bands scrolling up through the shell.
                    for (int ring = 0; ring < 3; ring++) {
                        // Each band's height scrolls through [-1, 1), and the three bands are a
                        // third apart. At age 10 the fractional part for ring 0 is 0.35, giving y
                        // = -0.3.
                        double y = ((age * 0.035 + ring / 3.0) % 1.0) * 2.0 - 1.0;
                        // Half-width comes from the ellipse equation, giving 0.48 at y = 0.
                        // Because |y| stays below ry, the square root argument stays positive, and
                        // Math.max only guards rounding.
                        double ringRadius = rx * Math.sqrt(Math.max(0, 1 - y * y / (ry * ry)));
                        StormVisuals.ribbon(pose, consumer,
                                new Vec3(-ringRadius, y, z), new Vec3(ringRadius, y, z),
                                new Vec3(0, 1, 0), 0.035, PRISON_COLOR, 0.5F, 0.5F);
                    }
                }
                // Matches the pushPose at the start of the loop, so each board starts from the
                // shared camera pose.
                pose.popPose();
            }
            // Flushes the shared buffer once for all boards.
            buffers.endBatch(LegendsRenderTypes.GLOW_TRAIL);
        }
    }
}
