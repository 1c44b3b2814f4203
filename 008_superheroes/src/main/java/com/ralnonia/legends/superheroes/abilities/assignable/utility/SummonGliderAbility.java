/*
 * Lets a player either ride a glider or call an autonomous one that flies in to them. onActivate
 * first checks what blocks a cast: Glider Charge being active blocks a normal cast, and a tamed
 * glider owned by the player within 50 blocks blocks any cast. It then records whether the cast
 * was crouched, sets the glider state and starts the ability timers. update waits for the
 * ability's tick counter to read 2. At that tick a crouched cast spawns a GliderAssistEntity on
 * the server through spawnIncomingGlider, while a normal cast marks the player mounted and turns
 * on flight mode.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.superheroes.abilities.passives.GliderChargeAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.GliderAssistEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.character.GliderAbilities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SummonGliderAbility extends LegendsAssignableAbility {

    /**
     * Ticks the ability stays active. The cooldown initializer below reads this value, so changing
     * it also shifts the cooldown.
     */
    private int duration = 10;
    private int damage = 0;
    /**
     * Total cooldown handed to setAbility: 10 + 80 = 90 ticks. The tooltip subtracts duration
     * again and shows the remaining 80.
     */
    private int cooldown = duration + 80;
    /**
     * UUIDs of players whose current cast was crouched. There is one set per logical side, chosen
     * by detachedCasts, so the client's entries and the server's entries for the same player stay
     * separate.
     */
    private Set<UUID> clientDetachedCasts = new HashSet<>();
    private Set<UUID> serverDetachedCasts = new HashSet<>();

    public SummonGliderAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "Self"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Summon and mount your Glider. Crouch-cast to call an autonomous Glider from the sky."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Right-click it to ride. Crouch-right-click it to dismiss."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "The autonomous Glider follows closely and only assists against enemies involved in your fight."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> conditions) {
        // Crouching at cast time selects the autonomous glider instead of mounting.
        boolean detached = player.m_6047_();
        // Glider Charge only blocks the mounted form, so a crouched cast passes this check. Only
        // the server sends the chat message, but both sides return without starting the ability.
        if (GliderChargeAbility.isActive(player) && !detached) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Glider Charge must expire before you can equip the Glider.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }

        // Inflates the player's block position by 50 in every direction and looks for tamed
        // gliders this player owns. Any match cancels the cast, and the crouched-cast mark is
        // dropped so update won't spawn a second glider later.
        AABB searchBox = new AABB(player.m_20183_()).m_82400_(50);
        List<GliderAssistEntity> nearbyGliders = player.m_9236_().m_6443_(GliderAssistEntity.class,
                searchBox, glider -> glider.m_21824_() && glider.m_21830_(player));
        if (!nearbyGliders.isEmpty()) {
            detachedCasts(player).remove(player.m_20148_());
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Glider already deployed. Right-click to ride; crouch-right-click to dismiss.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }

        // A crouched cast is remembered for update and keeps the glider state IDLE, since nothing
        // is mounted. A normal cast clears any earlier crouched mark, makes the player jump, plays
        // the start animation and sets state START; the actual mounting waits for update.
        if (detached) {
            detachedCasts(player).add(player.m_20148_());
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                cap.setGliderState(GliderAbilities.IDLE);
            });
        } else {
            detachedCasts(player).remove(player.m_20148_());
            player.m_6135_();
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.GLIDER_START);
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                cap.setGliderState(GliderAbilities.START);
            });
        }
        // Starts the ability with duration 10, damage 0 and cooldown 90. The isActive and
        // getCurrentTick checks in update depend on this call having run.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // While Glider Charge is active, only a crouched cast goes on; a mounted cast does
            // nothing further this tick.
            if (GliderChargeAbility.isActive(player) && !detachedCasts(player).contains(player.m_20148_())) {
                detachedCasts(player).remove(player.m_20148_());
                return;
            }
            // Once the ability has ended, the crouched-cast mark is cleared so the next cast
            // starts fresh.
            if (!isActive(player)) {
                detachedCasts(player).remove(player.m_20148_());
                return;
            }
            // The delayed work happens only when the ability's tick counter reads 2, not inside
            // onActivate.
            if (getCurrentTick(player) == 2) {
                if (detachedCasts(player).contains(player.m_20148_())) {
                    // Only the server spawns the entity. Both sides still set IDLE and return, so
                    // a crouched cast never reaches the mounting and flight-mode code below.
                    if (!player.m_9236_().m_5776_()) {
                        spawnDetachedGlider(player);
                    }
                    player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                        cap.setGliderState(GliderAbilities.IDLE);
                    });
                    return;
                }

                // Mounted cast: flags the player as mounted and switches flight mode on only if it
                // is off.
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                    cap.setMounted(true);
                });
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                    if (!cap.isInFlightMode()) cap.setFlightMode(true);
                });
            }
        }
    }

    /**
     * Path for a crouched cast: spawns without auto-mount and sends the inbound chat message.
     */
    public static void spawnDetachedGlider(Player player) {
        spawnIncomingGlider(player, false);
    }

    /**
     * Same approach path, but the glider is set up to carry the player back, and no chat message
     * is sent.
     */
    public static void spawnRaidReturnGlider(Player player) {
        spawnIncomingGlider(player, true);
    }

    // Spawns the glider behind and above the player, flying in towards a point just ahead of them
    private static void spawnIncomingGlider(Player player, boolean autoMount) {
        GliderAssistEntity glider = new GliderAssistEntity(SuperHeroesEntities.GLIDER_ASSIST.get(),
                player.m_9236_(), player.m_20148_());
        // Flattens the look vector onto the horizontal plane. When the player looks straight up or
        // down this vector is almost zero, so the direction is rebuilt from yaw alone with pitch
        // 0.
        Vec3 look = player.m_20154_();
        Vec3 horizontalLook = new Vec3(look.f_82479_, 0, look.f_82481_);
        if (horizontalLook.m_82556_() < 0.0001) {
            horizontalLook = Vec3.m_82498_(0, player.m_146908_());
        }
        horizontalLook = horizontalLook.m_82541_();
        // Horizontal vector at right angles to the look direction. The lowest bit of the player's
        // UUID picks which side, so a given player's glider always arrives from the same side.
        Vec3 side = new Vec3(-horizontalLook.f_82481_, 0, horizontalLook.f_82479_);
        double sideDirection = (player.m_20148_().getLeastSignificantBits() & 1L) == 0L ? 1 : -1;
        // Example: a player at the origin looking along +Z with an even UUID low bit gets side
        // (-1,0,0) and a spawn point at (-5,10,-18). The arrival point is 2.5 ahead of and 2 above
        // the eyes, so the glider flies forward, inward and down.
        Vec3 spawn = player.m_20182_().m_82546_(horizontalLook.m_82490_(18))
                .m_82549_(side.m_82490_(5 * sideDirection)).m_82520_(0, 10, 0);
        Vec3 arrival = player.m_20299_(1).m_82549_(horizontalLook.m_82490_(2.5)).m_82520_(0, 2, 0);
        Vec3 incoming = arrival.m_82546_(spawn).m_82541_();
        glider.m_6034_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_);
        glider.m_20242_(true);
        // Gravity is off, and the glider moves 1.65 blocks per tick along the unit approach
        // vector.
        glider.m_20256_(incoming.m_82490_(1.65));
        // Yaw and pitch come from atan2 on the approach vector, converted from radians to degrees
        // (times 180/pi). Body and head yaw copy that yaw so the model faces the direction it
        // flies.
        glider.m_146922_((float) (Math.atan2(-incoming.f_82479_, incoming.f_82481_) * 57.295776));
        glider.m_146926_((float) (Math.atan2(incoming.f_82480_, incoming.m_165924_()) * 57.295776));
        glider.f_20883_ = glider.m_146908_();
        glider.f_20885_ = glider.m_146908_();
        // Mount-return is configured before the entity is added to the world.
        if (autoMount) {
            glider.configureMountReturn(player);
        }
        player.m_9236_().m_7967_(glider);
        if (!autoMount && player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_213846_(Component.m_237113_("Autonomous Glider inbound. Right-click to ride; crouch-right-click to dismiss.")
                    .m_130944_(ChatFormatting.GREEN, ChatFormatting.ITALIC));
        }
    }

    /**
     * Picks the set by the side of the player's level, so client code and server code never touch
     * the same set.
     */
    private Set<UUID> detachedCasts(Player player) {
        return player.m_9236_().m_5776_() ? clientDetachedCasts : serverDetachedCasts;
    }

    /**
     * Answers only for the calling side's set.
     */
    public boolean isDetachedCast(Player player) {
        return detachedCasts(player).contains(player.m_20148_());
    }
}
