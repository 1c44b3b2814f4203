/*
 * Mjolnir summon ability. Activation first checks that the player may wield the hammer. If a
 * hammer is held anywhere, it is moved into the main hand and activation stops there. Otherwise
 * activation calls MjolnirItem.recallToPlayer, marks the ability active and starts an aiming-arm
 * animation. getDescription builds the tooltip lines from the category, type, cost and cooldown
 * data. getAnimationTag names the same left- or right-arm aim animation that onActivate plays, so
 * the two stay paired.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import static net.minecraft.ChatFormatting.BLUE;
import static net.minecraft.ChatFormatting.GRAY;

public class SummonMjolnirAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    /**
     * damage, cooldown and range are passed unchanged to LegendsAbilities.setAbility on every
     * activation that gets that far; cooldown is also shown in the tooltip through
     * BookOfLegends.getTimeConverstion.
     */
    private float damage = 0.0f;
    private int cooldown = 100;
    private float range = 50;
    public SummonMjolnirAbility(String tag, MobEffectCategory classification, AbilityCategory categoryType, AbilityType type) {
        super(tag, classification, categoryType, type, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(GRAY+ m_19482_().getString()));
        list.add(Component.m_237113_(GRAY+"Category: "+BLUE+ getCategoryType().toString()));
        list.add(Component.m_237113_(GRAY+"Type: "+BLUE+getType().toString()));
        list.add(Component.m_237113_(GRAY+"Cost: "+BLUE+ getDefaultCost()));
        list.add(Component.m_237113_(GRAY+"Cooldown: "+BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        // The 30 damage figure and the swing behaviour here are fixed text, not read from the
        // damage field, so changing the hammer's numbers elsewhere does not update this line.
        list.add(Component.m_237113_(GRAY+"Call Mjolnir to you. Hold §9Right-Click§7 with hammer to swing it, releasing to throw. The longer it is swung, the more damage it does. Max damage (§930§7) is indicated by wind particles on ground, able to stun targets on impact."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // Chooses the aim animation for the player's main arm (m_5737_), matching the one
        // onActivate starts, so both places must change together.
        return player.m_5737_()== HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM.getName()
                : LegendsAnimations.AIM_RIGHT_ARM.getName();
    }
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> memory) {
        // The check runs on both sides, but only a ServerPlayer gets the red italic chat message;
        // the early return means no cooldown or animation is set.
        if(!SuperHeroesPlayerHelper.canUseMjolnir(player)){
            if (player instanceof ServerPlayer playerServer) playerServer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.")
                    .m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            return;
        }
        // Either Mjolnir variant counts, so a player carrying the MCU hammer is handled the same
        // as one carrying the standard hammer.
        Predicate<ItemStack> isMjolnir = stack->
                stack.m_150930_(SuperHeroesItems.MJOLNIR.get())||  stack.m_150930_(SuperHeroesItems.MJOLNIR_MCU.get());
        // A hammer found anywhere is moved to the main hand only when f_46443_ is false, and the
        // method returns before recall or setAbility, so this path starts no cooldown or
        // animation.
        if (WeaponEquipHelper.hasAnywhere(player, isMjolnir)) {
            if (!player.m_9236_().f_46443_) {
                WeaponEquipHelper.equipExisting(player, InteractionHand.MAIN_HAND, isMjolnir);
            }
            return;
        }

        if (!player.m_9236_().f_46443_){
            MjolnirItem.recallToPlayer(player);
        }
        // Read before setAbility so the resume-or-play choice reflects whether the ability was
        // already running before this activation.
        boolean wasActive = isActive(player);
        LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), damage, cooldown, range);
        // An already active ability resumes its current animation; otherwise the aim animation for
        // the main arm starts, with 11 passed as the last argument.
        if(wasActive)
            AnimationHelper.resumeAnimation(player);
        else
            AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM
                    :LegendsAnimations.AIM_RIGHT_ARM,11);
    }
}
