/*
 * Runs a timed area attack around the player: during the early ticks it drags valid nearby targets
 * toward a point at mid-body height and draws a shrinking, spinning web ring, then at one fixed
 * tick it damages and debuffs everything in range and throws out a large particle burst. update
 * drives the timeline from getCurrentTick, and every step only happens while isActive is true and
 * on a ServerLevel. onActivate must run first, because it stores the duration, cost, damage,
 * cooldown and range through LegendsAbilities.setAbility, and update reads the radius back through
 * getRange.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WebBlizzardAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    /**
     * Ticks in one cast; update uses it to trigger resetTicks once the tick reaches duration - 4,
     * i.e. 28.
     */
    private final int duration = 32;
    private final int damage = 30;
    /**
     * The description shows cooldown - duration, so 192 - 32 gives 160 ticks as the cooldown text.
     */
    private final int cooldown = 192;
    private final float range = 15F;

    public WebBlizzardAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type, int manaCost) {
        super(name, mobEffectCategory, categoryType, type, manaCost);
    }

    @Override
    public String getAbbreviatedName() {
        return "Web Blizzard";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Builds webs around Spider-Man, pulls enemies inward, then detonates a heavy web burst."));
        return list;
    }

    /**
     * Returns two animation names joined by one space, windup first and web shot second.
     */
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.WEB_BLOSSOM.getName() + " " + SuperHeroesAnimations.WEB_SHOT_RIGHT.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Stores this cast's numbers on the player; update later reads the radius back through
        // getRange rather than using the range field.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1F, 0.82F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) {
            return;
        }

        // The early return means pulls, particles and the blast all run only on a ServerLevel
        // whose f_46443_ flag is false.
        if (player.m_9236_().f_46443_ || !(player.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        int tick = getCurrentTick(player);
        Vec3 center = getBlizzardCenter(player);
        double radius = getRange(player);

        // Timeline by tick: pull on every tick up to 18, windup particles on even ticks up to 18,
        // blast at exactly 22, reset from 28 on; ticks 19 to 21 are a quiet gap before the blast.
        if (tick <= 18) {
            pullEnemiesInward(player, level, center, radius, tick);
        }

        if (tick <= 18 && tick % 2 == 0) {
            spawnWindup(level, center, radius, tick);
        }

        if (tick == 22) {
            explodeBlizzard(player, level, center, radius);
        }

        if (tick >= duration - 4) {
            resetTicks(player, true);
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean resetBuffs) {
        super.resetTicks(entity, resetBuffs);
    }

    private Vec3 getBlizzardCenter(Player player) {
        // Centre is the player's position raised by 0.45 times the m_20206_ value, so pulls and
        // the blast aim at about mid-body rather than the feet.
        return player.m_20182_().m_82520_(0.0D, player.m_20206_() * 0.45D, 0.0D);
    }

    private void spawnWindup(ServerLevel level, Vec3 center, double radius, int tick) {
        BlockParticleOption cobweb = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        // The ring shrinks 0.22 per tick with a floor of 1.2; with radius 15, tick 18 gives 15 -
        // 3.96 = 11.04, and the floor only applies once the radius is 1.2 or less.
        double ring = Math.max(1.2D, radius - (tick * 0.22D));
        for (int i = 0; i < 18; i++) {
            // Eighteen points 20 degrees apart, with the whole ring turned a further 0.28 radians
            // per tick so it seems to spin.
            double angle = Math.PI * 2.0D * i / 18.0D + (tick * 0.28D);
            double x = center.f_82479_ + Math.cos(angle) * ring;
            double z = center.f_82481_ + Math.sin(angle) * ring;
            level.m_8767_(cobweb, x, center.f_82480_, z, 4, 0.08D, 0.12D, 0.08D, 0.012D);
            level.m_8767_(ParticleTypes.f_123790_, x, center.f_82480_ + 0.2D, z, 3, 0.12D, 0.14D, 0.12D, 0.012D);
        }
    }

    private void pullEnemiesInward(Player player, ServerLevel level, Vec3 center, double radius, int tick) {
        // The box is 3 blocks tall either way from the centre; its corners reach beyond the
        // radius, so the distance check below trims them with 0.75 of slack.
        AABB box = new AABB(center, center).m_82377_(radius, 3.0D, radius);
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, box, candidate -> candidate != player && !(candidate instanceof ArmorStand stand && stand.m_31677_()))) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) {
                continue;
            }

            Vec3 targetMid = SpiderCombatHelper.entityMid(target);
            Vec3 toCenter = center.m_82546_(targetMid);
            double distance = toCenter.m_82553_();
            // Targets at 0.18 or closer are skipped, which also keeps the normalize below away
            // from a near-zero vector.
            if (distance > radius + 0.75D || distance <= 0.18D) {
                continue;
            }

            Vec3 direction = toCenter.m_82541_();
            boolean heavy = SpiderCombatHelper.isHeavy(target);
            // Far targets are pulled harder: with radius 15, distance 15 gives 0.16 + 0.46 = 0.62,
            // distance 1 gives about 0.19; the cap is 0.64, or 0.38 for heavy targets.
            double pullStrength = Mth.m_14008_(0.16D + (distance / radius) * 0.46D, 0.18D, heavy ? 0.38D : 0.64D);
            double yPull = Mth.m_14008_((toCenter.f_82480_ * 0.08D) + (target.m_20096_() ? 0.08D : 0.02D), -0.12D, 0.22D);
            Vec3 pull = new Vec3(direction.f_82479_ * pullStrength, yPull, direction.f_82481_ * pullStrength);
            // Heavy targets are scaled again by 0.58, vertical part included, so a capped 0.38
            // becomes about 0.22.
            if (heavy) {
                pull = pull.m_82490_(0.58D);
            }

            // Keeping 0.48 of the current velocity before adding the pull damps how targets were
            // already moving, so repeated ticks steer them inward instead of stacking speed.
            Vec3 current = target.m_20184_().m_82490_(0.48D);
            SpiderCombatHelper.setEntityVelocity(target, current.m_82549_(pull));
            SpiderCombatHelper.applyWebControl(target, 8, 1);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 14, SpiderCombatHelper.isWebbed(target) ? 8 : 5);

            // Web stacks and trail particles are added only every fourth tick (0, 4, 8 ...), so a
            // target held in range the whole windup gains at most five stacks.
            if (tick % 4 == 0) {
                SpiderCombatHelper.addWebStacks(player, target, 1);
                SpiderCombatHelper.spawnWebPullTrailParticles(level, target);
            }
        }
    }

    private void explodeBlizzard(Player player, ServerLevel level, Vec3 center, double radius) {
        SpiderCombatHelper.spawnWebBurstAt(level, center, radius, 260);
        spawnBlizzardExplosionEffects(level, center, radius);
        // Sets the "WOS_RECENT_WEB_BLIZZARD" mark on the caster with the value 80, for other
        // SpiderCombatHelper code to read.
        SpiderCombatHelper.markPlayer(player, "WOS_RECENT_WEB_BLIZZARD", 80);

        // The blast box is 4 blocks tall either way, one more than the pull box, and unlike the
        // pull it has no distance check, so box corners are hit too.
        AABB box = new AABB(center, center).m_82377_(radius, 4.0D, radius);
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, box, candidate -> candidate != player && !(candidate instanceof ArmorStand stand && stand.m_31677_()))) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) {
                continue;
            }

            // Read before this blast adds its own stacks, so only webbing from earlier, such as
            // the pull phase, upgrades the blast.
            boolean alreadyWebbed = SpiderCombatHelper.isWebbed(target);
            boolean airborneCombo = !target.m_20096_() || SpiderCombatHelper.isAirComboTarget(player, target) || SpiderCombatHelper.hasTargetTag(player, target, "WOS_RISING_WEBBED");

            target.f_19802_ = 0;
            // Damage is the fixed damage field (30), not the value stored through setAbility.
            target.m_6469_(SuperHeroesDamageSource.web(target.m_9236_(), target, player, 18, false, true), damage);
            SpiderCombatHelper.addWebStacks(player, target, alreadyWebbed ? 5 : 4);
            SpiderCombatHelper.applyWebControl(target, alreadyWebbed ? 54 : 40, alreadyWebbed ? 3 : 2);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, alreadyWebbed ? 70 : 48, alreadyWebbed ? 9 : 6);
            LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), alreadyWebbed ? 36 : 24, alreadyWebbed ? 2 : 1);
            SpiderCombatHelper.spawnWebImpactBurst(level, target);

            if (alreadyWebbed) {
                LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), 24, 1);
            }

            if (airborneCombo) {
                SpiderCombatHelper.suspend(target, 0.22D);
                LegendsAbilities.addEffect(target, MobEffects.f_19591_, 24, 1);
                SpiderCombatHelper.markTarget(player, target, "WOS_LAUNCH_PURSUIT_TARGET", 50);
            }

            // A "WOS_RISING_WEBBED" target also counts as an airborne combo, so it gets marked
            // with 50 first and then with 62.
            if (SpiderCombatHelper.hasTargetTag(player, target, "WOS_RISING_WEBBED")) {
                SpiderCombatHelper.markTarget(player, target, "WOS_LAUNCH_PURSUIT_TARGET", 62);
            }
        }

        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IMPACT_WEB, 1.45F, 0.68F);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.05F, 0.82F);
    }

    private void spawnBlizzardExplosionEffects(ServerLevel level, Vec3 center, double radius) {
        BlockParticleOption cobweb = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());

        level.m_8767_(cobweb, center.f_82479_, center.f_82480_, center.f_82481_,
                180, radius * 0.42D, radius * 0.24D, radius * 0.42D, 0.06D);
        level.m_8767_(ParticleTypes.f_123790_, center.f_82479_, center.f_82480_ + 0.2D, center.f_82481_,
                210, radius * 0.5D, radius * 0.25D, radius * 0.5D, 0.065D);
        level.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_, center.f_82481_,
                90, radius * 0.36D, radius * 0.16D, radius * 0.36D, 0.055D);
        level.m_8767_(ParticleTypes.f_123797_, center.f_82479_, center.f_82480_ + 0.25D, center.f_82481_,
                90, radius * 0.42D, radius * 0.2D, radius * 0.42D, 0.18D);

        for (int ringIndex = 0; ringIndex < 3; ringIndex++) {
            // Three rings at 0.38, 0.63 and 0.88 of the radius with 32, 48 and 64 points; with
            // radius 15 that is 5.7, 9.45 and 13.2 blocks, each ring 0.18 higher than the last.
            double ringRadius = radius * (0.38D + ringIndex * 0.25D);
            int points = 32 + (ringIndex * 16);
            for (int i = 0; i < points; i++) {
                double angle = Math.PI * 2.0D * i / points;
                double x = center.f_82479_ + Math.cos(angle) * ringRadius;
                double z = center.f_82481_ + Math.sin(angle) * ringRadius;
                level.m_8767_(cobweb, x, center.f_82480_ + ringIndex * 0.18D, z,
                        2, 0.1D, 0.06D, 0.1D, 0.018D);
                level.m_8767_(ParticleTypes.f_123796_, x, center.f_82480_ + ringIndex * 0.18D, z,
                        1, 0.12D, 0.04D, 0.12D, 0.012D);
            }
        }
    }
}
