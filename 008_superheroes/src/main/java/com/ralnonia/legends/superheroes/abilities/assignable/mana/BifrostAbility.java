/*
 * Runs a timed ability that checks for a held weapon, plays a cast animation, registers itself
 * with LegendsAbilities for 200 ticks, and then drives the effect tick by tick from update.
 * onActivate sets the per-player state through setAbility, and update reads it back through
 * isActive and getCurrentTick, so update does nothing until onActivate has run. Projectiles spawn
 * at ticks 10 and 150, look-direction motion is applied between them while m_20142_ holds, and the
 * landing sound and animation fire at tick 150. getRestrictiveState and getAnimationTag expose the
 * same tick window and the air or ground animation choice to other code.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BifrostProjectile;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IStormbreakerDivinity;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BifrostAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility, IVoidMoves, IDontProne {

    /**
     * Duration in ticks; it is also the length given to the two effects added on activation.
     */
    private int duration = 200;
    /**
     * Stored through setAbility and shown in the description; the projectiles spawned in update
     * are not passed it directly.
     */
    private int damage = 10;
    //total of both durations
    private int cooldown = duration + 400;

    /**
     * Range passed to setAbility and shown in the description; with the defaults above cooldown is
     * 200 + 400 = 600 ticks.
     */
    private float range = 6F;

    public BifrostAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int abilityCost) {
        super(name, category, type, executionType, abilityCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // cooldown includes the active duration, so subtracting it shows only the wait after the
        // ability ends: 600 - 200 = 400 ticks. Divinity adjustments made in onActivate are not
        // reflected here.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Summon the Bifrost, temporarily whisking you from the battle."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // Air and ground use different animations, each with a left-arm variant picked by m_5737_;
        // onActivate makes the same four-way choice, so both places must be kept in step.
        if(!player.m_20096_()){
            return player.m_5737_() == HumanoidArm.LEFT ? SuperHeroesAnimations.BIFROST_FLIGHT_LEFT.getName() : SuperHeroesAnimations.BIFROST_FLIGHT.getName();
        }
        return player.m_5737_() == HumanoidArm.LEFT ? SuperHeroesAnimations.BIFROST_LEFT.getName() : SuperHeroesAnimations.BIFROST.getName();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Restricted only at the start and end of the effect, ticks 0 to 39 and 146 onward: tick
        // 30 and tick 150 give true, tick 100 gives false, and any tick gives false when inactive.
        return isActive(livingEntity) && (getCurrentTick(livingEntity) < 40 || getCurrentTick(livingEntity) > 145) ;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map){
        // Both checks must pass; otherwise a server player gets an error message and nothing is
        // registered or spent.
        if(!player.m_21205_().m_41619_() && StormbreakerItem.hasItem(player)) {
            int abilityCost = getDefaultCost();
            int abilityCooldown = cooldown;

            // Characters implementing IStormbreakerDivinity get cost and cooldown recalculated
            // with factors 0.3 and 0.2, and 20 divinity is consumed on each cast that reaches
            // here; other characters keep the defaults.
            if(PlayerHelper.getPlayerCharacter(player) instanceof IStormbreakerDivinity) {
                IStormbreakerDivinity character = (IStormbreakerDivinity) PlayerHelper.getPlayerCharacter(player);
                abilityCost = character.getDivinityCost(player, getDefaultCost(), 0.3f);
                abilityCooldown = character.getDivinityCooldown(player, cooldown, 0.2f);
                character.consumeDivinity(player, 20);
            }

            if(!player.m_20096_()){
                AnimationHelper.playAnimation(player,
                        player.m_5737_() == HumanoidArm.LEFT ?
                                SuperHeroesAnimations.BIFROST_FLIGHT_LEFT :
                                SuperHeroesAnimations.BIFROST_FLIGHT
                );
            }else{
                AnimationHelper.playAnimation(player,
                        player.m_5737_() == HumanoidArm.LEFT ?
                                SuperHeroesAnimations.BIFROST_LEFT :
                                SuperHeroesAnimations.BIFROST
                );
            }

            // Starts the ability with the possibly adjusted cost and cooldown; from here isActive
            // and getCurrentTick in update see this activation.
            LegendsAbilities.setAbility(player, this, duration, abilityCost, damage, abilityCooldown, range);
            // The two effects are only added where f_46443_ is false, each lasting the full
            // duration with 10 passed as the last argument.
            if(!player.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(player, LegendsAbilities.FREEZE_IMMUNITY.get(), duration, 10);
                LegendsAbilities.addEffect(player, MobEffects.f_19613_, duration, 10);
            }

        } else if(player instanceof ServerPlayer) {
            ((ServerPlayer) player).m_213846_(Component.m_237113_("Must have weapon equipped to perform task.")
                    .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.BIFROST_AWAY;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        // update runs for every living entity tick, so non-players and players without this
        // ability active leave right after the base update.
        if(!(event.getEntity() instanceof  Player) || !isActive((Player) event.getEntity())) return;
        Player player = (Player) event.getEntity();
        Vec3 aim = player.m_20252_(1.0F);

        // These four effects are stripped on every active tick, so any reapplied during the
        // ability last at most until the next tick.
        player.m_21195_(MobEffects.f_19597_);
        player.m_21195_(LegendsAbilities.GROUNDED.get());
        player.m_21195_(LegendsAbilities.STAGGERED.get());
        player.m_21195_(LegendsAbilities.FROSTBITE.get());

        // Only where f_46443_ is false and only on ticks 10 and 150, once on leaving and once on
        // arriving, a projectile is spawned at the player's position along the aim vector.
        if(!player.m_9236_().f_46443_ && (getCurrentTick(player) == 10 || getCurrentTick(player) == 150)){
            player.m_9236_().m_7967_(new BifrostProjectile(player.m_9236_(), player ,player.m_20185_(), player.m_20186_(), player.m_20189_(), aim.f_82479_, aim.f_82480_, aim.f_82481_));
        }

        // Only ticks 13 to 149 while m_20142_ holds: the look vector is scaled by 5, set as the
        // motion, and f_19864_ is set; outside this window movement is left alone.
        if(getCurrentTick(player) > 12 && player.m_20142_() && getCurrentTick(player) < 150){
            Vec3 lookVec = player.m_20154_();
            double dashDistance = 5.0;
            Vec3 dashVec = lookVec.m_82490_(dashDistance);
            player.m_20256_(dashVec);
            player.f_19864_ = true;
        }

        // Tick 150 marks the arrival; the sound and landing animation run here on both sides.
        if(getCurrentTick(player) == 150){
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BIFROST_ARRIVE, 1F, 1F);
            AnimationHelper.playAnimation(player,
                    player.m_5737_() == HumanoidArm.LEFT ?
                            SuperHeroesAnimations.BIFROST_LAND_LEFT :
                            SuperHeroesAnimations.BIFROST_LAND);
        }

        // Only where f_46443_ is true, m_6842_ gets true for ticks 10 through 150 inclusive and
        // false otherwise, matching the span between the two projectile spawns.
        if(player.m_9236_().f_46443_){
            player.m_6842_(getCurrentTick(player) >= 10 && getCurrentTick(player) <= 150);
        }
    }

}
