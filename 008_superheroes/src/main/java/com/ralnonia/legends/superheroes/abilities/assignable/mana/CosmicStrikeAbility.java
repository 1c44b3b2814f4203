/*
 * Ground-targeted strike. onActivate first calls resolveGroundTarget, which casts a ray from the
 * player's eyes along the look direction for castRange blocks. If that ray hits no block, the
 * player gets an error and nothing else happens. On a hit, the use is recorded with setAbility,
 * and a CosmicStrikeEntity is spawned at the hit point using getDamage(player). getDescription
 * turns the same fields into tooltip lines.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.entities.projectiles.CosmicStrikeEntity;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class CosmicStrikeAbility extends LegendsAssignableAbility {
    private int duration = 40;
    /**
     * The cooldown includes the active duration: 40 + 240 = 280. getDescription subtracts duration
     * again, so the tooltip shows only the 240 that follows the active period.
     */
    private int cooldown = duration + 240;
    private float damage = 8;
    /**
     * This is the length of the targeting ray, and it is also passed to setAbility as the last
     * argument, cast to float. The description text writes 50 literally rather than reading this
     * field.
     */
    private double castRange = 50;
    private double range = 6.5;

    public CosmicStrikeAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows cooldown minus duration, 280 - 40 = 240.
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Radius: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Strike the area you are looking at with cosmic energy " +
                "in a 50 block range, stunning anybody hit while vaporizing them."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        Vec3 target = resolveGroundTarget(player);
        // A miss (open sky, or a block farther than castRange) returns before setAbility is
        // called, so a failed aim never reaches the code that records the activation.
        if (target == null) {
            SuperHeroesPlayerHelper.sendAbilityError(player, "Aim at the ground to use.");
            return;
        }

        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(),
                this.damage, cooldown, (float) castRange);

        // setAbility has already run on both sides by this point. The entity is created and added
        // only where the level's f_46443_ flag is false.
        if (player.m_9236_().f_46443_) return;

        // The damage handed to the entity comes from getDamage(player), not directly from the
        // damage field.
        CosmicStrikeEntity light = new CosmicStrikeEntity(player.m_9236_(),
                player, target, getDamage(player));

        player.m_9236_().m_7967_(light);
    }

    // Block hit along the look direction within cast range, slightly raised; null if nothing was hit.
    private Vec3 resolveGroundTarget(Player player) {
        Vec3 eyePosition = player.m_146892_();
        // The look vector is normalised before it is scaled, so the ray end lies exactly castRange
        // (50) from the eyes whatever the look vector's length.
        Vec3 lookEnd = eyePosition.m_82549_(player.m_20154_().m_82541_().m_82490_(castRange));
        // The ray is clipped against block collider shapes with Fluid.NONE, so it passes through
        // water or lava and lands on the block beneath.
        BlockHitResult hitResult = player.m_9236_().m_45547_(new ClipContext(
                eyePosition,
                lookEnd,
                ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE,
                player
        ));
        // The raise is 0.05 on y only; for example, a hit on a floor at y = 64.0 yields y = 64.05,
        // while x and z stay unchanged.
        return hitResult.m_6662_() == HitResult.Type.BLOCK ? hitResult.m_82450_().m_82520_(0, 0.05, 0) : null;
    }
}
