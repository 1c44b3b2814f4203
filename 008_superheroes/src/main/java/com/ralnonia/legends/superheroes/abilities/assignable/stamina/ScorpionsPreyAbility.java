/*
 * Runs a two-phase Scorpion melee ability on the shared per-entity ability state set up by
 * LegendsAbilities.setAbility. Activation comes through onActivate for players or onActivateEntity
 * for other entities. Each one plays the SCORPIONS_PREY animation, registers the timings, and
 * hands every worn Scorpion-suit armor piece to ScorpionArmorDispatcher. After that, update runs
 * on every living tick while the ability is active. Between ticks 6 and 24 it deals line hits
 * along the aim. After tick 25 it launches the caster forward with a small hop and damages
 * everything visible around it. getRestrictiveState reports the entity as restricted for the whole
 * active window.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.missions.MissionBoss;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.scorpion.Scorpion;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.armor.ScorpionArmorDispatcher;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ScorpionsPreyAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 35;
    private int damage = 12;
    /**
     * The stored cooldown counts from activation and includes the active time, so 35 + 100 = 135
     * ticks; getDescription subtracts duration to show only the 100-tick wait after the move ends.
     */
    private int cooldown = duration + 100;
    private float range = 10.0F;

    public ScorpionsPreyAbility(String formattedName, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(formattedName, category, categoryType, type, defaultCost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.SCORPIONS_PREY);
        // Registers duration, cost, damage, cooldown and range for this entity; update later reads
        // damage and range back through getDamage(entity) and getRange(entity) rather than the
        // fields.
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
        // Only armor whose item is a LegendsArmorItem belonging to a Scorpion suit is passed to
        // the dispatcher; null slots and other armor are skipped.
        entity.m_6168_().forEach(wornArmor -> {
            if (wornArmor != null) {
                Item wornItem = wornArmor.m_41720_();
                if (wornItem instanceof LegendsArmorItem item && item.getSuit() instanceof Scorpion) {
                    ScorpionArmorDispatcher.setScorpionsPrey(entity, wornArmor);
                }
            }
        });
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_((ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Category: " + (ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Type: " + (ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Cost: " + (ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Damage: " + (ChatFormatting.BLUE) + damage));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Duration: " + (ChatFormatting.BLUE) + (BookOfLegends.getTimeConverstion(duration))));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Cooldown: " + (ChatFormatting.BLUE) + (BookOfLegends.getTimeConverstion(cooldown - duration))));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Range: " + (ChatFormatting.BLUE) + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Hit Twice with good range, then do a spin attack stunning the opponent in front of you."));
        return list;
    }

    /**
     * Player entry point with the same three steps as onActivateEntity; the keystrokes map is not
     * consulted.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keystrokes) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SCORPIONS_PREY);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        player.m_6168_().forEach(wornArmor -> {
            if (wornArmor != null) {
                Item wornItem = wornArmor.m_41720_();
                if (wornItem instanceof LegendsArmorItem item && item.getSuit() instanceof Scorpion) {
                    ScorpionArmorDispatcher.setScorpionsPrey(player, wornArmor);
                }
            }
        });
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Restriction lasts exactly as long as the ability is active, so it ends when the duration
        // runs out.
        return this.isActive(entity);
    }

    @SubscribeEvent
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (this.isActive(entity)) {
            // Ticks 6 to 24 form the line-hit phase and ticks 26 onward form the lunge phase; tick
            // 25 matches neither branch and does nothing.
            if (getCurrentTick(entity) > 5 && getCurrentTick(entity) < 25) {
                // Trace-based hit check for pre-leap swing
                Vec3 origin = entity.m_20299_(1.0F);
                Vec3 dir = entity.m_20252_(1.0F).m_82541_();
                // Reach comes from the value registered at activation (10 by default), not from
                // the range field directly.
                double maxDist = getRange(entity);
                double radius = 0.3; // lenient corridor

                // The box is axis-aligned. Aiming along +x with range 10 gives about 10 x 0.6 x
                // 0.6, but a diagonal aim covers the whole enclosing box, well beyond a 0.3
                // corridor, so each target is then tested against the aim line itself.
                AABB broadphase = new AABB(origin, origin.m_82549_(dir.m_82490_(maxDist))).m_82400_(radius);
                // Hits are applied on every tick of the window, so one target can be struck
                // repeatedly as long as each hurt call succeeds.
                for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, broadphase)) {
                    AABB hitBox = living.m_20191_().m_82400_(radius);
                    // A target must be visible, not the caster and alive, and its hit box, grown
                    // by 0.3, must either contain the eye point or be crossed by the segment from
                    // the eye to the full reach.
                    if (entity.m_142582_(living) && living != entity && living.m_6084_() && (hitBox.m_82390_(origin) || hitBox.m_82371_(origin, origin.m_82549_(dir.m_82490_(maxDist))).isPresent())) {
                        // Allies of the caster, and armor stands for which m_31677_ is true, are
                        // never hit.
                        if (!entity.m_7307_(living) && !(living instanceof ArmorStand stand && stand.m_31677_())) {
                            if (entity.m_142582_(living)) {
                                float baseDamage = getDamage(entity);
                                // Targets carrying any one of the three listed effects take 3
                                // extra damage, so the default 12 becomes 15; having several of
                                // them still adds only 3.
                                if (living.m_21023_(MobEffects.f_19614_) || living.m_21023_(LegendsAbilities.CORRODED.get()) || living.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get())) {
                                    baseDamage += 3;
                                }
                                boolean deal = living.m_6469_(SuperHeroesDamageSource.scorpionTail(living.m_9236_(), living, entity, 40, false, false), baseDamage);
                                if (deal) {
                                    // A MissionBoss caster pushes targets back with strength 1.15
                                    // instead of 3.
                                    DamageHelper.knockback(living, entity, entity instanceof MissionBoss ? 1.15F : 3);
                                    if (!living.m_9236_().f_46443_) {
                                        // The effect is applied only on the server side, and only
                                        // after damage actually landed, for 40 ticks at amplifier
                                        // 6.
                                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 6);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (getCurrentTick(entity) > 25) {
                // Lunge phase: the horizontal look direction is scaled by 1.83 and added to the
                // current velocity each tick while the push applies.
                Vec3 vec = entity.m_20154_();
                double velo = 1.83F;
                // Vertical boost: determine needed velocity to reach up to 1.5 blocks above start
                // Use simple physics approximation: vy_needed = sqrt(2 * g * desired_height)
                if (!EntityHelper.isMobilityImpaired(entity)) {
                    // Limit vertical jump to a maximum extra height
                    // Only modify vertical velocity if current upward velocity is lower than the desired jump velocity.
                    if (getCurrentTick(entity) <= 29) {
                        double maxJumpHeight = 1.5;
                        double gravity = 0.08;
                        // sqrt(2 × 0.08 × 1.5) ≈ 0.49; if the caster is rising at 0.1, then 0.39
                        // is added so the vertical speed becomes 0.49, and faster risers are left
                        // untouched.
                        double maxVerticalVelocity = Math.sqrt(2 * gravity * maxJumpHeight);
                        if (entity.m_20184_().f_82480_ < maxVerticalVelocity) {
                            entity.m_20256_(entity.m_20184_().m_82520_(0, maxVerticalVelocity - entity.m_20184_().f_82480_, 0));
                        }
                    }
                    // The forward push is added on ticks 26 to 30 only, and only when the caster
                    // is not mobility-impaired; the vertical boost stops one tick earlier.
                    if (getCurrentTick(entity) <= 30)
                        PlayerUtil.setVelocity(
                                entity,
                                entity.m_20184_().f_82479_ + (vec.f_82479_ * velo),
                                entity.m_20184_().f_82480_,
                                entity.m_20184_().f_82481_ + (vec.f_82481_ * velo),
                                true
                        );
                }
                // The search box is the caster's own box grown by range - 5, which is 5 blocks
                // with the default range of 10; it uses the field, not the per-entity range.
                for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(this.range - 5))) {
                    if (entity.m_142582_(living)) {
                        if (living == entity || entity.m_7307_(living) || living instanceof ArmorStand armor && armor.m_31677_()) {
                            continue;
                        }
                        float baseDamage = getDamage(entity);
                        if (living.m_21023_(MobEffects.f_19614_) || living.m_21023_(LegendsAbilities.CORRODED.get()) || living.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get())) {
                            baseDamage += 3;
                        }
                        // Same damage and effect bonus as the line phase, but no knockback; on
                        // success the server applies the f_19597_ effect at amplifier 8 and
                        // STAGGERED for 20 ticks.
                        if (living.m_6469_(SuperHeroesDamageSource.scorpionTail(living.m_9236_(), living, entity, 40, false, false), baseDamage)) {
                            if (!living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 8);
                                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 20, 1);
                            }
                        }
                    }
                }
            }
        }
    }
}
