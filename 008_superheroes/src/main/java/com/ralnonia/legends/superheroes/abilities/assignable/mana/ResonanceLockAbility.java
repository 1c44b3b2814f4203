/*
 * Runs a grounded area hold. Activation stores the ability's duration, cost, damage, cooldown and
 * range. Then each living tick pins the caster, grows a capture radius, and drags, slows, weakens
 * and pulses damage into eligible targets inside it. From tick 40 the hold switches to its rupture
 * settings, with taller capture and stronger pull, and after tick 50 each caught target gets a
 * blast that replaces its velocity with an upward launch. A per-entity persistent counter under
 * the ghost tag drops by one each tick; while it is positive, both render paths keep drawing the
 * field at its final tick after the ability stops.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Resonance Lock — AOE hold ability.
 *
 * - Grounded cast only.
 * - Targets inside the expanding radius are pulled toward the caster, slowed and weakened.
 *
 * Phase 1 — Resonance Lock (ticks 1–39):
 *   Radius eases out to full range. Horizontal velocity is damped and pulled inward, with a downward bias.
 *   Applies damage every 4 ticks.
 *
 * Phase 2 — Rupture (tick 40 onward):
 *   Vertical capture grows from 6 to 25 blocks. After tick 50 trapped targets take a rupture blast
 *   and are launched upward; the shockwave sound plays at tick 50.
 */
