/*
 * Right-click consumable that swaps a character's suit for its symbiote variant. If the player is
 * a character whose suit implements ISymbioteVariant, it clears abilities, equips the suit looked
 * up by the variant's registry name and runs ArmorHelper.onEquip. It then plays a sound, calls
 * m_41774_(1) on the used stack and gives back an empty vial. On a ServerLevel it also spawns
 * particles. Otherwise a server player gets a red italic message, and nothing is changed.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.ISymbioteVariant;
import com.ralnonia.legends.utils.ArmorHelper;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class VialSymbioteItem extends Item {

    public VialSymbioteItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Both checks must pass. The suit must implement ISymbioteVariant, and pattern matching
        // binds it for the lookup below.
        if(ArmorHelper.isPlayerACharacter(pPlayer) && ArmorHelper.getCharacter(pPlayer).getSuit() instanceof ISymbioteVariant symbioteVariant){
            // Abilities are cleared before the new suit is equipped and before onEquip runs.
            LegendsAbilities.clearAbilities(pPlayer);
            // The target suit is found by the variant's registry name through
            // LegendsSuit.getSuitFromID.
            ArmorHelper.equipArmor(pPlayer, LegendsSuit.getSuitFromID(symbioteVariant.getSymbioteVariant().getRegistryName()));
            ArmorHelper.onEquip(pPlayer);
            pPlayer.m_5496_(SuperHeroesSounds.SYMBIOTE_SLITHER, 0.25f, 1f);
            pPlayer.m_21120_(pUsedHand).m_41774_(1);
            pPlayer.m_36356_(new ItemStack(LegendsItems.VIAL.get()));
            // Particles are spawned only on a ServerLevel.
            if(pLevel instanceof ServerLevel serverLevel) {
                for (int i = 0; i < 10; i++) {
                    // Each random value is centred by subtracting 0.5 and then scaled, by 0.1 for
                    // x and z and 0.25 for y, so a value of 1.0 gives 0.05 on x.
                    double x = (pLevel.m_213780_().m_188501_() - 0.5F) * 0.1F;
                    double y = (pLevel.m_213780_().m_188501_() - 0.5F) * 0.25F;
                    double z = (pLevel.m_213780_().m_188501_() - 0.5F) * 0.1F;

                    // Ten calls, each placing one particle at the player's position with the
                    // offsets above and a last argument of 0.
                    serverLevel.m_8767_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(), pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), 1, x, y, z, 0);
                }
            }
        }else{
            if(pPlayer instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("The symbiote won't budge").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            }
        }
        // Both branches return a holder built by m_19098_ around the stack now in the used hand.
        return InteractionResultHolder.m_19098_(pPlayer.m_21120_(pUsedHand));
    }

}
