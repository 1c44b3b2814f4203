/*
 * Gives the player a stamina ability that throws three cards, one at a time, over a 30-tick
 * activation. onActivate records the ability with its range and starts the throwing animation. The
 * per-tick update then spawns a card on ticks 3, 14 and 26 of the active window. The ability also
 * reports itself as restrictive for exactly as long as it is active. The tooltip text is built
 * from the same duration, cooldown and damage fields.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingCardThrown;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ThrowingCardsAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private final int duration = 30;
    /**
     * Depends on the field initialiser order: duration is already 30 here, so the cooldown is 50
     * ticks.
     */
    private final int cooldown = this.duration + 20;
    public int soundCooldown = 0;
    /**
     * Per-card damage shown in the tooltip; the "[36 Total]" text beside it is a fixed string
     * equal to 3 × 12 and does not follow this field.
     */
    public int damage = 12;

    public ThrowingCardsAbility(String name, MobEffectCategory effect, AbilityCategory categoryType, AbilityType type,
                               int cost) {
        super(name, effect, categoryType, type, cost);
    }

    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        // The restriction holds only while the ability is active and lifts as soon as isActive
        // turns false.
        return this.isActive(player);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+ this.m_19482_().getString()));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+ "Category: "+ ChatFormatting.BLUE+ this.getCategoryType().toString()));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+"Type: "+ ChatFormatting.BLUE+this.getType().toString()));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+"Cost: "+ ChatFormatting.BLUE+this.getDefaultCost()));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+"Damage: "+ ChatFormatting.BLUE+"+"+this.damage+" [36 Total]"));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+"Duration: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.duration)));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+ "Cooldown: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown)));

        list.add(Component.m_237113_(" "));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+ "Shoot out 3 consecutive throwing cards at your opponent."));

        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Unlike the birdarang abilities, this one passes the player's range, cast to float, as
        // the final setAbility argument.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, (float)this.getRange(player));

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.THROWING_CARDS);
    }

    /**
     * Each card takes getDamage(player) rather than the damage field and is launched along the
     * player's pitch and yaw at speed 3.0 with no spread.
     */
    private void spawnThrowingCard(Level world, Player player) {
        ThrowingCardThrown card = new ThrowingCardThrown(world, player, this.getDamage(player), false);
        card.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);

        // Adds the card to the player's own level rather than to the world parameter; update
        // passes the same player's level, so both refer to the same world.
        player.m_9236_().m_7967_(card);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
    }

    @SubscribeEvent
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        this.soundCooldown--;

        LivingEntity entity = event.getEntity();
        if(entity instanceof Player player) {
            Level level = player.m_20193_();
            if(this.isActive(player)) {
                // One card on each of these ticks of the ability
                switch(this.getCurrentTick(player)) {
                    case 3:
                    case 14:
                    case 26:
                        this.spawnThrowingCard(level, player);
                        break;
                }
            }
        }
    }
}
