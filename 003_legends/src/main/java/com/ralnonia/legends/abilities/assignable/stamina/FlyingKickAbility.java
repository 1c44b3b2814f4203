/*
 * Runs a kick ability for a player. onActivate starts the FLYING_KICK animation and passes this
 * class's tuning fields to LegendsAbilities.setAbility. update then acts on every living tick
 * while isActive reports the player active. In that window it may call m_6135_ in the early ticks,
 * adds forward velocity along the look vector up to tick 10, and damages and knocks back living
 * entities near the player over the same ticks. getDescription shows the same fields as tooltip
 * lines, so editing a field changes both the behaviour and the text.
 */
package com.ralnonia.legends.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

@SuppressWarnings({"unused"})
public class FlyingKickAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    // Active length passed to setAbility. It must stay declared before cooldown, because field
    // initializers run in declaration order and cooldown would otherwise read 0.
    private int duration = 15;
    private int damage = 25;
    // Holds the total including the active time, 15 + 40 = 55; the description subtracts duration
    // again.
    private int cooldown = duration + 40;
    private float range = 2.0f;

    public FlyingKickAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cooldownSeconds) {
        super(name, category, categoryType, type, cooldownSeconds);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        // The first line is the string form of m_19482_, followed by gray labels with blue values.
        list.add(new TextComponent(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(new TextComponent(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the part beyond the active time: 55 - 15 = 40.
        list.add(new TextComponent(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(new TextComponent(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(new TextComponent(" "));
        list.add(new TextComponent(ChatFormatting.GRAY + "Leap into the air, knocking your target back as you kick them."));

        return list;
    }
    @Override
    public String getAnimationTag(Player player) {
        return LegendsAnimations.FLYING_KICK.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> armorEffectContext) {
        AnimationHelper.playAnimation(player, LegendsAnimations.FLYING_KICK);
        // Arguments go in the order duration, cost, damage, cooldown, range; swapping two of the
        // ints would still compile.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs first, before this tick's motion and hits.
        super.update(event);

        if (event.getEntity() instanceof Player player && isActive(player)) {
            Vec3 lookVector = player.m_20154_();
            // Power is 0.4 only when m_20142_ and m_20096_ are both false; every other combination
            // gives 0.3.
            double power = !player.m_20142_() && !player.m_20096_() ? 0.4f : 0.3f;

            // m_6135_ needs m_20096_ true, unimpaired movement and a current tick of 2 or less, so
            // it can fire again on a later qualifying tick if m_20096_ stays true.
            if (!EntityHelper.isMovementImpaired(player) && getCurrentTick(player) <= 2 && player.m_20096_()) {
                player.m_6135_();
            }

            if (getCurrentTick(player) <= 10) {
                if (!EntityHelper.isMovementImpaired(player)) {
                    // Adds the first and third components of lookVector times power to the current
                    // velocity and keeps the second; a component of 1.0 at power 0.3 adds 0.3 on
                    // each tick up to 10.
                    player.m_20334_(player.m_20184_().f_82479_ + lookVector.f_82479_ * power, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + lookVector.f_82481_ * power);
                }
                // The search box is m_142469_ grown by getRange(player), not by the range field,
                // so the radius follows whatever getRange reports.
                for (LivingEntity entity : player.f_19853_.m_45976_(LivingEntity.class, player.m_142469_().m_82400_(getRange(player)))) {
                    // Skips the player, any entity for which m_7307_ is true, and armor stands
                    // whose m_31677_ is true.
                    if (entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_())) {
                        if (player.canHit(entity, getRange(player))) {
                            // Knockback at strength 1.0 follows only when m_6469_ returns true,
                            // and the same entity can be hit on every tick up to 10 while it stays
                            // in reach.
                            if (entity.m_6469_(DamageSource.m_19344_(player), damage)) {
                                DamageHelper.knockback(entity, player, 1.0f);
                            }
                        }
                    }
                }
            }
        }
    }
}
