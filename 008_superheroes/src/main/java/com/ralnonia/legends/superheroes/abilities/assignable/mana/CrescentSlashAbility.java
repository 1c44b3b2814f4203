/*
 * Katana slash that also fires a crescent projectile. onActivate needs a HawkeyeKatanaItem in
 * either hand. With one, it records the use with setAbility and plays the CRESCENT_SLASH
 * animation. Without one, it only sends a red italic error to a ServerPlayer and records nothing.
 * The projectile is spawned later, in update, at tick 7 of the active ability. There, three sounds
 * play and, where f_46443_ is false, the main hand swings and a CrescentSlashThrown appears 1.5
 * above the player's position, shifted 0.25 sideways toward the arm chosen by getVec3.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentSlashThrown;
import com.ralnonia.legends.superheroes.items.HawkeyeKatanaItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CrescentSlashAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 20;
    /**
     * The cooldown is 20 + 200 = 220, and the tooltip shows all 220, active time included.
     */
    private int cooldown = duration + 200;

    public CrescentSlashAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Unsheathe a katana and " +
                "slash forward, launching up enemies and deflecting projectiles. " +
                "Also launches a crescent projectile."));
        return list;
    }

    /**
     * Returns CRESCENT_SLASH for any entity; the argument is not read.
     */
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.CRESCENT_SLASH;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Either hand counts, so a katana in the offhand passes the check whatever the main hand
        // holds.
        if (player.m_21205_().m_41720_() instanceof HawkeyeKatanaItem || player.m_21206_().m_41720_() instanceof HawkeyeKatanaItem) {
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(),
                    this.damage, cooldown, 0.0F);

            AnimationHelper.playAnimation(player, SuperHeroesAnimations.CRESCENT_SLASH);
        } else {
            // Only a ServerPlayer receives the message. On the other side, a failed attempt shows
            // nothing, and in both cases setAbility is not called.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                int tick = this.getCurrentTick(player);

                // The three sounds are outside the f_46443_ check, so they play on both sides. The
                // spawn below runs on one side only.
                if (tick == 7) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1F, 1F);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.ENERGY_SLASH, 0.6F, 1.6F);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1F, 1.6F);

                    if (!player.m_9236_().f_46443_) {
                        Vec3 lookVec = player.m_20154_();
                        // The cross product of the look vector with world up gives a horizontal
                        // vector to the player's right, scaled to length 0.25. For example,
                        // looking north, (0,0,-1) × (0,1,0) = (1,0,0), which points east, and
                        // scaling gives (0.25,0,0). The y part of this product is always 0.
                        Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.25);
                        Vec3 leftVec = rightVec.m_82490_(-1);

                        // Swings the main hand even when the katana is held in the offhand.
                        player.m_6674_(InteractionHand.MAIN_HAND);
                        CrescentSlashThrown crescentSlashThrown = new CrescentSlashThrown(player.m_9236_(), player, getDamage(player));

                        Vec3 sideOffset = getVec3(player, leftVec, rightVec);

                        // Only the x and z of the offset are applied. Height is fixed at the
                        // player's y plus 1.5.
                        crescentSlashThrown.m_6034_(player.m_20185_() + sideOffset.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + sideOffset.f_82481_);
                        // The position is set before launching, so the shot starts from the offset
                        // point. The speed argument is 5, compared with 3 for the dart throws.
                        crescentSlashThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 5, 0);
                        player.m_9236_().m_7967_(crescentSlashThrown);
                    }
                }
            }
        }
    }

    // Chooses the side offset matching the arm of the hand in use.
    private static Vec3 getVec3(Player player, Vec3 leftVec, Vec3 rightVec) {
        InteractionHand usedHand = player.m_7655_();
        HumanoidArm mainArm = player.m_5737_();
        // The main hand with a left main arm counts as left, and so does the offhand with a right
        // main arm. For example, a right-armed player using the offhand gets leftVec.
        boolean isLeftHand = (usedHand == InteractionHand.MAIN_HAND) ?
                (mainArm == HumanoidArm.LEFT) :
                (mainArm == HumanoidArm.RIGHT);
        Vec3 sideOffset = isLeftHand ? leftVec : rightVec;
        return sideOffset;
    }
}
