/*
 * Exercises the add-on's two recipe types: it parses them from JSON with their serializers,
 * matches them against SimpleContainer grids, and sends them through a FriendlyByteBuf to read
 * them back the way the network does. The workbench recipe is also matched on the client's level,
 * where it must never match. Two tests place a Stark workbench with the console, fill its grid
 * through the item handler and let one tick do the crafting. The json helper lets the recipe text
 * sit inside Java strings, and grid builds the containers the recipes are matched against.
 */
package com.ralnonia.legends.superheroes.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.superheroes.blocks.entity.StarkWorkbenchBlockEntity;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The Stark workbench and molecular rearranger recipes: how they load, match and travel to the client. */
class SuperHeroesRecipesTest {
    /**
     * One id for every recipe built here; it is only the name handed to the serializer.
     */
    private static final ResourceLocation ID = new ResourceLocation("legends_superheroes", "test");

    private static JsonObject json(String text) {
        // Every apostrophe becomes a double quote, so the recipe text itself can't contain a
        // literal apostrophe.
        return JsonParser.parseString(text.replace('\'', '"')).getAsJsonObject();
    }

    private static SimpleContainer grid(Item... items) {
        // The container has one slot per argument: nine for the workbench's 3 by 3 grid and three
        // for the rearranger.
        SimpleContainer container = new SimpleContainer(items.length);
        for (int i = 0; i < items.length; i++) {
            // A null item gives the empty stack in its slot, never a null stack.
            container.m_6836_(i, items[i] == null ? ItemStack.f_41583_ : new ItemStack(items[i]));
        }
        return container;
    }

