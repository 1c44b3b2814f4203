/*
 * Summons a KhonshuEntity at the player's position when four conditions all hold. The item is
 * consumed unless the player's f_35937_ ability flag is set. If any condition fails, the unchanged
 * stack is returned and nothing is spawned.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnight;
import com.ralnonia.legends.superheroes.entities.KhonshuEntity;
import com.ralnonia.legends.utils.ArmorHelper;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;

public class ScarabTrackerItem extends Item {
	
	public ScarabTrackerItem(Properties properties) {
		super(properties);
	}
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// All four must hold: m_46461_ is false, m_21223_ is at most 10 (10 passes, 10.5 fails),
		// the biome at m_20097_ is Biomes.f_48203_, and there is no character or the suit is not a
		// MoonKnight.
		boolean canSummonKhonshu = !level.m_46461_() && player.m_21223_() <= 10 && level.m_204166_(player.m_20097_()).m_203565_(Biomes.f_48203_) && (ArmorHelper.getCharacter(player)==null || !(ArmorHelper.getCharacter(player).getSuit() instanceof MoonKnight));
		if(!canSummonKhonshu) return InteractionResultHolder.m_19098_(stack);
		if(!level.f_46443_){
			KhonshuEntity khonshuEntity = new KhonshuEntity(level, player);
			khonshuEntity.m_6034_(player.m_20185_(),player.m_20186_(),player.m_20189_());
			level.m_7967_(khonshuEntity);
			if (!player.m_150110_().f_35937_) stack.m_41774_(1);
		}
		// Passes f_46443_, so the returned result differs by side while only the server spawns the
		// entity.
		return InteractionResultHolder.m_19092_(stack, level.f_46443_);
	}
}