public class ResonanceLockAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Length of the active window in ticks; the renderers also use it as the tick to draw while
     * only the ghost counter keeps the field visible.
     */
    private final int duration = 60;
    /**
     * Total cooldown ticks passed to setAbility; the description shows cooldown minus duration,
     * 360 - 60 = 300 ticks.
     */
    private final int cooldown = 360;
    /**
     * Base pulse damage; onActivate raises it to 10 while KINETIC_OVERLOAD is active.
     */
    private final int damage = 5;
    private final float range = 15;

    /**
     * Ticks over which computeSnapRadius eases the radius from zero to full range; it is also
     * passed to the renderer so the visuals grow at the same rate.
     */
    private final int expandTicks = 8;
    /**
     * Pulse damage lands on ticks divisible by this during the lock phase: 4, 8, ..., 36, nine
     * pulses before the rupture begins at tick 40.
     */
    private final int pulseInterval = 4;
    private static final String RUPTURE_GHOST_TAG = "sh_resonance_ruptureGhost";

    public ResonanceLockAbility(String name, MobEffectCategory category, AbilityCategory type,
                                AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // The listener target is annotated client-only, so it is registered only on a client
        // distribution; each constructed instance adds its own listener.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderWorldAOE);
        }
    }

    @Override
    public boolean onActivateEntity(LivingEntity livingEntity) {
        // Unlike onActivate, this path has no grounded check and no KINETIC_OVERLOAD bonus.
        LegendsAbilities.setAbility(livingEntity, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(livingEntity, SuperHeroesAnimations.RESONANCE_LOCK);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "
                + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "
                + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "
                + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: "
                + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: "
                + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "
                + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: "
                + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Vibrate the ground beneath you, creating a resonance field"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "that traps enemies within its radius."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Targets inside are slowed, weakened, and repeatedly damaged."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "As the vibration intensifies, a rupture erupts"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "increasing vertical capture from 6 to 25 blocks"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "and launching enemies upward with a concussive blast."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The restriction lasts exactly as long as the ability is active.
        return isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {

        // Grounded casts only; an airborne server player gets a red italic message, and nothing is
        // stored or animated.
        if (player.m_20096_()) {
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.KINETIC_OVERLOAD.get())) {
                // Overload adds 5 to the stored damage, raising it from 5 to 10; pulses read it
                // back through getDamage.
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 5, cooldown, range);
            } else {
                LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
            }
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.RESONANCE_LOCK);
        } else if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_213846_(Component.m_237113_("Must be on ground to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();

        // The counter drains before the active check, so it keeps counting down after the ability
        // ends, which is what eventually stops the lingering render.
        int ghost = player.getPersistentData().m_128451_(RUPTURE_GHOST_TAG);
        if (ghost > 0) {
            player.getPersistentData().m_128405_(RUPTURE_GHOST_TAG, ghost - 1);
        }


        if (!isActive(player)) return;


        int tick = getCurrentTick(player);
        // Tick 0 does nothing; the radius and pulses start from tick 1.
        if (tick < 1) return;

        // Everything below changes motion, health and sound, and runs only when this flag is
        // false.
        if (player.m_9236_().f_46443_) return;


        // Hum on every fourth tick of the whole duration, including the rupture phase.
        if (getCurrentTick(player) % 4 == 0) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SHOCKER_BLAST, 0.5f, 1.6f);
        }


        // Pin the caster to the ground
        player.m_20256_(player.m_20184_().m_82492_(0, 1.5D, 0));

        // Tick 40 is the switch to rupture: the freeze factor drops from 0.05 to 0.01 and vertical
        // reach grows from 6 to 25 blocks.
        boolean inRupture = tick >= 40;
        // Uses the range stored at activation; with range 15 the radius is about 4.95 at tick 1,
        // 13.125 at tick 4 and 15 from tick 8.
        float curRadius = computeSnapRadius(tick, expandTicks, (float) getRange(player));
        float lockFreeze = inRupture ? 0.01F : 0.05F;
        double verticalRange = inRupture ? 25.0D : 6.0D;

        // Coarse search box: the caster's bounds grown by radius plus 2 horizontally and by the
        // vertical reach up and down; the exact horizontal distance check below trims its corners.
        AABB box = player.m_20191_().m_82377_(curRadius + 2.0D, verticalRange, curRadius + 2.0D);
        boolean isPulseTick = (tick % pulseInterval == 0);

        for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, box)) {
            // Skips targets failing m_142582_, the caster itself, those m_7307_ reports, armor
            // stands for which m_31677_ holds, and pets owned by the caster.
            if (!player.m_142582_(living)) continue;
            if (living == player) continue;
            if (player.m_7307_(living)) continue;
            if (living instanceof ArmorStand stand && stand.m_31677_()) continue;
            if (living instanceof TamableAnimal ta && ta.m_269323_() == player) continue;

            // The offset from caster to target is flattened to the horizontal plane, so height
            // never affects the radius test or the pull direction.
            Vec3 d = living.m_20182_().m_82546_(player.m_20182_());
            Vec3 dh = new Vec3(d.f_82479_, 0.0D, d.f_82481_);
            double dist = dh.m_82553_();

            // Circle test against the current radius; a target inside the box but outside the
            // circle is left alone.
            if (dist > curRadius) continue;

            // damp horizontal velocity only; vertical is handled below
            Vec3 vel = living.m_20184_();
            // Keeps 5% of horizontal speed during the lock and 1% in rupture, so the added pull
            // dominates the motion.
            vel = new Vec3(vel.f_82479_ * lockFreeze, vel.f_82480_, vel.f_82481_ * lockFreeze);

            // horizontal pull
            Vec3 toCenter = dist < 1.0E-4 ? Vec3.f_82478_ : dh.m_82541_().m_82490_(-1.0D);

            // Phase progress clamped to 0..1, reaching 1 at tick 40 and staying there.
            float t01 = Mth.m_14036_((float) tick / 40.0F, 0.0F, 1.0F);
            // Relative distance from the caster, 0 at the centre and 1 at the rim; the 0.001 floor
            // guards the division while the radius is tiny.
            double edge01 = Mth.m_14008_(dist / Math.max(0.001D, curRadius), 0.0D, 1.0D);

            // Pull harder
            // - strength ramps up slightly over time
            // - significantly stronger near the rim so enemies don't "hover" at the boundary
            double basePull = inRupture ? 0.10D : 0.060D;
            double timeBoost = 0.60D + 0.70D * t01; // 0.60..1.30
            double edgeBoost = 0.35D + 0.90D * edge01; // center small, boundary strong
            // Example: lock phase, tick 20, target at the rim gives 0.06 × (0.60 + 0.70 × 0.5) ×
            // 1.25 = 0.07125; rupture at the rim gives 0.10 × 1.30 × 1.25 = 0.1625.
            double pull = basePull * timeBoost * edgeBoost;

            vel = vel.m_82520_(toCenter.f_82479_ * pull, 0.0D, toCenter.f_82481_ * pull);

            // Caps the combined horizontal speed at 0.35 in lock and 0.55 in rupture while keeping
            // its direction, so pull stacked on leftover speed cannot fling targets.
            double maxPullSpeed = inRupture ? 0.55D : 0.35D;
            double hLen = Math.sqrt(vel.f_82479_ * vel.f_82479_ + vel.f_82481_ * vel.f_82481_);
            if (hLen > maxPullSpeed) {
                double s = maxPullSpeed / hLen;
                vel = new Vec3(vel.f_82479_ * s, vel.f_82480_, vel.f_82481_ * s);
            }

            // gravity. vel y
            if (!living.m_20096_()) {
                // Airborne targets get upward speed capped at 0.05, then a downward push of 0.65
                // in lock or 0.8125 in rupture, dragging them back down quickly.
                vel = new Vec3(vel.f_82479_, Math.min(vel.f_82480_, 0.05D) - (inRupture ? 0.3125F + 0.5F : 0.65F), vel.f_82481_);
            } else {
                // its already grounded, so cancel extra upward drift
                vel = new Vec3(vel.f_82479_, Math.min(vel.f_82480_, 0.02D), vel.f_82481_);
            }

            // Velocity is written here each tick; after tick 50, a successful rupture blast below
            // overwrites it with the launch.
            living.m_20256_(vel);
            living.f_19812_ = true;
            living.f_19789_ = 0;

            // slow and weaken trapped targets
            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, inRupture ? 10 : 8);
            // Effects last 40 ticks and are reapplied every tick, so they persist while the target
            // stays in the field; rupture raises the slowdown amplifier from 8 to 10.
            LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 4);
            // Pulse damage applies only in the lock phase; targets with VIBRATE_SHOCKER_EFFECT
            // take 2 more, for example 5 + 2 = 7, or 12 with overload.
            if (!inRupture && isPulseTick) {
                float dmg = getDamage(player);
                if (living.m_21023_((MobEffect) SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get())) {
                    dmg += 2.0f;
                }
                // The sound and the small knockback follow only when the damage call returns true.
                if (living.m_6469_(SuperHeroesDamageSource.vibration(living.m_9236_(), living, player, 40, false, true), dmg)) {
                    LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.VIBRATING_DEEP, 1.0f, 0.95f + player.m_217043_().m_188501_() * 0.15f);
                    DamageHelper.knockback(living, player, 0.05F);
                }
            }

            // From tick 51 on, every tick while active, each captured target is blasted again.
            if (getCurrentTick(player) > 50) {
                doRuptureBlast(player, living, dh, dist, curRadius);
            }
        }


        // The shockwave plays once, after the target loop, on exactly tick 50, one tick before the
        // first blasts.
        if (getCurrentTick(player) == 50) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 5.0F, 0.55F);
        }
    }

    // Rupture blast
    private void doRuptureBlast(LivingEntity player, LivingEntity living, Vec3 dh, double dist, float curRadius) {
        // Base blast damage is 20; it gains 10 when the target has VIBRATE_SHOCKER_EFFECT and the
        // caster has KINETIC_OVERLOAD active, or 5 when only one of them holds, so 20, 25 or 30.
        float dmg = 20;
        if (living.m_21023_((MobEffect) SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get())
                && EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.KINETIC_OVERLOAD.get())) {
            dmg += 10;
        } else if (living.m_21023_((MobEffect) SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get())
                || EntityHelper.checkAbilityActive(player,
                SuperHeroesAbilities.KINETIC_OVERLOAD.get())) {
            dmg += 5;
        }

        // Stagger and launch apply only if the damage call returns true.
        if (living.m_6469_(SuperHeroesDamageSource.vibration(living.m_9236_(), living, player, 50, false, true), dmg)) {
            LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.STAGGERED.get(), 50, 1);

            // Launch height falls off with distance: 1.25 at the centre and 1.25 × 0.65 = 0.8125
            // at the rim; dist never exceeds the radius here, so the clamp to 0.75..1.45 leaves
            // these values unchanged.
            double up = 1.25D * (1.0D - (dist / Math.max(0.001D, curRadius)) * 0.35D);
            up = Mth.m_14008_(up, 0.75D, 1.45D);

            // Small outward nudge of 0.25 away from the caster; an almost zero offset gives no
            // horizontal push.
            Vec3 pushOut = dh.m_82556_() < 1.0E-6 ? Vec3.f_82478_ : dh.m_82541_().m_82490_(0.25D);
            // Sets the velocity outright rather than adding to it, replacing the pull written
            // earlier this tick.
            living.m_20334_(pushOut.f_82479_, up, pushOut.f_82481_);

            living.f_19812_ = true;
            living.f_19789_ = 0;
        }
    }

    /**
     * Eases out cubically, with fast growth that then settles: u = tick / expandTicks clamped to
     * 0..1, and the result is maxRange × (1 − (1 − u)³); the max(1, ...) guards against a zero
     * expandTicks.
     */
    private static float computeSnapRadius(int tick, int expandTicks, float maxRange) {
        float u = Mth.m_14036_((float) tick / (float) Math.max(1, expandTicks), 0.0F, 1.0F);
        // easeOutCubic
        float eased = 1.0F - (float) Math.pow(1.0F - u, 3.0D);
        return maxRange * eased;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity p = event.getLivingEntity();
        // Draws while active, or while the ghost counter is positive, in which case it uses the
        // final tick, duration.
        boolean active = isActive(p);
        int ghost = p.getPersistentData().m_128451_(RUPTURE_GHOST_TAG);
        if (!active && ghost <= 0) return;
        int tick = active ? getCurrentTick(p) : duration;
        float partial = Minecraft.m_91087_().m_91296_();

        // The push and pop bracket the renderer's pose changes so they don't leak into later
        // layers.
        event.getPoseStack().m_85836_();
        SuperHeroesClientUtil.renderResonanceLockAOE(
                event.getPoseStack(),
                event.getMultiBufferSource(),
                event.getPackedLight(),
                p,
                partial,
                tick,
                duration,
                (float) getRange(p),
                expandTicks,
                pulseInterval,
                10
        );
        event.getPoseStack().m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    public void renderWorldAOE(RenderLevelStageEvent event) {
        // Only the AFTER_PARTICLES stage is handled, so the field is drawn once per frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
        Minecraft mc = Minecraft.m_91087_();
        // Draws only the local player's own field; the player is null before one exists.
        Player p = mc.f_91074_;
        if (p == null) return;
        boolean active = isActive(p);
        int ghost = p.getPersistentData().m_128451_(RUPTURE_GHOST_TAG);
        if (!active && ghost <= 0) return;


        int tick = active ? getCurrentTick(p) : duration;
        float partial = event.getPartialTick();

        PoseStack ps = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        Vec3 camPos = mc.f_91063_.m_109153_().m_90583_();

        ps.m_85836_();
        // Moves the pose into camera-relative space and then to the player's position, so the
        // field is centred on the player in the world.
        ps.m_85837_(-camPos.f_82479_, -camPos.f_82480_, -camPos.f_82481_);
        ps.m_85837_(p.m_20185_(), p.m_20186_(), p.m_20189_());

        int packedLight = 15728880;
        SuperHeroesClientUtil.renderResonanceLockAOE(
                ps, buffers, packedLight, p, partial, tick, duration, (float) getRange(p), expandTicks, pulseInterval, 10
        );

        ps.m_85849_();
        buffers.m_109911_();
    }
}
