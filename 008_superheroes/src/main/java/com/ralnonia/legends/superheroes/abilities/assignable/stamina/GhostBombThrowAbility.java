/*
 * Player ability that, when activated, records its duration, cost, damage and cooldown through
 * LegendsAbilities.setAbility. In the branch where the level flag f_46443_ is false, it then
 * spawns a GhostBombThrown projectile aimed along the player's rotation and plays a swing sound.
 * The player's capability picks the visual: a mounted player plays the glider throw animation, and
 * anyone else swings the main hand. getDescription builds its tooltip from the same fields, so
 * editing damage or cooldown changes both the text and the values handed to setAbility.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.GhostBombThrown;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class GhostBombThrowAbility extends LegendsAssignableAbility {

    private int duration = 20;
    private int damage = 5;
    /**
     * Field initialisers run in order, so duration is already 20 here and the cooldown comes to
     * 100 + 20 = 120 ticks, which counts the active duration as well.
     */
    private int cooldown = 100 + duration;

    public GhostBombThrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Category: "+ ChatFormatting.BLUE +this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Type: "+ ChatFormatting.BLUE +this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Cost: "+ ChatFormatting.BLUE +this.getDefaultCost()));
        // The tooltip reads the damage field directly, while the projectile built in onActivate
        // takes getDamage(player) instead.
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Damage: "+ ChatFormatting.BLUE +"+"+this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Cooldown: "+ ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a Ghost Bomb at your target, sucks in nearby entities and suffocates them."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(player,this, duration, this.getDefaultCost(), damage, cooldown, 0);
        if (!player.m_9236_().f_46443_) {

            GhostBombThrown entity = new GhostBombThrown(player.m_9236_(), player, getDamage(player));
            // The two player rotation values aim the projectile, with 3.0 as the velocity factor
            // and 0 for the other two arguments.
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
        }
        // The lambda passed to ifPresent can only capture effectively final locals, so
        // AtomicBoolean holds the result. If the capability is absent the flag stays false and the
        // plain hand swing is used.
        AtomicBoolean isMounted = new AtomicBoolean(false);
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap-> {
            if (cap.getMounted())
                isMounted.set(true);
        });
        if (isMounted.get())
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.GOBLIN_GLIDER_THROW);
        else
            player.m_6674_(InteractionHand.MAIN_HAND);
    }
}
