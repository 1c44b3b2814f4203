/*
 * Stormbreaker summon ability. Activation first requires that the player may use the weapon, then
 * equips a Stormbreaker already held anywhere. Otherwise, through the player's superhero
 * capability, it may spawn a returning StormbreakerStatue a short way off on one of four sides,
 * and it marks the ability active with an aiming animation. Whether the statue spawns and whether
 * the ability activates are decided by two separate checks on the inventory. getAnimationTag and
 * onActivate pick the same main-arm aim animation, and getDescription builds the tooltip.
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
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerStatue;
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

public class SummonStormbreakerAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    /**
     * damage, cooldown and range are passed to setAbility when activation reaches it; cooldown
     * also feeds the tooltip.
     */
    private float damage = 0.0f;
    private int cooldown = 100;
    private float range = 50;
    public SummonStormbreakerAbility(String tag, MobEffectCategory classification, AbilityCategory categoryType, AbilityType type) {
        super(tag, classification, categoryType, type, 0);
    }

    @Override
    public String getAbbreviatedName() {
        return "Summon SB";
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
        // The 10% stun chance and the extra 5 damage are fixed text, not read from fields in this
        // class.
        list.add(Component.m_237113_(GRAY+"Call Stormbreaker to you. §9Right-Click§7 to throw. Has a 10% chance to stun targets on impact and deals an additional 5 damage when empowered."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // Must stay in step with the animation chosen at the end of onActivate.
        return player.m_5737_()== HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM.getName()
                : LegendsAnimations.AIM_RIGHT_ARM.getName();
    }
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> memory) {
        // Failing the use check ends activation at once; only a ServerPlayer receives the red
        // italic message.
        if(!SuperHeroesPlayerHelper.canUseStormbreaker(player)){
            if (player instanceof ServerPlayer playerServer) playerServer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.")
                    .m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            return;
        }
        // Both the plain and the lit Stormbreaker items count as the weapon.
        Predicate<ItemStack> isStormbreaker = stack->
                stack.m_150930_(SuperHeroesItems.STORMBREAKER.get())||  stack.m_150930_(SuperHeroesItems.STORMBREAKER_LIT.get());
        // A Stormbreaker found anywhere is moved to the main hand only when f_46443_ is false, and
        // the method returns without spawning a statue or setting the ability.
        if (WeaponEquipHelper.hasAnywhere(player, isStormbreaker)) {
            if (!player.m_9236_().f_46443_) {
                WeaponEquipHelper.equipExisting(player, InteractionHand.MAIN_HAND, isStormbreaker);
            }
            return;
        }
        // Everything below runs only if the player has the SuperHeroesPlayerProvider capability;
        // without it, activation does nothing and sends no message.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(iSuperHeroesPlayer -> {
            // A statue spawns unless a Stormbreaker has been both spawned and dropped, and only
            // when neither item variant is found by the m_36063_ checks on the player's m_150109_.
            if ((!iSuperHeroesPlayer.hasSpawnedStormbreaker()||!iSuperHeroesPlayer.isStormbreakerDropped()) &&
                    !player.m_150109_().m_36063_(new ItemStack(SuperHeroesItems.STORMBREAKER.get())) && /* Player does not have stormbreaker */
                    !player.m_150109_().m_36063_(new ItemStack(SuperHeroesItems.STORMBREAKER_LIT.get())) &&
                    !player.m_150109_().m_36063_(new ItemStack(SuperHeroesItems.STORMBREAKER.get())) && /* Player does not have stormbreaker */
                    !player.m_150109_().m_36063_(new ItemStack(SuperHeroesItems.STORMBREAKER_LIT.get()))){

                // Spawn the statue 25-34 blocks away on a random side of the player
                int pos =1 +(int) (Math.random()*4);
                // pos ranges from 1 to 4: Math.random()*4 lies in [0,4), the cast truncates it to
                // 0..3, and +1 shifts it up. The statue built here sits on the +X side and is kept
                // for pos 1; the branches below rebuild it for the other three sides.
                StormbreakerStatue stormbreakerStatue = new StormbreakerStatue(player.m_9236_(),player,
                        player.m_20185_()+player.m_9236_().f_46441_.m_188503_(10)+25,player.m_20186_()+10,player.m_20189_());
                // pos 2 moves it to the +Z side, pos 3 to -X and pos 4 to -Z, each 10 blocks above
                // the player with the same kind of random offset.
                if(pos ==2){
                    stormbreakerStatue = new StormbreakerStatue(player.m_9236_(),player,
                            player.m_20185_(),player.m_20186_()+10,player.m_20189_()+player.m_9236_().f_46441_.m_188503_(10)+25);
                }
                else if(pos==3){
                    // Example: for a player at x=100 whose roll is 7, pos 3 gives x = 100 - (7 +
                    // 25) = 68, with the offset subtracted on the negative sides.
                    stormbreakerStatue = new StormbreakerStatue(player.m_9236_(),player,
                            player.m_20185_()-(player.m_9236_().f_46441_.m_188503_(10)+25),player.m_20186_()+10,player.m_20189_());
                }
                else if(pos ==4){
                    stormbreakerStatue = new StormbreakerStatue(player.m_9236_(),player,
                            player.m_20185_(),player.m_20186_()+10,player.m_20189_()-(player.m_9236_().f_46441_.m_188503_(10)+25));
                }
                // m_37251_ gets the player's two rotation values and a 1.0F final argument, and
                // forceReturn(true) is set before the statue is passed to the level's m_7967_, so
                // it starts out with its return flag on.
                stormbreakerStatue.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 0.1F, 1.0F);
                stormbreakerStatue.forceReturn(true);
                player.m_9236_().m_7967_(stormbreakerStatue);
            }
            // This check is separate from the spawn decision: whenever neither variant is in the
            // inventory, the ability activates, even if no statue spawned because one had already
            // been spawned and dropped.
            if (!player.m_150109_().m_36063_(new ItemStack(SuperHeroesItems.STORMBREAKER.get())) && /* Player does not have stormbreaker */
                    !player.m_150109_().m_36063_(new ItemStack(SuperHeroesItems.STORMBREAKER_LIT.get()))) {
                LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), damage, cooldown, range);
                // Unlike the Mjolnir ability, isActive is read here after setAbility has already
                // run for this activation.
                if (isActive(player))
                    AnimationHelper.resumeAnimation(player);
                else
                    AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM
                            : LegendsAnimations.AIM_RIGHT_ARM, 11);
            }
            else {
                // Reached when either Stormbreaker variant is found in the inventory; the ability
                // state and animation are then left unchanged, and only a ServerPlayer is told.
                if (player instanceof ServerPlayer playerServer) playerServer.m_213846_(Component.m_237113_("Weapon already in inventory.")
                        .m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            }
        });
    }
}
