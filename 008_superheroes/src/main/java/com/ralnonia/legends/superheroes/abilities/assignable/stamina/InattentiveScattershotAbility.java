/*
 * Implements a kneeling gas blast. Activation only starts a run and plays an animation, and every
 * effect happens in the per-tick update. Both entry points call LegendsAbilities.setAbility with
 * the same duration, cost, damage, cooldown and range, so they start identical runs. While the run
 * is active, update sprays particle jets and applies the gas to nearby targets during a fixed
 * window of ticks. For players whose active animation id is the sonic punch string, it also pushes
 * the caster forward and punches everything close by.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class InattentiveScattershotAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    /**
     * Run length in ticks. The gas window in update (ticks 4 through 12) sits inside it, and
     * getDescription shows it through BookOfLegends.getTimeConverstion.
     */
    private int duration = 30;
    /**
     * Passed to setAbility and shown in the description. The gas hits use the fixed amounts 5.0
     * and 2.0 instead, and only the punch phase reads getDamage(player).
     */
    private int damage = 10;
    /**
     * Includes the run itself: 30 + 200 = 230 ticks. The description subtracts duration, so
     * players see 200.
     */
    private int cooldown = duration + 200;
    private float range = 6.0f;     // gas cloud range

    public InattentiveScattershotAbility(String name, MobEffectCategory abilityType, AbilityCategory categoryType, AbilityType type, int defaultCost) {

        super(name, abilityType, categoryType, type, defaultCost);

    }

    /**
     * LivingEntity entry point. It starts the same run as onActivate and always returns true.
     */
    @Override
    public boolean onActivateEntity(LivingEntity player) {

        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.INATTENTIVE_SCATTERSHOT);

        return true;

    }

    /**
     * Builds the tooltip lines in this order: the string from m_19482_(), category, type, cost,
     * damage, duration, cooldown without the run, range, a blank spacer and the flavour text.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Kneel down and unleash a blast of gas at your target. Will slow them down, while making them take 25% more damage for 3 seconds. Has a 20% to blind the target and a 10% to put them to sleep. If someone consumes the spray, you will follow up with a gauntlet punch sending them flying forward."));
        return list;
    }

    /**
     * Reports the ability as restrictive exactly while it is active for that entity, so the
     * restriction lasts the 30-tick run.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {

        return this.isActive(livingEntity);
    }

    /**
     * Player entry point. keysActive is never read, so any key state starts the same run.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keysActive) {

        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.INATTENTIVE_SCATTERSHOT);

    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {

        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {

        // The superclass update runs on every tick before the active check, whether or not this
        // ability is running.
        super.update(event);

        LivingEntity player = event.getEntity();
        if (this.isActive(player)) {

            // Gas window: ticks 4 to 12 inclusive, nine of the 30 ticks. Each of those ticks
            // repeats the jets and re-checks every candidate, so one target can be hit and
            // affected on several ticks.
            if (this.getCurrentTick(player) > 3 && this.getCurrentTick(player) < 13) {
                RenderHelper.shootParticleFromEntity(player, (ParticleOptions) LegendsParticles.LARGE_CAMP_SMOKE.get(), 6, getDistance(player), -0.5500000059604645);
                RenderHelper.shootParticleFromEntity(player, ParticleTypes.f_123796_, 10, getDistance(player), -0.5500000059604645);
                RenderHelper.shootParticleFromEntity(player, ParticleTypes.f_123762_, 10, getDistance(player), -0.5500000059604645);
                RenderHelper.shootParticleFromEntity(player, ParticleTypes.f_123755_, 10, getDistance(player), -0.5500000059604645);
                // Candidates are the LivingEntities in the caster's m_20191_ box grown by
                // getRange(player). The caster itself, anyone failing m_142582_ and anyone passing
                // m_7307_ are skipped.
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                    if (player.m_142582_(living) && living != player && !player.m_7307_(living)) {
                        // ArmorStands for which m_31677_ is true are skipped entirely.
                        if (living instanceof ArmorStand && ((ArmorStand) living).m_31677_()) continue;
                        // Everything below depends on this air damage call returning true; a
                        // rejected hit applies no effect and plays no animation. This is the only
                        // place the file starts SONICPUNCH_RIGHT, and the punch phase below is
                        // gated on an animation id string.
                        if (living.m_6469_(LegendsDamageSource.air(player.m_9236_(), living, player, 40, false, true), 5.0f)) {
                            AnimationHelper.playAnimation(player, LegendsAnimations.SONICPUNCH_RIGHT);
                            // Effects are added only when f_46443_ is false for the target's
                            // level.
                            if (!living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 5);
                            } if (player.m_9236_().f_46441_.m_188503_(10) <= 1 && !living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, MobEffects.f_19610_, 40, 1);
                            } if (player.m_9236_().f_46441_.m_188503_(10) == 1) {
                                // f_19802_ is zeroed before a second air damage call on the same
                                // tick. That call uses flags (true, false) and a fixed 2.0, and
                                // torpor follows only if it succeeds.
                                living.f_19802_ = 0;
                                if (living.m_6469_(LegendsDamageSource.air(living.m_9236_(), living, player, 40, true, false), 2.0f)) {
                                    // The rebreather check reads the target's capability; targets
                                    // without it are not protected.
                                    if (!living.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::isWearingRebreather).orElse(false)) {
                                        if (!living.m_9236_().f_46443_) {
                                            EntityHelper.increaseTorpor(living, 100);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Punch phase: Players only, on any active tick whose animation id equals this exact
            // string, including ticks inside the gas window.
            if (player instanceof Player && AnimationHelper.getActiveAnimation((Player)player).equals("animation.player.sonic_punch_right")) {
                // The forward push is skipped when movement is impaired, but the punch below still
                // runs.
                if (!EntityHelper.isMovementImpaired(player)) {

                    Vec3 vec = player.m_20154_();
                    // Adds the look vector's x and z, scaled by 1.4 or 1.3 as chosen by m_20096_,
                    // to the current velocity and keeps its y. For example, look (0, 0, 1) at 1.4
                    // adds 1.4 to z on every such tick.
                    double multiplier = player.m_20096_() ? 1.4f : 1.3f;
                    player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * multiplier, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec.f_82481_ * multiplier);

                }
                // Uses a fixed 3.0 box rather than range. Each qualifying target is hit with
                // bludgeoning for getDamage(player) on every such tick, and only successful hits
                // play the two sounds and knock back by 2.5.
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3.0))) {
                    if (player.m_142582_(living) && living != player && !player.m_7307_(living)) {
                        if (living instanceof ArmorStand && ((ArmorStand) living).m_31677_()) continue;
                        if (living.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), living, player, 40, false, false), getDamage(player))) {
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1.0f, 1.0f);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HIT, 1.0f, 1.0f);
                            DamageHelper.knockback(living, player, 2.5f);
                        }
                    }
                }
            }

        }
    }
}
