/*
 * Throwable dart. Using it starts a hold, and releasing it throws a ScarabDartThrown, uses up one
 * dart, and puts the item on a 200-tick cooldown. The use step checks ability availability and
 * flight, while the release step checks that the player is a non-character or wears an
 * IMoonKnightGadget suit.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.ScarabDartThrown;
import com.ralnonia.legends.superheroes.utils.interfaces.IMoonKnightGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ScarabDartItem extends Item {

	public ScarabDartItem(Properties properties) {
		super(properties);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		tooltip.add(Component.m_237115_("tooltip.legends_superheroes.scarab_dart"));
	}

	@Override
	public int m_8105_(ItemStack stack) {
		// 72000 ticks, so the hold effectively lasts until it is released.
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.NONE;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
		// Starts the hold only when ability use is unavailable and the player is not both flying
		// and m_20142_. Otherwise the use fails without starting.
		if (!PlayerHelper.canUseAbility(player, null) && (!PlayerHelper.isFlying(player) || !player.m_20142_())) {
			player.m_6672_(usedHand);
			return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
		}
		return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
	}

	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
		// A release by a character in any other suit does nothing: no cooldown, no throw, no
		// shrink. timeCharged is ignored, so a release of any length throws.
		if (livingEntity instanceof Player player && (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof IMoonKnightGadget)) {
			// The cooldown, the shrink and the swing run on both sides, but the entity is spawned
			// only where f_46443_ is false.
			player.m_36335_().m_41524_(this, 200);
			if(!player.m_9236_().f_46443_){
				ScarabDartThrown entity = new ScarabDartThrown(level, player, 6, true);
				entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3, 0);
				player.m_9236_().m_7967_(entity);
				LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
			}
			// No f_35937_ check guards this shrink, unlike in ScarabTrackerItem.
			stack.m_41774_(1);
			player.m_6674_(InteractionHand.MAIN_HAND);
		}
	}

}
