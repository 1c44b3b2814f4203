/*
 * Runs a short cane shot: activation stores the ability's timing, cost, damage, cooldown and range
 * through LegendsAbilities.setAbility and starts an aim animation on the main-arm side. After
 * that, each living tick on the server checks that the cane is still held and fires one
 * KingpinCaneRoundEntity on the tick where the counter equals FIRE_TICK. The round starts from a
 * point just ahead of, beside and below the eyes. If the cane is lost mid-cast, resetTicks ends
 * the cast, and for players it also resets the animation framework.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SuppressionShotAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    /**
     * The shot fires only on the tick where getCurrentTick equals 6, so one activation gives at
     * most one round. With a duration of 12, that tick lies inside the active window.
     */
    private static final int FIRE_TICK = 6;
    private static final float PROJECTILE_SPEED = 3.5f;

    /**
     * These values go straight into setAbility. Only damage and cooldown appear in the
     * description, and the cooldown is shown as it stands, with no duration subtracted.
     */
    private final int duration = 12;
    private final int damage = 30;
    private final int cooldown = 72;
    private final float range = 20f;

    public String getAbbreviatedName() {
        return "SUPR. Shot";
    }

    public SuppressionShotAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fire a compressed-force round from the cane tip. It carries a larger impact box and explodes on contact."));
        return list;
    }

    /**
     * While the shot is active, the ability reports itself as restrictive.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity player) {
        return isActive(player);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // Without the cane, only a ServerPlayer gets the red italic message, and setAbility is
        // never reached, so nothing is stored for this activation.
        if (!ObliteratorCaneItem.hasItem(player)) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }

        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, (player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM), 11f);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
        return true;
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean clearData) {
        // The base reset runs first, and then player animations are cleared so the aim pose does
        // not outlive the cast.
        super.resetTicks(entity, clearData);
        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity entity = event.getEntity();
        // Inactive entities are ignored, and a client-side level returns early, so only the server
        // spawns the projectile.
        if (!isActive(entity) || entity.m_9236_().f_46443_) {
            return;
        }

        if (!ObliteratorCaneItem.hasItem(entity)) {
            resetTicks(entity, false);
            return;
        }

        if (getCurrentTick(entity) == FIRE_TICK) {
            fireShot(entity);
        }
    }

    /**
     * If the main-hand item is the cane, it is told the entity is aiming before the round is
     * built. The projectile damage comes from getDamage(entity), not from the damage field.
     */
    private void fireShot(LivingEntity entity) {
        Item mainHand = entity.m_21205_().m_41720_();
        if (mainHand instanceof ObliteratorCaneItem cane) {
            cane.isAiming(entity);
        }

        Vec3 spawnPos = getSpawnPos(entity);
        KingpinCaneRoundEntity projectile = new KingpinCaneRoundEntity(entity.m_9236_(), entity, getDamage(entity))
                .configure(2.5f, 1.9f, 1.35f, 18);
        // The position is set before the shot call so the round starts at the offset point instead
        // of the owner's position.
        projectile.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
        // The launch uses the entity's pitch and yaw, no extra angle offset, a speed of 3.5 and
        // zero inaccuracy.
        projectile.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0f, PROJECTILE_SPEED, 0.0f);
        entity.m_9236_().m_7967_(projectile);

        entity.m_9236_().m_6269_(null, entity, SuperHeroesSounds.PISTOL, SoundSource.PLAYERS, 0.6f, 0.8f);
    }

    /**
     * Builds the muzzle point. Example, looking along +Z with the right arm as the main arm: look
     * is (0,0,1), look × up is (-1,0,0), and the side vector is (-0.22,0,0). The result is eye +
     * (0,0,0.7) + (-0.22,0,0) + (0,-0.18,0).
     */
    private Vec3 getSpawnPos(LivingEntity entity) {
        Vec3 look = entity.m_20154_().m_82541_();
        Vec3 horizontal = look.m_82537_(new Vec3(0, 1, 0));
        // Looking straight up or down leaves no usable sideways axis
        if (horizontal.m_82556_() < 1.0E-4) {
            horizontal = new Vec3(1, 0, 0);
        }
        else horizontal = horizontal.m_82541_();

        // The axis is normalised first, so the sideways shift is exactly 0.22 blocks toward the
        // main-arm side, with its sign flipped for a left-handed entity.
        double sideOffset = entity.m_5737_() == HumanoidArm.RIGHT ? 0.22 : -0.22;
        Vec3 sideVector = horizontal.m_82490_(sideOffset);

        return entity.m_146892_()
                .m_82549_(look.m_82490_(0.7))
                .m_82549_(sideVector)
                .m_82520_(0.0, -0.18, 0.0);
    }
}
