/*
 * Implements a mana ability that pushes the player backward during its first ticks and then throws
 * moon blade projectiles whose strength depends on night and moon state. onActivate starts the
 * animation and records duration, cost, damage and cooldown through LegendsAbilities. update then
 * runs on each living tick, keying its steps off getCurrentTick while isActive holds. Projectile
 * throws and hand swings run only where f_46443_ is false.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.MoonBladeThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class VengeanceBurstAbility extends LegendsAssignableAbility implements IRestictiveAbility, IAnimatedAbility {

    /**
     * Active length in ticks; the throw window ends at tick 21, inside these 25.
     */
    private int duration = 25;
    private int damage = 25;
    /**
     * Evaluates to 125 ticks, which the description shows in full.
     */
    private int cooldown = duration + 100;

    public VengeanceBurstAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int neutralCost) {
        super(name, category, type, executionType, neutralCost);
    }

    public String getAbbreviatedName() {
        return "VENGE Burst";
    }

    //Builds the description lines of the ability
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY + "Leap backward and throw a burst of moon blades at your target. Moon Blades do more damage depending on the moon cycle."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return false;
    }

    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.VENGEANCE_BURST.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> controlArray) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.VENGEANCE_BURST);
        // Range is passed as 0.0f; blades are aimed by the player's facing, with no area scan.
        LegendsAbilities.setAbility(player,this,this.duration, this.getDefaultCost(), this.damage, cooldown,  0.0f);
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                Vec3 vec = player.m_20154_();
                // On each tick up to 5, unless EntityHelper.isMovementImpaired reports true, 0.56
                // of the look vector's horizontal parts is taken off the current velocity while
                // vertical speed is kept, pushing the player away from where they face; looking
                // level along +X, X velocity drops by 0.56 per tick.
                double boost = 0.56f;
                if(!EntityHelper.isMovementImpaired(player)) {
                    if (getCurrentTick(player) <= 5) {
                        PlayerUtil.setVelocity(player,player.m_20184_().f_82479_ - vec.f_82479_*boost, player.m_20184_().f_82480_, player.m_20184_().f_82481_ - vec.f_82481_*boost, true);
                    }
                }
                // Together with the inner check, blades are thrown on ticks 16 to 21, one per
                // matching tick.
                if(getCurrentTick(player) > 10 && getCurrentTick(player) < 22) {
                    if (!player.m_9236_().f_46443_) {
                        if(getCurrentTick(player) > 15) {

                            if (!player.m_9236_().f_46443_) {
                                boolean isNight = player.m_9236_().m_46462_();
                                boolean isFullMoon = isNight && player.m_9236_().m_6042_().m_63936_(player.m_9236_().m_8044_()) == 0;
                                // Strength is 35 when m_46462_ is true and m_63936_ of the current
                                // m_8044_ value is 0, 30 on other nights, and 25 otherwise.
                                int strength = isFullMoon ? 35 : (isNight ? 30 : 25);

                                MoonBladeThrown entity = new MoonBladeThrown(player.m_9236_(), player, strength,false);
                                // Launched from the player's rotation at speed 3.0 with zero
                                // inaccuracy, so each blade flies along the current facing.
                                entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 0.0f);
                                player.m_9236_().m_7967_(entity);
                                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1.0f, 1.0f);
                            }

                            // Both hands swing on every throw tick, on the same side as the throw.
                            player.m_6674_(InteractionHand.MAIN_HAND);
                            player.m_6674_(InteractionHand.OFF_HAND);
                        }
                    }
                }
            }
        }
    }

}
