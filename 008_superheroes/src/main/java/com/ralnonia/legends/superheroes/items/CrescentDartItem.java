/*
 * Dart item thrown on release. Use is refused when PlayerHelper.canUseAbility passes, or when the
 * player is flying while m_20142_ holds; otherwise it calls m_6672_. Release then spawns one
 * CrescentDartEntity on the server, plays the throw sound and calls m_41774_(1). A character can
 * throw only while the suit implements IMoonKnightGadget.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IMoonKnightGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class CrescentDartItem extends Item {

    public CrescentDartItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // A true result from canUseAbility with a null argument means refusal here, so the dart is
        // only used when it reports false.
        if (PlayerHelper.canUseAbility(player, null) || (PlayerHelper.isFlying(player) && player.m_20142_())) {
            return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
        }
        else {
            player.m_6672_(usedHand);
            return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
        if (livingEntity instanceof Player player) {
            // A character whose suit is not an IMoonKnightGadget gets nothing: no m_36335_ entry,
            // no dart and no stack change. Non-characters always get past this check.
            if (ArmorHelper.isPlayerACharacter(player) && !(ArmorHelper.getCharacter(player).getSuit() instanceof IMoonKnightGadget)) {
                return;
            }
            // The 20-tick entry, m_41774_(1) and m_6674_ on MAIN_HAND run on both sides, while the
            // entity and sound run only when f_46443_ is false. timeCharged is never read, so any
            // hold length throws the same dart, built with 15.0 and true.
            player.m_36335_().m_41524_(this, 20);
            if (!player.m_9236_().f_46443_) {
                CrescentDartEntity dart = new CrescentDartEntity(level, player, 15.0D, true);
                dart.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.00F);
                player.m_9236_().m_7967_(dart);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1.0F, 1.0F);
            }
            stack.m_41774_(1);
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
