/*
 * Runs a spinning kick ability with the same flow as a plain kick but stronger push and wider
 * reach. onActivate plays FLYING_SPIN_KICK and stores duration 15, damage 20, cooldown 55 and
 * range 3.0 through LegendsAbilities.setAbility. update, on each living tick while the player is
 * active, may call m_6135_ early on, pushes horizontal velocity along the look vector up to tick
 * 10, and damages and knocks back nearby living entities in that window. getDescription and
 * getAbbreviatedName supply the display text.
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
public class FlyingSpinKickAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    // Declared before cooldown because cooldown's initializer reads it; moved below, cooldown
    // would be 0 + 40.
    private int duration = 15;
    private int damage = 20;
    // Total 15 + 40 = 55 including the active time.
    private int cooldown = duration + 40;
    private float range = 3.0f;

    public FlyingSpinKickAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cooldownSeconds) {
        super(name, category, categoryType, type, cooldownSeconds);
    }

    @Override
    public String getAbbreviatedName() {
        // Shorter label returned instead of the full name wherever the abbreviated form is
        // requested.
        return "Fly Spin Kick";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(new TextComponent(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(new TextComponent(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(new TextComponent(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Displays cooldown without the active part: 55 - 15 = 40.
        list.add(new TextComponent(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(new TextComponent(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(new TextComponent(" "));
        list.add(new TextComponent(ChatFormatting.GRAY + "Spin into the air, knocking your target back as you kick them."));

        return list;
    }
    @Override
    public String getAnimationTag(Player player) {
        return LegendsAnimations.FLYING_SPIN_KICK.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> armorEffectContext) {
        AnimationHelper.playAnimation(player, LegendsAnimations.FLYING_SPIN_KICK);
        // Same positional order as the other kick: duration, cost, damage 20, cooldown 55, range
        // 3.0f.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update is applied before this tick's movement and damage.
        super.update(event);

        if (event.getEntity() instanceof Player player && isActive(player)) {
            Vec3 lookVector = player.m_20154_();
            // 0.5 when neither m_20142_ nor m_20096_ is true, otherwise 0.4, both 0.1 above the
            // plain kick.
            double power = !player.m_20142_() && !player.m_20096_() ? 0.5f : 0.4f;

            // Only a current tick of 2 or less with m_20096_ true and unimpaired movement triggers
            // m_6135_.
            if (!EntityHelper.isMovementImpaired(player) && getCurrentTick(player) <= 2 && player.m_20096_()) {
                player.m_6135_();
            }

            if (getCurrentTick(player) <= 10) {
                if (!EntityHelper.isMovementImpaired(player)) {
                    // With power 0.5 and a look component of 0.6, that velocity component grows by
                    // 0.3 per tick; the second component is left as it was.
                    player.m_20334_(player.m_20184_().f_82479_ + lookVector.f_82479_ * power, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + lookVector.f_82481_ * power);
                }
                // The radius is getRange(player), grown on all sides of m_142469_, rather than the
                // range field directly.
                for (LivingEntity entity : player.f_19853_.m_45976_(LivingEntity.class, player.m_142469_().m_82400_(getRange(player)))) {
                    // Excludes the player, entities for which m_7307_ holds, and armor stands with
                    // m_31677_ true.
                    if (entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_())) {
                        if (player.canHit(entity, getRange(player))) {
                            // Knockback at 1.0 only follows a true result from m_6469_; an entity
                            // still in reach can take damage again on later ticks up to 10.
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
