/*
 * Registers a flare volley ability and fires it on activation. onActivate first hands the
 * duration, cost, damage and cooldown to LegendsAbilities.setAbility. It then spawns flareCount
 * FlareEntity projectiles from one point 1.3 above the player's Y. Each flare moves opposite the
 * forward vector, tilted down, and is turned about the vertical axis by its own angle so the
 * flares fan out left to right. getDescription builds the tooltip from the same fields.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.FlareEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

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

public class FlaresAbility extends LegendsAssignableAbility {
    private final int duration = 20;
    /**
     * Shown in the tooltip and passed to setAbility, while each flare is built with
     * getDamage(player).
     */
    private final int damage = 2;
    private final int cooldown = 220;
    /**
     * Must stay at least 2, because the spread divides by flareCount - 1; with 1, the first
     * flare's fraction would be 0/0, which is NaN.
     */
    private final int flareCount = 15;
    /**
     * Length of every flare's starting velocity, since the base direction is normalized before it
     * is scaled by this.
     */
    private final double speed = 2.5;

    public FlaresAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType abilityType) {
        super(name, category, abilityCategory, abilityType, 0);
    }

    @Override

    public List<Component> getDescription() {
        // Tooltip order is name, category, type, cost, damage, cooldown, a blank spacer line, then
        // the prose; the cooldown goes through BookOfLegends.getTimeConverstion.
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Launches a spread of flares behind you. Flares burn and disorient enemies, and intercept nearby projectiles as they travel."));

        return components;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.IRONMAN_MOVE;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> specialCases) {
        // Zero is passed as the range argument because the volley does not target anything.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, 0);
           for (int i = 0; i < flareCount; i++) {
               double angle = 35;
               // Maps i across the fan: i = 0 gives -0.5 and -17.5 degrees, i = 7 gives 0 and dead
               // centre, i = 14 gives +17.5 degrees, so neighbouring flares are 2.5 degrees apart.
               double mult = (i / (double) (flareCount - 1)) - 0.5;             // -0.5 .. +0.5
               double yaw = mult * angle;               // left..right in degrees

               double backScale = -1.0;                 // reverse the look direction
               Vec3 forward = player.m_20252_(1.0F).m_82541_();
               Vec3 backward = forward.m_82490_(backScale);

               // small downward bias so dispersal isn't purely horizontal
               double downBias = -0.25;
               // Only X and Z of backward are kept, Y is replaced with the bias, and the result is
               // normalized to speed. For a level look with backward (0, 0, -1): (0, -0.25, -1)
               // has length about 1.031, so the velocity is about (0, -0.61, -2.43). A steep look
               // shrinks X and Z, so the bias takes a larger share after normalizing.
               Vec3 baseDir = new Vec3(backward.f_82479_, downBias, backward.f_82481_).m_82541_().m_82490_(speed);

               // yaw around Y axis to fan left/right
               double radYaw = Math.toRadians(yaw);
               double cos = Math.cos(radYaw);
               double sin = Math.sin(radYaw);
               // Standard rotation of the X/Z pair by radYaw, which keeps Y and the overall
               // length. For example, 90 degrees would turn (x, z) = (0, -1) into (1, 0).
               Vec3 dirAfterYaw = new Vec3(
                       baseDir.f_82479_ * cos - baseDir.f_82481_ * sin,
                       baseDir.f_82480_,
                       baseDir.f_82479_ * sin + baseDir.f_82481_ * cos
               );

               // spawn above player + small offset
               double spawnHeight = 1.3;

               // Each pass builds a new flare, and all of them share the same spawn point and
               // differ only in velocity.
               FlareEntity flare = new FlareEntity(player.m_9236_(), player, getDamage(player));
               flare.m_6034_(player.m_20185_(), player.m_20186_() + spawnHeight, player.m_20189_());
               flare.m_20256_(dirAfterYaw);
               player.m_9236_().m_7967_(flare);
           }
           // Played once after the loop, not once per flare.
           LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.MICRO_MISSILE_RING, 1f, 1.3f);
    }
}
