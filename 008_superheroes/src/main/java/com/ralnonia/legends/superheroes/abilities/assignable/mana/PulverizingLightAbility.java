/*
 * Defines a mana ability that, on activation, casts a block-only ray out to castRange along the
 * player's look direction. When the ray strikes a block, it records the ability through
 * LegendsAbilities.setAbility and spawns a PulverizingLightEntity just above the strike point. A
 * cast that hits no block sends an error message and stops before anything is recorded or spawned.
 * getDescription builds its tooltip lines from the same fields.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.entities.projectiles.PulverizingLightEntity;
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

public class PulverizingLightAbility extends LegendsAssignableAbility {
    private int duration = 20 * 4;
    /**
     * Cooldown includes the duration: 80 + 240 = 320 ticks. getDescription subtracts the duration
     * back out, so the tooltip shows 240.
     */
    private int cooldown = duration + (20 * 12);
    private float damage = 30;
    private double castRange = 50;
    private double range = 9;

    public PulverizingLightAbility(String name, MobEffectCategory category, AbilityCategory categorytype, AbilityType type, int defaultcost) {
        super(name, category, categorytype, type, defaultcost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> abilityInfo = new ArrayList<>();
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Radius: " + ChatFormatting.BLUE + range));
        abilityInfo.add(Component.m_237113_(" "));
        abilityInfo.add(Component.m_237113_(ChatFormatting.GRAY + "Call down a pillar of pure photon energy that applies 25% vulnerable and slows enemies caught in its strike. With a 25% to Flash enemies."));
        return abilityInfo;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // The target is resolved before setAbility, so a failed aim reaches the error message
        // without ever calling setAbility.
        Vec3 usePos = resolveGroundTarget(player);
        if (usePos == null) {
            SuperHeroesPlayerHelper.sendAbilityError(player, "Aim at the ground to use Pulverizing Light.");
            return;
        }
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, (float) castRange);
        // setAbility runs before this check, so both sides of the level record the ability, but
        // only the side where f_46443_ is false spawns the pillar.
        if (player.m_9236_().f_46443_) return;
        PulverizingLightEntity pillar = new PulverizingLightEntity(player.m_9236_(), player, usePos, getDamage(player));
        player.m_9236_().m_7967_(pillar);
    }

    private Vec3 resolveGroundTarget(Player player) {
        Vec3 start = player.m_146892_();
        // The look vector is normalized and then scaled, so the ray always ends castRange (50)
        // blocks from the start, whatever the raw vector's length.
        Vec3 end = start.m_82549_(player.m_20154_().m_82541_().m_82490_(castRange));
        // Clipping against block colliders with ClipContext.Fluid.NONE lets the ray pass through
        // fluids and stop on a solid block behind them.
        BlockHitResult hit = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        // Any other result, such as a miss over open ground farther than 50 blocks away, yields
        // null.
        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            return null;
        }
        // The hit point is lifted 0.05 on y, so a strike on a floor at y = 64.0 targets 64.05.
        return hit.m_82450_().m_82520_(0, 0.05, 0);
    }
}
