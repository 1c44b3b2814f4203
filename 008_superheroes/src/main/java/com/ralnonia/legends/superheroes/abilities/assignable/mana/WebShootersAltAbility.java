/*
 * Lets a player build a web tether between two aimed points, with all anchor work on the server.
 * onActivate ray-casts through resolveAnchor and stores the result as the player's first or second
 * pending anchor. Pending anchors live in two UUID-keyed maps that every player using this ability
 * instance shares, and each one gets a preview TetherLine. tryFinalizeTether turns a complete pair
 * into a permanent TetherLine, and update drops pending anchors when the active window runs out.
 * Finishing, cancelling or expiring a tether ends in clearPending, which discards the previews.
 * Looking up at a close ceiling, either on activation or on a fresh key 21 press, hands off to
 * WebCeilingPerch instead.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WebShootersAltAbility extends LegendsAssignableAbility implements IAnimatedAbility
{

    /**
     * Passed to setAbility as the active window; update drops pending anchors one tick before it
     * ends.
     */
    private final int duration = 200; // 10 seconds
    /**
     * Passed to setAbility; the description hard-codes the same "+10" instead of reading this
     * field.
     */
    private final int damage = 10;
    /**
     * Passed to setAbility as the cooldown and shown in the description through
     * BookOfLegends.getTimeConverstion.
     */
    private final int cooldown = 20; // 1 second

    /**
     * Reach of the aiming ray in blocks; it also sets how far the entity search box is stretched.
     */
    private static final int RANGE = 50;

    /**
     * resolveAnchor always gives ENTITY anchors a living entity, while BLOCK anchors carry none
     * and may carry a ceiling hit.
     */
    private enum AnchorKind { ENTITY, BLOCK }

    /**
     * One aimed end of a tether. position is the exact hit point, and ceilingHit is set only for a
     * block hit on its downward face. preview is the line drawn to the player until the pair is
     * finalized or dropped.
     */
    private static class TetherAnchor
    {
        private final AnchorKind kind;
        private final Vec3 position;
        private final LivingEntity entity;
        private final BlockHitResult ceilingHit;
        private TetherLine preview;

        private TetherAnchor(AnchorKind kind, Vec3 position, LivingEntity entity, BlockHitResult ceilingHit)
        {
            this.kind = kind;
            this.position = position;
            this.entity = entity;
            this.ceilingHit = ceilingHit;
        }
    }

    /**
     * A second entry exists only while a first does, because onActivate adds it only then and
     * clearPending removes both together.
     */
    private final Map<UUID, TetherAnchor> firstAnchors = new HashMap<>();
    private final Map<UUID, TetherAnchor> secondAnchors = new HashMap<>();

    public WebShootersAltAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost)
    {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription()
    {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+10"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Place two tether web anchors and left click to lock them together. Aim almost straight up at a ceiling to hang immediately, or press Jump beneath an existing ceiling anchor."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Crouch + right click near a line to mount; release the buttons to keep riding. W/S moves along it; face a connected branch to cross onto it. Jump dismounts. Web Zip can land on a tether."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "While riding: hold Switch Mode + right click to branch to an aimed block, or middle click to hang below the line (middle click again to climb back). Scroll or Up/Down arrows reel the perch; crouch again releases."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "On top of a tether: release the mount controls, then crouch to charge a spring launch. Release crouch to leap where you look; a web-grip sound signals full charge. Jump still dismounts normally."));
        return list;
    }

    /**
     * Chooses the aiming animation for the main arm; any main arm other than LEFT gets the
     * right-arm variant.
     */
    @Override
    public String getAnimationTag(Player player)
    {
        return player.m_5737_() == HumanoidArm.LEFT
                ? SuperHeroesAnimations.AIM_WEB_SLING_LEFT_ARM.getName()
                : SuperHeroesAnimations.AIM_WEB_SLING_RIGHT_ARM.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map)
    {
        // A ray that hits nothing ends the activation without calling setAbility or touching
        // pending anchors.
        if(!player.m_9236_().f_46443_)
        {
            TetherAnchor newAnchor = resolveAnchor(player);
            if(newAnchor == null)
                return;

            // Aiming nearly straight up at a ceiling close overhead hangs from it
            // right away instead of placing an anchor.
            if(newAnchor.ceilingHit != null
                    && player.m_20154_().f_82480_ >= 0.65
                    && newAnchor.position.m_82546_(player.m_20182_()).m_165925_() <= 2.25
                    && WebCeilingPerch.attach(player, newAnchor.ceilingHit))
            {
                // Reached only when the look vector's y is at least 0.65 (about 40 degrees above
                // level), the hit lies within 1.5 blocks (2.25 is 1.5 squared) and attach
                // succeeds; otherwise the ceiling hit becomes an ordinary block anchor below.
                // Hanging drops any half-built pair, and resetTicks runs with cooldowns false.
                clearPending(player);
                resetTicks(player, false);
                return;
            }

            UUID key = player.m_20148_();
            // With a first anchor and no second, this click becomes the second. With no anchors,
            // or a full pair already waiting, the old pair and its previews are discarded and this
            // click starts over as the first, so three clicks leave only the third as a new first
            // anchor.
            if(firstAnchors.containsKey(key) && !secondAnchors.containsKey(key))
            {
                secondAnchors.put(key, newAnchor);
                spawnPreviewLine(player, newAnchor);
            }
            else
            {
                clearPending(player);
                firstAnchors.put(key, newAnchor);
                spawnPreviewLine(player, newAnchor);
            }

            // Every placed anchor calls setAbility again with the 200-tick duration and 20-tick
            // cooldown.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1f, 1.0f);
            SuperHeroesPlayerHelper.resetWebGliding(player);
        }

        if(!player.m_9236_().f_46443_)
            AnimationHelper.resetFramework(player);
    }

    /**
     * Server-side expiry: once the current tick reaches duration - 1 (199 of 200) with anchors
     * still pending, they and their previews are dropped and resetTicks runs with cooldowns true.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event)
    {
        super.update(event);
        if(!(event.getEntity() instanceof Player player))
            return;

        if(!isActive(player) || player.m_9236_().f_46443_)
            return;

        UUID key = player.m_20148_();
        if(!firstAnchors.containsKey(key) && !secondAnchors.containsKey(key))
            return;

        if(getCurrentTick(player) >= duration - 1)
        {
            clearPending(player);
            resetTicks(player, true);
        }
    }

    /**
     * Looks up this player's WEB_SHOOTERS_ALT instance through EntityHelper and finalizes its
     * pending pair; if the player holds no such instance, nothing happens.
     */
    public static void tryFinalizeTether(Player player)
    {
        Object ability = EntityHelper.getAbility(player, (MobEffect) SuperHeroesAbilities.WEB_SHOOTERS_ALT.get());
        if(ability instanceof WebShootersAltAbility altAbility)
        {
            AnimationHelper.resetFramework(player);
            altAbility.finalizeTether(player);
        }
    }

    /**
     * Turns the pending pair into one non-preview TetherLine on the server; on the client it
     * returns without changes. Cancelled cases drop the pair and call resetTicks with cooldowns
     * true, the same as success.
     */
    private void finalizeTether(Player player)
    {
        UUID key = player.m_20148_();
        TetherAnchor a = firstAnchors.get(key);
        TetherAnchor b = secondAnchors.get(key);
        if(player.m_9236_().f_46443_)
            return;

        // A lone first anchor cancels the tether instead of waiting for a second click.
        if(a == null || b == null)
        {
            AnimationHelper.resetFramework(player);
            clearPending(player);
            resetTicks(player, true);
            return;
        }

        // Two block anchors form a tripline; otherwise at least one end must be an
        // entity, and not the same entity at both ends. The line sits at the midpoint.
        TetherLine line = new TetherLine(SuperHeroesEntities.TETHER_LINE.get(), player.m_9236_());
        line.setOwnerEntity(player);
        line.setPreview(false);

        boolean valid;
        if(a.kind == AnchorKind.BLOCK && b.kind == AnchorKind.BLOCK)
        {
            // Both entity arguments are null, so both ends stay fixed at their hit points.
            line.setTripline(true);
            line.setEndpointA(null, a.position);
            line.setEndpointB(null, b.position);
            // Example: ends at (0, 64, 0) and (10, 70, 4) place the line at (5, 67, 2).
            Vec3 mid = a.position.m_82549_(b.position).m_82490_(0.5);
            line.m_6034_(mid.f_82479_, mid.f_82480_, mid.f_82481_);
            valid = true;
        }
        else if(a.entity != null && b.entity != null && a.entity == b.entity)
        {
            AnimationHelper.resetFramework(player);
            clearPending(player);
            resetTicks(player, true);
            return;
        }
        else if(a.entity == null && b.entity == null)
        {
            AnimationHelper.resetFramework(player);
            clearPending(player);
            resetTicks(player, true);
            return;
        }
        else
        {
            // Mixed pair: one end carries its living entity and the other only a block hit point.
            // The line is placed at the midpoint of the hit points recorded at click time.
            line.setTripline(false);
            line.setEndpointA(a.entity, a.position);
            line.setEndpointB(b.entity, b.position);
            Vec3 mid = a.position.m_82549_(b.position).m_82490_(0.5);
            line.m_6034_(mid.f_82479_, mid.f_82480_, mid.f_82481_);
            valid = true;
        }

        if(!valid)
        {
            AnimationHelper.resetFramework(player);
            clearPending(player);
            resetTicks(player, true);
            return;
        }

        // The line is spawned before clearPending, which discards only the previews stored on the
        // anchors, so the new line stays.
        player.m_9236_().m_7967_(line);

        AnimationHelper.resetFramework(player);
        clearPending(player);
        resetTicks(player, true);
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> prev, Map<Integer, Boolean> keys)
    {
        // A fresh Jump press while looking up beneath the pending ceiling anchor
        // hangs from that ceiling.
        boolean jumpPressed = Boolean.TRUE.equals(keys.get(21)) && !Boolean.TRUE.equals(prev.get(21));
        // Needs no crouch key held, a look y of at least 0.65, a lone first anchor on a ceiling
        // whose preview still exists, and that anchor within 1.5 blocks.
        if(!player.m_9236_().f_46443_
                && jumpPressed
                && player.m_20154_().f_82480_ >= 0.65
                && !player.m_6144_())
        {
            TetherAnchor existing = firstAnchors.get(player.m_20148_());
            if(existing != null
                    && existing.ceilingHit != null
                    && !secondAnchors.containsKey(player.m_20148_())
                    && existing.preview != null && !existing.preview.m_213877_()
                    && existing.position.m_82546_(player.m_20182_()).m_165925_() <= 2.25
                    && WebCeilingPerch.attach(player, existing.ceilingHit))
            {
                // The input is consumed: resetTicks runs with cooldowns false and clears the
                // anchor, and super.onKeyInput is skipped.
                resetTicks(player, false);
                return;
            }
        }

        super.onKeyInput(player, prev, keys);
    }

    /**
     * Endpoint A carries the anchor's entity (null for block anchors) and endpoint B carries the
     * player at eye height. The line is kept on the anchor so clearPending can discard it later.
     */
    private void spawnPreviewLine(Player player, TetherAnchor anchor)
    {
        TetherLine line = new TetherLine(SuperHeroesEntities.TETHER_LINE.get(), player.m_9236_());
        line.setOwnerEntity(player);
        line.setPreview(true);
        line.setEndpointA(anchor.entity, anchor.position);
        line.setEndpointB(player, player.m_146892_());
        player.m_9236_().m_7967_(line);
        anchor.preview = line;
    }

    /**
     * With nothing pending this does nothing, so back-to-back calls are harmless, such as
     * onActivate's ceiling path followed by resetTicks.
     */
    private void clearPending(Player player)
    {
        UUID key = player.m_20148_();
        TetherAnchor a = firstAnchors.remove(key);
        TetherAnchor b = secondAnchors.remove(key);
        if(a != null && a.preview != null)
            a.preview.m_146870_();
        if(b != null && b.preview != null)
            b.preview.m_146870_();
    }

    /**
     * Casts a 50-block ray from the eye against block collision shapes, ignoring fluids. The
     * entity search stops at the block hit, so a wall hides anything behind it, and it accepts
     * only alive living entities that SuperHeroesPlayerHelper does not count as friendly. An
     * entity hit wins over a block; missing both returns null.
     */
    private TetherAnchor resolveAnchor(Player player)
    {
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(RANGE));
        BlockHitResult blockHit = player.m_9236_().m_45547_(new ClipContext(
                eye, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        Vec3 blockEnd = blockHit.m_6662_() == HitResult.Type.MISS ? end : blockHit.m_82450_();
        // The search box is the player's bounding box stretched 50 blocks along the look and grown
        // by 1.25 on every side.
        EntityHitResult entityHit = ProjectileUtil.m_37304_(player.m_9236_(), player, eye, blockEnd,
                player.m_20191_().m_82369_(player.m_20154_().m_82490_(RANGE)).m_82400_(1.25),
                entity -> entity instanceof LivingEntity target && target.m_6084_()
                        && !SuperHeroesPlayerHelper.isFriendlyEntity(player, target));
        if(entityHit != null && entityHit.m_82443_() instanceof LivingEntity living)
            return new TetherAnchor(AnchorKind.ENTITY, entityHit.m_82450_(), living, null);
        if(blockHit.m_6662_() == HitResult.Type.BLOCK)
        {
            // Only a hit on a block's downward face, the underside of a ceiling, can later be used
            // to hang.
            BlockHitResult ceiling = blockHit.m_82434_() == Direction.DOWN ? blockHit : null;
            return new TetherAnchor(AnchorKind.BLOCK, blockHit.m_82450_(), null, ceiling);
        }
        return null;
    }

    /**
     * Same cleanup as resetTicks below.
     */
    @Override
    public void onResetAbility(LivingEntity entity)
    {
        super.onResetAbility(entity);
        if(entity instanceof Player player)
        {
            if(WebCeilingPerch.find(player) == null)
                AnimationHelper.resetFramework(player);
            clearPending(player);
        }
    }

    /**
     * Also drops pending anchors and their previews, but resets the animation framework only when
     * WebCeilingPerch.find returns null for the player.
     */
    @Override
    public void resetTicks(LivingEntity entity, boolean cooldowns)
    {
        super.resetTicks(entity, cooldowns);
        if(entity instanceof Player player)
        {
            if(WebCeilingPerch.find(player) == null)
                AnimationHelper.resetFramework(player);
            clearPending(player);
        }
    }
}
