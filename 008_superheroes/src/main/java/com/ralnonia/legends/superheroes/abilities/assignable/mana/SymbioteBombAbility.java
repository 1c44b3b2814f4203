/*
 * Runs a symbiote bomb throw for players. Activation plays an animation and stores the ability
 * with zero range. While active, ticks 5 to 10 add a forward and upward push with a jump each
 * tick. On tick 15, the server spawns one SymbioteBombEntity along the player's view and plays web
 * and swing sounds. An active SYMBIOTE_SURGE adds 5 to the bomb's damage, and that is the only
 * difference between the two branches.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteBombEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SymbioteBombAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private int duration = 20;
    private int damage = 25;
    /**
     * The stored cooldown, 220 ticks, includes the duration, and the description shows this full
     * value.
     */
    private int cooldown = duration + 200;

    public SymbioteBombAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a volatile Symbiote projectile that explodes on contact, damaging all enemies in the blast radius."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        return isActive(player);
    }

    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.SYMBIOTE_BOMB;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SYMBIOTE_BOMB);
        // A range of 0 is stored, because the bomb entity does the area damage.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0.0F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Non-player entities are skipped, so only players get the lunge and the throw.
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        if (isActive(player)) {
            // This block has no side check, so both client and server run the same six ticks of
            // motion.
            if (getCurrentTick(player) >= 5 && getCurrentTick(player) <= 10) {
                player.m_6135_();
                Vec3 vec = player.m_20154_();
                // The push is 0.4 when the player is airborne and not sprinting, otherwise 0.3.
                // Only the look vector's x and z are used, and 0.15 is added to y. Example:
                // airborne, not sprinting, looking along +X, each of the six ticks adds 0.4 to x
                // velocity and 0.15 to y before other motion changes apply.
                double speed = !player.m_20142_() && !player.m_20096_() ? 0.4f : 0.3f;
                player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * speed, player.m_20184_().f_82480_ + 0.15f, player.m_20184_().f_82481_ + vec.f_82481_ * speed);
            }

            // The throw happens once, on the server, five ticks after the lunge ends.
            if (!player.m_9236_().f_46443_ && getCurrentTick(player) == 15) {
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SYMBIOTE_SURGE.get())) {
                    SymbioteBombEntity symbioteWeb = new SymbioteBombEntity(player.m_9236_(), player, getDamage(player) + 5);
                    // The bomb is aimed with the player's pitch and yaw, no angle offset, a speed
                    // of 5.0 and zero inaccuracy.
                    symbioteWeb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);
                    player.m_9236_().m_7967_(symbioteWeb);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1.0f, 1.0f);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                } else {
                    // Without surge, the bomb carries exactly getDamage(player).
                    SymbioteBombEntity symbioteWeb = new SymbioteBombEntity(player.m_9236_(), player, getDamage(player));
                    symbioteWeb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);
                    player.m_9236_().m_7967_(symbioteWeb);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1.0f, 1.0f);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);
                }
            }
        }
    }

}
