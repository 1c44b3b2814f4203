/*
 * Registers the mod's blocks with Forge's OreDictionary so that recipes and other code can find
 * them by shared string names instead of by direct references. mainRegistry reads every block from
 * the static fields of RegisterBlocks, so those fields must be assigned before it runs. Six stone
 * entries use fixed literal names. Every other entry gets its name by calling func_149739_a on the
 * block and dropping the first five characters of the result. No state is kept here, because each
 * call writes straight into the ore dictionary.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.blocks.RegisterBlocks;

import net.minecraftforge.oredict.OreDictionary;

/**
 * Ore dictionary registry. Most blocks are registered under their unlocalized
 * name with the first five characters removed.
 * 
 * @see OreDictionary
 */
public class OreDictionaryRegistry {

    /** Registers all ore dictionary entries. */
    public static void mainRegistry() {
        // The granite, diorite and andesite pairs use literal names, so their dictionary names
        // stay the same whatever func_149739_a returns for these blocks. A lookup must use exactly
        // the same spelling, for example "blockGranite", to find them.
        OreDictionary.registerOre("blockGranite", RegisterBlocks.granite);
        // The polished variant gets its own name. A recipe that asks for "blockGranite" therefore
        // does not accept the polished block unless that block is also registered under
        // "blockGranite".
        OreDictionary.registerOre("blockGranitePolished", RegisterBlocks.graniteSmooth);
        OreDictionary.registerOre("blockDiorite", RegisterBlocks.diorite);
        OreDictionary.registerOre("blockDioritePolished", RegisterBlocks.dioriteSmooth);
        OreDictionary.registerOre("blockAndesite", RegisterBlocks.andesite);
        OreDictionary.registerOre("blockAndesitePolished", RegisterBlocks.andesiteSmooth);

        // The derived name is the result of func_149739_a with substring(5) applied, which keeps
        // the characters from index 5 to the end. For example, a 15-character result gives a
        // 10-character name. A result shorter than five characters makes substring throw
        // StringIndexOutOfBoundsException, and that stops the whole method.
        OreDictionary.registerOre(RegisterBlocks.prismarine.func_149739_a().substring(5), RegisterBlocks.prismarine);

        // Each call adds one block under one name. Two blocks whose derived names come out equal
        // end up under that single shared name, and one lookup then returns both.
        OreDictionary.registerOre(RegisterBlocks.prismarineBricks.func_149739_a().substring(5),
                RegisterBlocks.prismarineBricks);
        OreDictionary.registerOre(RegisterBlocks.prismarineDark.func_149739_a().substring(5),
                RegisterBlocks.prismarineDark);
        // A name comes into the dictionary the first time it is registered, and later calls with
        // the same name only add to it. Moving lines within this method therefore changes the
        // order of entries but not which names exist.
        OreDictionary.registerOre(RegisterBlocks.seaLantern.func_149739_a().substring(5), RegisterBlocks.seaLantern);

        // The lantern names come entirely from func_149739_a. If that method returns a different
        // string, the dictionary name changes with it, and recipes written against the old name
        // stop matching.
        OreDictionary.registerOre(RegisterBlocks.redLantern.func_149739_a().substring(5), RegisterBlocks.redLantern);
        OreDictionary.registerOre(RegisterBlocks.blueLantern.func_149739_a().substring(5), RegisterBlocks.blueLantern);
        OreDictionary.registerOre(RegisterBlocks.greenLantern.func_149739_a().substring(5), RegisterBlocks.greenLantern);

        OreDictionary.registerOre(RegisterBlocks.orangeLantern.func_149739_a().substring(5),
                RegisterBlocks.orangeLantern);

        // Each fence is registered on its own line, with no loop over RegisterBlocks. A new block
        // added there is not in the dictionary until a matching call is written here.
        OreDictionary.registerOre(RegisterBlocks.fenceSpruce.func_149739_a().substring(5), RegisterBlocks.fenceSpruce);
        OreDictionary.registerOre(RegisterBlocks.fenceBirch.func_149739_a().substring(5), RegisterBlocks.fenceBirch);

        OreDictionary.registerOre(RegisterBlocks.fenceJungle.func_149739_a().substring(5), RegisterBlocks.fenceJungle);
        OreDictionary.registerOre(RegisterBlocks.fenceAcacia.func_149739_a().substring(5), RegisterBlocks.fenceAcacia);
        OreDictionary.registerOre(RegisterBlocks.fenceDarkOak.func_149739_a().substring(5), RegisterBlocks.fenceDarkOak);

        // The base concrete block and the powder block each get a separate derived name. A lookup
        // for one does not return the other unless their derived names happen to be equal.
        OreDictionary.registerOre(RegisterBlocks.concrete.func_149739_a().substring(5), RegisterBlocks.concrete);
        OreDictionary.registerOre(RegisterBlocks.concretePowder.func_149739_a().substring(5),
                RegisterBlocks.concretePowder);
        OreDictionary.registerOre(RegisterBlocks.concreteSlab.func_149739_a().substring(5),
                RegisterBlocks.concreteSlab);
        OreDictionary.registerOre(RegisterBlocks.concreteSlabDouble.func_149739_a().substring(5),
                RegisterBlocks.concreteSlabDouble);
        // concreteSlab2 and concreteSlabDouble2 are separate block objects from the first slab
        // pair, so they need calls of their own. Whether their names differ from that pair depends
        // only on what func_149739_a returns for each block.
        OreDictionary.registerOre(RegisterBlocks.concreteSlab2.func_149739_a().substring(5),
                RegisterBlocks.concreteSlab2);
        OreDictionary.registerOre(RegisterBlocks.concreteSlabDouble2.func_149739_a().substring(5),
                RegisterBlocks.concreteSlabDouble2);
        // The fifteen stair fields, from concreteStairsWhite to concreteStairsBlack, are each
        // registered separately. A stair block left out of this list gets no dictionary entry at
        // all.
        OreDictionary.registerOre(RegisterBlocks.concreteStairsWhite.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsWhite);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsOrange.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsOrange);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsMagenta.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsMagenta);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsLightBlue.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsLightBlue);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsYellow.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsYellow);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsLime.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsLime);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsPink.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsPink);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsGray.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsGray);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsLightGray.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsLightGray);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsCyan.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsCyan);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsPurple.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsPurple);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsBlue.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsBlue);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsGreen.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsGreen);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsRed.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsRed);
        OreDictionary.registerOre(RegisterBlocks.concreteStairsBlack.func_149739_a().substring(5),
                RegisterBlocks.concreteStairsBlack);

        // The door entries take the door fields of RegisterBlocks and apply the same derived-name
        // rule as the blocks above. Blank lines between groups in this method only help reading
        // and change nothing at run time.
        OreDictionary.registerOre(RegisterBlocks.doorOak.func_149739_a().substring(5), RegisterBlocks.doorOak);
        OreDictionary.registerOre(RegisterBlocks.doorSpruce.func_149739_a().substring(5), RegisterBlocks.doorSpruce);
        OreDictionary.registerOre(RegisterBlocks.doorBirch.func_149739_a().substring(5), RegisterBlocks.doorBirch);
        OreDictionary.registerOre(RegisterBlocks.doorJungle.func_149739_a().substring(5), RegisterBlocks.doorJungle);

        OreDictionary.registerOre(RegisterBlocks.doorAcacia.func_149739_a().substring(5), RegisterBlocks.doorAcacia);
        OreDictionary.registerOre(RegisterBlocks.doorDarkOak.func_149739_a().substring(5), RegisterBlocks.doorDarkOak);
        // If any field such as doorMetal is still null when mainRegistry runs, the func_149739_a
        // call throws NullPointerException. That exception leaves the method, so every
        // registration after the failing line is skipped.
        OreDictionary.registerOre(RegisterBlocks.doorMetal.func_149739_a().substring(5), RegisterBlocks.doorMetal);
        OreDictionary.registerOre(RegisterBlocks.doorStone.func_149739_a().substring(5), RegisterBlocks.doorStone);
        OreDictionary.registerOre(RegisterBlocks.doorCobblestone.func_149739_a().substring(5),
                RegisterBlocks.doorCobblestone);
        OreDictionary.registerOre(RegisterBlocks.doorGlass.func_149739_a().substring(5), RegisterBlocks.doorGlass);
        OreDictionary.registerOre(RegisterBlocks.doorStainedGlass.func_149739_a().substring(5),
                RegisterBlocks.doorStainedGlass);
        OreDictionary.registerOre(RegisterBlocks.doorBookshelf.func_149739_a().substring(5),
                RegisterBlocks.doorBookshelf);
        OreDictionary.registerOre(RegisterBlocks.doorSpruce.func_149739_a().substring(5), RegisterBlocks.doorSpruce);

        // magma, wartBlock and redNetherBrick are registered under derived names like the others.
        // Calls that share nothing other than the surrounding blank lines have no dependency on
        // each other.
        OreDictionary.registerOre(RegisterBlocks.magma.func_149739_a().substring(5), RegisterBlocks.magma);
        OreDictionary.registerOre(RegisterBlocks.wartBlock.func_149739_a().substring(5), RegisterBlocks.wartBlock);
        OreDictionary.registerOre(RegisterBlocks.redNetherBrick.func_149739_a().substring(5),
                RegisterBlocks.redNetherBrick);

        // Ores and their storage blocks, such as blackIronOre and blackIronBlock, are separate
        // entries with separate derived names. A lookup for the ore's name returns the storage
        // block only if both names come out the same.
        OreDictionary.registerOre(RegisterBlocks.blackIronOre.func_149739_a().substring(5), RegisterBlocks.blackIronOre);

        OreDictionary.registerOre(RegisterBlocks.blackIronBlock.func_149739_a().substring(5),
                RegisterBlocks.blackIronBlock);
        OreDictionary.registerOre(RegisterBlocks.redIronOre.func_149739_a().substring(5), RegisterBlocks.redIronOre);
        OreDictionary.registerOre(RegisterBlocks.redIronBlock.func_149739_a().substring(5), RegisterBlocks.redIronBlock);

        // titaniumOre is registered here and titaniumBlock much further down. Because registration
        // only adds entries, the distance between the two calls has no effect on lookups.
        OreDictionary.registerOre(RegisterBlocks.titaniumOre.func_149739_a().substring(5), RegisterBlocks.titaniumOre);

        // Each ore in this run is a separate field and a separate call. Removing one line drops
        // only that block from the dictionary and leaves the others unchanged.
        OreDictionary.registerOre(RegisterBlocks.platinumOre.func_149739_a().substring(5), RegisterBlocks.platinumOre);
        OreDictionary.registerOre(RegisterBlocks.bauxiteOre.func_149739_a().substring(5), RegisterBlocks.bauxiteOre);
        OreDictionary.registerOre(RegisterBlocks.copperOre.func_149739_a().substring(5), RegisterBlocks.copperOre);
        OreDictionary.registerOre(RegisterBlocks.sphaleriteOre.func_149739_a().substring(5),
                RegisterBlocks.sphaleriteOre);
        OreDictionary.registerOre(RegisterBlocks.cassiteriteOre.func_149739_a().substring(5),
                RegisterBlocks.cassiteriteOre);
        OreDictionary.registerOre(RegisterBlocks.tungstenOre.func_149739_a().substring(5), RegisterBlocks.tungstenOre);
        OreDictionary.registerOre(RegisterBlocks.magnesiteOre.func_149739_a().substring(5),
                RegisterBlocks.magnesiteOre);
        OreDictionary.registerOre(RegisterBlocks.siliconOre.func_149739_a().substring(5), RegisterBlocks.siliconOre);
        OreDictionary.registerOre(RegisterBlocks.limoniteOre.func_149739_a().substring(5), RegisterBlocks.limoniteOre);
        // rubyOre, sapphireOre and crystal follow the same rule. Their dictionary names are
        // whatever is left after the first five characters are cut from each func_149739_a result.
        OreDictionary.registerOre(RegisterBlocks.rubyOre.func_149739_a().substring(5), RegisterBlocks.rubyOre);
        OreDictionary.registerOre(RegisterBlocks.sapphireOre.func_149739_a().substring(5), RegisterBlocks.sapphireOre);
        OreDictionary.registerOre(RegisterBlocks.crystal.func_149739_a().substring(5), RegisterBlocks.crystal);
        OreDictionary.registerOre(RegisterBlocks.redDiamondOre.func_149739_a().substring(5),
                RegisterBlocks.redDiamondOre);
        OreDictionary.registerOre(RegisterBlocks.redDiamondBlock.func_149739_a().substring(5),
                RegisterBlocks.redDiamondBlock);

        // lightningOre, lightningBlock and the blue and red lightning blocks are four distinct
        // blocks. Each is registered with its own derived name and none of them falls back on
        // another.
        OreDictionary.registerOre(RegisterBlocks.lightningOre.func_149739_a().substring(5),
                RegisterBlocks.lightningOre);
        OreDictionary.registerOre(RegisterBlocks.lightningBlock.func_149739_a().substring(5),
                RegisterBlocks.lightningBlock);
        OreDictionary.registerOre(RegisterBlocks.lightningBlockBlue.func_149739_a().substring(5),
                RegisterBlocks.lightningBlockBlue);
        OreDictionary.registerOre(RegisterBlocks.lightningBlockRed.func_149739_a().substring(5),
                RegisterBlocks.lightningBlockRed);
        OreDictionary.registerOre(RegisterBlocks.bronzeBlock.func_149739_a().substring(5), RegisterBlocks.bronzeBlock);

        // Blocks such as invisible, galacticMap and the fire variants are registered the same way
        // as the ores. The ore dictionary accepts any block under any name, so these calls need
        // nothing special.
        OreDictionary.registerOre(RegisterBlocks.invisible.func_149739_a().substring(5), RegisterBlocks.invisible);
        OreDictionary.registerOre(RegisterBlocks.galacticMap.func_149739_a().substring(5), RegisterBlocks.galacticMap);
        OreDictionary.registerOre(RegisterBlocks.marsRock.func_149739_a().substring(5), RegisterBlocks.marsRock);
        OreDictionary.registerOre(RegisterBlocks.martianRelic.func_149739_a().substring(5), RegisterBlocks.martianRelic);
        OreDictionary.registerOre(RegisterBlocks.frozenStone.func_149739_a().substring(5), RegisterBlocks.frozenStone);
        OreDictionary.registerOre(RegisterBlocks.batPole.func_149739_a().substring(5), RegisterBlocks.batPole);
        OreDictionary.registerOre(RegisterBlocks.pole.func_149739_a().substring(5), RegisterBlocks.pole);
        OreDictionary.registerOre(RegisterBlocks.poleBlack.func_149739_a().substring(5), RegisterBlocks.poleBlack);
        OreDictionary.registerOre(RegisterBlocks.ice.func_149739_a().substring(5), RegisterBlocks.ice);
        OreDictionary.registerOre(RegisterBlocks.redFire.func_149739_a().substring(5), RegisterBlocks.redFire);
        OreDictionary.registerOre(RegisterBlocks.greenFire.func_149739_a().substring(5), RegisterBlocks.greenFire);
        OreDictionary.registerOre(RegisterBlocks.blueFire.func_149739_a().substring(5), RegisterBlocks.blueFire);
        OreDictionary.registerOre(RegisterBlocks.monitor.func_149739_a().substring(5), RegisterBlocks.monitor);
        OreDictionary.registerOre(RegisterBlocks.microscope.func_149739_a().substring(5), RegisterBlocks.microscope);
        OreDictionary.registerOre(RegisterBlocks.armorStand.func_149739_a().substring(5), RegisterBlocks.armorStand);
        OreDictionary.registerOre(RegisterBlocks.armorCase.func_149739_a().substring(5), RegisterBlocks.armorCase);
        OreDictionary.registerOre(RegisterBlocks.armorSteve.func_149739_a().substring(5), RegisterBlocks.armorSteve);
        // generator and generatorOff are separate block objects, so each one gets its own entry
        // under its own derived name.
        OreDictionary.registerOre(RegisterBlocks.generator.func_149739_a().substring(5), RegisterBlocks.generator);
        OreDictionary.registerOre(RegisterBlocks.generatorOff.func_149739_a().substring(5), RegisterBlocks.generatorOff);
        OreDictionary.registerOre(RegisterBlocks.cable.func_149739_a().substring(5), RegisterBlocks.cable);
        OreDictionary.registerOre(RegisterBlocks.diodeBoxUnpowered.func_149739_a().substring(5),
                RegisterBlocks.diodeBoxUnpowered);
        OreDictionary.registerOre(RegisterBlocks.diodeBox.func_149739_a().substring(5), RegisterBlocks.diodeBox);
        // SRU and SRU_OFF are registered as a pair in the same way as generator and generatorOff,
        // each under the name derived from its own func_149739_a result.
        OreDictionary.registerOre(RegisterBlocks.SRU.func_149739_a().substring(5), RegisterBlocks.SRU);
        OreDictionary.registerOre(RegisterBlocks.SRU_OFF.func_149739_a().substring(5), RegisterBlocks.SRU_OFF);
        // The red sandstone family covers plain, carved, smooth, slab, stairs, double slab and
        // smooth stairs. Each is registered separately, so a dictionary lookup for one shape never
        // returns a different shape unless their derived names match.
        OreDictionary.registerOre(RegisterBlocks.redSandstone.func_149739_a().substring(5),
                RegisterBlocks.redSandstone);
        OreDictionary.registerOre(RegisterBlocks.redSandstoneCarved.func_149739_a().substring(5),
                RegisterBlocks.redSandstoneCarved);
        OreDictionary.registerOre(RegisterBlocks.redSandstoneSmooth.func_149739_a().substring(5),
                RegisterBlocks.redSandstoneSmooth);
        OreDictionary.registerOre(RegisterBlocks.redSandstoneSlab.func_149739_a().substring(5),
                RegisterBlocks.redSandstoneSlab);
        OreDictionary.registerOre(RegisterBlocks.redSandstoneStairs.func_149739_a().substring(5),
                RegisterBlocks.redSandstoneStairs);
        OreDictionary.registerOre(RegisterBlocks.redSandstoneSlabDouble.func_149739_a().substring(5),
                RegisterBlocks.redSandstoneSlabDouble);
        OreDictionary.registerOre(RegisterBlocks.redSandstoneSmoothStairs.func_149739_a().substring(5),
                RegisterBlocks.redSandstoneSmoothStairs);
        // SAU and SAU_OFF are a further two-block pair, and soulCatcher follows them. All three
        // use the derived-name rule.
        OreDictionary.registerOre(RegisterBlocks.SAU.func_149739_a().substring(5), RegisterBlocks.SAU);
        OreDictionary.registerOre(RegisterBlocks.SAU_OFF.func_149739_a().substring(5), RegisterBlocks.SAU_OFF);
        OreDictionary.registerOre(RegisterBlocks.soulCatcher.func_149739_a().substring(5), RegisterBlocks.soulCatcher);

        // blood is passed to registerOre like any solid block. Only the block object and its
        // derived name are involved here.
        OreDictionary.registerOre(RegisterBlocks.blood.func_149739_a().substring(5), RegisterBlocks.blood);

        OreDictionary.registerOre(RegisterBlocks.titaniumBlock.func_149739_a().substring(5),
                RegisterBlocks.titaniumBlock);

        // silverOre is the only silver entry in this method, so no other block is grouped under
        // its name here.
        OreDictionary.registerOre(RegisterBlocks.silverOre.func_149739_a().substring(5), RegisterBlocks.silverOre);

        OreDictionary.registerOre(RegisterBlocks.garlic.func_149739_a().substring(5), RegisterBlocks.garlic);

        // legacyBench and boneBlock are registered one after the other. The order has no effect,
        // because neither call reads anything the other writes.
        OreDictionary.registerOre(RegisterBlocks.legacyBench.func_149739_a().substring(5),
                RegisterBlocks.legacyBench);
        OreDictionary.registerOre(RegisterBlocks.boneBlock.func_149739_a().substring(5), RegisterBlocks.boneBlock);

        // basalt and basaltPolished get separate names, so the same rule as the granite pair
        // applies: the polished form does not stand in for the plain one.
        OreDictionary.registerOre(RegisterBlocks.basalt.func_149739_a().substring(5), RegisterBlocks.basalt);

        OreDictionary.registerOre(RegisterBlocks.basaltPolished.func_149739_a().substring(5),
                RegisterBlocks.basaltPolished);
        // ancientDebris, netheriteBlock and smithingTable are registered under derived names. Each
        // depends on its own field in RegisterBlocks having been set beforehand.
        OreDictionary.registerOre(RegisterBlocks.ancientDebris.func_149739_a().substring(5),
                RegisterBlocks.ancientDebris);
        OreDictionary.registerOre(RegisterBlocks.netheriteBlock.func_149739_a().substring(5),
                RegisterBlocks.netheriteBlock);
        OreDictionary.registerOre(RegisterBlocks.smithingTable.func_149739_a().substring(5),
                RegisterBlocks.smithingTable);

        // soulSoil, soulFire and soulTorch are three separate calls. Each can fail on its own,
        // either with a null field or with a func_149739_a result shorter than five characters.
        OreDictionary.registerOre(RegisterBlocks.soulSoil.func_149739_a().substring(5), RegisterBlocks.soulSoil);

        OreDictionary.registerOre(RegisterBlocks.soulFire.func_149739_a().substring(5), RegisterBlocks.soulFire);

        OreDictionary.registerOre(RegisterBlocks.soulTorch.func_149739_a().substring(5), RegisterBlocks.soulTorch);

        // The plain blackstone family covers block, slab, double slab, stairs and wall. Every
        // shape is registered on its own, because the dictionary holds no link between related
        // blocks.
        OreDictionary.registerOre(RegisterBlocks.blackstone.func_149739_a().substring(5), RegisterBlocks.blackstone);
        OreDictionary.registerOre(RegisterBlocks.blackstoneSlab.func_149739_a().substring(5),
                RegisterBlocks.blackstoneSlab);
        OreDictionary.registerOre(RegisterBlocks.blackstoneSlabDouble.func_149739_a().substring(5),
                RegisterBlocks.blackstoneSlabDouble);
        OreDictionary.registerOre(RegisterBlocks.blackstoneStairs.func_149739_a().substring(5),
                RegisterBlocks.blackstoneStairs);
        OreDictionary.registerOre(RegisterBlocks.blackstoneWall.func_149739_a().substring(5),
                RegisterBlocks.blackstoneWall);

        // The polished blackstone family repeats the pattern of the plain one and adds chiseled,
        // bricks and cracked bricks. All seven fields get independent derived names.
        OreDictionary.registerOre(RegisterBlocks.blackstonePolished.func_149739_a().substring(5),
                RegisterBlocks.blackstonePolished);
        OreDictionary.registerOre(RegisterBlocks.blackstoneChiseled.func_149739_a().substring(5),
                RegisterBlocks.blackstoneChiseled);
        OreDictionary.registerOre(RegisterBlocks.blackstonePolishedSlab.func_149739_a().substring(5),
                RegisterBlocks.blackstonePolishedSlab);
        OreDictionary.registerOre(RegisterBlocks.blackstonePolishedSlabDouble.func_149739_a().substring(5),
                RegisterBlocks.blackstonePolishedSlabDouble);
        OreDictionary.registerOre(RegisterBlocks.blackstonePolishedStairs.func_149739_a().substring(5),
                RegisterBlocks.blackstonePolishedStairs);
        OreDictionary.registerOre(RegisterBlocks.blackstonePolishedWall.func_149739_a().substring(5),
                RegisterBlocks.blackstonePolishedWall);
        OreDictionary.registerOre(RegisterBlocks.blackstonePolishedBricks.func_149739_a().substring(5),
                RegisterBlocks.blackstonePolishedBricks);
        OreDictionary.registerOre(RegisterBlocks.blackstonePolishedCrackedBricks.func_149739_a().substring(5),
                RegisterBlocks.blackstonePolishedCrackedBricks);

        // The polished blackstone button and pressure plate are registered like the building
        // blocks. The dictionary does not distinguish functional blocks from decorative ones.
        OreDictionary.registerOre(RegisterBlocks.blackstonePolishedButton.func_149739_a().substring(5),
                RegisterBlocks.blackstonePolishedButton);
        OreDictionary.registerOre(RegisterBlocks.blackstonePolishedPlate.func_149739_a().substring(5),
                RegisterBlocks.blackstonePolishedPlate);

        // gildedBlackstone, netherGoldOre and quartzBricks use the same derived-name rule. None of
        // them shares a literal name with another block in this method.
        OreDictionary.registerOre(RegisterBlocks.gildedBlackstone.func_149739_a().substring(5),
                RegisterBlocks.gildedBlackstone);
        OreDictionary.registerOre(RegisterBlocks.netherGoldOre.func_149739_a().substring(5),
                RegisterBlocks.netherGoldOre);
        OreDictionary.registerOre(RegisterBlocks.quartzBricks.func_149739_a().substring(5),
                RegisterBlocks.quartzBricks);

        // The chiseled and cracked nether brick variants are separate blocks and so have separate
        // entries.
        OreDictionary.registerOre(RegisterBlocks.netherBricksChiseled.func_149739_a().substring(5),
                RegisterBlocks.netherBricksChiseled);

        OreDictionary.registerOre(RegisterBlocks.netherBricksCracked.func_149739_a().substring(5),
                RegisterBlocks.netherBricksCracked);

        // smoker and smokerLit are two block objects, in the same way as generator and
        // generatorOff, so each is registered under its own derived name.
        OreDictionary.registerOre(RegisterBlocks.smoker.func_149739_a().substring(5), RegisterBlocks.smoker);

        OreDictionary.registerOre(RegisterBlocks.smokerLit.func_149739_a().substring(5), RegisterBlocks.smokerLit);

        // blastFurnace is registered by itself under the name derived from its func_149739_a
        // result.
        OreDictionary.registerOre(RegisterBlocks.blastFurnace.func_149739_a().substring(5),
                RegisterBlocks.blastFurnace);

        // smoothStone uses the derived-name rule, while the granite, diorite and andesite blocks
        // at the top use literal names. Both kinds of name sit in the same dictionary.
        OreDictionary.registerOre(RegisterBlocks.smoothStone.func_149739_a().substring(5), RegisterBlocks.smoothStone);
        // coffea is the last registration. The method keeps no record that it has run, so calling
        // mainRegistry again repeats every call above.
        OreDictionary.registerOre(RegisterBlocks.coffea.func_149739_a().substring(5), RegisterBlocks.coffea);
    }
}
