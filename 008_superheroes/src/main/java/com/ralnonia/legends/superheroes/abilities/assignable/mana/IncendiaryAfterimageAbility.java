/*
 * Gives a dash that leaves behind an exploding afterimage entity. onActivateEntity serves any
 * LivingEntity and onActivate serves players; both run the same steps. Each registers the ability
 * with setAbility, adds a horizontal push along the look direction when the movement checks allow
 * it, and spawns an IncendiaryAfterimageEntity behind the level-flag check. Keep the two bodies in
 * step when changing either one.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.entities.projectiles.IncendiaryAfterimageEntity;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class IncendiaryAfterimageAbility extends LegendsAssignableAbility implements IDontProne {

    private final int duration = 40;
    private final int damage = 20;
    /**
     * Fixed at 40 + 240 = 280 ticks; setAbility gets 280, while the description shows 280 - 40 =
     * 240.
     */
    private final int cooldown = duration + 240;
    /**
     * Passed to setAbility as the range; the afterimage entity's constructor is not given it.
     */
    private final float range = 9F;

    public IncendiaryAfterimageAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_((ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "You flicker past the target, leaving an afterimage that after 0.5 seconds will explode with fire in an aoe."));
        return list;
    }

    @Override
    public boolean onActivateEntity(LivingEntity player) {
        // Registration comes before the dash check, so setAbility is called with the cost and
        // cooldown even when no push happens.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown,
                range);


        // All five checks must hold: the first player check must be true, and the player must be
        // neither flying nor caught by any of the three EntityHelper impairment or restriction
        // checks.
        if (player.m_20142_() && !EntityHelper.isFlying(player) && !EntityHelper.isMobilityImpaired(player) && !EntityHelper.isMovementImpaired(player) && !EntityHelper.isMovementRestricted(player)) {
            Vec3 lookVec = player.m_20154_();
            // The multiplier is 5 when the second player check is true and 3.5 otherwise.
            double speedMultiplier = player.m_20096_() ? 5 : 3.5;

            // Only X and Z grow; Y keeps its current value. With a look vector of (0.6, 0, 0.8)
            // and multiplier 5, the push adds 3.0 to X and 4.0 to Z.
            player.m_20334_(
                    player.m_20184_().f_82479_ + lookVec.f_82479_ * speedMultiplier,
                    player.m_20184_().f_82480_,
                    player.m_20184_().f_82481_ + lookVec.f_82481_ * speedMultiplier
            );
        }
        if (!player.m_9236_().f_46443_) {
            // The afterimage is spawned whether or not the dash happened, using getDamage(player)
            // rather than the damage field.
            IncendiaryAfterimageEntity afterimage = new IncendiaryAfterimageEntity(player.m_9236_(), player, this.getDamage(player));
            player.m_9236_().m_7967_(afterimage);
        }
        // Returns true whenever the body runs, including when no dash occurred.
        return true;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Runs the same steps as onActivateEntity, without the return value.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown,
                range);


        if (player.m_20142_() && !EntityHelper.isFlying(player) && !EntityHelper.isMobilityImpaired(player) && !EntityHelper.isMovementImpaired(player) && !EntityHelper.isMovementRestricted(player)) {
            Vec3 lookVec = player.m_20154_();
            double speedMultiplier = player.m_20096_() ? 5 : 3.5;

            player.m_20334_(
                    player.m_20184_().f_82479_ + lookVec.f_82479_ * speedMultiplier,
                    player.m_20184_().f_82480_,
                    player.m_20184_().f_82481_ + lookVec.f_82481_ * speedMultiplier
            );
        }
        if (!player.m_9236_().f_46443_) {
            IncendiaryAfterimageEntity afterimage = new IncendiaryAfterimageEntity(player.m_9236_(), player, this.getDamage(player));
            player.m_9236_().m_7967_(afterimage);
        }
    }
}
