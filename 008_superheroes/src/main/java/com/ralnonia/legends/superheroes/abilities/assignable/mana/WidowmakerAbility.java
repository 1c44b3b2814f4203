/*
 * Throws a fan of time bombs when activated. The ability is registered with LegendsAbilities on
 * both sides, but only the server spawns the twenty TimeBombEntity projectiles. They are placed in
 * a forward arc, each carries the ability's damage, and one throw sound plays afterward.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.TimeBombEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class WidowmakerAbility extends LegendsAssignableAbility {
    /**
     * The cooldown is a plain 100 ticks, not built from duration, and the tooltip shows it
     * unchanged. The range passed on activation is 0.
     */
    private final int duration = 20;
    private final int damage = 15;
    private final int cooldown = 100;
    public WidowmakerAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw\u2019s multiple time bombs in front of you."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, 0);
        if (!player.m_9236_().f_46443_) {
            throwTimeBombs(player);
        }
    }

    /**
     * Spawn points lie on a curve in front of the player at 65% of body height, spread sideways
     * along a right vector taken from the cross product of look and up. When the player looks
     * straight up or down, that cross product is zero, so every bomb shares the center line.
     */
    private void throwTimeBombs(Player player) {
        int count = 20;
        float forwardCenter = 2.2f;
        float halfWidth = 3.2f;
        float depth = 1.4f;
        float speed = 1.2f;
        float inaccuracy = 0.6f;
        float downwardPitch = 12.0f;
        Vec3 base = player.m_20182_().m_82520_(0.0, player.m_20206_() * 0.65, 0.0);
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 right = look.m_82537_(new Vec3(0.0, 1.0, 0.0)).m_82541_();
        for (int i = 0; i < count; i++) {
            // t runs evenly from −1 to 1, and the count == 1 case avoids dividing by zero. With 20
            // bombs, the end bombs (t = ±1) sit 3.2 blocks to each side and 2.2 − 1.4 = 0.8 ahead.
            // The middle ones (t ≈ ±0.05) sit about 2.2 ahead, so the curve bows forward.
            float t = count == 1 ? 0.0f : (float) i / (float) (count - 1) * 2.0f - 1.0f;
            float x = t * halfWidth;
            float forward = forwardCenter - depth * (t * t);
            Vec3 spawn = base.m_82549_(look.m_82490_(forward)).m_82549_(right.m_82490_(x));
            TimeBombEntity bomb = new TimeBombEntity(player.m_9236_(), player, getDamage(player));
            bomb.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
            // Each bomb is aimed 12 degrees lower than the player's pitch and fanned up to 15
            // degrees either side of the player's yaw, in step with its position. It is then
            // launched at speed 1.2 with inaccuracy 0.6.
            float yawFan = t * 15.0f;
            float yaw = player.m_146908_() + yawFan;
            float pitch = player.m_146909_() + downwardPitch;
            bomb.m_37251_(player, pitch, yaw, 0.0f, speed, inaccuracy);
            player.m_9236_().m_7967_(bomb);
        }
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12473_, 1.0f, 0.85f);
    }
}