    @Test
    void starkWorkbenchMatchesItsPatternWhereWrittenOnTheServerOnly() throws Exception {
        Level server = StartedProgram.player().m_9236_();
        Item t = SuperHeroesItems.TRUNCHEON.get();
        Item s = SuperHeroesItems.TRUNCHEON_STAFF.get();
        // The pattern puts truncheons in the four corners and the staff in the centre, and the
        // result is two tasers.
        StarkWorkbenchRecipe recipe = StarkWorkbenchRecipe.Serializer.INSTANCE.m_6729_(ID, json("{'pattern': ['t.t', '.s.', 't.t'],"
                + " 'key': {'t': {'item': 'legends_superheroes:truncheon'}, 's': {'item': 'legends_superheroes:truncheon_staff'}},"
                + " 'result': {'item': 'legends_superheroes:truncheon_taser', 'count': 2}}"));
        SimpleContainer written = grid(t, null, t, null, s, null, t, null, t);
        // Moving the top row's first truncheon one slot right breaks the pattern: the grid must
        // match exactly as written.
        SimpleContainer shifted = grid(null, t, t, null, s, null, t, null, t);
        assertTrue(recipe.m_5818_(written, server));
        assertFalse(recipe.m_5818_(shifted, server), "no shifting");
        // The right grid fails on the client's level.
        assertFalse(recipe.m_5818_(written, Minecraft.m_91087_().f_91074_.m_9236_()), "the client never matches");
        // The result is taken with null as the second argument, and the taser count of 2 from the
        // JSON must carry over.
        ItemStack result = recipe.m_5874_(written, null);
        assertSame(SuperHeroesItems.TRUNCHEON_TASER.get(), result.m_41720_());
        assertEquals(2, result.m_41613_());

        // An unpooled buffer is written and then read back, as the recipe would travel to a
        // client.
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        StarkWorkbenchRecipe.Serializer.INSTANCE.m_6178_(buffer, recipe);
        StarkWorkbenchRecipe sent = StarkWorkbenchRecipe.Serializer.INSTANCE.m_8005_(ID, buffer);
        assertTrue(sent.m_5818_(written, server));
        assertFalse(sent.m_5818_(shifted, server));
        // The read-back recipe keeps its result count of 2.
        assertEquals(2, sent.m_8043_(null).m_41613_());

        // A pattern row with a space, a character the key doesn't define, makes parsing throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> StarkWorkbenchRecipe.Serializer.INSTANCE.m_6729_(ID,
                json("{'pattern': ['t t', 'ttt', 'ttt'], 'key': {'t': {'item': 'legends_superheroes:truncheon'}}, 'result': {'item': 'legends_superheroes:truncheon'}}")));
        // A key longer than one character is refused in the same way.
        assertThrows(IllegalArgumentException.class, () -> StarkWorkbenchRecipe.Serializer.INSTANCE.m_6729_(ID,
                json("{'pattern': ['ttt', 'ttt', 'ttt'], 'key': {'tt': {'item': 'legends_superheroes:truncheon'}}, 'result': {'item': 'legends_superheroes:truncheon'}}")));
    }

    @Test
    void starkWorkbenchPlacedByThePlayerCraftsFromTheShippedRecipe() throws Exception {
        Level server = StartedProgram.player().m_9236_();
        // The bench is placed at 3, 64, 3 from the main hand and then read back from the server
        // level as its block entity.
        StartedProgram.console("/item replace entity @s weapon.mainhand with legends_superheroes:starkbench\nuse 3 64 3");
        StarkWorkbenchBlockEntity bench = (StarkWorkbenchBlockEntity) server.m_7702_(new BlockPos(3, 64, 3));
        // the grid as the bench's menu slots fill it: the blueprint in the centre, Stark tech around it
        for (int slot = StarkWorkbenchBlockEntity.SLOT_CRAFT_GRID_START; slot <= StarkWorkbenchBlockEntity.SLOT_CRAFT_GRID_END; slot++) {
            // The blueprint goes in the centre slot and Stark tech in every other grid slot,
            // matching the recipe shipped with the add-on.
            bench.getItemHandler().setStackInSlot(slot, new ItemStack(slot == StarkWorkbenchBlockEntity.SLOT_CRAFT_CENTER
                    ? SuperHeroesItems.BLUEPRINT_STARK_CAPACITOR.get() : SuperHeroesItems.STARK_TECH.get()));
        }
        // One tick lets the bench craft from its grid.
        StartedProgram.console("tick");
        ItemStack crafted = bench.getItemHandler().getStackInSlot(StarkWorkbenchBlockEntity.SLOT_CRAFT_OUTPUT);
        assertSame(SuperHeroesItems.STARK_CAPACITOR.get(), crafted.m_41720_());
        assertEquals(1, crafted.m_41613_());
        // The centre slot, which held one blueprint, is empty after the craft.
        assertTrue(bench.getItemHandler().getStackInSlot(StarkWorkbenchBlockEntity.SLOT_CRAFT_CENTER).m_41619_(), "the ingredients are used up");
    }

    @Test
    void starkWorkbenchWithTooLittleRoomInItsOutputForTheWholeResultWaits() throws Exception {
        Level server = StartedProgram.player().m_9236_();
        // a data pack's recipe that yields two
        server.m_7465_().add(StarkWorkbenchRecipe.Serializer.INSTANCE.m_6729_(ID, json("{'pattern': ['ttt', 'ttt', 'ttt'],"
                + " 'key': {'t': {'item': 'legends_superheroes:stark_tech'}}, 'result': {'item': 'legends_superheroes:stark_capacitor', 'count': 2}}")));
        StartedProgram.console("/item replace entity @s weapon.mainhand with legends_superheroes:starkbench\nuse 6 64 3");
        StarkWorkbenchBlockEntity bench = (StarkWorkbenchBlockEntity) server.m_7702_(new BlockPos(6, 64, 3));
        for (int slot = StarkWorkbenchBlockEntity.SLOT_CRAFT_GRID_START; slot <= StarkWorkbenchBlockEntity.SLOT_CRAFT_GRID_END; slot++) {
            bench.getItemHandler().setStackInSlot(slot, new ItemStack(SuperHeroesItems.STARK_TECH.get()));
        }
        // 63 capacitors already sit in the output; 63 plus 2 is 65, over the stack limit of 64, so
        // the bench waits.
        bench.getItemHandler().setStackInSlot(StarkWorkbenchBlockEntity.SLOT_CRAFT_OUTPUT, new ItemStack(SuperHeroesItems.STARK_CAPACITOR.get(), 63));
        StartedProgram.console("tick");
        // The output keeps its 63, with nothing added.
        assertEquals(63, bench.getItemHandler().getStackInSlot(StarkWorkbenchBlockEntity.SLOT_CRAFT_OUTPUT).m_41613_(), "no stack past 64");
        // The grid keeps its one Stark tech in the centre, so nothing was consumed.
        assertEquals(1, bench.getItemHandler().getStackInSlot(StarkWorkbenchBlockEntity.SLOT_CRAFT_CENTER).m_41613_(), "nothing used up");
    }

    @Test
    void molecularRearrangerTakesThreeInputsInOrder() throws Exception {
        Level server = StartedProgram.player().m_9236_();
        Item t = SuperHeroesItems.TRUNCHEON.get();
        Item s = SuperHeroesItems.TRUNCHEON_STAFF.get();
        // Three ingredients in a fixed order, truncheon, staff and truncheon, give the grapple.
        MolecularRearrangerRecipe recipe = MolecularRearrangerRecipe.Serializer.INSTANCE.m_6729_(ID, json("{'ingredients': ["
                + "{'item': 'legends_superheroes:truncheon'}, {'item': 'legends_superheroes:truncheon_staff'}, {'item': 'legends_superheroes:truncheon'}],"
                + " 'output': {'item': 'legends_superheroes:truncheon_grapple'}}"));
        assertTrue(recipe.m_5818_(grid(t, s, t), server));
        // The same three items in another order don't match.
        assertFalse(recipe.m_5818_(grid(s, t, t), server), "the order counts");

        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        MolecularRearrangerRecipe.Serializer.INSTANCE.m_6178_(buffer, recipe);
        MolecularRearrangerRecipe sent = MolecularRearrangerRecipe.Serializer.INSTANCE.m_8005_(ID, buffer);
        assertTrue(sent.m_5818_(grid(t, s, t), server));
        assertFalse(sent.m_5818_(grid(s, t, t), server));
        // The recipe read back from the buffer still gives the grapple.
        assertSame(SuperHeroesItems.TRUNCHEON_GRAPPLE.get(), sent.m_5874_(grid(t, s, t), null).m_41720_());
        // No bytes are left in the buffer, so the reader takes exactly what the writer put in and
        // a following packet field would not be misread.
        assertEquals(0, buffer.readableBytes(), "the reader takes all the writer wrote");
    }
}
