/*
 * Gives the player a stamina ability that throws one heated birdarang. The flow matches the other
 * single-throw abilities. LegendsAbilities is told about the activation with a 20-tick duration
 * and a 40-tick cooldown, then the server alone spawns the projectile and plays the throw sound,
 * and the hand swing follows on both sides. The tooltip from getDescription reads the same fields
 * the activation uses.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdHeatedThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class ThrowingBirdHeatedThrowAbility extends LegendsAssignableAbility {
    private int duration;
    /**
     * Tooltip and setAbility value; the spawned projectile takes getDamage(player) rather than
     * this field.
     */
    private int damage = 10;
    private int cooldown;

    public ThrowingBirdHeatedThrowAbility(String name, MobEffectCategory effect, AbilityCategory categoryType, AbilityType type,
                                          int cost) {
        super(name, effect, categoryType, type, cost);
        this.duration = 20;
        // Derived cooldown: 20 ticks of duration plus 20 more gives 40, which depends on duration
        // being set first.
        this.cooldown = this.duration + 20;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+ this.m_19482_().getString()));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+ "Category: "+ ChatFormatting.BLUE+ this.getCategoryType().toString()));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+"Type: "+ ChatFormatting.BLUE+this.getType().toString()));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+"Cost: "+ ChatFormatting.BLUE+this.getDefaultCost()));

        // Prints the field value with a leading plus sign, independent of any per-player damage
        // adjustment.
        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+"Damage: "+ ChatFormatting.BLUE+"+"+this.damage));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+ "Cooldown: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown)));

        list.add(Component.m_237113_(" "));

        list.add(Component.m_237113_(""+ ChatFormatting.GRAY+ "Throw a specialized birdarang that burns its target."));

        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Called on both sides before the spawn check, so the client also records the ability
        // state even though it creates no entity.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0.0F);

        // The projectile is created only on the server side; the client sees it through entity
        // syncing.
        if(!player.m_9236_().f_46443_) {
            // Unlike the explosive variant, this projectile's constructor takes no extra boolean
            // flag.
            ThrowingBirdHeatedThrown throwingBird = new ThrowingBirdHeatedThrown(player.m_9236_(), player, this.getDamage(player));
            // Uses the player's pitch and yaw, speed 3.0 and no inaccuracy, so the birdarang
            // travels straight along the view.
            throwingBird.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.m_9236_().m_7967_(throwingBird);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0F, 1.0F);
        }

        // Swings the main hand on whichever side runs this method, whether or not a projectile was
        // spawned there.
        player.m_6674_(InteractionHand.MAIN_HAND);
    }

}
