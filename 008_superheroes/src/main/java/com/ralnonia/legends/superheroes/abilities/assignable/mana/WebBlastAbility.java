/*
 * Charges a web projectile and fires it once, partway through the ability's active window.
 * onActivate stores a duration of 20, damage of 30 and cooldown of 80 with a range of 0, plays a
 * randomly sided shot animation and plays a web sound. update then spawns charge particles for the
 * first ticks and spawns a WebBlastEntity on FIRE_TICK, both only on the server side. The crouch
 * state read at the moment of firing picks the heavier variant. findBlastAssistTarget and
 * isComboAssistTarget choose an entity for the shot to home on and aim at.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.WebBlastEntity;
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
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WebBlastAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * Must stay above FIRE_TICK, or the shot tick is never reached while the ability is active.
     */
    private final int duration = 20;
    private final int damage = 30;
    private final int cooldown = 80;
    /**
     * The shot is spawned on this single tick of the active window; the charge particles stop one
     * tick before, at tick 5.
     */
    private static final int FIRE_TICK = 6;
    /**
     * Both the box search and the exact distance cut-off use this value.
     */
    private static final double ASSIST_RANGE = 25.0D;

    public WebBlastAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The damage and cooldown lines are fixed text, not the fields. 60 matches cooldown minus
        // duration (80 - 20).
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+30"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(60)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Briefly charges a larger web projectile that bursts on impact, applying web stacks and stagger in a small area."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Crouching during the windup steadies it into a full Web Blast with a larger web-control burst."));
        return list;
    }

    public String getAnimationTag(Player player) {
        // Returns both animation names joined by a space, covering either arm that onActivate may
        // pick.
        return SuperHeroesAnimations.WEB_SHOT_RIGHT.getName() + " " + SuperHeroesAnimations.WEB_SHOT_LEFT.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, 0F);
        // The parity of the tick counter picks the arm, so the side alternates with the activation
        // tick.
        AnimationHelper.playAnimation(player, player.f_19797_ % 2 == 0 ? SuperHeroesAnimations.WEB_SHOT_RIGHT : SuperHeroesAnimations.WEB_SHOT_LEFT);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 0.80F, 0.72F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only players are handled; other entities stop here even if the ability is set on them.
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) return;

        int tick = this.getCurrentTick(player);
        // The crouch state is read each tick, so the particle size can change during the windup.
        if (!player.m_9236_().f_46443_ && player.m_9236_() instanceof ServerLevel level && tick <= 5) {
            spawnChargeParticles(level, player, player.m_6047_());
        }
        if (!player.m_9236_().f_46443_ && tick == FIRE_TICK) {
            // The full variant is fixed by crouching at the fire tick alone. It gives 100 web
            // stacks instead of 65 and a slower speed, 4.65 instead of 5.35.
            boolean full = player.m_6047_();
            int webStacks = full ? 100 : 65;
            WebBlastEntity shot = new WebBlastEntity(player.m_9236_(), player, this.getDamage(player), webStacks);
            LivingEntity assistTarget = findBlastAssistTarget(player);
            // With a target, the shot homes on it and is thrown along the eye-to-eye vector.
            // Without one, it is shot from the player's own rotation. Both use an inaccuracy of 0.
            if (assistTarget != null) {
                shot.setHomingTarget(assistTarget);
                Vec3 aim = assistTarget.m_146892_().m_82546_(player.m_146892_()).m_82541_();
                shot.m_6686_(aim.f_82479_, aim.f_82480_, aim.f_82481_, full ? 4.65F : 5.35F, 0.0F);
            } else {
                shot.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, full ? 4.65F : 5.35F, 0.0F);
            }
            player.m_9236_().m_7967_(shot);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IMPACT_WEB, 1.0F, full ? 0.78F : 0.95F);
        }
    }

    private LivingEntity findBlastAssistTarget(Player player) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        LivingEntity best = null;
        // The very low start means the first target that passes the filters always becomes best.
        double bestScore = -1_000_000_000.0D;

        for (LivingEntity target : player.m_9236_()
                .m_45976_(LivingEntity.class, new AABB(player.m_20182_(), player.m_20182_()).m_82400_(ASSIST_RANGE))) {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) continue;

            Vec3 toTarget = target.m_20299_(1.0F).m_82546_(eye);
            double distance = toTarget.m_82553_();
            // Skips zero-length vectors, which could not be normalized, and anything beyond 25.
            if (distance <= 1.0E-6D || distance > ASSIST_RANGE) continue;

            double dot = look.m_82526_(toTarget.m_82541_());
            boolean comboTarget = this.isComboAssistTarget(player, target);
            // Normal targets need a dot of at least 0.42, about 65° off the look direction. Combo
            // targets pass down to -0.05, just past 90°.
            if (dot < (comboTarget ? -0.05D : 0.42D)) continue;

            // Example: a normal target dead ahead at 10 blocks scores 1×70 - 10 = 60, or 85 if
            // webbed. A combo target at 20 blocks with dot 0.5 scores 0.5×120 - 20 + 90 = 130, so
            // combo targets usually win.
            double score = dot * (comboTarget ? 120.0D : 70.0D) - distance;
            if (comboTarget) score += 90.0D;
            if (SpiderCombatHelper.isWebbed(target)) score += 25.0D;
            if (score > bestScore) {
                bestScore = score;
                best = target;
            }
        }
        return best;
    }

    private boolean isComboAssistTarget(Player player, LivingEntity target) {
        // Any one condition is enough. The last one needs the player's air-combo tag and a target
        // for which m_20096_ is false.
        return SpiderCombatHelper.isAirComboTarget(player, target)
                || SpiderCombatHelper.hasTargetTag(player, target, "WOS_RISING_WEBBED")
                || SpiderCombatHelper.hasTargetTag(player, target, "WOS_RECENT_WEB_YANK")
                || SpiderCombatHelper.hasTargetTag(player, target, "WOS_RECENT_WEB_ZIP_HIT")
                || SpiderCombatHelper.hasTargetTag(player, target, "SPIDER_WEB_PUNCH_RECENT_TARGET")
                || (!target.m_20096_() && SpiderCombatHelper.hasPlayerTag(player, "WOS_AIR_COMBO_ACTIVE"));
    }

    private void spawnChargeParticles(ServerLevel level, Player player, boolean full) {
        // Crouching raises the spread from 0.22 to 0.36 and doubles the counts to 10 and 12.
        double intensity = full ? 0.36D : 0.22D;
        double forwardOffset = 0.72D;
        // The particles centre 0.72 ahead of the eyes along the normalized look vector.
        Vec3 center = player.m_146892_().m_82549_(player.m_20154_().m_82541_().m_82490_(forwardOffset));
        BlockParticleOption webDust = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50033_.m_49966_());
        level.m_8767_(webDust, center.f_82479_, center.f_82480_, center.f_82481_, full ? 10 : 5,
                intensity, intensity * 0.6D, intensity, 0.015D);
        level.m_8767_(ParticleTypes.f_123790_, center.f_82479_, center.f_82480_, center.f_82481_, full ? 12 : 6,
                intensity, intensity * 0.55D, intensity, 0.018D);
    }
}
