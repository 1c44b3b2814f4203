/*
 * Implements an airborne shield slam. Activation checks that the player is off the ground and
 * holds the shield item, registers the ability with its timings and picks a left or right
 * animation. While the ability is active, update runs a sequence keyed on the ability's current
 * tick: a forward-and-down push on ticks 5 to 9, a one-time landing sound, then, on ticks 5 to 13
 * while grounded, a growing particle ring and an area hit that launches entities upward. The
 * diveEffects set is shared by onActivate and update and limits the landing sound to once per
 * cast.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Reports its own active state as the restrictive state through IRestictiveAbility.
 */
public class SuperSoldierSlamAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private int duration = 20;
    private int damage = 15;
    /**
     * The cooldown includes the duration, 20 + 60 = 80 ticks, and getDescription shows only the
     * 60-tick remainder.
     */
    private int cooldown = duration + 60;
    private float range = 9F;
    /**
     * Divisor for ring growth: the ring reaches full range 8 ticks after tick 5.
     */
    private int relativeMax = 8;
    /**
     * Holds players whose landing sound already played this cast. Weak keys let players drop out
     * once nothing else references them, and the synchronized map guards concurrent access.
     */
    private final Set<Player> diveEffects = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));

    /** particle ring points */
    private static final int RING_POINTS = 32;

    public SuperSoldierSlamAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectCategory, categoryType, type, defaultCost);
    }

    /**
     * Builds the description lines as grey labels with blue values, and converts tick counts
     * through BookOfLegends.getTimeConverstion.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));

        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + range));

        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Must be in the Air to perform. Slam down from the sky onto the targeted area, launching up enemies."));
        return list;
    }

    @Override
    public double getRange(LivingEntity player) {
        return this.range;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    public SoundEvent getCastSound(LivingEntity caster) {
        return LegendsSounds.WOOSH;
    }

    public void onActivate(Player player, Map<Integer, Boolean> nbt) {
        // Only a server player is told off and stopped here; a grounded client-side player falls
        // through to the checks below.
        if (player instanceof ServerPlayer && player.m_20096_()) {
            ((ServerPlayer) player).m_213846_(Component.m_237113_("Must be in the air to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            return;
        }

        // Because && binds tighter than ||, this passes when the main hand holds the shield while
        // airborne, or whenever the offhand holds it.
        if (!(player.m_20096_()) && player.m_21205_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() || player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
            // The offhand shield takes priority, so with shields in both hands the left animation
            // plays.
            AnimationHelper.playAnimation(player, (player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) ? SuperHeroesAnimations.SUPER_SOLDIER_SLAM_LEFT : SuperHeroesAnimations.SUPER_SOLDIER_SLAM_RIGHT);
            // Clearing the flag lets the landing sound play again for this new cast.
            diveEffects.remove(player);
        }
        else if(player instanceof ServerPlayer) {
            ((ServerPlayer) player).m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if (this.isActive(player)) {
                // Push along the look direction scaled by 2; X and Z add the current velocity.
                Vec3 vec = player.m_20154_();
                double enchance = 2.0D;
                double Xfix = vec.f_82479_ * enchance;
                // With a look x of 0.5 and a current x speed of 0.1, movementX = 0.1 + 0.5 × 2 =
                // 1.1.
                double movementX = player.m_20184_().f_82479_ + Xfix;
                double Zfix = vec.f_82481_ * enchance;

                // Mobility-impaired players get no push and no landing sound, but the ring and
                // hits below still run for them.
                if (!EntityHelper.isMobilityImpaired(player)) {
                    // On ticks 5 through 9 the horizontal push is set, and then 5 is subtracted
                    // from vertical speed each tick to drive the player down.
                    if (this.getCurrentTick(player) > 4 && this.getCurrentTick(player) < 10) {
                        PlayerUtil.setVelocity(player, movementX, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + Zfix, true);
                        player.m_20256_(player.m_20184_().m_82492_(0, 5, 0));
                    }

                    // Fires on the first grounded tick from 3 to 16. Adding the player to
                    // diveEffects blocks repeats until the set is cleared after tick 15.
                    if (this.getCurrentTick(player) >= 3 && this.getCurrentTick(player) <= 16 && player.m_20096_() && !diveEffects.contains(player)) {
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SUPER_SOLDIER_SLAM, 5.0F, 1.0F);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.0F, 1.0F);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUD, 1.0F, 1.0F);
                        diveEffects.add(player);
                    }
                }

                // Runs on ticks 5 through 13 and only while grounded, so a player still in the air
                // spawns no ring and deals no damage.
                if (this.getCurrentTick(player) > 4 && this.getCurrentTick(player) < 14 && player.m_20096_()) {
                    //Server-spawned ring particles, growing outward with each tick
                    if (player.m_9236_() instanceof ServerLevel serverLevel) {
                        int tick = getCurrentTick(player);
                        // Tick 5 gives 0 (no ring), tick 9 gives 4/8 = 0.5 for a 4.5-block radius,
                        // and tick 13 gives 1 for the full 9 blocks.
                        float prog = Mth.m_14036_((float) (tick - 5) / (float) relativeMax, 0.0F, 1.0F);
                        float currR = prog * range;

                        spawnRingParticles(serverLevel, player, currR);
                    }
                    //end particles

                    for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range))) {
                        // The search box is the player's bounds grown by 9 on every side. A
                        // candidate also needs line of sight, must be neither the player nor an
                        // ally, and must not be an armor stand for which m_31677_ is true.
                        if (player.m_142582_(living)) {
                            if (living != player && !player.m_7307_(living) && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())) {
                                // Final targeting check, capped at the same 9-block range.
                                if (player.m_21040_(living, TargetingConditions.f_26872_.m_148354_().m_26883_(this.range))) {
                                    // This scan repeats on every tick of the window, so one entity
                                    // can be targeted on several ticks. The sound, launch and
                                    // effect follow only when the hurt call returns true.
                                    if (living.m_6469_(SuperHeroesDamageSource.capShield(player.m_9236_(), living, player, 40, false, true), this.getDamage(player))) {
                                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 2.5F, 1F);
                                        // Replaces the target's velocity with a straight upward
                                        // 0.5, which gives the launch.
                                        PlayerUtil.setVelocity(living, 0D, 0.5D, 0D, true);
                                        // The effect is added only on the server side, with
                                        // arguments 40 and 6.
                                        if (!living.m_9236_().f_46443_)
                                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
                                    }
                                }
                            }
                        }
                    }
                }

                // Clearing after tick 15 leaves the player out of the set for the next cast.
                if (this.getCurrentTick(player) > 15) {
                    diveEffects.remove(player);
                }
            }
        }
    }

    /**
     * Spawns one ring of particles at the given radius around the player, placing each point on
     * the ground surface of its own column.
     */
    private void spawnRingParticles(ServerLevel level, Player player, float radius) {
        // Skips tiny radii, which covers tick 5, where the radius is 0.
        if (radius <= 0.25F) {
            return;
        }

        RandomSource rand = level.f_46441_;

        for (int i = 0; i < RING_POINTS; i++) {
            // Gives 32 evenly spaced angles, each 2π/32 apart.
            double ang = (2 * Math.PI) * (i / (double) RING_POINTS);

            // add small jitter so ring is chunky/bumpy instead of perfect circle
            double jitter = (rand.m_188500_() - 0.5) * 0.35;
            // Jitter lies in [-0.175, 0.175), so at a radius of 4.5 each point sits 4.325 to 4.675
            // blocks out.
            double px = player.m_20185_() + Math.cos(ang) * (radius + jitter);
            double pz = player.m_20189_() + Math.sin(ang) * (radius + jitter);

            int bx = Mth.m_14107_(px);
            int bz = Mth.m_14107_(pz);

            // sample ground y at that column using server heightmap
            int by = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, bx, bz);

            // Placing the particle 0.1 above the column's top block makes the ring follow uneven
            // ground.
            double py = by + 0.1;

            // Sends one particle per point with a small vertical spread and zero speed.
            level.m_8767_(
                    LegendsParticles.SMALL_EXPLOSION.get(),
                    px, py, pz,
                    1,
                    0.0, 0.02, 0.0, 0.0
            );

            // occasionally add large smoke slightly outside the ring
            if (rand.m_188501_() < 0.18F) {
                // About 18% of points get a smoke puff, pushed 0.6 blocks further out along the
                // same angle.
                double ox = Math.cos(ang) * 0.6;
                double oz = Math.sin(ang) * 0.6;
                level.m_8767_(
                        LegendsParticles.LARGE_CAMP_SMOKE.get(),
                        px + ox, py, pz + oz,
                        1,
                        0.0, 0.02, 0.0, 0.0
                );
            }
        }
    }
}
