/*
 * Fires a single cone of explosive cane rounds from a LivingEntity holding the Obliterator cane.
 * Activation records duration, cost, damage, cooldown and range through
 * LegendsAbilities.setAbility, and for players it also starts an aim animation. After that, update
 * does the work. It cancels the ability if a player loses the cane, and it spawns the whole volley
 * when the ability's tick counter equals FIRE_TICK. getSpawnPos places every round just in front
 * of the holding arm, and resetTicks clears the player's animation.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.entities.projectiles.KingpinCaneRoundEntity;
import com.ralnonia.legends.superheroes.items.ObliteratorCaneItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BurstShotAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Compared for equality with getCurrentTick in update, so the volley is spawned on that one
     * tick value rather than spread across the duration.
     */
    private static final int FIRE_TICK = 6;
    private static final int PROJECTILE_COUNT = 12;
    private static final float PROJECTILE_SPEED = 3.1f;
    /**
     * Largest yaw deviation of a round, in degrees. Pitch uses 65% of it, so rounds fall within
     * ±12° sideways and ±7.8° vertically.
     */
    private static final float SPREAD = 12.0f;

    /**
     * Passed to setAbility as the active length; the aim animation is played for duration - 1,
     * which is 11.
     */
    private final int duration = 12;
    private final int damage = 15;
    private final int cooldown = 92;
    private final float range = 22.0f;

    public BurstShotAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type, int xpLevel) {
        super(name, category, abilityCategory, type, xpLevel);
    }

    public boolean onActivateEntity(LivingEntity e) {
        // Unlike onActivate, this path skips the cane check and the animation, and it returns true
        // to its caller in every case.
        LegendsAbilities.setAbility(e, this, duration, getDefaultCost(), damage, cooldown, range);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + (String) m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + (getDefaultCost() + "")));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + (damage + " per round")));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Fire a short burst of explosive cane rounds in a cone. Each round detonates on impact."));
        return list;
    }

    public boolean getRestrictiveState(LivingEntity e) {
        return isActive(e);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Without the cane, setAbility is never reached. The warning is sent only when the player
        // is a ServerPlayer.
        if (!ObliteratorCaneItem.hasItem(player)) {
            if(player instanceof ServerPlayer sPlayer)
                sPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            return;
        }

        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        // Picks the left-arm aim pose when m_5737_() is LEFT and the right-arm pose otherwise,
        // matching the side getSpawnPos shifts the rounds to.
        AnimationHelper.playAnimation(player,
                player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM,
                duration - 1);
    }

    @Override
    public void resetTicks(LivingEntity e, boolean execute) {
        // Players also get their animation framework reset, so the aim pose is cleared whenever
        // the ability is reset, including the cancel in update.
        super.resetTicks(e, execute);
        if(e instanceof Player player)
            AnimationHelper.resetFramework(player);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        // Inactive entities and levels with the f_46443_ flag set do nothing here, so rounds are
        // only spawned on levels without that flag.
        if (!isActive(entity) || entity.m_9236_().f_46443_) return;

        // Only players are checked for the cane; other entities keep firing without it. The
        // ability is reset with execute set to false.
        if (event.getEntity() instanceof Player && !ObliteratorCaneItem.hasItem(entity)) {
            resetTicks(entity, false);
            return;
        }

        if (getCurrentTick(entity) == FIRE_TICK)
            fireBurst(entity);
    }

    private void fireBurst(LivingEntity e) {
        // The cane's isAiming hook runs only when the m_21205_() stack holds an
        // ObliteratorCaneItem; the volley fires either way.
        if(e.m_21205_().m_41720_() instanceof ObliteratorCaneItem obliteratorCane) {
            obliteratorCane.isAiming(e);
        }

        // Computed once, so all twelve rounds start from the same point and differ only in
        // direction.
        Vec3 origin = getSpawnPos(e);
        for (int i = 0; i < PROJECTILE_COUNT; i++) {
            // Maps a random value r in 0..1 to an offset in -SPREAD..+SPREAD. For example, r =
            // 0.75 gives (1.5 - 1) × 12 = +6 degrees.
            float yawOffset = (e.m_217043_().m_188501_() * 2f - 1f) * SPREAD;
            // Same mapping with a narrower range of 12 × 0.65 = 7.8 degrees, so the cone is wider
            // than it is tall.
            float pitchOffset = (e.m_217043_().m_188501_() * 2f - 1f) * (SPREAD * 0.65f);
            // Damage comes from getDamage(e), the per-entity value, not from the damage field
            // directly.
            KingpinCaneRoundEntity projectile = new KingpinCaneRoundEntity(e.m_9236_(), e, getDamage(e))
                    .configure(0.85f, 2.35f, 0.80f, 20);
            projectile.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
            // Aims along the entity's own pitch and yaw plus the random offsets at
            // PROJECTILE_SPEED. The remaining arguments are zero, so the spread is whatever the
            // two offsets produced.
            projectile.m_37251_(e, e.m_146909_() + pitchOffset, e.m_146908_() + yawOffset, 0.0f, PROJECTILE_SPEED, 0.0f);
            e.m_9236_().m_7967_(projectile);
        }

        // One sound per volley, played at the shooter with a null player argument.
        e.m_9236_().m_6269_((Player)null, e, SuperHeroesSounds.PISTOL, SoundSource.PLAYERS, 0.55f, 0.95f);
    }

    private Vec3 getSpawnPos(LivingEntity e) {
        // The sideways vector is the cross product of look and world up. Facing +Z, it comes out
        // as (-1, 0, 0).
        Vec3 look = e.m_20154_().m_82541_();
        Vec3 up = new Vec3(0.0d, 1.0d, 0.0d);
        Vec3 right = look.m_82537_(up);
        // Looking straight up or down makes the cross product nearly zero, so a fixed X axis is
        // used instead of normalizing a near-zero vector.
        if (right.m_82556_() < 0.0001d)
            right = new Vec3(1.0d, 0.0d, 0.0d);
        // Shifts 0.22 along the right vector for a RIGHT main arm and 0.22 the opposite way
        // otherwise.
        right = right.m_82541_().m_82490_(e.m_5737_() == HumanoidArm.RIGHT ? 0.22d : -0.22d);
        // Starts from the m_146892_() position, then moves 0.65 forward, applies the sideways
        // shift and drops 0.18. Facing +Z with a right main arm, the net offset is (-0.22, -0.18,
        // 0.65).
        return e.m_146892_().m_82549_(look.m_82490_(0.65d)).m_82549_(right).m_82520_(0.0d, -0.18d, 0.0d);
    }
}
