/*
 * Binds client renderers for the Kaiju blocks and the Godzilla mob. Each block gets an item
 * renderer that wraps a tile-entity renderer plus its own new tile entity, and the block's tile
 * entity class gets a special renderer through ClientRegistry. initItemRenders and
 * initProjectileRenders are empty, so initEntityRenders only registers the mob renderer.
 */
package com.ralnonia.kaiju.management;

import com.ralnonia.kaiju.blocks.RegisterBlocksKaiju;
import com.ralnonia.kaiju.blocks.tileentities.TileEntityGodzillaSkull;
import com.ralnonia.kaiju.blocks.tileentities.TileEntityGodzillaSkullSmall;
import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdome;
import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdomePillar;
import com.ralnonia.kaiju.client.renders.blocks.ItemRenderShatterdome;
import com.ralnonia.kaiju.client.renders.blocks.ItemRenderShatterdomePillar;
import com.ralnonia.kaiju.client.renders.blocks.RenderItemGodzillaSkull;
import com.ralnonia.kaiju.client.renders.blocks.TileEntityRenderGodzillaSkull;
import com.ralnonia.kaiju.client.renders.blocks.TileEntityRenderGodzillaSkullSmall;
import com.ralnonia.kaiju.client.renders.blocks.TileEntityRenderShatterdome;
import com.ralnonia.kaiju.client.renders.blocks.TileEntityRenderShatterdomePillar;
import com.ralnonia.kaiju.client.renders.entities.mobs.RenderGodzilla;
import com.ralnonia.kaiju.entities.mobs.EntityGodzilla;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

public class KaijuRenderInitHelper {

    public static void initItemRenders() {
    }

    public static void initBlockRenders() {
        // RegisterBlocksKaiju blocks must already exist here, since each block is passed to
        // Item.func_150898_a and the result keys the item renderer.
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksKaiju.godzillaSkull), new RenderItemGodzillaSkull(new TileEntityRenderGodzillaSkull(), new TileEntityGodzillaSkull()));
        // The item renderer and this binding each get their own TileEntityRenderGodzillaSkull
        // instance; neither is shared.
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGodzillaSkull.class, new TileEntityRenderGodzillaSkull());

        // The small skull reuses RenderItemGodzillaSkull, swapping in the small renderer and tile
        // entity.
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksKaiju.godzillaSkullSmall), new RenderItemGodzillaSkull(new TileEntityRenderGodzillaSkullSmall(), new TileEntityGodzillaSkullSmall()));
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityGodzillaSkullSmall.class, new TileEntityRenderGodzillaSkullSmall());

        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksKaiju.shatterdome), new ItemRenderShatterdome(new TileEntityRenderShatterdome(), new TileEntityShatterdome()));
        // shatterdome and shatterdomeOff both use TileEntityShatterdome, so the one class binding
        // below covers both blocks while each still gets its own item renderer.
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksKaiju.shatterdomeOff), new ItemRenderShatterdome(new TileEntityRenderShatterdome(), new TileEntityShatterdome()));
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityShatterdome.class, new TileEntityRenderShatterdome());

        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(RegisterBlocksKaiju.shatterdomePillar), new ItemRenderShatterdomePillar(new TileEntityRenderShatterdomePillar(), new TileEntityShatterdomePillar()));
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityShatterdomePillar.class, new TileEntityRenderShatterdomePillar());
    }

    public static void initEntityRenders() {
        initProjectileRenders();
        initMobRenders();
    }

    public static void initProjectileRenders() {
    }

    public static void initMobRenders() {
        // One renderer instance serves every EntityGodzilla.
        RenderingRegistry.registerEntityRenderingHandler(EntityGodzilla.class, new RenderGodzilla());
    }
}
