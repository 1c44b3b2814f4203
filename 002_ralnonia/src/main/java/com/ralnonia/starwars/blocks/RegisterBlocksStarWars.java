/*
 * Creates the mod's blocks and registers them, together with nineteen tile entity classes, with
 * Forge's GameRegistry, in three steps run by mainRegistry. initBlocks builds each block, applies
 * its settings through chained calls and stores the result in a public static field.
 * registerBlocks then hands each stored block to GameRegistry under a registry name.
 * registerTileEntity registers the tile entity classes under ids that start with "legends:". The
 * static fields are the state the steps share, so initBlocks must run before registerBlocks.
 * Ninety of the blocks are numbered placeholders, 11 to 100, that share one material and pass zero
 * to both chained float calls.
 */
package com.ralnonia.starwars.blocks;

import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock100;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock11;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock12;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock13;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock14;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock15;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock16;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock17;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock18;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock19;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock20;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock21;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock22;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock23;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock24;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock25;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock26;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock27;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock28;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock29;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock30;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock31;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock32;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock33;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock34;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock35;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock36;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock37;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock38;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock39;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock40;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock41;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock42;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock43;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock44;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock45;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock46;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock47;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock48;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock49;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock50;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock51;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock52;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock53;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock54;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock55;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock56;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock57;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock58;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock59;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock60;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock61;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock62;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock63;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock64;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock65;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock66;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock67;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock68;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock69;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock70;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock71;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock72;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock73;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock74;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock75;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock76;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock77;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock78;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock79;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock80;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock81;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock82;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock83;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock84;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock85;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock86;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock87;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock88;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock89;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock90;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock91;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock92;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock93;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock94;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock95;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock96;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock97;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock98;
import com.ralnonia.starwars.blocks.dynamic.BlockDynamicStarWarsBlock99;
import com.ralnonia.starwars.blocks.npcs.BlockNPCJediArmourer;
import com.ralnonia.starwars.blocks.npcs.BlockNPCJediRecruiter;
import com.ralnonia.starwars.blocks.npcs.BlockNPCSithArmourer;
import com.ralnonia.starwars.blocks.npcs.BlockNPCSithRecruiter;
import com.ralnonia.starwars.blocks.npcs.BlockNPCSmuggler;
import com.ralnonia.starwars.blocks.npcs.BlockNPCWuher;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCJediArmourer;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCJediRecruiter;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCSithArmourer;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCSithRecruiter;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCSmuggler;
import com.ralnonia.starwars.blocks.npcs.TileEntityNPCWuher;
import com.ralnonia.starwars.blocks.tile.TileEntityHurikaneanSpawner;
import com.ralnonia.starwars.blocks.tile.TileEntityJediArchives;
import com.ralnonia.starwars.blocks.tile.TileEntityJediHolocron;
import com.ralnonia.starwars.blocks.tile.TileEntityJediSpawner;
import com.ralnonia.starwars.blocks.tile.TileEntityKyberCrystal;
import com.ralnonia.starwars.blocks.tile.TileEntityMovingLightSource;
import com.ralnonia.starwars.blocks.tile.TileEntitySithArchives;
import com.ralnonia.starwars.blocks.tile.TileEntitySithHolocron;
import com.ralnonia.starwars.blocks.tile.TileEntitySithSpawner;
import com.ralnonia.starwars.blocks.tile.TileEntitySuitForge;
import com.ralnonia.starwars.client.gui.saberforge.TileEntityLightsaberBench;
import com.ralnonia.starwars.client.gui.saberforge.TileEntityLightsaberBenchSith;
import com.ralnonia.starwars.client.gui.sabermodifier.TileEntityLightsaberModifier;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Has no instance state; every member is static. The blocks built here therefore live for the rest
 * of the run and can be reached from any class through these public fields.
 */
public class RegisterBlocksStarWars {

