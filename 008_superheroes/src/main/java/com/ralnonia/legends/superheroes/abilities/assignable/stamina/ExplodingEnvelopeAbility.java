/*
 * Implements a charged ability that launches a homing balloon envelope at the best target in front
 * of the player. onActivate stores the stats through setAbility and swings the main hand. update
 * waits on the player's ability tick; when it equals CHARGE_TICKS on the server, it picks a
 * target, spawns the envelope, knocks the player back and plays two sounds. Targeting keeps the
 * entities that pass isValidTarget and chooses the one with the highest targetScore, or none. The
 * static getters expose the same percentages that the description quotes.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.ExplodingEnvelopeBalloonEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ExplodingEnvelopeAbility extends LegendsAssignableAbility {
    private static final int CHARGE_TICKS = 10;
    private static final int VULNERABILITY_PERCENT = 25;
    private static final int BLINDNESS_CHANCE_PERCENT = 25;

    /**
     * Duration is 10 + 4 = 14 ticks, and the cooldown is 14 + 120 = 134; the description shows 134
     * - 14 = 120.
     */
    private final int duration = CHARGE_TICKS + 4;
    private final int cooldown = duration + 120;
    /**
     * Bounds both the search box around the player and the squared-distance check (50 * 50 =
     * 2500), and scales the distance penalty in targetScore.
     */
    private final int range = 50;
    private final float damage = 20.0f;

    public ExplodingEnvelopeAbility(String identifier, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(identifier, type, categoryType, abilityType, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Charge Time: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(CHARGE_TICKS)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        // The text is built from the constants, so it matches getVulnerabilityPercent and
        // getBlindnessChancePercent.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Send out a balloon envelope that tracks an enemy in your vision. It explodes on contact, applying "
                + VULNERABILITY_PERCENT + "% vulnerability and slowness, with a " + BLINDNESS_CHANCE_PERCENT + "% chance to blind for 2 seconds."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> pressed) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        player.m_6674_(InteractionHand.MAIN_HAND);
    }

    /**
     * Non-players and players without the ability active return early.
     */
    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent e) {
        super.update(e);
        if (!(e.getEntity() instanceof Player player) || !isActive(player)) {
            return;
        }

        // Launch the envelope once the charge time has passed
        if (getCurrentTick(player) == CHARGE_TICKS) {
            // The launch happens only on the tick whose count equals CHARGE_TICKS, and only off
            // the client. The target may be null, which spawnEnvelope accepts.
            if (!player.m_9236_().f_46443_) {
                LivingEntity target = findTarget(player);
                spawnEnvelope(player.m_9236_(), player, target);
                applyLaunchRecoil(player);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JOKER_LAUGHS, 1, 1);
                // nextFloat is in [0, 1), so the pitch 0.4 / (0.8 to 1.2) lies between about 0.333
                // and 0.5.
                player.m_5496_(SoundEvents.f_12473_, 0.5f, 0.4f / (player.m_9236_().m_213780_().m_188501_() * 0.4f + 0.8f));
            }
        }
    }

    private void spawnEnvelope(Level level, Player player, @Nullable LivingEntity target) {
        ExplodingEnvelopeBalloonEntity envelope = new ExplodingEnvelopeBalloonEntity(
                level,
                player,
                damage,
                target
        );
        // Spawn slightly in front of the eyes, offset to the right and down
        Vec3 look = player.m_20154_().m_82541_();
        // The cross product of look and world up gives a horizontal vector perpendicular to the
        // look direction, scaled to 0.35 blocks. When the player looks straight up or down it is
        // zero, so the sideways offset disappears.
        Vec3 side = look.m_82537_(new Vec3(0.0, 1.0, 0.0)).m_82541_().m_82490_(0.35);
        Vec3 spawnPos = player.m_146892_()
                .m_82549_(look.m_82490_(0.85))
                .m_82549_(side)
                .m_82520_(0.0, -0.22, 0.0);
        envelope.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
        // Setting the position first makes the launch start from the offset point, at speed 1.4
        // along the player's pitch and yaw.
        envelope.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.4F, 0.0F);
        level.m_7967_(envelope);
    }

    /**
     * Adds to the current velocity rather than replacing it: 0.42 per unit of look, opposite the
     * horizontal look, plus 0.28 upward. The impulse flag marks the velocity as changed.
     */
    private void applyLaunchRecoil(Player player) {
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 current = player.m_20184_();
        Vec3 boost = new Vec3(-look.f_82479_ * 0.42, 0.28, -look.f_82481_ * 0.42);
        player.m_20256_(current.m_82549_(boost));
        player.f_19812_ = true;
    }

    /**
     * Searches the player's box grown by 50 in each direction, filters with isValidTarget and
     * keeps the highest score; with no candidates it returns null.
     */
    @Nullable
    private LivingEntity findTarget(Player player) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        double rangeSqr = range * range;

        return player.m_9236_().m_6443_(LivingEntity.class,
                        player.m_20191_().m_82400_(range),
                        living -> isValidTarget(player, living, eye, look, rangeSqr))
                .stream()
                .max(Comparator.comparingDouble(living -> targetScore(player, living, eye, look)))
                .orElse(null);
    }

    /**
     * Rejects the player, dead, invisible or allied entities, creative or spectator players, and
     * marker armor stands, before any vector math.
     */
    private boolean isValidTarget(Player player, LivingEntity living, Vec3 eye, Vec3 look, double rangeSqr) {
        if (living == player
                || !living.m_6084_()
                || living.m_20145_()
                || player.m_7307_(living)
                || living instanceof Player targetPlayer && (targetPlayer.m_7500_() || targetPlayer.m_5833_())
                || living instanceof ArmorStand armorStand && armorStand.m_31677_()) {
            return false;
        }

        // Must be within range, roughly in front of the player and reachable
        Vec3 toTarget = living.m_146892_().m_82546_(eye);
        // Drops targets farther than 50 blocks and targets closer than 0.01 blocks, whose
        // direction cannot be normalized. A dot product of at least 0.5 keeps only targets within
        // 60 degrees of the look direction.
        return !(toTarget.m_82556_() > rangeSqr)
                && !(toTarget.m_82556_() < 1.0E-4)
                && look.m_82526_(toTarget.m_82541_()) >= 0.5
                && player.m_142582_(living)
                && SuperHeroesEntityHelper.hasClearPath(player, living);
    }

    // Favors targets close to the crosshair, with a small penalty for distance
    private double targetScore(Player player, LivingEntity living, Vec3 eye, Vec3 look) {
        Vec3 toTarget = living.m_146892_().m_82546_(eye);
        double distance = Math.sqrt(toTarget.m_82556_());
        double dot = look.m_82526_(toTarget.m_82541_());
        // Angle outweighs distance: a target straight ahead at 10 blocks scores 4 - 0.2 = 3.8,
        // while one 60 degrees off at 2 blocks scores 2 - 0.04 = 1.96.
        return dot * 4.0 - distance / range;
    }

    /**
     * Returns the same constant that the description text prints.
     */
    public static int getVulnerabilityPercent() {
        return VULNERABILITY_PERCENT;
    }

    public static int getBlindnessChancePercent() {
        return BLINDNESS_CHANCE_PERCENT;
    }
}
