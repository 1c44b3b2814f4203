/*
 * Gives a mana ability that throws a SpiderTripMineEntity from the player's eye position.
 * onActivate registers the ability, plays a web-shot animation that alternates sides, and then
 * spawns the mine in the same call, but only when the level's f_46443_ is false. There is no
 * per-tick update and no EMP check, unlike the spider bot ability.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.SpiderTripMineEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SpiderTripMineAbility extends LegendsAssignableAbility {
    private int duration = 20;
    /**
     * The stored cooldown is 20 + 60 = 80, and the description shows the full 80.
     */
    private int cooldown = duration+60;

    public SpiderTripMineAbility(String nameIn, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType castType, int cost) {
        super(nameIn, effectType, categoryType, castType, cost);
    }


    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Places a Trip Mine that webs anything in it's path."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return LegendsSounds.SWING;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Passes a fixed 5 and a range argument of 0.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 5, cooldown, 0);
        // A crouching player gets the crouch variants. An even f_19797_ plays the right-hand shot
        // and an odd one plays the left-hand shot.
        if (player.m_6047_()) {
            if(player.f_19797_ %2 == 0)
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT_CROUCH);
            else AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT_CROUCH);
        } else {
            if(player.f_19797_ %2 == 0)
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT);
            else AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT);
        }
        // The spawn happens only when the player's level has f_46443_ false, so the animation call
        // above runs in every case but the mine does not.
        if(!player.m_9236_().f_46443_) this.spawnTripMine(player.m_9236_(), player);
    }

    private void spawnTripMine(Level worldIn, Player player){
        // The player is passed in as the first argument when the mine is created.
        SpiderTripMineEntity tripMine = new SpiderTripMineEntity( player,  player.m_9236_());
        Vec3 vector3d = player.m_20299_(1.0F);
        // The mine starts at eye height itself, without the quarter-body drop that the spider bot
        // uses.
        double eyeY = vector3d.f_82480_;
        tripMine.m_6034_(vector3d.f_82479_, eyeY, vector3d.f_82481_);
        // The mine is launched using the player's m_146909_ and m_146908_, with 3f as the middle
        // numeric argument.
        tripMine.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0.0F);
        tripMine.m_146922_(player.m_146908_());
        // worldIn is the player's own m_9236_ level, as passed in by onActivate.
        worldIn.m_7967_(tripMine);
    }
}
