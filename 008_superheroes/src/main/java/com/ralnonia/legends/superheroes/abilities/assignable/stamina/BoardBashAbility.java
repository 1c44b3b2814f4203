/*
 * Runs a two-stage throw: onActivate only decides the mode and registers the ability, and the
 * launch happens later in update on the tick equal to launchTick. In board mode, each tick up to
 * the launch rescans the player's view for up to five valid targets and stores their UUIDs in
 * lockedTargets, keyed by the player's UUID. At launch those ids are resolved back to living
 * entities and handed to the SilverSurferBoardThrown. In sword mode the swords are removed and a
 * CosmicBladeThrown is fired instead. resetTicks clears any stored lock for the entity.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SurferSwordAbility;
import com.ralnonia.legends.superheroes.entities.projectiles.CosmicBladeThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.SilverSurferBoardThrown;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BoardBashAbility extends LegendsAssignableAbility {

    private int launchTick = 5;
    private int maxBlitzTargets = 5;
    private double targetRange = 35.0D;
    /**
     * Minimum dot product between the normalized look vector and the normalized direction to a
     * target. A value of 0.55 admits targets up to about 57 degrees off the aim line.
     */
    private double minTargetDot = 0.55D;
    private int damage = 24;
    private int duration = 20;
    private int cooldown = duration + 80;
    /**
     * Maps a player UUID to ordered target UUIDs. It is written each tick up to launchTick and
     * removed on launch or reset. Storing ids rather than entities means targets are looked up
     * again at launch.
     */
    private final Map<UUID, List<UUID>> lockedTargets = new HashMap<>();

    public BoardBashAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int manaCost) {
        super(name, category, categoryType, type, manaCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // The cooldown is shown without the active time, 100 - 20 = 80 ticks, because duration is
        // listed on its own line.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));

        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Lock onto enemies in your view, then launch your board as a blitz between them. With no targets locked, guide it with your aim and chain enemies on impact."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        if (SurferSwordAbility.isSwordMode(player)) {
            if (!SurferSwordAbility.isHoldingSword(player)) {
                SuperHeroesPlayerHelper.sendAbilityError(player, "You must be holding your Surfer Sword to throw it.");
                return;
            }
            // Sword mode only registers the ability here. The blade itself is thrown from update
            // at launchTick.
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0f);
            return;
        }

        // When recall returns true, activation stops without calling setAbility.
        if (SilverSurferBoardThrown.recall(player)) {
            return;
        }

        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0f);
        // Removes the Silver Surfer flight effect from the player once the board is committed to a
        // throw.
        player.m_21195_(SuperHeroesAbilities.SILVER_SURFER_FLIGHT.get());
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // All targeting and spawning is server-only and runs only for a player whose ability is
        // active.
        if (!(event.getEntity() instanceof Player player) || !this.isActive(player) || player.m_9236_().f_46443_) {
            return;
        }

        int tick = this.getCurrentTick(player);
        // The lock is recomputed every tick up to and including launchTick, so the final list
        // reflects where the player aims on the launch tick itself.
        if (!SurferSwordAbility.isSwordMode(player) && tick <= this.launchTick) {
            this.lockedTargets.put(player.m_20148_(), this.findBlitzTargets(player).stream()
                    .map(Entity::m_20148_)
                    .toList());
        }

        // Everything below runs only on the tick equal to launchTick.
        if (tick != this.launchTick) {
            return;
        }

        if (SurferSwordAbility.isSwordMode(player)) {
            SurferSwordAbility.removeSwords(player);
            // The blade gets six more than the player's computed damage and flies at speed 4 with
            // no spread.
            CosmicBladeThrown blade = new CosmicBladeThrown(player.m_9236_(), player, this.getDamage(player) + 6.0f);
            blade.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 4.0F, 0.0F);
            player.m_9236_().m_7967_(blade);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.ENERGY_SLASH, 1.5F, 0.8F);
            player.m_6674_(InteractionHand.MAIN_HAND);
            return;
        }

        SilverSurferBoardThrown board = new SilverSurferBoardThrown(player.m_9236_(), player, this.getDamage(player));
        board.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 4.5f, 0.0F);
        // Consumes the stored lock. Targets that died, left range or became invalid since locking
        // are dropped.
        List<LivingEntity> targets = this.resolveLockedTargets(player);
        // With no resolved targets, the board is spawned without setBlitzTargets.
        if (!targets.isEmpty()) {
            board.setBlitzTargets(targets);
        }
        player.m_9236_().m_7967_(board);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 2.0F, 1.35F);
        player.m_6674_(InteractionHand.MAIN_HAND);
    }

    private List<LivingEntity> findBlitzTargets(Player player) {
        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20154_().m_82541_();
        // The query box is the bounding box grown by 35 in every direction, so its corners reach
        // past 35. The squared eye-distance check against 35 * 35 = 1225 trims the box to a
        // sphere.
        return player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.targetRange), target -> {
            if (!SuperHeroesPlayerHelper.isValidTarget(player, target)) return false;
            if (eye.m_82557_(target.m_20299_(1.0F)) > this.targetRange * this.targetRange) return false;
            Vec3 toTarget = target.m_20299_(1.0F).m_82546_(eye).m_82541_();
            return look.m_82526_(toTarget) >= this.minTargetDot;
        }).stream()
                // Targets closest to the aim direction come first, distance breaks ties
                .sorted(Comparator.comparingDouble(target -> {
                    Vec3 toTarget = target.m_20299_(1.0F).m_82546_(eye);
                    return (1.0D - look.m_82526_(toTarget.m_82541_())) * 20.0D + toTarget.m_82553_() / this.targetRange;
                }))
                .limit(this.maxBlitzTargets)
                .toList();
    }

    private List<LivingEntity> resolveLockedTargets(Player player) {
        // Removing the entry means a lock feeds at most one launch. A missing entry yields an
        // empty list.
        List<UUID> ids = this.lockedTargets.remove(player.m_20148_());
        if (ids == null) {
            return List.of();
        }
        List<LivingEntity> targets = new ArrayList<>();
        // Each id runs its own entity query over the same range, so up to five queries run, and
        // the sorted order of the lock is kept.
        for (UUID id : ids) {
            player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.targetRange), target ->
                    target.m_20148_().equals(id) && SuperHeroesPlayerHelper.isValidTarget(player, target)
            ).stream().findFirst().ifPresent(targets::add);
        }
        return targets;
    }

    @Override
    public void resetTicks(net.minecraft.world.entity.LivingEntity entity, boolean tickFailed) {
        super.resetTicks(entity, tickFailed);
        // Clears any lock left over when ticks reset before launchTick consumed it.
        this.lockedTargets.remove(entity.m_20148_());
    }
}
