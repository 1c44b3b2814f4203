/*
 * Runs a two-part kick combo whose phases are picked by getCurrentTick on each living tick of an
 * active player cast. At tick 5 the player lunges forward; ticks 6 to 14 hit targets inside a box
 * stretched along the view, dazing and slowing them and stopping both bodies. At tick 20 a target
 * in range starts the backflip animation; otherwise the ticks are reset through resetTicks. Ticks
 * 20 to 28 launch hit targets upward, while the player is lifted through tick 25 and drifts
 * backward through tick 29.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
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

public class VigilanteJusticeAbility extends LegendsAssignableAbility {
    private int duration = 32;
    private int damage = 15;
    /**
     * 32 + 100 = 132 ticks; the description shows 132 - 32 = 100.
     */
    private int cooldown = duration + 100;
    private float range = 5;
    public VigilanteJusticeAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int defaultCost) {
        super(name, mobEffectCategory, abilityCategory, abilityType, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY +m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Perform a tornado kick dazing them downwards, then follow it up with a kick backflip, launching them into the air. Giving them slowness and grounding."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // The animation starts before setAbility stores the cast.
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.TORNADO_KICK);
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Non-player entities never run any phase of this ability.
        if(event.getEntity() instanceof Player player && isActive(player)){
            // Adds 2.25 times the look vector horizontally and cuts vertical speed to a fifth, for
            // a flat lunge.
            if (getCurrentTick(player) == 5){
                Vec3 vec = player.m_20154_();
                double boost = 2.25;
                if(!EntityHelper.isMobilityImpaired(player)) {
                    player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_ / 5, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
                }
            }
            Vec3 viewVector = player.m_20252_(1.0F);
            // The first hit phase runs only server side, on ticks 6 to 14.
            if(!player.m_9236_().f_46443_ && getCurrentTick(player) > 5 && getCurrentTick(player) < 15){
                // The box is stretched along the view vector scaled by the range, so with range 5
                // it reaches about 5 blocks in the looked-at direction.
                AABB boundingBox = player.m_20191_().m_82369_(viewVector.m_82542_(getRange(player), getRange(player), getRange(player)));
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, boundingBox)) {
                    if (player.m_142582_(living) && living != player && !player.m_7307_(living) && !((living instanceof ArmorStand) && ((ArmorStand) living).m_31677_())) {
                        Vec3 start = player.m_146892_();
                        Vec3 end = living.m_146892_();
                        // A ray from the player's eyes to the target's eyes; a block in between
                        // skips the target unless the hit block is the target's own position.
                        BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
                        if (blockHit.m_6662_() != HitResult.Type.MISS && !blockHit.m_82425_().equals(living.m_20183_())) {
                            continue;
                        }
                        // Effects are added only when the damage actually lands.
                        if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 40, false, false), getDamage(player))) {
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HARD_KICK, 1, 1);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.KICK, 1, 1);
                            if(!living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20, 10);
                                LegendsAbilities.addEffect(living, LegendsAbilities.DAZED.get(), 20, 10);
                            }
                        }
                        // Both bodies are stopped for every target that passes the checks, even
                        // when the damage did not land.
                        living.m_20334_(0, 0, 0);
                        player.m_20334_(0, 0, 0);
                    }
                }
            }

            // The backflip animation and sound start only when at least one valid target is in
            // range; break keeps them from repeating per target.
            if (getCurrentTick(player) == 20) {
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                    if (player.m_142582_(living) && living != player && !player.m_7307_(living) && !((living instanceof ArmorStand) && ((ArmorStand) living).m_31677_())) {
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.KICK_BACKFLIP);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.KICK_BACKFLIP, 1, 1.2F);
                        break;
                    }
                }
            }
            // Ticks 20 to 28 may hit the same target each tick, setting its velocity straight up
            // to 1 on every landed hit.
            if(getCurrentTick(player) > 19 && getCurrentTick(player) < 29) {
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
                    if (player.m_142582_(living) && living != player && !player.m_7307_(living) && !((living instanceof ArmorStand) && ((ArmorStand) living).m_31677_())) {
                        if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player,40, false, true), getDamage(player))) {
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.HIT, 1, 1.2F);
                            PlayerUtil.setVelocity(living, 0, 1, 0, true);
                            if(!living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                                LegendsAbilities.addEffect(living, MobEffects.f_19591_, 40, 4);
                            }
                        }
                    }
                }
            }
            // Without a target at tick 20 the backflip animation is not active, so the cast's
            // ticks are reset here.
            if (getCurrentTick(player) == 20 && !AnimationHelper.getActiveAnimation(player).equals("animation.player.kick_backflip")) {
                resetTicks(player, false);
            }

            Vec3 vec = player.m_20154_();
            double boost = 0.1F;
            if(!EntityHelper.isMovementImpaired(player) && getCurrentTick(player) > 19) {
                if(getCurrentTick(player) <= 25) {
                    double maxJumpHeight = 4.5;
                    double gravity = 0.08; // gravity in block/tick^2 (approximation)
                    // sqrt(2 × 0.08 × 4.5) = sqrt(0.72), about 0.85, the upward speed that reaches
                    // about 4.5 blocks under that gravity; slower vertical speed is topped up to
                    // it through tick 25.
                    double maxVerticalVelocity = Math.sqrt(2 * gravity * maxJumpHeight);
                    if (player.m_20184_().f_82480_ < maxVerticalVelocity) {
                        player.m_20256_(player.m_20184_().m_82520_(0, maxVerticalVelocity - player.m_20184_().f_82480_, 0));
                    }
                }
                if(getCurrentTick(player) <= 29){
                    // Subtracts 0.1 of the look vector each tick from 20 to 29, drifting the
                    // player backward during the flip.
                    PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ - vec.f_82479_ * boost, player.m_20184_().f_82480_, player.m_20184_().f_82481_ - vec.f_82481_ * boost, true);
                }
            }
        }
    }
}