    /**
     * Only block registered with its own item class, ItemBlockKyberCrystal, instead of the default
     * one. Its func_149663_c string "kyberCrystal" differs from its registry name
     * "kyberCrystalBlock", so the two must not be treated as interchangeable when looking the
     * block up.
     */
    public static Block kyberCrystal;
    /**
     * Built on Material.field_151573_f with 8F passed to func_149711_c. saberModifier,
     * saberBenchSith and suitForge use the same pair of values.
     */
    public static Block saberBench;
    public static Block saberModifier;
    /**
     * jediHolocron and sithHolocron are set up identically apart from class and name. Both pass
     * 0.5F to func_149711_c, the lowest nonzero value that call receives in initBlocks.
     */
    public static Block jediHolocron;
    public static Block sithHolocron;
    /**
     * Despite its field name, this block uses "dynamicStarWarsBlock2" both as its func_149663_c
     * string and as its registry name, so it fills slot 2 of the numbered series rather than
     * having a name of its own.
     */
    public static Block saberBenchSith;
    /**
     * Like saberBenchSith, this block is known by a numbered name, "dynamicStarWarsBlock8", in
     * both initBlocks and registerBlocks.
     */
    public static Block suitForge;
    /**
     * Typed as StarWarsBlockContainer rather than Block, so the field can only hold that class or
     * a subclass. initBlocks assigns the constructor result directly, without the chained setup
     * calls the other blocks get.
     */
    public static StarWarsBlockContainer blockMovingLightSource;
    /**
     * jediArchives and sithArchives are built the same way, with 1.5F for func_149711_c and their
     * own field names as their func_149663_c strings.
     */
    public static Block jediArchives;
    public static Block sithArchives;
    /**
     * jediSpawner keeps its own name as its registry name. sithSpawner and hurikaneanSpawner below
     * are registered under numbered names instead.
     */
    public static Block jediSpawner;
    /**
     * Registered as "dynamicStarWarsBlock1". Code that searches registry data for this block has
     * to use that string, not the field name.
     */
    public static Block sithSpawner;
    /**
     * Registered as "dynamicStarWarsBlock7". Unlike the other two spawners, it is built on
     * Material.field_151576_e, the same material the numbered placeholders use.
     */
    public static Block hurikaneanSpawner;
    /**
     * The six NPC blocks from here down to smuggler share Material.field_151572_C, 100F and 2000F.
     * In field order they take registry slots 3, 4, 5, 6, 9 and 10; slots 7 and 8 go to
     * hurikaneanSpawner and suitForge.
     */
    public static Block jediWeaponsDealer;
    public static Block sithWeaponsDealer;
    public static Block jediRecruiter;
    public static Block sithRecruiter;
    /**
     * Registered under "dynamicStarWarsBlock9" rather than under anything resembling its field
     * name.
     */
    public static Block wuher;
    public static Block smuggler;

    //temp blocks
    public static Block tempStarWarsBlock11;
    /**
     * Fields 12 to 100 follow the same pattern as field 11 above it. Field tempStarWarsBlockN
     * holds an instance of BlockDynamicStarWarsBlockN and is registered as
     * "dynamicStarWarsBlockN", so one number ties together the field, the class, the func_149663_c
     * string and the registry name.
     */
    public static Block tempStarWarsBlock12;
    public static Block tempStarWarsBlock13;
    public static Block tempStarWarsBlock14;
    public static Block tempStarWarsBlock15;
    public static Block tempStarWarsBlock16;
    public static Block tempStarWarsBlock17;
    public static Block tempStarWarsBlock18;
    public static Block tempStarWarsBlock19;
    public static Block tempStarWarsBlock20;
    public static Block tempStarWarsBlock21;
    public static Block tempStarWarsBlock22;
    public static Block tempStarWarsBlock23;
    public static Block tempStarWarsBlock24;
    public static Block tempStarWarsBlock25;
    public static Block tempStarWarsBlock26;
    public static Block tempStarWarsBlock27;
    public static Block tempStarWarsBlock28;
    public static Block tempStarWarsBlock29;
    public static Block tempStarWarsBlock30;
    public static Block tempStarWarsBlock31;
    public static Block tempStarWarsBlock32;
    public static Block tempStarWarsBlock33;
    public static Block tempStarWarsBlock34;
    public static Block tempStarWarsBlock35;
    public static Block tempStarWarsBlock36;
    public static Block tempStarWarsBlock37;
    public static Block tempStarWarsBlock38;
    public static Block tempStarWarsBlock39;
    public static Block tempStarWarsBlock40;
    public static Block tempStarWarsBlock41;
    public static Block tempStarWarsBlock42;
    public static Block tempStarWarsBlock43;
    public static Block tempStarWarsBlock44;
    public static Block tempStarWarsBlock45;
    public static Block tempStarWarsBlock46;
    public static Block tempStarWarsBlock47;
    public static Block tempStarWarsBlock48;
    public static Block tempStarWarsBlock49;
    public static Block tempStarWarsBlock50;
    public static Block tempStarWarsBlock51;
    public static Block tempStarWarsBlock52;
    public static Block tempStarWarsBlock53;
    public static Block tempStarWarsBlock54;
    public static Block tempStarWarsBlock55;
    public static Block tempStarWarsBlock56;
    public static Block tempStarWarsBlock57;
    public static Block tempStarWarsBlock58;
    public static Block tempStarWarsBlock59;
    public static Block tempStarWarsBlock60;
    public static Block tempStarWarsBlock61;
    public static Block tempStarWarsBlock62;
    public static Block tempStarWarsBlock63;
    public static Block tempStarWarsBlock64;
    public static Block tempStarWarsBlock65;
    public static Block tempStarWarsBlock66;
    public static Block tempStarWarsBlock67;
    public static Block tempStarWarsBlock68;
    public static Block tempStarWarsBlock69;
    public static Block tempStarWarsBlock70;
    public static Block tempStarWarsBlock71;
    public static Block tempStarWarsBlock72;
    public static Block tempStarWarsBlock73;
    public static Block tempStarWarsBlock74;
    public static Block tempStarWarsBlock75;
    public static Block tempStarWarsBlock76;
    public static Block tempStarWarsBlock77;
    public static Block tempStarWarsBlock78;
    public static Block tempStarWarsBlock79;
    public static Block tempStarWarsBlock80;
    public static Block tempStarWarsBlock81;
    public static Block tempStarWarsBlock82;
    public static Block tempStarWarsBlock83;
    public static Block tempStarWarsBlock84;
    public static Block tempStarWarsBlock85;
    public static Block tempStarWarsBlock86;
    public static Block tempStarWarsBlock87;
    public static Block tempStarWarsBlock88;
    public static Block tempStarWarsBlock89;
    public static Block tempStarWarsBlock90;
    public static Block tempStarWarsBlock91;
    public static Block tempStarWarsBlock92;
    public static Block tempStarWarsBlock93;
    public static Block tempStarWarsBlock94;
    public static Block tempStarWarsBlock95;
    public static Block tempStarWarsBlock96;
    public static Block tempStarWarsBlock97;
    public static Block tempStarWarsBlock98;
    public static Block tempStarWarsBlock99;
    /**
     * Last numbered field; the series stops at 100. A 101st placeholder would need a new field, an
     * init assignment and a registerBlock call, all carrying the same number.
     */
    public static Block tempStarWarsBlock100;

