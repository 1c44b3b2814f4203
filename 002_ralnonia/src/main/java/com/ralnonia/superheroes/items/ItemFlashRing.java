/*
 * Uses the inherited setSuit, getSuit and changeSuit to keep a four-piece armor set in the ring's
 * NBT. Use does anything only for a player with no legacy or with a speedster legacy. A string
 * Suit tag is first turned into a stored Items list from the named character's armor when the
 * player wears none, then removed. After that, stored Items are equipped if no armor is worn.
 * Otherwise a worn matching suit is moved into the ring and the armor slots are cleared, and an
 * empty tag is removed at the end.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemFlashRing extends ItemRing
{
    public ItemFlashRing()
    {
        super();

        this.field_77777_bU = 1;
        this.func_77637_a(SuperHeroesCreativeTabs.sumWeaponsTab);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("legends:blank");
    }

    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
        if ((LegacyHelper.hasLegacy(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster) || !LegacyHelper.hasLegacy(player))
        {

            // 8 is the NBT string type id, so a Suit tag of any other type is ignored.
            if (itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Suit", 8))
            {
                LegendsCharacter character = SuperHeroesCharacterManager.getCharacterFromName(itemstack.func_77978_p().func_74779_i("Suit"));

                if (character != null && !SuitCheckerHelper.hasArmorOn(player))
                {
                    setSuit(itemstack, character.getArmorStacks(character));
                }

                // The key is removed even if the name found no character or armor was worn, so it
                // is read at most once.
                itemstack.func_77978_p().func_82580_o("Suit");
            }

            /* this lets the player get their armor back */
            if (itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Items", 9) && !SuitCheckerHelper.hasArmorOn(player))
            {
                ItemStack[] item = getSuit(itemstack);
                if (item != null)
                {
                    // Stored indexes map in reverse: item 0 goes to armor type 3 and item 3 to
                    // armor type 0.
                    changeSuit(player, item[0], 3);
                    changeSuit(player, item[1], 2);
                    changeSuit(player, item[2], 1);
                    changeSuit(player, item[3], 0);
                }
                // Removed even when getSuit gave null, so a list that cannot be read is discarded.
                itemstack.func_77978_p().func_82580_o("Items");
            }

            /* this lets the player load their armor into an empty ring */
            else if (!(itemstack.func_77942_o() && itemstack.func_77978_p().func_150297_b("Items", 9)) && (SuitCheckerHelper.isWearingFlash(player) || SuitCheckerHelper.isWearingFlashWest(player)))
            {
                // Reached only with no stored list and a suit worn that passes isWearingFlash or
                // isWearingFlashWest; the worn pieces are saved, then slots 1 to 4 are set to
                // null.
                setSuit(itemstack, LegendsHelper.getArmor(player));
                player.func_70062_b(1, null);
                player.func_70062_b(2, null);
                player.func_70062_b(3, null);
                player.func_70062_b(4, null);
            }

            // An emptied compound is dropped, so the stack carries no tag at all.
            if (itemstack.func_77942_o() && itemstack.func_77978_p().func_82582_d())
            {
                itemstack.func_77982_d(null);
            }
        }

        return itemstack;
    }

}
