/*
 * Fires a web line from the player's eyes to the nearest block or living entity in view, then,
 * over several server ticks, grows a preview tether toward that point and forms a web there. On
 * activation, the server stores the shot's origin, hit point, flight time, target and tether
 * entity id in a compound tag in the player's persistent data. Each tick, update reads that tag
 * and advances the tether until the web forms. It drops the shot early if the tether, target or
 * block is lost or the path is blocked. clearCast is the one teardown path, and the reset and tick
 * paths both use it.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.projectiles.SpiderWebEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SpiderWebAbility extends LegendsAssignableAbility {
    private static final String TAG_CAST = "SpiderWebCast";
    private double range = 50;
    private int duration = 20;
    private int damage = 5;
    /**
     * Computed once from duration at construction (20 + 600 = 620 ticks), so changing duration
     * later leaves cooldown unchanged.
     */
    private int cooldown = duration + 600;

    public SpiderWebAbility(String id, MobEffectCategory displayCategory, AbilityCategory category, AbilityType abilityType, int cost) {
        super(id, displayCategory, category, abilityType, cost);
    }

    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        // Builds the tooltip from the ability's name, category, type, cost, the damage and
        // cooldown fields, and fixed description text.
        components.add(Component.m_237113_(""+ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(""+ChatFormatting.GRAY + "Category: "+ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(""+ChatFormatting.GRAY + "Type: "+ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(""+ChatFormatting.GRAY + "Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        components.add(Component.m_237113_(""+ChatFormatting.GRAY + "Damage: "+ChatFormatting.BLUE + "+" + this.damage));
        components.add(Component.m_237113_(""+ChatFormatting.GRAY + "Cooldown: "+ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(""+ChatFormatting.GRAY + "Fire a web line up to "+ (int)this.range+" blocks to an attachment point, then spread a 25-second web net around it. Tethers and restrains up to six enemies, catches falling allies, and supports wall crawling. Angled shots stretch the web away from the surface. Hold Jump toward a web to climb it; crouch to drop through."));
        components.add(Component.m_237113_(""+ChatFormatting.GRAY + "Your own net never restrains you. Climb it faster and gain Resistance I while attached."));
        return components;
    }

    public void onActivate(Player player, Map<Integer, Boolean> stringBooleanMap) {
        // One shot at a time: a second activation while active does nothing.
        if (this.isActive(player)) {
            return;
        }
        HitResult hit = this.findAttachment(player);
        // Only the chat message is server-side, so a missed shot does not start the ability or
        // spend cost on either side.
        if (hit.m_6662_() == HitResult.Type.MISS) {
            if (!player.m_9236_().f_46443_) {
                player.m_5661_(Component.m_237113_("Aim at a solid surface or entity within " + (int) this.range + " blocks."), true);
            }
            return;
        }
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, (float) this.range);
        if (!player.m_9236_().f_46443_) {
            Vec3 origin = player.m_146892_();
            CompoundTag cast = new CompoundTag();
            putPoint(cast, "origin", origin);
            putPoint(cast, "hit", hit.m_82450_());
            // Flight time is one tick per 8 blocks, rounded up, with a minimum of 2: a 50-block
            // shot gives ceil(6.25) = 7 ticks, and a 10-block shot gives 2.
            cast.m_128405_("flight", Math.max(2, (int) Math.ceil(origin.m_82554_(hit.m_82450_()) / 8.0)));
            // Either an entity id or a block position plus face is stored, and update picks its
            // re-validation path by whether "target" exists.
            if (hit instanceof EntityHitResult entityHit) {
                cast.m_128405_("target", entityHit.m_82443_().m_19879_());
            } else if (hit instanceof BlockHitResult blockHit) {
                cast.m_128356_("block", blockHit.m_82425_().m_121878_());
                cast.m_128405_("face", blockHit.m_82434_().m_122411_());
            }

            TetherLine line = new TetherLine((EntityType)SuperHeroesEntities.TETHER_LINE.get(), player.m_9236_());
            line.setOwnerEntity(player);
            line.setEndpointA(player, origin);
            // Hand side comes from tick parity, the same test that picks the right or left
            // animation below, so an even tick pairs hand 1 with the right-hand shot.
            line.setHandA(player.f_19797_ % 2 == 0 ? 1 : -1);
            // Both endpoints start at the eye, so the preview line has zero length until update
            // stretches it.
            line.setEndpointB(null, origin);
            line.setPreview(true);
            player.m_9236_().m_7967_(line);
            // Only the entity id is kept; update looks the line up again each tick and abandons
            // the cast if it is gone.
            cast.m_128405_("line", line.m_19879_());
            player.getPersistentData().m_128365_(TAG_CAST, cast);

            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1, 1);
        }

        if (player.m_6047_()) {
            if (player.f_19797_ % 2 == 0) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT_CROUCH);
            } else {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT_CROUCH);
            }
        } else if (player.f_19797_ % 2 == 0) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT);
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT);
        }
    }

    /**
     * Returns the closer of a block raycast and any entity box crossed by the aim ray. On a block
     * miss, the miss location is the ray end, so nearest is range squared and any entity crossing
     * inside the full range can still win.
     */
    private HitResult findAttachment(Player player) {
        Vec3 start = player.m_146892_();
        Vec3 end = start.m_82549_(player.m_20154_().m_82490_(this.range));
        HitResult best = player.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        double nearest = start.m_82557_(best.m_82450_());
        // Searches the player's box stretched along the whole ray and grown by 1, skipping the
        // player, dead entities, spectators and armor stands.
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82369_(end.m_82546_(start)).m_82400_(1), e -> e != player && e.m_6084_() && !e.m_5833_() && !(e instanceof ArmorStand))) {
            // Each entity box is padded by 0.15 so near-misses still attach. Squared distances are
            // compared, which keeps the same order as real distances.
            Optional<Vec3> hit = target.m_20191_().m_82400_(0.15).m_82371_(start, end);
            if (hit.isPresent() && start.m_82557_(hit.get()) < nearest) {
                best = new EntityHitResult(target, hit.get());
                nearest = start.m_82557_(hit.get());
            }
        }
        return best;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Runs only on the server, while the ability is active and a shot is pending.
        if (!(event.getEntity() instanceof Player player) || player.m_9236_().f_46443_ || !this.isActive(player) || !player.getPersistentData().m_128441_(TAG_CAST)) {
            return;
        }
        CompoundTag cast = player.getPersistentData().m_128469_(TAG_CAST);
        if (!(player.m_9236_().m_6815_(cast.m_128451_("line")) instanceof TetherLine line) || line.getOwnerEntity() != player) {
            clearCast(player);
            return;
        }
        // A missing age reads as 0, so the first tick after casting sees age 1.
        int age = cast.m_128451_("age") + 1;
        cast.m_128405_("age", age);
        int flight = cast.m_128451_("flight");
        if (cast.m_128471_("formed")) {
            // After forming, the cast lingers for 6 ticks past the flight time before cleanup,
            // with the line left pinned to the web.
            if (age >= flight + 6) {
                clearCast(player);
            }
            return;
        }

        Vec3 origin = getPoint(cast, "origin");
        Vec3 point = getPoint(cast, "hit");
        HitResult hit;
        if (cast.m_128441_("target")) {
            // The target is re-checked every tick and must still be alive, not a spectator, and
            // visible to the player. The aim point then follows the centre of its box.
            if (!(player.m_9236_().m_6815_(cast.m_128451_("target")) instanceof LivingEntity target) || !target.m_6084_() || target.m_5833_() || !player.m_142582_(target)) {
                clearCast(player);
                return;
            }
            point = target.m_20191_().m_82399_();
            hit = new EntityHitResult(target, point);
        } else {
            BlockPos block = BlockPos.m_122022_(cast.m_128454_("block"));
            // A block whose collision shape has become empty no longer gives an attachment, so the
            // shot is dropped.
            if (player.m_9236_().m_8055_(block).m_60812_(player.m_9236_(), block).m_83281_()) {
                clearCast(player);
                return;
            }
            hit = new BlockHitResult(point, Direction.m_122376_(cast.m_128451_("face")), block, false);
        }

        HitResult obstruction = player.m_9236_().m_45547_(new ClipContext(player.m_146892_(), point, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        // Cancels if a moving target has carried the point beyond range of the cast origin (0.001
        // absorbs rounding), if the player is more than range + 4 (54) blocks from it, or if a
        // block stops the eye-to-point ray more than 0.2 blocks (0.04 squared) short of it.
        if (origin.m_82557_(point) > this.range * this.range + 0.001 || player.m_146892_().m_82557_(point) > (this.range + 4) * (this.range + 4) || (obstruction.m_6662_() == HitResult.Type.BLOCK && obstruction.m_82450_().m_82557_(point) > 0.04)) {
            clearCast(player);
            return;
        }

        // The tip advances linearly: with flight 4, age 2 puts it halfway from origin to point,
        // and from age 4 on it sits at the point.
        line.setEndpointB(null, origin.m_165921_(point, Math.min(1, (double) age / flight)));
        if (age < flight) {
            return;
        }
        // The web receives the shot direction (point minus origin) as well as the hit. A null
        // result means it could not form, and the cast is cleared.
        SpiderWebEntity web = SpiderWebEntity.form(player, hit, this.getDamage(player), point.m_82546_(origin));
        if (web == null) {
            clearCast(player);
            return;
        }
        line.setEndpointB(null, web.m_20182_());
        // Setting formed switches later ticks to the linger-and-expire branch above.
        cast.m_128379_("formed", true);
    }

    @Override
    public void resetTicks(LivingEntity player, boolean message) {
        super.resetTicks(player, message);
        // Ending the ability also tears down any pending shot, so a reset never leaves a tether
        // behind.
        if (player instanceof Player casting) {
            this.clearCast(casting);
        }
    }

    private void clearCast(Player player) {
        // Safe to call repeatedly: with no stored cast there is nothing to remove.
        if (!player.getPersistentData().m_128441_(TAG_CAST)) {
            return;
        }
        // The line is removed by its stored id before the tag holding that id is deleted.
        SpiderCombatHelper.removeTemporaryWebComboLine(player, player.getPersistentData().m_128469_(TAG_CAST).m_128451_("line"));
        player.getPersistentData().m_128473_(TAG_CAST);
    }

    /**
     * Stores a vector as a nested compound with x, y and z doubles under the given key, which
     * getPoint reads back in the same layout.
     */
    private static void putPoint(CompoundTag cast, String name, Vec3 point) {
        CompoundTag tag = new CompoundTag();
        tag.m_128347_("x", point.f_82479_);
        tag.m_128347_("y", point.f_82480_);
        tag.m_128347_("z", point.f_82481_);
        cast.m_128365_(name, tag);
    }

    private static Vec3 getPoint(CompoundTag cast, String name) {
        CompoundTag tag = cast.m_128469_(name);
        return new Vec3(tag.m_128459_("x"), tag.m_128459_("y"), tag.m_128459_("z"));
    }
}
