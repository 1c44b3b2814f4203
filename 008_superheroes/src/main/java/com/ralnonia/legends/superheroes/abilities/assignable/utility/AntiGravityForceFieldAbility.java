/*
 * Implements a force field that protects its owner while the ability is active. It deletes nearby
 * projectiles, cancels projectile hits, projectile damage and knockback on the owner, and slows
 * other entities moving toward the owner. travel moves the owner from raw input instead of normal
 * physics, keeping the last result in OWN_MOTION for gravity. resistMovement reads a once-per-tick
 * snapshot of active owners from FIELDS and applies resistApproach for each field in reach. Every
 * check goes through protects, and the client-side Visuals class draws three spinning rings around
 * each protected player.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.StormVisuals;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class AntiGravityForceFieldAbility extends LegendsAssignableAbility {

    private int duration = 6 * 20;
    private int damage = 0;

    /**
     * 600 ticks from activation; the description shows the 480-tick remainder.
     */
    private int cooldown = duration + 6 * 80;
    private float range = 4;
    /**
     * Fractions of a mover's inward speed that are removed: outerResistance applies at the field's
     * edge and innerResistance near the center, and resistApproach blends between them.
     */
    private double outerResistance = 0.15D;
    private double innerResistance = 0.97D;
    /**
     * Motion that travel applied on the last tick, read back for gravity while airborne; weak keys
     * let departed players drop out.
     */
    private static final Map<Player, Vec3> OWN_MOTION = new WeakHashMap<>();
    /**
     * One snapshot per Level, held with weak keys and wrapped as synchronized; its tick field
     * tells activeFields when to rebuild.
     */
    private static final Map<Level, FieldSnapshot> FIELDS = Collections.synchronizedMap(new WeakHashMap<>());
    private record FieldSnapshot(long tick, List<WeakReference<Player>> owners) {}

    public AntiGravityForceFieldAbility(String name, MobEffectCategory category, AbilityCategory playerAbilityType, AbilityType abilityType) {
        super(name, category, playerAbilityType, abilityType, 0);
    }

    /**
     * The shared test for every handler: true only for a Player that passes m_6084_ and has the
     * registered force-field instance active; any other entity gives false.
     */
    public static boolean protects(Entity entity) {
        return entity instanceof Player player && player.m_6084_() && SuperHeroesAbilities.ANTI_GRAVITY_FORCE_FIELD.get().isActive(player);
    }

    public List<Component> getDescription() {
        List<Component> descriptions = new ArrayList<>();
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        descriptions.add(Component.m_237113_(" "));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Surround yourself with swirling cosmic energy. Stops incoming projectiles and increasingly resists enemies moving toward you as they approach the center. Enemies can retreat freely. Rejects forced movement while you can still move and fly."));
        return descriptions;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Stores damage 0 and the 4-block range in the ability state.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, this.range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Runs only for an active holder whose level is a ServerLevel, so projectiles are removed
        // on the server.
        if (!(event.getEntity() instanceof Player shield) || !this.isActive(shield) || !(shield.m_9236_() instanceof ServerLevel level)) return;
        Vec3 center = shield.m_20191_().m_82399_();
        // The search box reaches range + 2 = 6 blocks beyond the owner's box, so fast projectiles
        // are found before they cross the 4-block radius.
        for (Projectile projectile : level.m_45976_(Projectile.class, shield.m_20191_().m_82400_(this.range + 2))) {
            // The owner's own projectiles pass through.
            if (projectile.m_19749_() == shield) continue;
            Vec3 projectileFromCenter = projectile.m_20182_().m_82546_(center);
            // Tests whether this tick's step, from the projectile's position to position plus
            // velocity, crosses the owner's box grown by 2. Example: a projectile 6 blocks out
            // moving 5 blocks per tick straight in ends 1 block from the center, so it counts as
            // entering.
            boolean enters = shield.m_20191_().m_82400_(this.range * 0.5).m_82371_(projectile.m_20182_(), projectile.m_20182_().m_82549_(projectile.m_20184_())).isPresent();
            // Only projectiles already within range (squared distance under 16) or entering this
            // tick are caught.
            if (projectileFromCenter.m_82556_() >= this.range * this.range && !enters) continue;
            // Emits 6 particles at the projectile's position, then calls m_146870_ on it, as
            // blockProjectile does.
            level.m_8767_(ParticleTypes.f_123810_,
                    projectile.m_20185_(), projectile.m_20186_(), projectile.m_20189_(),
                    6, 0.15, 0.15, 0.15, 0.03);
            projectile.m_146870_();
        }
    }

    public static Vec3 resistMovement(Entity entity, MoverType type, Vec3 movement) {
        // Leaves movement untouched unless it is a living entity's own MoverType.SELF move that
        // passes the m_20159_ check and is at least 1E-8 by m_165925_. The mover must also be
        // unprotected, so owners never slow each other.
        if (type != MoverType.SELF || !(entity instanceof LivingEntity living) || living.m_20159_()
                || movement.m_165925_() < 1E-8D || protects(living)) return movement;
        // Players are resisted only where m_7578_ holds, and other entities only where the level's
        // f_46443_ flag is false, so each mover is handled on one side.
        if (living instanceof Player player ? !player.m_7578_() : living.m_9236_().f_46443_) return movement;
        AntiGravityForceFieldAbility ability = (AntiGravityForceFieldAbility) SuperHeroesAbilities.ANTI_GRAVITY_FORCE_FIELD.get();
        Vec3 result = movement;
        for (WeakReference<Player> reference : activeFields(living.m_9236_())) {
            Player shield = reference.get();
            // Snapshot entries can go stale within a tick, so each owner is checked again.
            if (shield == null || shield == living || !shield.m_6084_() || !ability.isActive(shield)) continue;
            // Vector from the mover's center to the owner's center, used as the inward direction.
            Vec3 self = shield.m_20191_().m_82399_().m_82546_(living.m_20191_().m_82399_());
            // Widened by this move's m_165924_ length, so a mover just outside whose step would
            // carry it inside is still tested. With range 4 and a 0.5 step, it becomes 4.5.
            double effectiveRange = ability.range + movement.m_165924_();
            if (self.m_82556_() >= effectiveRange * effectiveRange || !SuperHeroesPlayerHelper.isValidTarget(shield, living)) continue;
            // Applied in turn for every qualifying field, each one working on movement already
            // reduced by the previous fields.
            result = resistApproach(result, self, ability.range, ability.outerResistance, ability.innerResistance);
        }
        return result;
    }

    /**
     * Rebuilds the owner list at most once per m_46467_ value per level, so all movers in one tick
     * share a single scan of m_6907_.
     */
    private static List<WeakReference<Player>> activeFields(Level level) {
        long tick = level.m_46467_();
        FieldSnapshot snapshot = FIELDS.get(level);
        if (snapshot == null || snapshot.tick != tick) {
            List<WeakReference<Player>> owners = new ArrayList<>();
            for (Player player : level.m_6907_()) if (protects(player)) owners.add(new WeakReference<>(player));
            snapshot = new FieldSnapshot(tick, owners);
            FIELDS.put(level, snapshot);
        }
        return snapshot.owners;
    }

    /**
     * Removes part of the movement's component toward the owner, more the closer this step passes
     * to the owner. Movement away from the owner, zero horizontal movement, or a range of 0 or
     * less returns the input unchanged.
     */
    static Vec3 resistApproach(Vec3 movement, Vec3 self, double range, double outerResistance, double innerResistance) {
        Vec3 horizontal = new Vec3(movement.f_82479_, 0.0D, movement.f_82481_);
        if (range <= 0.0D || horizontal.m_82556_() < 1E-8D) return movement;
        Vec3 inward = new Vec3(self.f_82479_, 0.0D, self.f_82481_).m_82541_();
        // Dot product with the unit inward vector, so it is the inward speed rather than a true
        // cosine; zero or negative means the mover is not approaching.
        double cosine = movement.m_82526_(inward);
        if (cosine <= 0.0D) return movement;
        // Clamped projection of the owner's offset onto this step, giving the step's closest point
        // to the owner; vertical offset in self still counts toward distance. Example: for step
        // (0.2, 0, 0) and self (3, 0, 0), t = 0.6 / 0.04 = 15, clamped to 1, so distance is 2.8.
        double t = Mth.m_14008_(self.m_82526_(horizontal) / horizontal.m_82556_(), 0.0D, 1.0D);
        double distance = self.m_82546_(horizontal.m_82490_(t)).m_82553_();
        if (distance >= range) return movement;
        // With range 4 and distance 2.8, proximity is 0.3, and the smoothstep below gives 0.09 ×
        // 2.4 = 0.216.
        double proximity = Mth.m_14008_(1.0D - distance / range, 0.0D, 1.0D);
        double smooth = proximity * proximity * (3.0D - 2.0D * proximity);
        double resistance = Mth.m_14139_(smooth, outerResistance, innerResistance);
        // Subtracts resistance times the inward speed along the inward axis, so a resistance of
        // 0.97 keeps 3% of the approach; motion along other axes is kept.
        return movement.m_82546_(inward.m_82490_(cosine * resistance));
    }

    @SubscribeEvent
    public static void blockProjectile(ProjectileImpactEvent event) {
        // Cancels any impact whose hit entity is protected; the projectile itself is removed only
        // where the level's f_46443_ flag is false.
        if (event.getRayTraceResult() instanceof EntityHitResult hit && protects(hit.m_82443_())) {
            event.setCanceled(true);
            if (!event.getProjectile().m_9236_().f_46443_) event.getProjectile().m_146870_();
        }
    }

    @SubscribeEvent
    public static void blockProjectileDamage(LivingAttackEvent event) {
        // Cancels the attack when the direct source entity is a Projectile or
        // LegendsDamageSource.isProjectile accepts the source; other damage still goes through.
        if (protects(event.getEntity()) && (event.getSource().m_7640_() instanceof Projectile
                || LegendsDamageSource.isProjectile(event.getSource()))) event.setCanceled(true);
    }

    @SubscribeEvent
    public static void blockKnockback(LivingKnockBackEvent event) {
        // Cancels every knockback on a protected entity, matching the description's rejection of
        // forced movement.
        if (protects(event.getEntity())) event.setCanceled(true);
    }

    /**
     * Returns true after moving a protected player itself; this needs m_7578_ to hold and the
     * m_20159_ check to fail. On false it clears OWN_MOTION, so a later activation starts from
     * zero vertical motion.
     */
    public static boolean travel(Player player) {
        if (!player.m_7578_() || !protects(player) || player.m_20159_()) {
            OWN_MOTION.remove(player);
            return false;
        }
        boolean flying = EntityHelper.isFlying(player);
        Vec3 input = new Vec3(player.f_20900_, 0.0D, player.f_20902_);
        // Normalised only when longer than 1, so diagonal input is no faster than straight input.
        if (input.m_82556_() > 1.0D) input = input.m_82541_();
        Vec3 horizontal = input.m_82524_((float) -Math.toRadians(player.m_146908_()));
        // Flying speed is 1.5 with m_20142_ and 0.65 without; otherwise it is m_6113_, floored at
        // 0.1, times 2.15.
        double horizontalSpeed = flying ? player.m_20142_() ? 1.5D : 0.65D : Math.max(0.1D, player.m_6113_()) * 2.15D;
        Vec3 previous = OWN_MOTION.getOrDefault(player, Vec3.f_82478_);
        // Read only from a LocalPlayer's input, so it is false for any other Player instance.
        boolean jumping = player instanceof LocalPlayer local && local.f_108618_.f_108572_;
        // Flying gives -0.4 with m_6144_, 0.4 when jumping, otherwise 0. On the ground it gives
        // 0.42 when jumping, otherwise -0.08. Airborne, it takes the last stored vertical,
        // subtracts 0.08 and multiplies by 0.98, so 0.42 becomes 0.3332.
        double vertical = flying ? player.m_6144_() ? -0.4D : jumping ? 0.4D : 0.0D
                : player.m_20096_() ? jumping ? 0.42D : -0.08D : (previous.f_82480_ - 0.08D) * 0.98D;
        Vec3 motion = horizontal.m_82490_(horizontalSpeed).m_82520_(0.0D, vertical, 0.0D);
        if (flying && player.m_20142_()) {
            // With m_20142_ while flying, motion follows m_20154_ scaled by the forward input,
            // which keeps the vertical bias added after it; strafe input is dropped.
            motion = player.m_20154_().m_82490_(player.f_20902_ * horizontalSpeed).m_82520_(0.0D, vertical, 0.0D);
        }
        player.m_20256_(motion);
        // Moves as MoverType.SELF; resistMovement lets this through because the player is
        // protected.
        player.m_6478_(MoverType.SELF, motion);
        // Stores the motion read back after the move, not the requested one.
        OWN_MOTION.put(player, player.m_20184_());
        player.m_267651_(false);
        // Resets f_19789_ on every flying tick.
        if (flying) player.f_19789_ = 0.0F;
        return true;
    }

    /**
     * Client-only renderer registered on the client event bus.
     */
    @Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
    public static final class Visuals {
        @SubscribeEvent
        public static void render(RenderLevelStageEvent event) {
            // Draws only at the AFTER_PARTICLES stage; every other stage returns at once.
            if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null || mc.f_91074_ == null) return;
            PoseStack pose = event.getPoseStack();
            MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
            RenderType type = LegendsRenderTypes.GLOW_TRAIL;
            VertexConsumer out = buffers.m_6299_(type);
            Vec3 camera = event.getCamera().m_90583_();
            float partial = event.getPartialTick();
            for (Player player : mc.f_91073_.m_6907_()) {
                // Skips players without an active field and any player more than 64 blocks away,
                // compared as squared distances.
                if (!protects(player) || player.m_20280_(mc.f_91074_) > 64.0D * 64.0D) continue;
                // Interpolated position taken relative to the camera, matching the camera-based
                // pose.
                Vec3 center = player.m_20318_(partial).m_82546_(camera);
                float time = player.f_19797_ + partial;
                pose.m_85836_();
                pose.m_85837_(center.f_82479_, center.f_82480_, center.f_82481_);
                // Three rings stacked at heights 0.35, 1.15 and 1.95, tilted 75, 83 and 91
                // degrees, with radii 1.5, 1.65 and 1.8. Each ring's spin phase is offset by a
                // further 2.
                for (int ring = 0; ring < 3; ring++) {
                    pose.m_85836_();
                    pose.m_85837_(0.0D, 0.35D + ring * 0.8D, 0.0D);
                    pose.m_252781_(Axis.f_252529_.m_252977_(75 + ring * 8));
                    StormVisuals.ring(pose, out, 1.5D + ring * 0.15D, 0.055D, time * 0.14F + ring * 2.0F, 5.1F, new Color(195, 235, 255), 0.48F);
                    pose.m_85849_();
                }
                pose.m_85849_();
            }
            // Flushes the GLOW_TRAIL batch once, after all players have been drawn.
            buffers.m_109912_(type);
        }
    }
}
