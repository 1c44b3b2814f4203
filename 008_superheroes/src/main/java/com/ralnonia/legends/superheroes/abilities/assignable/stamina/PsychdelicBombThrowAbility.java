/*
 * Throws a psychedelic bomb projectile when the ability is activated, and builds its tooltip
 * lines. The call to LegendsAbilities.setAbility records this use with the duration, cost, damage
 * and cooldown. The projectile is then spawned with its damage from getDamage(player). Last, the
 * player's SuperHeroes capability picks the animation: a glider throw if mounted, otherwise the
 * m_6674_ call.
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
import com.ralnonia.legends.superheroes.entities.projectiles.PsychedelicBombThrown;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class PsychdelicBombThrowAbility extends LegendsAssignableAbility {
    /**
     * These three values are passed to setAbility on every activation. cooldown works out to 20 +
     * 20 * 20 = 420. That same 420 is what the description hands to
     * BookOfLegends.getTimeConverstion.
     */
    private int duration = 20;
    private int damage = 4;
    private int cooldown = duration + 20 * 20;

    public PsychdelicBombThrowAbility(String displayName, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost){
        super(displayName, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // Only the first line reads live text, from m_19482_(). The others are fixed labels built
        // from the fields and getters, so editing a field above also changes the tooltip.
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        // The effects named here are not applied in this class; this line is plain tooltip text.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a Psychedelic Bomb at your target. Gives them Confusion, Poison," +
                " and the Psychedelic Effect."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // This runs before the f_46443_ check below, so the ability is recorded whichever side
        // this is called on.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), this.damage, cooldown, 0);

        // The bomb is made, aimed and added to the level only when f_46443_ is false. m_37251_
        // takes the player's two rotation values, speed 3.0F and inaccuracy 0.0F.
        if(!(player.m_9236_().f_46443_)) {
            PsychedelicBombThrown bomb = new PsychedelicBombThrown(player.m_9236_(), player, this.getDamage(player));
            bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.m_9236_().m_7967_(bomb);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1F, 1);
        }
        // An AtomicBoolean carries the result out of the lambda, since a plain local cannot be
        // reassigned inside it. If the capability is absent, ifPresent does nothing and the flag
        // stays false.
        AtomicBoolean antMan = new AtomicBoolean(false);
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (cap.getMounted()) {
                antMan.set(true);
            }
        });
        // A mounted player gets the GOBLIN_GLIDER_THROW animation; everyone else gets m_6674_ on
        // the main hand.
        if (antMan.get()) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.GOBLIN_GLIDER_THROW);
        } else {
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