    /**
     * Entry point for this file, running its three steps in a fixed order. Each call builds a
     * fresh set of block objects and passes the same registry names to GameRegistry again, so it
     * is meant to run once.
     */
    public static void mainRegistry() {
        // Must come first: registerBlocks reads the static fields, and they stay null until this
        // call assigns them.
        initBlocks();
        // Registers the objects built by the previous call. From this point on GameRegistry knows
        // each block by the name given here.
        registerBlocks();
        // Reads no block field, only tile entity classes, so unlike registerBlocks it does not
        // depend on the fields having been set.
        registerTileEntity();
    }

    /**
     * Builds every block and assigns its field; nothing is registered here. Each chain's final
     * return value is what gets stored. For example, the jediSpawner chain ends with
     * func_149663_c("jediSpawner"), and that call's result becomes the field's value. A chain that
     * broke partway would leave its field, and every field assigned after it, null for
     * registerBlocks.
     */
    public static void initBlocks() {
        // Constructed with no Material argument and 5F for func_149711_c. The func_149663_c string
        // given here is not the name registerBlocks uses for this block.
        kyberCrystal = new BlockKyberCrystal().func_149711_c(5F).func_149663_c("kyberCrystal");
        // The Material goes to the constructor, then 8F to func_149711_c and "saberBench" to
        // func_149663_c. Like every chain above jediSpawner, it makes no func_149752_b call. Only
        // the spawners, the NPC blocks and the placeholders set that value in this method.
        saberBench = new BlockLightsaberBench(Material.field_151573_f).func_149711_c(8F).func_149663_c("saberBench");
        saberModifier = new BlockLightsaberModifier( Material.field_151573_f).func_149711_c(8F).func_149663_c("saberModifier");
        // 0.5F here compares with 8F for the benches and 1.5F for the archives; the holocrons get
        // the smallest nonzero value in this method.
        jediHolocron = new BlockJediHolocron().func_149711_c(0.5F).func_149663_c("jediHolocron");
        sithHolocron = new BlockSithHolocron().func_149711_c(0.5F).func_149663_c("sithHolocron");
        // Nothing in this file checks that this func_149663_c string matches the registry name
        // given in registerBlocks. For this block both are "dynamicStarWarsBlock2", so editing one
        // means editing the other by hand.
        saberBenchSith = new BlockLightsaberBenchSith( Material.field_151573_f).func_149711_c(8F).func_149663_c("dynamicStarWarsBlock2");
        // Built here, before the spawners, but registered after hurikaneanSpawner. Its slot 8
        // comes from the number in the string, not from the order of construction.
        suitForge = new BlockSuitForge( Material.field_151573_f).func_149711_c(8F).func_149663_c("dynamicStarWarsBlock8");

        // The only block with no chained calls at all. None of the func_149711_c or func_149663_c
        // values the other blocks receive are applied to it here.
        blockMovingLightSource = new BlockMovingLightSource();
        // Like sithArchives below, this block gets 1.5F and no func_149752_b value; the two differ
        // only in class and func_149663_c string.
        jediArchives = new BlockJediArchives().func_149711_c(1.5F).func_149663_c("jediArchives");
        sithArchives = new BlockSithArchives().func_149711_c(1.5F).func_149663_c("sithArchives");

        // First chain in this method that calls func_149752_b, here with 2000F, after passing 100F
        // to func_149711_c.
        jediSpawner = new BlockJediSpawner( Material.field_151573_f).func_149711_c(100F).func_149752_b(2000F).func_149663_c("jediSpawner");
        // Passes 1000F to func_149711_c, ten times jediSpawner's 100F, while sharing the 2000F
        // value for func_149752_b. The string "dynamicStarWarsBlock1" is the one registerBlocks
        // uses as well.
        sithSpawner = new BlockSithSpawner( Material.field_151573_f).func_149711_c(1000F).func_149752_b(2000F).func_149663_c("dynamicStarWarsBlock1");
        // Uses Material.field_151576_e instead of the field_151573_f given to both other spawners,
        // and keeps their 1000F and 2000F values.
        hurikaneanSpawner = new BlockHurikaneanSpawner( Material.field_151576_e).func_149711_c(1000F).func_149752_b(2000F).func_149663_c("dynamicStarWarsBlock7");

        // Each of the six NPC chains takes Material.field_151572_C, a value no other block in this
        // method uses, together with 100F and 2000F. Only the class and the numbered string change
        // from one chain to the next.
        jediWeaponsDealer = new BlockNPCJediArmourer( Material.field_151572_C).func_149711_c(100F).func_149752_b(2000F).func_149663_c("dynamicStarWarsBlock3");
        sithWeaponsDealer = new BlockNPCSithArmourer( Material.field_151572_C).func_149711_c(100F).func_149752_b(2000F).func_149663_c("dynamicStarWarsBlock4");
        jediRecruiter = new BlockNPCJediRecruiter( Material.field_151572_C).func_149711_c(100F).func_149752_b(2000F).func_149663_c("dynamicStarWarsBlock5");
        sithRecruiter = new BlockNPCSithRecruiter( Material.field_151572_C).func_149711_c(100F).func_149752_b(2000F).func_149663_c("dynamicStarWarsBlock6");
        // Slot 9 here. Slots 7 and 8 are already taken by hurikaneanSpawner and suitForge above,
        // which is why the NPC numbering skips from 6 to 9.
        wuher = new BlockNPCWuher( Material.field_151572_C).func_149711_c(100F).func_149752_b(2000F).func_149663_c("dynamicStarWarsBlock9");
        // Ends the named blocks, which hold dynamicStarWarsBlock names 1 to 10; the numbering
        // continues at 11 with the placeholders.
        smuggler = new BlockNPCSmuggler( Material.field_151572_C).func_149711_c(100F).func_149752_b(2000F).func_149663_c("dynamicStarWarsBlock10");

        //temp blocks
        tempStarWarsBlock11 = new BlockDynamicStarWarsBlock11( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock11");
        // Each placeholder chain uses Material.field_151576_e and passes 0F to both func_149711_c
        // and func_149752_b. From one placeholder to the next only the trailing number changes,
        // and it has to agree with the class, the field and the registry name.
        tempStarWarsBlock12 = new BlockDynamicStarWarsBlock12( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock12");
        tempStarWarsBlock13 = new BlockDynamicStarWarsBlock13( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock13");
        tempStarWarsBlock14 = new BlockDynamicStarWarsBlock14( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock14");
        tempStarWarsBlock15 = new BlockDynamicStarWarsBlock15( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock15");
        tempStarWarsBlock16 = new BlockDynamicStarWarsBlock16( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock16");
        tempStarWarsBlock17 = new BlockDynamicStarWarsBlock17( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock17");
        tempStarWarsBlock18 = new BlockDynamicStarWarsBlock18( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock18");
        tempStarWarsBlock19 = new BlockDynamicStarWarsBlock19( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock19");
        tempStarWarsBlock20 = new BlockDynamicStarWarsBlock20( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock20");
        tempStarWarsBlock21 = new BlockDynamicStarWarsBlock21( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock21");
        tempStarWarsBlock22 = new BlockDynamicStarWarsBlock22( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock22");
        tempStarWarsBlock23 = new BlockDynamicStarWarsBlock23( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock23");
        tempStarWarsBlock24 = new BlockDynamicStarWarsBlock24( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock24");
        tempStarWarsBlock25 = new BlockDynamicStarWarsBlock25( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock25");
        tempStarWarsBlock26 = new BlockDynamicStarWarsBlock26( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock26");
        tempStarWarsBlock27 = new BlockDynamicStarWarsBlock27( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock27");
        tempStarWarsBlock28 = new BlockDynamicStarWarsBlock28( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock28");
        tempStarWarsBlock29 = new BlockDynamicStarWarsBlock29( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock29");
        tempStarWarsBlock30 = new BlockDynamicStarWarsBlock30( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock30");
        tempStarWarsBlock31 = new BlockDynamicStarWarsBlock31( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock31");
        tempStarWarsBlock32 = new BlockDynamicStarWarsBlock32( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock32");
        tempStarWarsBlock33 = new BlockDynamicStarWarsBlock33( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock33");
        tempStarWarsBlock34 = new BlockDynamicStarWarsBlock34( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock34");
        tempStarWarsBlock35 = new BlockDynamicStarWarsBlock35( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock35");
        tempStarWarsBlock36 = new BlockDynamicStarWarsBlock36( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock36");
        tempStarWarsBlock37 = new BlockDynamicStarWarsBlock37( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock37");
        tempStarWarsBlock38 = new BlockDynamicStarWarsBlock38( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock38");
        tempStarWarsBlock39 = new BlockDynamicStarWarsBlock39( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock39");
        // Every number has its own class, so any behaviour beyond these identical settings comes
        // from that class, not from this method.
        tempStarWarsBlock40 = new BlockDynamicStarWarsBlock40( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock40");
        tempStarWarsBlock41 = new BlockDynamicStarWarsBlock41( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock41");
        tempStarWarsBlock42 = new BlockDynamicStarWarsBlock42( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock42");
        tempStarWarsBlock43 = new BlockDynamicStarWarsBlock43( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock43");
        tempStarWarsBlock44 = new BlockDynamicStarWarsBlock44( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock44");
        tempStarWarsBlock45 = new BlockDynamicStarWarsBlock45( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock45");
        tempStarWarsBlock46 = new BlockDynamicStarWarsBlock46( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock46");
        tempStarWarsBlock47 = new BlockDynamicStarWarsBlock47( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock47");
        tempStarWarsBlock48 = new BlockDynamicStarWarsBlock48( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock48");
        tempStarWarsBlock49 = new BlockDynamicStarWarsBlock49( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock49");
        tempStarWarsBlock50 = new BlockDynamicStarWarsBlock50( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock50");
        tempStarWarsBlock51 = new BlockDynamicStarWarsBlock51( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock51");
        tempStarWarsBlock52 = new BlockDynamicStarWarsBlock52( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock52");
        tempStarWarsBlock53 = new BlockDynamicStarWarsBlock53( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock53");
        tempStarWarsBlock54 = new BlockDynamicStarWarsBlock54( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock54");
        tempStarWarsBlock55 = new BlockDynamicStarWarsBlock55( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock55");
        tempStarWarsBlock56 = new BlockDynamicStarWarsBlock56( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock56");
        tempStarWarsBlock57 = new BlockDynamicStarWarsBlock57( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock57");
        tempStarWarsBlock58 = new BlockDynamicStarWarsBlock58( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock58");
        tempStarWarsBlock59 = new BlockDynamicStarWarsBlock59( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock59");
        tempStarWarsBlock60 = new BlockDynamicStarWarsBlock60( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock60");
        tempStarWarsBlock61 = new BlockDynamicStarWarsBlock61( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock61");
        tempStarWarsBlock62 = new BlockDynamicStarWarsBlock62( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock62");
        tempStarWarsBlock63 = new BlockDynamicStarWarsBlock63( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock63");
        tempStarWarsBlock64 = new BlockDynamicStarWarsBlock64( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock64");
        tempStarWarsBlock65 = new BlockDynamicStarWarsBlock65( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock65");
        tempStarWarsBlock66 = new BlockDynamicStarWarsBlock66( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock66");
        tempStarWarsBlock67 = new BlockDynamicStarWarsBlock67( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock67");
        tempStarWarsBlock68 = new BlockDynamicStarWarsBlock68( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock68");
        tempStarWarsBlock69 = new BlockDynamicStarWarsBlock69( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock69");
        tempStarWarsBlock70 = new BlockDynamicStarWarsBlock70( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock70");
        tempStarWarsBlock71 = new BlockDynamicStarWarsBlock71( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock71");
        tempStarWarsBlock72 = new BlockDynamicStarWarsBlock72( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock72");
        tempStarWarsBlock73 = new BlockDynamicStarWarsBlock73( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock73");
        tempStarWarsBlock74 = new BlockDynamicStarWarsBlock74( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock74");
        tempStarWarsBlock75 = new BlockDynamicStarWarsBlock75( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock75");
        tempStarWarsBlock76 = new BlockDynamicStarWarsBlock76( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock76");
        tempStarWarsBlock77 = new BlockDynamicStarWarsBlock77( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock77");
        tempStarWarsBlock78 = new BlockDynamicStarWarsBlock78( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock78");
        tempStarWarsBlock79 = new BlockDynamicStarWarsBlock79( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock79");
        tempStarWarsBlock80 = new BlockDynamicStarWarsBlock80( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock80");
        tempStarWarsBlock81 = new BlockDynamicStarWarsBlock81( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock81");
        tempStarWarsBlock82 = new BlockDynamicStarWarsBlock82( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock82");
        tempStarWarsBlock83 = new BlockDynamicStarWarsBlock83( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock83");
        tempStarWarsBlock84 = new BlockDynamicStarWarsBlock84( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock84");
        tempStarWarsBlock85 = new BlockDynamicStarWarsBlock85( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock85");
        tempStarWarsBlock86 = new BlockDynamicStarWarsBlock86( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock86");
        tempStarWarsBlock87 = new BlockDynamicStarWarsBlock87( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock87");
        tempStarWarsBlock88 = new BlockDynamicStarWarsBlock88( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock88");
        tempStarWarsBlock89 = new BlockDynamicStarWarsBlock89( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock89");
        tempStarWarsBlock90 = new BlockDynamicStarWarsBlock90( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock90");
        tempStarWarsBlock91 = new BlockDynamicStarWarsBlock91( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock91");
        tempStarWarsBlock92 = new BlockDynamicStarWarsBlock92( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock92");
        tempStarWarsBlock93 = new BlockDynamicStarWarsBlock93( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock93");
        tempStarWarsBlock94 = new BlockDynamicStarWarsBlock94( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock94");
        tempStarWarsBlock95 = new BlockDynamicStarWarsBlock95( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock95");
        tempStarWarsBlock96 = new BlockDynamicStarWarsBlock96( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock96");
        tempStarWarsBlock97 = new BlockDynamicStarWarsBlock97( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock97");
        tempStarWarsBlock98 = new BlockDynamicStarWarsBlock98( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock98");
        tempStarWarsBlock99 = new BlockDynamicStarWarsBlock99( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock99");
        // Last placeholder. It has to be assigned here before registerBlocks passes it to
        // GameRegistry as "dynamicStarWarsBlock100".
        tempStarWarsBlock100 = new BlockDynamicStarWarsBlock100( Material.field_151576_e).func_149711_c(0F).func_149752_b(0F).func_149663_c("dynamicStarWarsBlock100");
    }

    /**
     * Registers each block built by initBlocks under a fixed string. The two-argument
     * GameRegistry.registerBlock also gives the block a default item form; the three-argument call
     * for kyberCrystal supplies its own item class instead. Saved worlds match blocks by these
     * registry names, so changing a string here cuts existing placed blocks off from their block.
     */
    public static void registerBlocks() {
        // ItemBlockKyberCrystal.class is used for this block's item form in place of the default.
        // The registry name carries a "Block" suffix that none of the other names has.
        GameRegistry.registerBlock(kyberCrystal, ItemBlockKyberCrystal.class, "kyberCrystalBlock");
        // The registry names here match the func_149663_c strings from initBlocks for every block
        // except two: kyberCrystal, whose strings differ, and blockMovingLightSource, which
        // received no func_149663_c call.
        GameRegistry.registerBlock(saberBench, "saberBench");
        GameRegistry.registerBlock(saberModifier, "saberModifier");
        GameRegistry.registerBlock(jediHolocron, "jediHolocron");
        GameRegistry.registerBlock(sithHolocron, "sithHolocron");
        // Passed in as a Block even though its field is typed StarWarsBlockContainer; the call
        // compiles because that type is a Block.
        GameRegistry.registerBlock(blockMovingLightSource, "blockMovingLightSource");
        GameRegistry.registerBlock(jediArchives, "jediArchives");
        GameRegistry.registerBlock(sithArchives, "sithArchives");

        // Registered under its own name. Every other block from here down to smuggler is
        // registered under a numbered dynamicStarWarsBlock name.
        GameRegistry.registerBlock(jediSpawner, "jediSpawner");
        // Slots 1 to 10 are registered in numeric order. That differs from initBlocks, which
        // builds slot 2 and slot 8 before slot 1, so matching a block across the two methods is
        // done by the string, not by position.
        GameRegistry.registerBlock(sithSpawner, "dynamicStarWarsBlock1");
        // saberBenchSith sits in slot 2, between the Sith spawner and the NPC blocks, with the
        // same string it received from func_149663_c.
        GameRegistry.registerBlock(saberBenchSith, "dynamicStarWarsBlock2");
        GameRegistry.registerBlock(jediWeaponsDealer, "dynamicStarWarsBlock3");
        GameRegistry.registerBlock(sithWeaponsDealer, "dynamicStarWarsBlock4");
        GameRegistry.registerBlock(jediRecruiter, "dynamicStarWarsBlock5");
        GameRegistry.registerBlock(sithRecruiter, "dynamicStarWarsBlock6");
        GameRegistry.registerBlock(hurikaneanSpawner, "dynamicStarWarsBlock7");
        // suitForge fills slot 8 between hurikaneanSpawner at 7 and wuher at 9, so the ten slots
        // run without gaps.
        GameRegistry.registerBlock(suitForge, "dynamicStarWarsBlock8");
        GameRegistry.registerBlock(wuher, "dynamicStarWarsBlock9");
        // Last of the named blocks; slot 11 onward belongs to the placeholders.
        GameRegistry.registerBlock(smuggler, "dynamicStarWarsBlock10");
        //temp blocks
        GameRegistry.registerBlock(tempStarWarsBlock11, "dynamicStarWarsBlock11");
        // Placeholders are registered by number with the default item form. None of them has a
        // tile entity class registered in this file.
        GameRegistry.registerBlock(tempStarWarsBlock12, "dynamicStarWarsBlock12");
        GameRegistry.registerBlock(tempStarWarsBlock13, "dynamicStarWarsBlock13");
        GameRegistry.registerBlock(tempStarWarsBlock14, "dynamicStarWarsBlock14");
        GameRegistry.registerBlock(tempStarWarsBlock15, "dynamicStarWarsBlock15");
        GameRegistry.registerBlock(tempStarWarsBlock16, "dynamicStarWarsBlock16");
        GameRegistry.registerBlock(tempStarWarsBlock17, "dynamicStarWarsBlock17");
        GameRegistry.registerBlock(tempStarWarsBlock18, "dynamicStarWarsBlock18");
        GameRegistry.registerBlock(tempStarWarsBlock19, "dynamicStarWarsBlock19");
        GameRegistry.registerBlock(tempStarWarsBlock20, "dynamicStarWarsBlock20");
        GameRegistry.registerBlock(tempStarWarsBlock21, "dynamicStarWarsBlock21");
        GameRegistry.registerBlock(tempStarWarsBlock22, "dynamicStarWarsBlock22");
        GameRegistry.registerBlock(tempStarWarsBlock23, "dynamicStarWarsBlock23");
        GameRegistry.registerBlock(tempStarWarsBlock24, "dynamicStarWarsBlock24");
        GameRegistry.registerBlock(tempStarWarsBlock25, "dynamicStarWarsBlock25");
        GameRegistry.registerBlock(tempStarWarsBlock26, "dynamicStarWarsBlock26");
        GameRegistry.registerBlock(tempStarWarsBlock27, "dynamicStarWarsBlock27");
        GameRegistry.registerBlock(tempStarWarsBlock28, "dynamicStarWarsBlock28");
        GameRegistry.registerBlock(tempStarWarsBlock29, "dynamicStarWarsBlock29");
        GameRegistry.registerBlock(tempStarWarsBlock30, "dynamicStarWarsBlock30");
        GameRegistry.registerBlock(tempStarWarsBlock31, "dynamicStarWarsBlock31");
        GameRegistry.registerBlock(tempStarWarsBlock32, "dynamicStarWarsBlock32");
        GameRegistry.registerBlock(tempStarWarsBlock33, "dynamicStarWarsBlock33");
        GameRegistry.registerBlock(tempStarWarsBlock34, "dynamicStarWarsBlock34");
        GameRegistry.registerBlock(tempStarWarsBlock35, "dynamicStarWarsBlock35");
        GameRegistry.registerBlock(tempStarWarsBlock36, "dynamicStarWarsBlock36");
        GameRegistry.registerBlock(tempStarWarsBlock37, "dynamicStarWarsBlock37");
        GameRegistry.registerBlock(tempStarWarsBlock38, "dynamicStarWarsBlock38");
        GameRegistry.registerBlock(tempStarWarsBlock39, "dynamicStarWarsBlock39");
        GameRegistry.registerBlock(tempStarWarsBlock40, "dynamicStarWarsBlock40");
        GameRegistry.registerBlock(tempStarWarsBlock41, "dynamicStarWarsBlock41");
        GameRegistry.registerBlock(tempStarWarsBlock42, "dynamicStarWarsBlock42");
        GameRegistry.registerBlock(tempStarWarsBlock43, "dynamicStarWarsBlock43");
        GameRegistry.registerBlock(tempStarWarsBlock44, "dynamicStarWarsBlock44");
        GameRegistry.registerBlock(tempStarWarsBlock45, "dynamicStarWarsBlock45");
        GameRegistry.registerBlock(tempStarWarsBlock46, "dynamicStarWarsBlock46");
        GameRegistry.registerBlock(tempStarWarsBlock47, "dynamicStarWarsBlock47");
        GameRegistry.registerBlock(tempStarWarsBlock48, "dynamicStarWarsBlock48");
        GameRegistry.registerBlock(tempStarWarsBlock49, "dynamicStarWarsBlock49");
        GameRegistry.registerBlock(tempStarWarsBlock50, "dynamicStarWarsBlock50");
        GameRegistry.registerBlock(tempStarWarsBlock51, "dynamicStarWarsBlock51");
        GameRegistry.registerBlock(tempStarWarsBlock52, "dynamicStarWarsBlock52");
        GameRegistry.registerBlock(tempStarWarsBlock53, "dynamicStarWarsBlock53");
        GameRegistry.registerBlock(tempStarWarsBlock54, "dynamicStarWarsBlock54");
        GameRegistry.registerBlock(tempStarWarsBlock55, "dynamicStarWarsBlock55");
        GameRegistry.registerBlock(tempStarWarsBlock56, "dynamicStarWarsBlock56");
        GameRegistry.registerBlock(tempStarWarsBlock57, "dynamicStarWarsBlock57");
        GameRegistry.registerBlock(tempStarWarsBlock58, "dynamicStarWarsBlock58");
        GameRegistry.registerBlock(tempStarWarsBlock59, "dynamicStarWarsBlock59");
        GameRegistry.registerBlock(tempStarWarsBlock60, "dynamicStarWarsBlock60");
        GameRegistry.registerBlock(tempStarWarsBlock61, "dynamicStarWarsBlock61");
        GameRegistry.registerBlock(tempStarWarsBlock62, "dynamicStarWarsBlock62");
        GameRegistry.registerBlock(tempStarWarsBlock63, "dynamicStarWarsBlock63");
        GameRegistry.registerBlock(tempStarWarsBlock64, "dynamicStarWarsBlock64");
        GameRegistry.registerBlock(tempStarWarsBlock65, "dynamicStarWarsBlock65");
        GameRegistry.registerBlock(tempStarWarsBlock66, "dynamicStarWarsBlock66");
        GameRegistry.registerBlock(tempStarWarsBlock67, "dynamicStarWarsBlock67");
        GameRegistry.registerBlock(tempStarWarsBlock68, "dynamicStarWarsBlock68");
        GameRegistry.registerBlock(tempStarWarsBlock69, "dynamicStarWarsBlock69");
        GameRegistry.registerBlock(tempStarWarsBlock70, "dynamicStarWarsBlock70");
        GameRegistry.registerBlock(tempStarWarsBlock71, "dynamicStarWarsBlock71");
        GameRegistry.registerBlock(tempStarWarsBlock72, "dynamicStarWarsBlock72");
        GameRegistry.registerBlock(tempStarWarsBlock73, "dynamicStarWarsBlock73");
        GameRegistry.registerBlock(tempStarWarsBlock74, "dynamicStarWarsBlock74");
        GameRegistry.registerBlock(tempStarWarsBlock75, "dynamicStarWarsBlock75");
        GameRegistry.registerBlock(tempStarWarsBlock76, "dynamicStarWarsBlock76");
        GameRegistry.registerBlock(tempStarWarsBlock77, "dynamicStarWarsBlock77");
        GameRegistry.registerBlock(tempStarWarsBlock78, "dynamicStarWarsBlock78");
        GameRegistry.registerBlock(tempStarWarsBlock79, "dynamicStarWarsBlock79");
        GameRegistry.registerBlock(tempStarWarsBlock80, "dynamicStarWarsBlock80");
        GameRegistry.registerBlock(tempStarWarsBlock81, "dynamicStarWarsBlock81");
        GameRegistry.registerBlock(tempStarWarsBlock82, "dynamicStarWarsBlock82");
        GameRegistry.registerBlock(tempStarWarsBlock83, "dynamicStarWarsBlock83");
        GameRegistry.registerBlock(tempStarWarsBlock84, "dynamicStarWarsBlock84");
        GameRegistry.registerBlock(tempStarWarsBlock85, "dynamicStarWarsBlock85");
        GameRegistry.registerBlock(tempStarWarsBlock86, "dynamicStarWarsBlock86");
        GameRegistry.registerBlock(tempStarWarsBlock87, "dynamicStarWarsBlock87");
        GameRegistry.registerBlock(tempStarWarsBlock88, "dynamicStarWarsBlock88");
        GameRegistry.registerBlock(tempStarWarsBlock89, "dynamicStarWarsBlock89");
        GameRegistry.registerBlock(tempStarWarsBlock90, "dynamicStarWarsBlock90");
        GameRegistry.registerBlock(tempStarWarsBlock91, "dynamicStarWarsBlock91");
        GameRegistry.registerBlock(tempStarWarsBlock92, "dynamicStarWarsBlock92");
        GameRegistry.registerBlock(tempStarWarsBlock93, "dynamicStarWarsBlock93");
        GameRegistry.registerBlock(tempStarWarsBlock94, "dynamicStarWarsBlock94");
        GameRegistry.registerBlock(tempStarWarsBlock95, "dynamicStarWarsBlock95");
        GameRegistry.registerBlock(tempStarWarsBlock96, "dynamicStarWarsBlock96");
        GameRegistry.registerBlock(tempStarWarsBlock97, "dynamicStarWarsBlock97");
        GameRegistry.registerBlock(tempStarWarsBlock98, "dynamicStarWarsBlock98");
        GameRegistry.registerBlock(tempStarWarsBlock99, "dynamicStarWarsBlock99");
        // Final block registration. If any placeholder field had been left unassigned in
        // initBlocks, its call here would pass null to GameRegistry.
        GameRegistry.registerBlock(tempStarWarsBlock100, "dynamicStarWarsBlock100");
    }

    /**
     * Maps tile entity classes to string ids through GameRegistry.registerTileEntity. The id is
     * stored with each tile entity in saved world data, so existing saves depend on these strings
     * staying the same. This method reads no block field, so it does not need initBlocks to have
     * run first.
     */
    public static void registerTileEntity() {
        // Every id starts with "legends:", but the part after it comes in two casings.
        // kyberCrystal, saberBench, saberModifier and saberBenchSith start lowercase, while the
        // rest start with a capital, so the exact spelling has to be kept when an id is referenced
        // elsewhere.
        GameRegistry.registerTileEntity(TileEntityKyberCrystal.class, "legends:kyberCrystal" );
        // The bench and modifier tile entities come from the client.gui packages, not from the
        // blocks.tile package that holds the other standalone tile entity classes.
        GameRegistry.registerTileEntity(TileEntityLightsaberBench.class, "legends:saberBench" );
        GameRegistry.registerTileEntity(TileEntityLightsaberModifier.class, "legends:saberModifier" );
        // This id drops the "block" prefix that appears in the registry name
        // "blockMovingLightSource". Tile entity ids and block registry names are separate, and
        // neither has to match the other.
        GameRegistry.registerTileEntity(TileEntityMovingLightSource.class, "legends:MovingLightSource" );
        GameRegistry.registerTileEntity(TileEntityJediArchives.class, "legends:JediArchives" );
        GameRegistry.registerTileEntity(TileEntitySithArchives.class, "legends:SithArchives" );
        GameRegistry.registerTileEntity(TileEntityJediHolocron.class, "legends:JediHolocron" );
        GameRegistry.registerTileEntity(TileEntitySithHolocron.class, "legends:SithHolocron" );
        GameRegistry.registerTileEntity(TileEntityJediSpawner.class, "legends:JediSpawner" );
        GameRegistry.registerTileEntity(TileEntitySithSpawner.class, "legends:SithSpawner" );
        // The id "saberBenchSith" uses a descriptive name, while the matching block is registered
        // as "dynamicStarWarsBlock2".
        GameRegistry.registerTileEntity(TileEntityLightsaberBenchSith.class, "legends:saberBenchSith" );
        // The NPC ids use role names such as JediWeaponsDealer rather than the class name
        // TileEntityNPCJediArmourer, so saved data has to be traced through the id string.
        GameRegistry.registerTileEntity(TileEntityNPCJediArmourer.class, "legends:JediWeaponsDealer" );
        GameRegistry.registerTileEntity(TileEntityNPCSithArmourer.class, "legends:SithWeaponsDealer" );
        GameRegistry.registerTileEntity(TileEntityNPCJediRecruiter.class, "legends:JediRecruiter" );
        GameRegistry.registerTileEntity(TileEntityNPCSithRecruiter.class, "legends:SithRecruiter" );
        // The id uses a descriptive name, while the block is registered as
        // "dynamicStarWarsBlock7"; the two strings are independent.
        GameRegistry.registerTileEntity(TileEntityHurikaneanSpawner.class, "legends:HurikaneanSpawner" );
        GameRegistry.registerTileEntity(TileEntitySuitForge.class, "legends:SuitForge" );
        GameRegistry.registerTileEntity(TileEntityNPCWuher.class, "legends:Wuher" );
        // Last of nineteen registrations. Their names pair with the nineteen named block fields,
        // and the ninety numbered placeholders get none.
        GameRegistry.registerTileEntity(TileEntityNPCSmuggler.class, "legends:Smuggler" );
    }

}
