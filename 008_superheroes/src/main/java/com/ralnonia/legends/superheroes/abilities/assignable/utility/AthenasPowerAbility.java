/*
 * Defines a timed utility ability that records its duration, cost and cooldown with
 * LegendsAbilities when activated and grants the player 20 mana. While it is active for a player,
 * two other paths react to it. A Forge listener raises the damage of three sword and shield
 * abilities as they are activated, and the per-tick update repeats a call with the STAGGERED
 * effect on the entity. Both paths check isActive first, for the player or the entity.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.AmazonianBashAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SwordOfAresAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SwordOfAthenaAbility;
import com.ralnonia.legends.utils.AttributeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AthenasPowerAbility extends LegendsAssignableAbility {
    /**
     * Active time, in the same units passed to getTimeConverstion and setAbility.
     */
    private int duration = 200;
    /**
     * The cooldown is counted from activation and includes the active time: 200 + 400 = 600. The
     * description subtracts duration back out, so it shows the 400 that remains after the effect
     * ends.
     */
    private int cooldown = duration+400;
    public AthenasPowerAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType type, int cost) {
        super(name, mobEffectCategory, abilityCategory,type, cost);
        // Each constructed instance subscribes its own handler to the global Forge bus, and
        // nothing here unregisters it.
        MinecraftForge.EVENT_BUS.addListener(this::onAbilityActivated);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown-duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Call upon Athena's Protection, giving you 20 Mana. Empower sword and shield attacks by 30%, become immune to stagger, and upgrade your bleeding attacks to Bleeding II."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Passes 200 as the duration and 600 as the cooldown, with the default cost, to
        // LegendsAbilities; the 20 mana is added after this call.
        LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),0,cooldown,0);
        AttributeHelper.addManaAndSync(player,20);
    }

    private void onAbilityActivated(ActivateLegendsAbilityEvent.Post event){
        Player player = event.getPlayer();
        // The handler receives activations of any ability by any player, so it exits unless this
        // ability is currently active for that player.
        if(!isActive(player)) return;
        if(event.getAbility() instanceof SwordOfAresAbility
                || event.getAbility() instanceof SwordOfAthenaAbility
                || event.getAbility() instanceof AmazonianBashAbility){
            // Reads the triggering ability's damage for this player and writes back 1.3 times that
            // value; for example, 10 becomes 13.
            event.getAbility().setDamage(player,event.getAbility().getDamage(player)*1.3f,true);
        }
    }
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs first. The STAGGERED call below then repeats on every tick while
        // the ability is active, not only once at activation.
        super.update(event);
        LivingEntity entity = event.getEntity();
        if(isActive(entity)){
            entity.m_21195_(LegendsAbilities.STAGGERED.get());
        }
    }
}
