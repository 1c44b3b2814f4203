/*
 * Performs a short lunging claw strike: a small hop at tick 5, then forward pushes and
 * melee-plus-bonus slashing damage on ticks 6 to 14. Activation records the ability through
 * LegendsAbilities.setAbility and plays an animation. Player activation and getAnimationTag use
 * VULTURE_SLASH, while entity activation plays CLAW_STRIKE. The strike's timing then comes from
 * update, which reads the current tick from the base class on each living tick event. Targets that
 * take damage also get bleeding for 80 ticks if they have blood.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class VultureSlashAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    private int duration = 20;
    private int damage = 10;
    /**
     * Gives 60 ticks in total, and the description shows 60 - 20 = 40 ticks of wait after the
     * strike.
     */
    private int cooldown = duration + 40;
    private float range = 4;

    public VultureSlashAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Unlike the player path, this path does not check for impaired movement before starting.
     */
    public boolean onActivateEntity(LivingEntity entity) {
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.CLAW_STRIKE);
        return true;
    }

    public List<Component> getDescription(){
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The damage field is only the bonus added on top of the user's melee damage.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Having very sharp nails, you strike your foe with a threatening slice giving them bleeding for 4 seconds"));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.VULTURE_SLASH.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> metas) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.VULTURE_SLASH);
    }

    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        LivingEntity player = event.getEntity();
        if(isActive(player)){
            if(getCurrentTick(player) == 5){
                // The hop adds 0.2 to the current vertical speed rather than replacing it, so
                // existing horizontal motion is kept.
                player.m_20334_(player.m_20184_().f_82479_,player.m_20184_().f_82480_ + 0.2,player.m_20184_().f_82481_);
                LegendsSounds.playSoundAtEntity(player,SuperHeroesSounds.CLAW_SWING,1,1);
            }
            // This window covers 9 ticks, 6 through 14. Pushes and damage checks repeat on each of
            // those ticks.
            if(getCurrentTick(player) > 5 && getCurrentTick(player) < 15){
                if(!EntityHelper.isMovementImpaired(player)) {
                    Vec3 vec = player.m_20154_();
                    // The look vector's X and Z are added to the current velocity, scaled by 0.4
                    // on the ground or 0.3 in the air. A user looking straight along +X on the
                    // ground gains 0.4 X speed per tick. The look vector's Y is ignored, so the
                    // lunge stays horizontal.
                    double boost = player.m_20096_() ? 0.4F : 0.3F;
                    player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
                }

                // Unlike the whirl ability, the box here is grown by getRange(player) rather than
                // the field.
                for(LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                    if(!player.m_142582_(living)) {
                        continue;
                    }

                    // The same exclusions apply: the user, allies and marker armor stands are
                    // never hit.
                    if (living != player && !player.m_7307_(living) && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())) {
                        // Damage is the user's melee damage plus getDamage(player). Sounds and
                        // bleeding follow only when the damage call reports that it landed.
                        if(living.m_6469_(LegendsDamageSource.slashing(living.m_9236_(), living, player, 40, false, false), (float) (EntityHelper.getMeleeDamage(player) + this.getDamage(player)))) {
                            LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 1, 1);
                            LegendsSounds.playSoundAtEntity(living, LegendsSounds.BLEED, 1, 1);

                            if (!living.m_9236_().f_46443_ && EntityHelper.hasBlood(living)) {
                                // 80 ticks is the 4 seconds of bleeding named in the description,
                                // at 20 ticks per second. It is applied only on the server.
                                EntityHelper.setBleeding(living, 80);
                            }
                        }
                    }
                }
            }
        }
    }

}
