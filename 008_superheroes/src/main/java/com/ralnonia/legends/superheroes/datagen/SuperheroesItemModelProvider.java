/*
 * Generates item model JSON files for the mod's items and block items during data generation.
 * registerModels sends each registry object to a helper. Each helper picks a parent model and a
 * texture location and passes both to withExistingParent. Plain items get a flat generated model
 * with one texture layer. Stairs, slabs, pressure plates and fence gates reuse their block model
 * directly. Fences, buttons and walls use vanilla inventory parents, textured with a matching full
 * block.
 */
package com.ralnonia.legends.superheroes.datagen;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SuperheroesItemModelProvider extends ItemModelProvider {

    /**
     * The mod id passed to the base class becomes the namespace of every model written and of the
     * locations built by modLoc.
     */
    public SuperheroesItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "legends_superheroes", existingFileHelper);
    }

    /**
     * Each call below writes one model named after the registry id's m_135815_ value. Every parent
     * model and texture it refers to has to exist, because the existing-file helper checks them
     * when they are set.
     */
    @Override
    protected void registerModels() {
        // Mineral items read their textures from the item/minerals subfolder, while their models
        // still sit directly under item/.
        mineralItem(SuperHeroesItems.VIBRANIUM);
        mineralItem(SuperHeroesItems.ADAMANTIUM_INGOT);
        // Most of the remaining items use a texture named exactly like their id, directly under
        // item/.
        simpleItem(SuperHeroesItems.VIBRANIUM_PLATE);
        simpleItem(SuperHeroesItems.GOLD_TITANIUM_ALLOY_KRYPTONITE);

        simpleItem(SuperHeroesItems.BAT_BELT);

        //ETHEREAN ITEMS START
        simpleItem(SuperHeroesItems.CHEMICAL_RESIN);
        simpleItem(SuperHeroesItems.MUTANT_GENE);
        simpleItem(SuperHeroesItems.LIQUID_ADAMANTIUM);
        simpleItem(SuperHeroesItems.STARK_TECH);
        simpleItem(SuperHeroesItems.WAYNE_TECH);
        simpleItem(SuperHeroesItems.LIQUID_VIBRANIUM);
        simpleItem(SuperHeroesItems.PALLADIUM_CORE);
        simpleItem(SuperHeroesItems.PROTOTYPE_REPULSOR);
        simpleItem(SuperHeroesItems.PALLADIUM_ARC_REACTOR);
        simpleItem(SuperHeroesItems.MINI_ARC_REACTOR);
        simpleItem(SuperHeroesItems.JARVIS_AI_CHIP);
        simpleItem(SuperHeroesItems.ANTI_VIBRATIONAL_FABRIC);
        simpleItem(SuperHeroesItems.BEYOND_WING_MODULE);
        simpleItem(SuperHeroesItems.GAMMA_SERUM);
        simpleItem(SuperHeroesItems.METASOMA_SINGER);
        simpleItem(SuperHeroesItems.OBLITERATOR_DIAMOND);
        simpleItem(SuperHeroesItems.PROTO_ADAMANTIUM);
        simpleItem(SuperHeroesItems.SUPER_SOLDIER_ETHEREAN);
        simpleItem(SuperHeroesItems.SUPER_SOLDIER_SERUM);
        simpleItem(SuperHeroesItems.VIBRO_SMASHERS_GAUNTLET_TECH_PIECE);
        simpleItem(SuperHeroesItems.MUTANT_ETHEREAN);
        simpleItem(SuperHeroesItems.ARC_REACTOR);
        simpleItem(SuperHeroesItems.ARC_REACTOR_STEALTH);
        simpleItem(SuperHeroesItems.BADASSIUM);
        simpleItem(SuperHeroesItems.ENHANCED_CELLS);
        simpleItem(SuperHeroesItems.GAMMA_CORE);
        simpleItem(SuperHeroesItems.GAMMA_DUST);
        simpleItem(SuperHeroesItems.GAMMA_ETHEREAN);
        simpleItem(SuperHeroesItems.GRANDMASTER_FORMULA);
        simpleItem(SuperHeroesItems.METASOMA_ETHEREAN);
        simpleItem(SuperHeroesItems.PNEUMATIC_TUBE);
        simpleItem(SuperHeroesItems.RADARBORN_ETHEREAN);
        simpleItem(SuperHeroesItems.RADIOACTIVE_ISOTOPE);
        simpleItem(SuperHeroesItems.SCORPION_CLAW);
        simpleItem(SuperHeroesItems.SQUADRON_ETHEREAN);
        simpleItem(SuperHeroesItems.TRANSPARENT_MEMBRANE);
        simpleItem(SuperHeroesItems.VILTRUMITE_ETHEREAN);
        simpleItem(SuperHeroesItems.VILTRUMITE_DNA);
        simpleItem(SuperHeroesItems.VULTURES_POWER_PACK);
        simpleItem(SuperHeroesItems.BLUE_BEETLE_SCARAB);
        simpleItem(SuperHeroesItems.KHAJI_DA_AI_CHIP);
        simpleItem(SuperHeroesItems.HOST_COMBATABILITY_MATRIX);
        simpleItem(SuperHeroesItems.NOVAFORCE_CRYSTAL);
        simpleItem(SuperHeroesItems.NOVAFORCE_ETHEREAN);
        simpleItem(SuperHeroesItems.NOVA_HELMET);
        simpleItem(SuperHeroesItems.NOVACORPS_SIGNAL);
        simpleItem(SuperHeroesItems.XANDARIAN_ALLOY_RED);
        simpleItem(SuperHeroesItems.XANDARIAN_ALLOY_GOLD);
        simpleItem(SuperHeroesItems.XANDARIAN_ALLOY_BLUE);
        simpleItem(SuperHeroesItems.XANDARIAN_ALLOY_BLACK);
        simpleItem(SuperHeroesItems.WORLDMIND_RECEIVER);
        simpleItem(SuperHeroesItems.WORLDMIND_ELECTRONICS);
        simpleItem(SuperHeroesItems.GRAVIMETRIC_CORE);
        simpleItem(SuperHeroesItems.GRAVIMETRIC_DISC);
        simpleItem(SuperHeroesItems.CENTURION_CREST);
        simpleItem(SuperHeroesItems.SPATIAL_ESSENCE);
        simpleItem(SuperHeroesItems.COSMIC_ESSENCE);
        simpleItem(SuperHeroesItems.POWER_COSMIC_ETHEREAN);
        simpleItem(SuperHeroesItems.EMPOWERED_SILVER);
        simpleItem(SuperHeroesItems.PHOTON_SHARD);
        simpleItem(SuperHeroesItems.COSMIC_STAR);
        simpleItem(SuperHeroesItems.SYMBIOTE_CHUNK);

        //STARK TECH START
        simpleItem(SuperHeroesItems.BLUEPRINT);
        simpleItem(SuperHeroesItems.BLUEPRINT_STARK_CAPACITOR);
        simpleItem(SuperHeroesItems.BLUEPRINT_STARK_BRACELETS);
        simpleItem(SuperHeroesItems.BLUEPRINT_STARK_MONITORS);
        simpleItem(SuperHeroesItems.BLUEPRINT_STARK_POD);
        simpleItem(SuperHeroesItems.BLUEPRINT_STARK_LINK);
        // The display item reuses the basic blueprint texture instead of one named after its id.
        withExistingParent(SuperHeroesItems.BLUEPRINT_STARK_DISPLAY.getId().m_135815_(),
                new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation("legends_superheroes", "item/blueprint_basic"));
        simpleItem(SuperHeroesItems.STARK_CAPACITOR);
        // Stairs, slabs, pressure plates and fence gates only need their block model as parent, so
        // no texture is set for them.
        evenSimplerBlockItem(SuperHeroesBlocks.VIBRANIUM_STAIRS);
        evenSimplerBlockItem(SuperHeroesBlocks.VIBRANIUM_SLAB);
        // Fences, buttons and walls take their inventory look from vanilla inventory models, which
        // need the full block's texture, passed as the second argument.
        fenceItem(SuperHeroesBlocks.VIBRANIUM_FENCE, SuperHeroesBlocks.VIBRANIUM_BLOCK);
        buttonItem(SuperHeroesBlocks.VIBRANIUM_BUTTON, SuperHeroesBlocks.VIBRANIUM_BLOCK);
        wallItem(SuperHeroesBlocks.VIBRANIUM_WALL, SuperHeroesBlocks.VIBRANIUM_BLOCK);
        evenSimplerBlockItem(SuperHeroesBlocks.VIBRANIUM_PRESSURE_PLATE);
        evenSimplerBlockItem(SuperHeroesBlocks.VIBRANIUM_FENCE_GATE);

        // Same pattern as the vibranium set; each shape's texture comes from OANITE_BLOCK.
        evenSimplerBlockItem(SuperHeroesBlocks.OANITE_STAIRS);
        evenSimplerBlockItem(SuperHeroesBlocks.OANITE_SLAB);
        fenceItem(SuperHeroesBlocks.OANITE_FENCE, SuperHeroesBlocks.OANITE_BLOCK);
        buttonItem(SuperHeroesBlocks.OANITE_BUTTON, SuperHeroesBlocks.OANITE_BLOCK);
        wallItem(SuperHeroesBlocks.OANITE_WALL, SuperHeroesBlocks.OANITE_BLOCK);
        evenSimplerBlockItem(SuperHeroesBlocks.OANITE_PRESSURE_PLATE);
        evenSimplerBlockItem(SuperHeroesBlocks.OANITE_FENCE_GATE);

        // Same pattern again for the nth metal set, textured from NTH_METAL_BLOCK.
        evenSimplerBlockItem(SuperHeroesBlocks.NTH_METAL_STAIRS);
        evenSimplerBlockItem(SuperHeroesBlocks.NTH_METAL_SLAB);
        fenceItem(SuperHeroesBlocks.NTH_METAL_FENCE, SuperHeroesBlocks.NTH_METAL_BLOCK);
        buttonItem(SuperHeroesBlocks.NTH_METAL_BUTTON, SuperHeroesBlocks.NTH_METAL_BLOCK);
        wallItem(SuperHeroesBlocks.NTH_METAL_WALL, SuperHeroesBlocks.NTH_METAL_BLOCK);
        evenSimplerBlockItem(SuperHeroesBlocks.NTH_METAL_PRESSURE_PLATE);
        evenSimplerBlockItem(SuperHeroesBlocks.NTH_METAL_FENCE_GATE);

    }

    /**
     * Builds a flat item model with parent minecraft:item/generated and layer0 set to
     * legends_superheroes:item/<name>, where <name> is the id's m_135815_ value. For an item whose
     * value is bat_belt, this writes model item/bat_belt using texture item/bat_belt. The builder
     * is returned so a caller could add further layers.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("legends_superheroes", "item/" + item.getId().m_135815_()));
    }

    /**
     * Works like simpleItem, except the texture is looked up in item/minerals/. A value of
     * vibranium reads item/minerals/vibranium, while the model itself is still written as
     * item/vibranium.
     */
    private ItemModelBuilder mineralItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("legends_superheroes", "item/minerals/" + item.getId().m_135815_()));
    }

    /**
     * Makes the item model a child of the block's own model at legends_superheroes:block/<name>,
     * so the item looks like the placed block. The model name comes from the registry object's id,
     * and the parent name comes from looking the block up in the block registry; block.get() only
     * works once the block has been registered.
     */
    public void evenSimplerBlockItem(RegistryObject<? extends Block> block) {
        this.withExistingParent(block.getId().m_135815_(), modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_()));
    }

    /**
     * Uses vanilla block/fence_inventory as parent and fills its texture slot with the base
     * block's texture. A fence made of oanite therefore shows the oanite block texture in menus.
     */
    public void fenceItem(RegistryObject<? extends Block> block, RegistryObject<? extends Block> baseBlock) {
        this.withExistingParent(block.getId().m_135815_(), mcLoc("block/fence_inventory")).texture("texture",
                new ResourceLocation("legends_superheroes", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * Same approach, with vanilla block/button_inventory as parent; that parent also names its
     * slot texture.
     */
    public void buttonItem(RegistryObject<? extends Block> block, RegistryObject<? extends Block> baseBlock) {
        this.withExistingParent(block.getId().m_135815_(), mcLoc("block/button_inventory")).texture("texture",
                new ResourceLocation("legends_superheroes", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * Differs only in the slot name: the vanilla block/wall_inventory parent reads its texture
     * from a key called wall, not texture, so using the other key would leave that slot unset.
     */
    public void wallItem(RegistryObject<? extends Block> block, RegistryObject<? extends Block> baseBlock) {
        this.withExistingParent(block.getId().m_135815_(), mcLoc("block/wall_inventory")).texture("wall",
                new ResourceLocation("legends_superheroes", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }
}
