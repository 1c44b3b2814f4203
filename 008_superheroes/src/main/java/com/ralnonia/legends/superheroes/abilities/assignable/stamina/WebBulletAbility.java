/*
 * Gives a player a timed stamina ability that fires a volley of WebBulletEntity projectiles while
 * it stays active. onActivate registers the run through LegendsAbilities.setAbility with the fixed
 * duration, cost, damage and cooldown, then picks an animation. update, driven by living tick
 * events, spawns a bullet and plays a web sound on set ticks of the run. resetTicks clears the
 * animation framework along with the base tick state. getDescription and getAnimationTag supply
 * the book text and the aim animation name for the player's arm.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.WebBulletEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WebBulletAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * Run length in ticks; the cooldown below is derived from it when the object is built.
     */
    private int duration = 30;
    private int damage = 15;
    /**
     * Field initialisers run top to bottom, so this reads the duration of 30 and stores 70.
     * Changing duration later leaves the cooldown unchanged.
     */
    private int cooldown = this.duration + 40;

    public WebBulletAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType type, int activationCost) {
        super(name, mobEffectCategory, abilityCategory, type, activationCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Shows the base damage field, while each bullet gets getDamage(player), so the two values
        // can differ.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Rapid fire web bullets that ricochet off blocks."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // The left-arm aim animation is chosen only when m_5737_ returns LEFT; any other value
        // gives the right-arm one.
        return (player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM.getName() : LegendsAnimations.AIM_RIGHT_ARM.getName());
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // setAbility runs before the isActive check, so the check sees the state this call has
        // just set.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0.0F);

        // When active and f_46443_ is false, the framework is reset if PlayerHelper.isFlying and
        // m_20142_ both hold, and the animation is resumed otherwise. In every other case,
        // including whenever f_46443_ is true, the aim animation for the player's arm is played
        // from the start.
        if (this.isActive(player) && !player.m_9236_().f_46443_) {
            if(PlayerHelper.isFlying(player) && player.m_20142_()) {
                AnimationHelper.resetFramework(player);
            } else {
                AnimationHelper.resumeAnimation(player);
            }
        } else {
            AnimationHelper.playAnimation(player, (player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM));
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean sendPackets) {
        super.resetTicks(entity, sendPackets);
        // The cast means only a Player may be passed; any other LivingEntity throws
        // ClassCastException after the base reset has already run.
        AnimationHelper.resetFramework((Player) entity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // super.update runs first on every tick, even for non-players, inactive abilities and a
        // true f_46443_; bullets are spawned only when all three checks pass.
        if(event.getEntity() instanceof Player player && this.isActive(player) && !player.m_9236_().f_46443_) {
            // Fire a bullet on each of these ticks of the ability
            switch (this.getCurrentTick(player)){
                // The ten shot ticks are three apart except 24 to 26, which is two, so a tick that
                // matches none of these fires nothing.
                case 3, 6, 9, 12, 15, 18, 21, 24, 26, 29 -> {
                    WebBulletEntity entity = new WebBulletEntity(player.m_9236_(), player, this.getDamage(player));
                    // The bullet is aimed from the player's m_146909_ and m_146908_ values before
                    // it is added to the level.
                    entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0F, 5F, 0F);
                    player.m_9236_().m_7967_(entity);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1.0F, 1.0F);
                }
            }
        }
    }
}
