/*
 * Client-side render registration for the horror content. It sets custom item renderers for the
 * weapon items, a tile entity renderer for the altar plus an item renderer for its block item, and
 * entity renderers for the vampire and werewolf mobs. Renderers are keyed by the item and block
 * instances in RegisterItemsHorror and RegisterBlocksHorror, so those must already be set when
 * these methods run.
 */
package com.ralnonia.horror.management;

import com.ralnonia.horror.blocks.RegisterBlocksHorror;
import com.ralnonia.horror.blocks.tileentities.TileEntityAltar;
import com.ralnonia.horror.client.renders.blocks.ItemRenderAltar;
import com.ralnonia.horror.client.renders.blocks.TileEntityRenderAltar;
import com.ralnonia.horror.client.renders.items.RenderItemChainsaw;
import com.ralnonia.horror.client.renders.items.RenderItemChuckyKnife;
import com.ralnonia.horror.client.renders.items.RenderItemCreeperAxe;
import com.ralnonia.horror.client.renders.items.RenderItemCreeperDagger;
import com.ralnonia.horror.client.renders.items.RenderItemCreeperSpear;
import com.ralnonia.horror.client.renders.items.RenderItemJasonMachete;
import com.ralnonia.horror.client.renders.items.RenderItemMallet;
import com.ralnonia.horror.client.renders.items.RenderItemMyersKnife;
import com.ralnonia.horror.client.renders.items.RenderItemVoodooDoll;
import com.ralnonia.horror.client.renders.mobs.RenderVampire;
import com.ralnonia.horror.client.renders.mobs.RenderVampireAlly;
import com.ralnonia.horror.client.renders.mobs.RenderWerewolf;
import com.ralnonia.horror.client.renders.mobs.RenderWerewolfAlly;
import com.ralnonia.horror.client.renders.mobs.RenderWerewolfHuman;
import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.horror.entities.mobs.EntityVampireAlly;
import com.ralnonia.horror.entities.mobs.EntityWerewolf;
import com.ralnonia.horror.entities.mobs.EntityWerewolfAlly;
import com.ralnonia.horror.entities.mobs.EntityWerewolfHuman;
import com.ralnonia.horror.items.RegisterItemsHorror;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

public class HorrorRenderInitHelper {

    /**
     * Each Forge IItemRenderer replaces the default drawing of its item, including the voodoo
     * doll, whose own icon is the blank texture.
     */
    public static void initItemRenders() {
        MinecraftForgeClient.registerItemRenderer(RegisterItemsHorror.myersKnife, new RenderItemMyersKnife());
        MinecraftForgeClient.registerItemRenderer(RegisterItemsHorror.jasonMachete, new RenderItemJasonMachete());
        MinecraftForgeClient.registerItemRenderer(RegisterItemsHorror.chainsaw, new RenderItemChainsaw());
        MinecraftForgeClient.registerItemRenderer(RegisterItemsHorror.mallet, new RenderItemMallet());
        MinecraftForgeClient.registerItemRenderer(RegisterItemsHorror.chuckyKnife, new RenderItemChuckyKnife());
        MinecraftForgeClient.registerItemRenderer(RegisterItemsHorror.voodooDoll, new RenderItemVoodooDoll());
        MinecraftForgeClient.registerItemRenderer(RegisterItemsHorror.creeperAxe, new RenderItemCreeperAxe());
        MinecraftForgeClient.registerItemRenderer(RegisterItemsHorror.creeperDagger, new RenderItemCreeperDagger());
        MinecraftForgeClient.registerItemRenderer(RegisterItemsHorror.creeperSpear, new RenderItemCreeperSpear());
    }

    public static void initBlockRenders() {
        // Binding by class makes every TileEntityAltar in the world draw through this renderer.
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityAltar.class, new TileEntityRenderAltar());
        // ItemRenderAltar gets its own TileEntityRenderAltar and a fresh TileEntityAltar that is
        // not placed in any world, instead of the instance bound above.
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksHorror.altar), new ItemRenderAltar(new TileEntityRenderAltar(), new TileEntityAltar()));

    }

    /**
     * Entry point for entity renders; it registers the mob renders and nothing else.
     */
    public static void initEntityRenders() {
        initMobRenders();

    }

    /**
     * One renderer per mob class; the ally and human werewolf variants have their own classes and
     * renderers instead of sharing the base ones.
     */
    public static void initMobRenders() {
        RenderingRegistry.registerEntityRenderingHandler(EntityVampire.class, new RenderVampire());
        RenderingRegistry.registerEntityRenderingHandler(EntityVampireAlly.class, new RenderVampireAlly());
        RenderingRegistry.registerEntityRenderingHandler(EntityWerewolf.class, new RenderWerewolf());
        RenderingRegistry.registerEntityRenderingHandler(EntityWerewolfAlly.class, new RenderWerewolfAlly());
        RenderingRegistry.registerEntityRenderingHandler(EntityWerewolfHuman.class, new RenderWerewolfHuman());
    }

}
