/*
 * Lets a player switch among four Energy Output states in two steps. Activation on the server only
 * reads the player's current state and sends its ordinal to that player in a packet that opens a
 * selection screen, so nothing is spent and no cooldown starts there. The choice is applied by
 * selectOutput, which checks ownership and cooldown, stores the new state, starts the ability
 * timer and sends a chat confirmation. getDescription builds its tooltip lines from the same
 * duration and cooldown fields, so changing a field changes both the behaviour and the text.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenEnergyOutputScreen;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ChangeEnergyOutputAbility extends LegendsAssignableAbility {

    /**
     * Active time in ticks passed to setAbility, and shown as the Duration line.
     */
    private int duration = 20;
    private int damage = 0;
    /**
     * Includes the duration: 20 + 40 gives 60, which goes to setAbility, while the tooltip shows
     * cooldown minus duration, 40.
     */
    private int cooldown = duration+40;

    public ChangeEnergyOutputAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name,category,type,executionType,0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Category: "+String.valueOf(ChatFormatting.BLUE)+this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Type: "+String.valueOf(ChatFormatting.BLUE)+this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Cost: "+String.valueOf(ChatFormatting.BLUE)+this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Duration: "+String.valueOf(ChatFormatting.BLUE)+ BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Cooldown: "+String.valueOf(ChatFormatting.BLUE)+ BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Switch your Energy Output to Balanced, Damage, Durability, or Speed. Balanced will set everything " +
                "to normal. Damage will increase all energy damage by +2 but consume more Energy when an energy move is cast. Speed will increase your Movement/Flight Speed " +
                "and Mobility moves like your Thrusters, though those moves will consume Energy in the process even your class. Focusing on Durability will give you 15% Damage Resistance while giving" +
                " you a 20% every second to remove grounded and slowness, however whenever you are hit, it will drain energy from you."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.ARMOR_OVERDRIVE;
    }


    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // Only a ServerPlayer can be sent the packet, so on any other Player instance activation
        // does nothing.
        if (player instanceof ServerPlayer serverPlayer) {
            ISuperHeroesPlayer.EnergyOutputState currentState = SuperHeroesPlayerHelper.getEnergyOutputState(player);
            // The state travels as its ordinal, so reordering the enum constants changes the
            // number the screen receives.
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketOpenEnergyOutputScreen(currentState.ordinal()), serverPlayer);
        }
    }

    /**
     * Applies the selected Energy Output state and starts the ability cooldown.
     */
    public void selectOutput(ServerPlayer player, ISuperHeroesPlayer.EnergyOutputState state) {
        // Both guards return silently: a player without this ability, or one still cooling down,
        // keeps the old state and gets no message.
        if (!EntityHelper.hasAbility(player, this)) return;
        if (getCooldown(player) > 0) return;
        // Choosing the state that is already set does nothing, so it neither restarts the cooldown
        // nor sends the confirmation.
        if (state != SuperHeroesPlayerHelper.getEnergyOutputState(player)) {
            SuperHeroesPlayerHelper.setEnergyOutputState(player, state);
            // Runs after the state is stored. With the defaults it passes 20 ticks active, the
            // default cost, damage 0 and a 60-tick cooldown.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
            player.m_213846_(Component.m_237113_("Energy Output calibrated to " + getStateName(state) + ".").m_130944_(ChatFormatting.AQUA, ChatFormatting.ITALIC));
        }
    }

    private String getStateName(ISuperHeroesPlayer.EnergyOutputState state) {
        // This switch expression has no default, so it must cover every constant; adding a state
        // to the enum stops this from compiling until a name is added here.
        return switch (state) {
            case BALANCED -> "Balanced";
            case DAMAGE -> "Damage";
            case SPEED -> "Speed";
            case DURABILITY -> "Durability";
        };
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && isActive(player)) {

        }
    }
}
