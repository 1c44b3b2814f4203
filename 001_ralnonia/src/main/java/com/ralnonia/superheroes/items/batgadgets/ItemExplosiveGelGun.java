/*
 * Sprays explosive gel from a gun that stacks to one. `func_77659_a` does its work only on the
 * server and only when the `useLegendsItem` rule is on. The player must also pass the ability
 * gate, have no running cooldown and have an allowed character; a cooldown of 30 is then set. If a
 * canister is in the inventory or `field_75098_d` is set, it posts an `ArrowNockEvent`, starts a
 * bow-style use, plays the spray sound and spawns an `EntityExplosiveGel`. The gel's last argument
 * is false under `nonDestructiveMode` or inside a legends zone, and true elsewhere.
 */
package com.ralnonia.superheroes.items.batgadgets;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.entities.projectiles.EntityExplosiveGel;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemExplosiveGelGun extends Item implements IBatgadget
{
    public ItemExplosiveGelGun()
    {
        super();
        this.field_77777_bU = 1;
        this.func_77656_e(25);
        // Listed in the same creative tab as every other gadget in this package.
        this.func_77637_a(SuperHeroesCreativeTabs.sumBatgadgetsTab);
    }

    @Override
    public String getName()
    {
        return "Explosive Gel Gun";
    }

    @Override
    public int getCost()
    {
        // Cost reported through `IBatgadget`; the canister it uses reports 10.
        return 20;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {

    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        // The same three lines are added for every stack, whatever `advanced` is.
        list.add(LegendsChatFormat.blue +  "Right-click to spray gel");
        list.add(LegendsChatFormat.blue + "Shift to explode");
        list.add(LegendsChatFormat.red + "(Must refill with canister)");
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // Rules are read from the player's own world, while the `useLegendsItem` check below reads
        // them from the `world` argument.
        GameRules gameRules = player.field_70170_p.func_82736_K();

        // Nothing happens unless `player.field_70170_p.field_72995_K` is false and
        // `useLegendsItem` is on; otherwise the stack comes back untouched.
        if (!player.field_70170_p.field_72995_K && world.func_82736_K().func_82766_b(LegendsGameRules.useLegendsItem))
        {
            if (PlayerHelper.canPerformAbility(player, -1) && !StatHelper.isAbilityActive(player, Stat.abilityCooldown))
            {
                // Allowed characters are a non-null character implementing `IBatfamily`, or no
                // character at all with `LegacyHelper.isActive` false; any other character gets
                // nothing.
                if (((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBatfamily) || (LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player))))
                {
                    // The cooldown is set before the canister check. A player with no canister and
                    // no `field_75098_d` still starts the cooldown without spraying.
                    StatHelper.addEffect(player, Stat.abilityCooldown, 30, 0);
                    // Picks the gel mode: this branch passes false as the last
                    // `EntityExplosiveGel` argument, and the else branch repeats the same steps
                    // with true.
                    if (gameRules.func_82766_b("nonDestructiveMode") || LegendsZones.isInLegendsZone(player))
                    {
                        // Needs a canister in the inventory or a player in creative mode.
                        if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.exGelCanister) || player.field_71075_bZ.field_75098_d)
                        {
                            // Listeners can cancel the spray. A canceled event returns
                            // `event.result` and skips the sound, gel and stack changes, but the
                            // cooldown above is already set.
                            ArrowNockEvent event = new ArrowNockEvent(player, stack);
                            MinecraftForge.EVENT_BUS.post(event);
                            if (event.isCanceled())
                                return event.result;

                            // Starts a use lasting the 100000000 from `func_77626_a`, which
                            // `func_77661_b` reports as `EnumAction.bow`.
                            player.func_71008_a(stack, func_77626_a(stack));
                            world.func_72956_a(player, "sum:spray", 1.0F, 1.0F);
                            if (!world.field_72995_K)
                            {
                                EntityExplosiveGel gel = new EntityExplosiveGel(world, player, 2.0F, false);
                                world.func_72838_d(gel);
                            }
                            // `func_77972_a(1, player)` runs only when `field_75098_d` is false,
                            // so those players never advance the stack.
                            if (!player.field_71075_bZ.field_75098_d)
                                stack.func_77972_a(1, player);
                            // When `func_77960_j` reaches `func_77958_k`, one `exGelCanister` is
                            // removed unless `field_75098_d` is set. The next line then sets the
                            // value back to 0 for either kind of player.
                            if (stack.func_77960_j() == stack.func_77958_k() && !player.field_71075_bZ.field_75098_d)
                                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.exGelCanister);
                            if (stack.func_77960_j() == stack.func_77958_k()) stack.func_77964_b(0);
                        }
                    }
                    else
                    {
                        if (player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.exGelCanister) || player.field_71075_bZ.field_75098_d)
                        {
                            ArrowNockEvent event = new ArrowNockEvent(player, stack);
                            MinecraftForge.EVENT_BUS.post(event);
                            if (event.isCanceled())
                                return event.result;

                            player.func_71008_a(stack, func_77626_a(stack));
                            world.func_72956_a(player, "sum:spray", 1.0F, 1.0F);
                            if (!world.field_72995_K)
                            {
                                // True here, against false in the branch above, is the only
                                // difference between the two branches.
                                EntityExplosiveGel gel = new EntityExplosiveGel(world, player, 2.0F, true);
                                world.func_72838_d(gel);
                            }
                            if (!player.field_71075_bZ.field_75098_d)
                                stack.func_77972_a(1, player);
                            if (stack.func_77960_j() == stack.func_77958_k() && !player.field_71075_bZ.field_75098_d)
                                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.exGelCanister);
                            if (stack.func_77960_j() == stack.func_77958_k()) stack.func_77964_b(0);
                        }

                    }
                }
            }
        }
        return stack;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.bow;
    }

    public int getEntityLifespan(ItemStack itemStack, World world)
    {
        // Returns 0 whatever stack and world are given.
        return 0;
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        // The use length handed to `func_71008_a` in `func_77659_a`.
        return 100000000;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
    {
        // Hands back the same stack with no change.
        return stack;
    }
}
