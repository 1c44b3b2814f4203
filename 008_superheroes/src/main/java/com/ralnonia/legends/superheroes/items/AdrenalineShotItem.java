/*
 * Makes a held item into a one-use adrenaline boost. m_7203_ decides whether use may start, and
 * m_5551_, given the same stack and entity, applies a cooldown of 20, adds the adrenaline effect
 * and takes one item from the stack.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.interfaces.IBatGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class AdrenalineShotItem extends Item {
    public AdrenalineShotItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // && binds tighter than ||, so use is refused when canUseAbility is true, or when isFlying
        // and m_20142_ are both true. Flying on its own does not block use.
        if (PlayerHelper.canUseAbility(player, null) || PlayerHelper.isFlying(player) && player.m_20142_()) {
            return InteractionResultHolder.m_19100_(player.m_21120_(usedHand)); // we stop the use process here
        }
        player.m_6672_(usedHand);
        return InteractionResultHolder.m_19096_(player.m_21120_(usedHand)); // then we continue
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
        if (livingEntity instanceof Player) {
            Player player = (Player) livingEntity;
            // Players who are not characters pass this check. A character passes only while
            // wearing an IBatGadget suit, and returning here leaves both the stack and the
            // cooldown untouched.
            if (ArmorHelper.isPlayerACharacter(player) && !(ArmorHelper.getCharacter(player).getSuit() instanceof IBatGadget)) {
                return;
            }
            player.m_36335_().m_41524_(this, 20);
            if (!player.m_9236_().f_46443_)
                LegendsAbilities.addEffect(player, (MobEffect) SuperHeroesAbilities.ADRENALINE_EFFECT.get(), 600, 1);
            // This sits outside the f_46443_ check, so the count drops wherever this method runs,
            // not only where the effect is added.
            stack.m_41774_(1);
        }
    }
}
