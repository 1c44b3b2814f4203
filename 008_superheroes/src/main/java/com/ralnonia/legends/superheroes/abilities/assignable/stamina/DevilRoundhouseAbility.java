/*
 * Implements a dash kick in three phases keyed on the ability's current tick. onActivate plays the
 * roundhouse animation, registers the ability with duration 30, damage 20, cooldown 70 and range
 * 6, and pushes the player forward. update runs each living tick while the ability is active on a
 * player. Before tick 10 it damages targets in a box swept along the look direction and may blind
 * them. At tick 10 it freezes nearby targets and switches to the flying armbar animation if the
 * capability finds a valid marked target. After tick 10, while that animation is active, it hits
 * entities within 3 blocks and may knock them prone. The phases share only getCurrentTick and the
 * active animation name.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.living.ISuperHeroesLiving;
import com.ralnonia.legends.superheroes.data.living.SuperHeroesLivingEntity;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class DevilRoundhouseAbility extends LegendsAssignableAbility {
    private int duration = 30;
    private int damage = 20;
    /**
     * 30 + 40 = 70 goes to setAbility, and the tooltip shows 70 - 30 = 40.
     */
    private int cooldown = duration + 40;
    private float range = 6;

    public String getAbbreviatedName() {
        return "D. Roundhouse";
    }

    public DevilRoundhouseAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(name, mobEffectCategory, categoryType, abilityType, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Quickly Dash forward with a roundhouse kick. With a 60% to cause blindness. If the opponent has a Devil Marker, follow up with an Flying Armbar with a 50% to prone."));
        return components;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // The animation and registration happen even when movement is impaired. Only the dash
        // below is skipped in that case.
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.DEVILS_ROUNDHOUSE);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        Vec3 vec3d = player.m_20154_();
        double distance = 1.5;
        // Adds 1.5 times the horizontal look components to the current velocity and divides
        // vertical velocity by 5. For example, looking along +x while falling at -0.5 adds 1.5 to
        // x and slows the fall to -0.1.
        if (!EntityHelper.isMovementImpaired(player))
            player.m_20334_(player.m_20184_().f_82479_ + (vec3d.f_82479_ * distance), player.m_20184_().f_82480_ / 5, player.m_20184_().f_82481_ + (vec3d.f_82481_ * distance));
    }

    public SoundEvent getCastSound(LivingEntity player) {
        return LegendsSounds.SWING;
    }
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // update receives ticks for every living entity, so this filter means non-player entities
        // never run any of the phases.
        if (event.getEntity() instanceof Player player && isActive(player)) {
            Vec3 viewVector = player.m_20252_(1.0F);
            // Runs on every tick from 0 to 9 with the f_46443_ flag false, so a target can be
            // damaged again on each of those ticks whenever the damage call accepts it.
            if (!player.m_9236_().f_46443_ && getCurrentTick(player) < 10) {
                // The player's box is extended by the look vector scaled by the range on each
                // axis, which stretches it about 6 blocks in the facing direction.
                AABB boundingBox = player.m_20191_().m_82369_(viewVector.m_82542_(getRange(player), getRange(player), getRange(player)));
                List<LivingEntity> targets = player.m_9236_().m_45976_(LivingEntity.class, boundingBox);
                for (LivingEntity possibleTarget : targets) {
                    if (!player.m_142582_(possibleTarget)) {
                        continue;
                    }
                    // Skips the caster, allies and armor stands that return true from m_31677_.
                    if (possibleTarget == player || player.m_7307_(possibleTarget) || (possibleTarget instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        continue;
                    }
                    Vec3 start = player.m_146892_();
                    Vec3 end = possibleTarget.m_146892_();
                    // Traces from eye to eye against block colliders, ignoring fluids. Any block
                    // hit other than the target's own block position blocks the kick.
                    BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
                    if (hit.m_6662_() != HitResult.Type.MISS && !hit.m_82425_().equals(possibleTarget.m_20183_())) {
                        continue;
                    }
                    // The kick sound and blindness roll happen only when the damage call returns
                    // true, so immune or invulnerable targets get neither.
                    if(possibleTarget.m_6469_(LegendsDamageSource.bludgeoning(possibleTarget.m_9236_(), possibleTarget, player, 40, false, false), getDamage(player))){
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.KICK, 1, 1);
                        // A roll of 0 to 5 out of 0 to 9 succeeds, giving the 60% blindness chance
                        // from the tooltip. Blindness lasts 40 with amplifier 1.
                        if(player.m_9236_().f_46441_.m_188503_(10) < 6) {
                            if(!possibleTarget.m_9236_().f_46443_)
                            LegendsAbilities.addEffect(possibleTarget, MobEffects.f_19610_, 40, 1);
                        }
                    }
                }
            }
            // Runs on exactly one tick. The search box grows by the range in every direction
            // rather than only toward the look direction.
            if(getCurrentTick(player) == 10){
            List<LivingEntity> targets = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82377_(getRange(player), getRange(player), getRange(player)));
            for (LivingEntity entity : targets) {
                if (!player.m_142582_(entity)) {
                    continue;
                }
                if (entity == player || player.m_7307_(entity) || (entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                    continue;
                }

                // Both the target and the player stop dead, ending the dash momentum before any
                // follow-up.
                entity.m_20334_(0, 0, 0);
                player.m_20334_(0, 0, 0);
                // The capability and marked-target lookup repeat for each remaining entity. The
                // armbar animation can only start if at least one entity passed the filters above,
                // and the lookup uses the range field, a 0.85 threshold and false.
                ISuperHeroesLiving cap = SuperHeroesLivingEntity.getCap(player);
                if (cap instanceof SuperHeroesLivingEntity data) {
                    LivingEntity validEntity = data.getValidMarkedTargetInRangeAndView(player, range, 0.85, false);
                if(validEntity != null)
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.FLYING_ARMBAR);
                }
            }
            }
            // With duration 30, this phase can run from tick 11 until the ability ends, but only
            // if tick 10 switched the animation to the flying armbar.
            if(AnimationHelper.getActiveAnimation(player).equals("animation.player.flying_armbar") && getCurrentTick(player) > 10){
                // Uses a fixed 3-block inflation around the player, independent of the range
                // field.
                List<LivingEntity> nearby = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3));
                for (LivingEntity entity : nearby) {
                    if (!player.m_142582_(entity)) {
                        continue;
                    }
                    if (entity == player || player.m_7307_(entity) || (entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        continue;
                    }
                    // Velocities are zeroed on every tick of the armbar, so the player and each
                    // caught entity stay locked in place for the whole phase.
                    entity.m_20334_(0, 0, 0);
                    player.m_20334_(0, 0, 0);
                //while in the flying armbar, entities in the hitbox are hit and may be knocked prone
                    if(entity.m_6469_(LegendsDamageSource.bludgeoning(entity.m_9236_(), entity, player, 40, false, true), 5)) {
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.HIT, 1, 1.20f);
                        //5 in 10 chance to prone
                        if (player.m_9236_().f_46441_.m_188503_(10) < 5) {
                            if (!entity.m_9236_().f_46443_) {
                                // Prone and f_19597_ both last 40 with amplifier 10.
                                LegendsAbilities.addEffect(entity, LegendsAbilities.PRONE.get(), 40, 10);
                                LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
                            }
                            // For a target player with m_20096_ true, this calls m_6135_, adds
                            // 0.22 to vertical velocity and plays the PRONE animation so the prone
                            // pose shows on that player.
                            if (entity instanceof Player otherPlayer && otherPlayer.m_20096_()) {
                                otherPlayer.m_6135_();
                                otherPlayer.m_20334_(otherPlayer.m_20184_().f_82479_, otherPlayer.m_20184_().f_82480_ + 0.22f, otherPlayer.m_20184_().f_82481_);
                                AnimationHelper.playAnimation(otherPlayer, LegendsAnimations.PRONE);
                            }
                        }
                    }

            }
        }
        }
    }
}
