/*
 * A tick-driven strike ability that, once activated, scripts its user's motion, throws a stun
 * capsule, then bursts and damages around the landing point. Both activation entry points register
 * the use with setAbility, start the animation and clear the user from diveEffects. After that,
 * update reads the ability's current tick on every living tick and picks the phase from it. The
 * diveEffects set is shared by every entity using this instance, so it gates the one-time ground
 * burst for each entity. On the client, a render listener draws the landing visual for the local
 * player, and getRestrictiveState reports the grounded phase after tick 10.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.entities.projectiles.StunCapsuleThrown;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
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
 * A tick-driven strike: capsule on tick 5, rise on 6–10, hold still on 11–20, dive on 21–25,
 * ground burst and damage on 21–29. diveEffects holds each entity whose ground burst has played.
 */
public class PneumaticStrikeAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Length of one use in ticks, passed to setAbility. At 40, every tick window that update
     * checks (up to the cleanup after tick 34) falls inside it.
     */
    private int duration = 40;

    private int damage = 110;
    private int cooldown = duration + 1200; //Means 60 seconds, since the active duration isn't counted
    /**
     * Radius used for damage while grounded, and the base of the pull radius: 6 * 0.85 = 5.1,
     * which beats the 4.5 floor.
     */
    private float range = 6F;

    /**
     * Weak keys let entities that are no longer referenced drop out, and the synchronized map
     * guards concurrent access. An entity is added after its burst plays and removed on activation
     * and after tick 34, so the burst plays at most once per use.
     */
    private final Set<LivingEntity> diveEffects = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));

    @Override
    public String getAbbreviatedName() {
        return "Pneumatic STRK";
    }

    /**
     * The render listener is added only when running on the client, since it uses client-only
     * rendering classes.
     */
    public PneumaticStrikeAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);

        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderWorldAOE);
        }
    }

    /**
     * Returns true every time. Removing the entity from diveEffects here lets a new use play its
     * burst even when the previous use ended before the tick 34 cleanup ran.
     */
    @Override
    public boolean onActivateEntity(LivingEntity player) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.PNEUMATIC_STRIKE);
        diveEffects.remove(player);
        return true;
    }

    /**
     * Builds the tooltip lines from the live field values, so changing damage, duration or range
     * updates the text; the final sentence is fixed text.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Subtracting duration shows 1200 ticks. Changing duration leaves the shown cooldown the
        // same, because the cooldown field adds duration back.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out a stun capsule at your opponent, then jump up and grapple yourself forward into a ground strike dealing 85 damage. If anyone is hit by your grapple, they will be pulled into the center of your strike."));
        return list;
    }

    /**
     * Same setup as onActivateEntity for players; the map argument is not read.
     */
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.PNEUMATIC_STRIKE);
        diveEffects.remove(player);
    }

    /**
     * Runs for every living tick but does nothing unless this ability is active on the entity.
     * Every phase below is chosen by comparing getCurrentTick against fixed tick numbers.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();
        if (this.isActive(player)) {
            // Facing direction, used only to aim the dive on ticks 21–25.
            Vec3 vec = player.m_20154_();
            double boost = 4.0D;
            // Flight mode is switched off on every active tick, so it cannot stay on while the
            // strike sets velocities.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(given -> {
                ILegendsPlayer cap = (ILegendsPlayer) given;
                if (cap.isInFlightMode()) {
                    cap.setFlightMode(false);
                }
            });

            // Dive velocity is the current motion plus the facing direction times 4. Facing along
            // +X from rest gives horizontalX = 4 and horizontalZ = 0. These values are computed
            // every tick but only used in the dive phase.
            double horizontalX = player.m_20184_().f_82479_ + vec.f_82479_ * boost;
            double horizontalZ = player.m_20184_().f_82481_ + vec.f_82481_ * boost;

            // The capsule is created once, on tick 5, and only when the level is not client-side,
            // so one entity exists per use.
            if(this.getCurrentTick(player) == 5 && !player.m_9236_().f_46443_) {
                StunCapsuleThrown entity = new StunCapsuleThrown(player.m_9236_(), player, 2D);
                entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);
                player.m_9236_().m_7967_(entity);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1);
            }

            // A mobility-impaired entity skips all scripted velocity, but the burst, pull and
            // damage below still run.
            if (!EntityHelper.isMobilityImpaired(player)) {
                //Velocity phases by tick: rise, hover in the air, then dive forward and down
                int currentTick = this.getCurrentTick(player);
                // Ticks 6–10 rise: 1.5 upward while already airborne, or a stronger 3 when still
                // grounded, so the launch leaves the ground.
                if (currentTick <= 10 && currentTick > 5 && !player.m_20096_()) {
                    PlayerUtil.setVelocity(player, player.m_20184_().f_82479_, 1.5D, player.m_20184_().f_82481_, true);
                } else if (currentTick <= 10 && currentTick > 5) {
                    PlayerUtil.setVelocity(player, player.m_20184_().f_82479_, 3D, player.m_20184_().f_82481_, true);
                } else if (currentTick > 10 && currentTick <= 20) {
                    // Ticks 11–20 zero all motion, holding the user in place in the air.
                    PlayerUtil.setVelocity(player, 0, 0, 0, true);
                } else if (currentTick > 20 && currentTick <= 25) {
                    // Ticks 21–25 apply the horizontal dive, then subtract 5 from vertical speed.
                    // From 0 vertical that gives -5, driving the user down.
                    PlayerUtil.setVelocity(player, horizontalX, player.m_20184_().f_82480_, horizontalZ, true);
                    player.m_20256_(player.m_20184_().m_82492_(0, 5, 0));
                }

                // Only Iron Man suits play the extra sound, once, on tick 14 during the hover.
                if(player instanceof Player && ArmorHelper.getCharacter((Player) player).getSuit() instanceof IronMan) {
                    if(currentTick == 14) {
                        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11892_, 1, 1);
                    }
                }
            }

            //When the player has hit the ground do particles
            if (getCurrentTick(player) > 20 && getCurrentTick(player) < 29 && player.m_20096_() && !this.diveEffects.contains(player)) {
                // The check above fires only on ticks 21–28, when grounded and not yet in
                // diveEffects. So the burst plays on the first grounded tick in that window, not
                // on each tick.
                spawnParticlesGround(player);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.8F, 1);
                this.diveEffects.add(player);
            }
            // Set fresh on each tick of the impact window before the damage query.
            double effectiveRadius;
            //Deal damage while on the ground during the impact window
            if (getCurrentTick(player) > 20 && getCurrentTick(player) < 30) {
                //Prowler patterns around the radius
                if (player.m_9236_() instanceof ServerLevel server && getCurrentTick(player) % 2 == 0) {
                    // Even ticks only (22, 24, 26, 28), and only in a ServerLevel.
                    spawnProwlerParticles(server, player);
                }

                // While still airborne the query radius shrinks to 3, but the damage call below
                // also requires being grounded.
                effectiveRadius = player.m_20096_() ? this.getRange(player) : 3;

                // Pull nearby enemies to centre during the impact window.
                // This intentionally ignores the player's look direction: the grapple always yanks
                // everything in its reach toward where the hero lands.
                int tick = getCurrentTick(player);
                // The 16–24 range sits inside the outer 21–29 window, so the pull only runs on
                // ticks 21–24, when grounded and not client-side.
                if (!player.m_9236_().f_46443_ && player.m_20096_() && tick >= 16 && tick <= 24) {
                    Vec3 center = player.m_20182_();
                    double pullRadius = Math.max(4.5, this.getRange(player) * 0.85);
                    // The box reaches 5.1 sideways and 2.25 up and down from the user's position
                    // with the default range.
                    AABB pullBox = new AABB(center, center).m_82377_(pullRadius, 2.25, pullRadius);
                    // Scale the pull force across the impact window
                    float window01 = 1.0F - ((tick - 16) / 8.0F);
                    // Tick 21 gives 1 - 5/8 = 0.375, so strength is 1.6625 and maxSpeed is
                    // 1.40625. Tick 24 gives 0, so they fall to 1.25 and 1.2. The clamp keeps the
                    // factor within 0–1.
                    window01 = Mth.m_14036_(window01, 0.0F, 1.0F);
                    double strength = 1.25D + 1.1D * window01; // stronger early, weaker late
                    double maxSpeed = 1.2D + 0.55D * window01; // higher speed cap early
                    for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, pullBox)) {
                        // Entities the user cannot see are not pulled, matching the sight check in
                        // the damage loop.
                        if (!player.m_142582_(living)) continue;
                        if (!isValidVictim(player, living)) continue;
                        pullEntityToCenter(living, center, strength, maxSpeed);
                    }
                }

                // Queries around the user's bounding box, widened by effectiveRadius sideways and
                // by 4 vertically. It runs on every tick 21–29, so the same target can be hit on
                // several ticks.
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82377_(effectiveRadius, 4, effectiveRadius))) {
                    //Skip entities out of sight, the player, allies and marker armor stands
                    if (player.m_142582_(living) && living != player && !player.m_7307_(living) && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())) {
                        // Particles and knockback follow only when the damage call returns true; a
                        // rejected hit gives neither.
                        if (player.m_20096_() && living.m_6469_(LegendsDamageSource.air(living.m_9236_(), living, player, 40, false, true), this.getDamage(player))) {
                            // The cast to ServerLevel is reached only when the level is not
                            // client-side.
                            if(!player.m_9236_().f_46443_) {
                                ((ServerLevel) player.m_9236_()).m_8767_(SuperHeroesParticles.PROWLER_SLASH.get(), living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.5D, living.m_20189_(), 2, 0.3D, 0.3D, 0.3D, 0.02D);
                            }
                            if(!player.m_9236_().f_46443_) {
                                ((ServerLevel) player.m_9236_()).m_8767_(SuperHeroesParticles.PROWLER_GLITCH.get(), living.m_20185_(), living.m_20186_() + living.m_20206_() * 0.5D, living.m_20189_(), 2, 0.3D, 0.3D, 0.3D, 0.02D);
                            }
                            // Knockback strength 0.25 pushes away from the user, after any pull
                            // toward the centre on the same tick.
                            DamageHelper.knockback(living, player, 0.25F);
                        }
                    }
                }
            }

            //Reset the ground effects after the attack occurs
            if (getCurrentTick(player) > 34) {
                // Cleared after tick 34 so the next use can play its burst again.
                this.diveEffects.remove(player);
            }

        }
    }

    /**
     * Four sparks 90 degrees apart on a 1.25 circle. The circle turns 0.12 radians per step of the
     * player's f_19797_ counter, and each spark's height gets a random offset scaled by 1.1.
     */
    private void spawnProwlerParticles(ServerLevel level, LivingEntity player) {
        // Orbiting glitch sparks around the player.
        double centerX = player.m_20185_();
        double centerZ = player.m_20189_();
        for(int i = 0; i < 4; i++) {
            double angle = (Math.PI * 0.5D) * i + player.f_19797_ * 0.12D;
            double radius = 1.25D;
            double px = centerX + Math.cos(angle) * radius;
            double pz = centerZ + Math.sin(angle) * radius;
            double py = player.m_20186_() + 0.35D + player.m_217043_().m_188500_() * 1.1D;
            level.m_8767_(SuperHeroesParticles.PROWLER_GLITCH.get(), px, py, pz, 1, 0.05D, 0.12D, 0.05D, 0.01D);
        }
    }

    /**
     * Spawns a ring of 10 evenly spaced points on the server side only. Each point sends two
     * particle types with the X and Z values scaled unevenly (0.8 versus 0.5).
     */
    public void spawnParticlesGround(LivingEntity entity){
        if(!entity.m_9236_().f_46443_) {
            double initialRadius = 1.0;
            double expansionSpeed = 0.3;
            int particleCount = 10;

            double centerX = entity.m_20185_();
            double centerY = entity.m_20186_();
            double centerZ = entity.m_20189_();

            // The radius grows with the tick: tick 21 gives 1 + 6 * 0.3 = 2.8 blocks, tick 28
            // gives 4.9.
            double radius = initialRadius + (getCurrentTick(entity) - 15) * expansionSpeed;

            for (int i = 0; i < particleCount; i++) {
                double angle = (2 * Math.PI * i) / particleCount;

                double xOffset = radius * Math.cos(angle);
                double zOffset = radius * Math.sin(angle);

                double x = centerX + xOffset;
                double y = centerY;
                double z = centerZ + zOffset;

                // Set the velocity to make particles move outward
                double velocityX = xOffset * 0.8;
                double velocityZ = zOffset * 0.5;

                ((ServerLevel) entity.m_9236_()).m_8767_(ParticleTypes.f_123755_, x, y, z, 3, velocityX, 0, velocityZ, 1);
                ((ServerLevel) entity.m_9236_()).m_8767_(ParticleTypes.f_123796_, x, y, z, 3, velocityX, 0, velocityZ, 1);
            }
        }
    }

    /**
     * Sweeps the bounding box forward by maxDist along the look direction, widens it by 1.25, and
     * returns the nearest visible, living, non-allied entity inside a narrow cone. Returns null
     * when none qualify.
     */
    private LivingEntity getLookTarget(Player player, double maxDist) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F).m_82541_();

        // tube right in front of the player
        AABB tube = player.m_20191_()
                .m_82369_(look.m_82490_(maxDist))
                .m_82377_(1.25, 1.25, 1.25);

        LivingEntity best = null;
        double bestDist = maxDist;

        for (LivingEntity e : player.m_9236_().m_45976_(LivingEntity.class, tube)) {
            if (!player.m_142582_(e)) continue;
            if (!e.m_6084_() || e == player) continue;
            if (player.m_7307_(e)) continue;
            if (e instanceof ArmorStand as && as.m_31677_()) continue;

            Vec3 to = e.m_20299_(1.0F).m_82546_(eye);
            double d = to.m_82553_();
            // Skipping anything farther than the best so far makes the loop end on the nearest
            // match. The 0.001 floor avoids normalizing a zero vector.
            if (d > bestDist || d < 0.001) continue;

            // “in front” check (cone)
            double dot = to.m_82541_().m_82526_(look);
            // A dot product of 0.985 is a cone of roughly 10 degrees either side of the look
            // direction.
            if (dot < 0.985D) continue; // tweak: closer to 1.0 = tighter cone
            if (!player.m_142582_(e)) continue;

            best = e;
            bestDist = d;
        }

        return best;
    }

    /**
     * The same exclusions as the damage loop, plus a liveness check; line of sight is tested
     * separately by the caller.
     */
    private static boolean isValidVictim(LivingEntity player, LivingEntity living) {
        if (living == player) return false;
        if (!living.m_6084_()) return false;
        if (player.m_7307_(living)) return false;
        if (living instanceof ArmorStand as && as.m_31677_()) return false;
        return true;
    }

    /**
     * Replaces the entity's velocity instead of adding to it. An entity 4 blocks east of centre
     * with strength 1.6625 gets X velocity -1.6625, clamped to -1.40625. Each axis is clamped on
     * its own, so diagonal speed can exceed maxSpeed.
     */
    private static void pullEntityToCenter(LivingEntity living, Vec3 center, double strength, double maxSpeed) {
        // Horizontal pull toward the center with a small upward hop
        Vec3 pos = living.m_20182_();
        Vec3 delta = center.m_82546_(pos);
        // Entities within 0.2 blocks of the centre (squared 0.04) are left alone.
        if (delta.m_82556_() < 0.04D) return;

        Vec3 dir = new Vec3(delta.f_82479_, 0.0D, delta.f_82481_);
        // An entity straight above or below the centre has no horizontal offset to normalize.
        if (dir.m_82556_() < 1.0E-6D) return;
        Vec3 vel = dir.m_82541_().m_82490_(strength);

        double vx = Mth.m_14008_(vel.f_82479_, -maxSpeed, maxSpeed);
        double vz = Mth.m_14008_(vel.f_82481_, -maxSpeed, maxSpeed);
        double vy = 0.12D;

        living.m_20334_(vx, vy, vz);
        living.f_19864_ = true;
    }

    //Rendering
    @OnlyIn(Dist.CLIENT)
    public void renderWorldAOE(RenderLevelStageEvent event) {
        // Draws only during the after-particles stage, for the local player, while the ability is
        // active and the player is grounded.
        if(event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;

        Minecraft mc = Minecraft.m_91087_();
        Player p = mc.f_91074_;
        if(p == null) return;

        if(!this.isActive(p)) return;
        int tick = this.getCurrentTick(p);
        if(tick <= 5) return;

        if(!p.m_20096_()) return;

        // Render only during the landing burst.
        int startTick = 16;
        int endTick = 30;
        if(tick < startTick || tick > endTick) return;

        float partial = event.getPartialTick();
        com.mojang.blaze3d.vertex.PoseStack ps = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();

        Vec3 camPos = mc.f_91063_.m_109153_().m_90583_();

        ps.m_85836_();
        // Moves into camera-relative space before translating to the player, so the visual stays
        // put as the camera moves.
        ps.m_85837_(-camPos.f_82479_, -camPos.f_82480_, -camPos.f_82481_);

        // Anchor at the player's interpolated render position
        double px = Mth.m_14139_(partial, p.f_19854_, p.m_20185_());
        double py = Mth.m_14139_(partial, p.f_19855_, p.m_20186_());
        double pz = Mth.m_14139_(partial, p.f_19856_, p.m_20189_());
        ps.m_85837_(px, py + 0.02D, pz);

        int packedLight = 15728880;

        // Local tick within the render window
        int local = tick - startTick;
        // With 16 and 30, life is 14 and local runs from 0 to 14. The max keeps life at least 1.
        int life = Math.max(1, endTick - startTick);

        Vec3 look = p.m_20154_();
        Vec3 fwd = new Vec3(look.f_82479_, 0.0D, look.f_82481_);
        // Looking straight up or down leaves no horizontal component, so +Z is used instead of
        // normalizing a zero vector.
        if (fwd.m_82556_() < 1.0E-6D) fwd = new Vec3(0.0D, 0.0D, 1.0D);
        fwd = fwd.m_82541_();

        SuperHeroesClientUtil.renderPneumaticStrikeImpact(ps, buffers, packedLight, fwd, partial, local, life, (float)this.getRange(p));

        // Pops the transform pushed above, so later rendering does not inherit the translations.
        ps.m_85849_();
        buffers.m_109911_();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // True from tick 11 on while grounded, which covers the landing and the rest of the use.
        return this.isActive(livingEntity) && this.getCurrentTick(livingEntity) > 10 && livingEntity.m_20096_();
    }
}
