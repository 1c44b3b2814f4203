/*
 * Generates the mod's item model files during data generation: Forge runs registerModels, which
 * passes each item or block registry object to a helper that picks a parent model and a texture
 * path for that kind of entry. Plain items get a flat generated model, and tools and weapons get
 * the handheld parent, each with textures from a category subfolder. Block items either inherit
 * their own block model or use a vanilla inventory template textured from a base block. Armor
 * items also get one extra model per entry of the static trim map, plus overrides on their base
 * model keyed by the map's float values.
 */
package com.ralnonia.legends.datagen;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.items.LegendsItems;

import java.util.LinkedHashMap;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsItemModelProvider extends ItemModelProvider {
    /**
     * Maps each trim material key to the float that the trim_type predicate of its override is
     * matched against. A LinkedHashMap keeps insertion order, so trimmedArmorItem appends the
     * overrides in the order of the static block, from 0.1 up to 1.0. The map is static and filled
     * once, so every provider instance shares the same ten entries.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();

    static {
        // Values rise in steps of 0.1 from 0.1 to 1.0, one distinct value per key. Adding a
        // material means choosing an unused value, because two entries with the same value would
        // give two overrides with the same predicate.
        trimMaterials.put(TrimMaterials.f_265905_, 0.1F);
        trimMaterials.put(TrimMaterials.f_266000_, 0.2F);
        trimMaterials.put(TrimMaterials.f_265896_, 0.3F);
        trimMaterials.put(TrimMaterials.f_265870_, 0.4F);
        trimMaterials.put(TrimMaterials.f_265969_, 0.5F);
        trimMaterials.put(TrimMaterials.f_265937_, 0.6F);
        trimMaterials.put(TrimMaterials.f_266071_, 0.7F);
        trimMaterials.put(TrimMaterials.f_266027_, 0.8F);
        trimMaterials.put(TrimMaterials.f_265981_, 0.9F);
        trimMaterials.put(TrimMaterials.f_265872_, 1.0F);
    }

    /**
     * The "legendsmod" id passed up is the namespace that modLoc uses and that the parent provider
     * writes the generated models under.
     */
    public LegendsItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "legendsmod", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        mineralItem(LegendsItems.SILVER_INGOT);
        mineralItem(LegendsItems.RAW_SILVER);
        mineralItem(LegendsItems.TITANIUM_INGOT);
        mineralItem(LegendsItems.RAW_TITANIUM);
        mineralItem(LegendsItems.ETHEREAN);
        simpleItem(LegendsItems.HIGH_TECH_ELECTRONICS);
        mineralItem(LegendsItems.RAW_BAUXITE);
        mineralItem(LegendsItems.ALUMINIUM_INGOT);
        mineralItem(LegendsItems.RAW_TUNGSTEN);
        mineralItem(LegendsItems.TUNGSTEN_INGOT);
        mineralItem(LegendsItems.RAW_SPHALERITE);
        mineralItem(LegendsItems.ZINC_INGOT);
        mineralItem(LegendsItems.RAW_CASSITERITE);
        mineralItem(LegendsItems.TIN_INGOT);
        mineralItem(LegendsItems.SILICON_CHUNK);
        mineralItem(LegendsItems.SAPPHIRE);
        mineralItem(LegendsItems.RUBY);
        mineralItem(LegendsItems.RED_DIAMOND);
        mineralItem(LegendsItems.RAW_MAGNESITE);
        mineralItem(LegendsItems.MAGNESIUM_INGOT);
        mineralItem(LegendsItems.RAW_PLATINUM);
        mineralItem(LegendsItems.PLATINUM_INGOT);
        mineralItem(LegendsItems.RAW_BRONZE);
        mineralItem(LegendsItems.BRONZE_INGOT);
        mineralItem(LegendsItems.PALLADIUM);

        // The glass door item gets a flat generated model with a texture under item/, not its
        // block model. The trapdoor instead reuses its block's _bottom model.
        simpleBlockItem(LegendsBlocks.GLASS_DOOR);
        trapdoorItem(LegendsBlocks.GLASS_TRAPDOOR);
        // Adds seven item models for each DyeColor value. The stairs, slab, pressure plate and
        // fence gate inherit their block models, and the fence, button and wall use vanilla
        // inventory templates textured from the plain concrete block of the same color.
        for (DyeColor color : DyeColor.values()) {
            // Because concrete is declared as a Block, the fenceItem, buttonItem and wallItem
            // calls below resolve to the private overloads. Those overloads build the texture
            // location from the block's own registry key rather than the fixed legendsmod
            // namespace.
            Block concrete = LegendsBlocks.VANILLA_CONCRETE.get(color);
            evenSimplerBlockItem(LegendsBlocks.CONCRETE_STAIRS.get(color));
            evenSimplerBlockItem(LegendsBlocks.CONCRETE_SLABS.get(color));
            fenceItem(LegendsBlocks.CONCRETE_FENCES.get(color), concrete);
            buttonItem(LegendsBlocks.CONCRETE_BUTTONS.get(color), concrete);
            wallItem(LegendsBlocks.CONCRETE_WALLS.get(color), concrete);
            evenSimplerBlockItem(LegendsBlocks.CONCRETE_PRESSURE_PLATES.get(color));
            evenSimplerBlockItem(LegendsBlocks.CONCRETE_FENCE_GATES.get(color));
        }

        // Each material group from here to the last one repeats the same seven models. Its fence,
        // button and wall pass two RegistryObjects, so they resolve to the public overloads, which
        // texture them from the material's full block under the legendsmod namespace.
        evenSimplerBlockItem(LegendsBlocks.TITANIUM_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.TITANIUM_SLAB);
        fenceItem(LegendsBlocks.TITANIUM_FENCE, LegendsBlocks.TITANIUM_BLOCK);
        buttonItem(LegendsBlocks.TITANIUM_BUTTON, LegendsBlocks.TITANIUM_BLOCK);
        wallItem(LegendsBlocks.TITANIUM_WALL, LegendsBlocks.TITANIUM_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.TITANIUM_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.TITANIUM_FENCE_GATE);

        evenSimplerBlockItem(LegendsBlocks.SILVER_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.SILVER_SLAB);
        fenceItem(LegendsBlocks.SILVER_FENCE, LegendsBlocks.SILVER_BLOCK);
        buttonItem(LegendsBlocks.SILVER_BUTTON, LegendsBlocks.SILVER_BLOCK);
        wallItem(LegendsBlocks.SILVER_WALL, LegendsBlocks.SILVER_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.SILVER_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.SILVER_FENCE_GATE);

        evenSimplerBlockItem(LegendsBlocks.BLACK_STEEL_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.BLACK_STEEL_SLAB);
        fenceItem(LegendsBlocks.BLACK_STEEL_FENCE, LegendsBlocks.BLACK_STEEL_BLOCK);
        buttonItem(LegendsBlocks.BLACK_STEEL_BUTTON, LegendsBlocks.BLACK_STEEL_BLOCK);
        wallItem(LegendsBlocks.BLACK_STEEL_WALL, LegendsBlocks.BLACK_STEEL_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.BLACK_STEEL_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.BLACK_STEEL_FENCE_GATE);

        evenSimplerBlockItem(LegendsBlocks.RED_STEEL_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.RED_STEEL_SLAB);
        fenceItem(LegendsBlocks.RED_STEEL_FENCE, LegendsBlocks.RED_STEEL_BLOCK);
        buttonItem(LegendsBlocks.RED_STEEL_BUTTON, LegendsBlocks.RED_STEEL_BLOCK);
        wallItem(LegendsBlocks.RED_STEEL_WALL, LegendsBlocks.RED_STEEL_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.RED_STEEL_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.RED_STEEL_FENCE_GATE);
        
        evenSimplerBlockItem(LegendsBlocks.ALUMINUM_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.ALUMINUM_SLAB);
        fenceItem(LegendsBlocks.ALUMINUM_FENCE, LegendsBlocks.ALUMINUM_BLOCK);
        buttonItem(LegendsBlocks.ALUMINUM_BUTTON, LegendsBlocks.ALUMINUM_BLOCK);
        wallItem(LegendsBlocks.ALUMINUM_WALL, LegendsBlocks.ALUMINUM_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.ALUMINUM_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.ALUMINUM_FENCE_GATE);

        evenSimplerBlockItem(LegendsBlocks.BRONZE_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.BRONZE_SLAB);
        fenceItem(LegendsBlocks.BRONZE_FENCE, LegendsBlocks.BRONZE_BLOCK);
        buttonItem(LegendsBlocks.BRONZE_BUTTON, LegendsBlocks.BRONZE_BLOCK);
        wallItem(LegendsBlocks.BRONZE_WALL, LegendsBlocks.BRONZE_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.BRONZE_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.BRONZE_FENCE_GATE);

        evenSimplerBlockItem(LegendsBlocks.TIN_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.TIN_SLAB);
        fenceItem(LegendsBlocks.TIN_FENCE, LegendsBlocks.TIN_BLOCK);
        buttonItem(LegendsBlocks.TIN_BUTTON, LegendsBlocks.TIN_BLOCK);
        wallItem(LegendsBlocks.TIN_WALL, LegendsBlocks.TIN_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.TIN_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.TIN_FENCE_GATE);

        evenSimplerBlockItem(LegendsBlocks.RED_DIAMOND_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.RED_DIAMOND_SLAB);
        fenceItem(LegendsBlocks.RED_DIAMOND_FENCE, LegendsBlocks.RED_DIAMOND_BLOCK);
        buttonItem(LegendsBlocks.RED_DIAMOND_BUTTON, LegendsBlocks.RED_DIAMOND_BLOCK);
        wallItem(LegendsBlocks.RED_DIAMOND_WALL, LegendsBlocks.RED_DIAMOND_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.RED_DIAMOND_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.RED_DIAMOND_FENCE_GATE);

        evenSimplerBlockItem(LegendsBlocks.RUBY_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.RUBY_SLAB);
        fenceItem(LegendsBlocks.RUBY_FENCE, LegendsBlocks.RUBY_BLOCK);
        buttonItem(LegendsBlocks.RUBY_BUTTON, LegendsBlocks.RUBY_BLOCK);
        wallItem(LegendsBlocks.RUBY_WALL, LegendsBlocks.RUBY_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.RUBY_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.RUBY_FENCE_GATE);

        evenSimplerBlockItem(LegendsBlocks.SAPPHIRE_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.SAPPHIRE_SLAB);
        fenceItem(LegendsBlocks.SAPPHIRE_FENCE, LegendsBlocks.SAPPHIRE_BLOCK);
        buttonItem(LegendsBlocks.SAPPHIRE_BUTTON, LegendsBlocks.SAPPHIRE_BLOCK);
        wallItem(LegendsBlocks.SAPPHIRE_WALL, LegendsBlocks.SAPPHIRE_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.SAPPHIRE_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.SAPPHIRE_FENCE_GATE);

        evenSimplerBlockItem(LegendsBlocks.ZINC_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.ZINC_SLAB);
        fenceItem(LegendsBlocks.ZINC_FENCE, LegendsBlocks.ZINC_BLOCK);
        buttonItem(LegendsBlocks.ZINC_BUTTON, LegendsBlocks.ZINC_BLOCK);
        wallItem(LegendsBlocks.ZINC_WALL, LegendsBlocks.ZINC_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.ZINC_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.ZINC_FENCE_GATE);

        evenSimplerBlockItem(LegendsBlocks.MAGNESIUM_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.MAGNESIUM_SLAB);
        fenceItem(LegendsBlocks.MAGNESIUM_FENCE, LegendsBlocks.MAGNESIUM_BLOCK);
        buttonItem(LegendsBlocks.MAGNESIUM_BUTTON, LegendsBlocks.MAGNESIUM_BLOCK);
        wallItem(LegendsBlocks.MAGNESIUM_WALL, LegendsBlocks.MAGNESIUM_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.MAGNESIUM_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.MAGNESIUM_FENCE_GATE);

        evenSimplerBlockItem(LegendsBlocks.TUNGSTEN_STAIRS);
        evenSimplerBlockItem(LegendsBlocks.TUNGSTEN_SLAB);
        fenceItem(LegendsBlocks.TUNGSTEN_FENCE, LegendsBlocks.TUNGSTEN_BLOCK);
        buttonItem(LegendsBlocks.TUNGSTEN_BUTTON, LegendsBlocks.TUNGSTEN_BLOCK);
        wallItem(LegendsBlocks.TUNGSTEN_WALL, LegendsBlocks.TUNGSTEN_BLOCK);
        evenSimplerBlockItem(LegendsBlocks.TUNGSTEN_PRESSURE_PLATE);
        evenSimplerBlockItem(LegendsBlocks.TUNGSTEN_FENCE_GATE);

        // Plates, components, drops, foods and runes from here on are all flat generated models
        // whose layer0 texture is item/<m_135815_ of the id>.
        simpleItem(LegendsItems.IRON_PLATE);
        simpleItem(LegendsItems.GOLD_PLATE);
        simpleItem(LegendsItems.DIAMOND_PLATE);
        simpleItem(LegendsItems.NETHERITE_PLATE);
        simpleItem(LegendsItems.BLACK_STEEL_PLATE);
        simpleItem(LegendsItems.TITANIUM_PLATE);
        simpleItem(LegendsItems.RED_STEEL_PLATE);
        simpleItem(LegendsItems.PLATINUM_PLATE);
        simpleItem(LegendsItems.ALUMINIUM_PLATE);
        simpleItem(LegendsItems.GOLD_TITANIUM_ALLOY);
        simpleItem(LegendsItems.GOLD_TITANIUM_ALLOY_BLACK);
        simpleItem(LegendsItems.GOLD_TITANIUM_ALLOY_RED);
        simpleItem(LegendsItems.GOLD_TITANIUM_ALLOY_ORANGE);
        simpleItem(LegendsItems.GOLD_TITANIUM_ALLOY_GOLD);
        simpleItem(LegendsItems.GOLD_TITANIUM_ALLOY_BLUE);
        simpleItem(LegendsItems.GOLD_TITANIUM_ALLOY_LIGHT_BLUE);
        simpleItem(LegendsItems.GOLD_TITANIUM_ALLOY_GRAY);
        simpleItem(LegendsItems.GOLD_TITANIUM_ALLOY_LIGHT_GRAY);
        simpleItem(LegendsItems.BULLET);
        simpleItem(LegendsItems.ROCKET);
        simpleItem(LegendsItems.GOLD_RING);
        simpleItem(LegendsItems.ROPE);
        simpleItem(LegendsItems.BLACK_STEEL_STICK);
        simpleItem(LegendsItems.BOW_FRAME);
        simpleItem(LegendsItems.POLYMER_GRIP);
        simpleItem(LegendsItems.INCOMPLETE_COMPOUND_BOW);

        simpleItem(LegendsItems.CARBON_NANOTUBE_MATERIAL);
        simpleItem(LegendsItems.STEALTH_MODULE);
        simpleItem(LegendsItems.SILICON_WIRING);
        simpleItem(LegendsItems.PHOTON_CAPACITOR);
        simpleItem(LegendsItems.HOLOGRAPHIC_PROJECTOR);
        simpleItem(LegendsItems.AI_CHIP);
        simpleItem(LegendsItems.AUGMENTED_VISION_LENSES);
        simpleItem(LegendsItems.COLOR_FILTER);
        simpleItem(LegendsItems.CRUDE_OIL);
        simpleItem(LegendsItems.HORIZONTAL_GLASS_PANEL);
        simpleItem(LegendsItems.VERTICAL_GLASS_PANEL);
        simpleItem(LegendsItems.POLARIZED_GLASS_PANEL);
        simpleItem(LegendsItems.JET_FUEL);
        simpleItem(LegendsItems.PROCESSOR);
        simpleItem(LegendsItems.REINFORCED_KEVLAR);
        simpleItem(LegendsItems.DIMENSIONAL_ALLOY);
        simpleItem(LegendsItems.NEXUS_CONDUIT);
        simpleItem(LegendsItems.STABILITY_PILLAR);
        simpleItem(LegendsItems.NEXUS_CORE_BASIC);
        simpleItem(LegendsItems.NEXUS_CORE_ADVANCED);
        simpleItem(LegendsItems.NEXUS_CORE_ULTIMATE);
        simpleItem(LegendsItems.LEGENDS_GOODIE_BAG);

        simpleItem(LegendsItems.WISP_ESSENCE);
        simpleItem(LegendsItems.ECHO_REMNANT);
        simpleItem(LegendsItems.SHADOW_FRAGMENT);

        simpleItem(LegendsItems.SHARK_RAW);
        simpleItem(LegendsItems.SHARK_COOKED);
        simpleItem(LegendsItems.ORCA_RAW);
        simpleItem(LegendsItems.ORCA_COOKED);

        // Spawn eggs only set the vanilla template_spawn_egg parent and add no texture layer of
        // their own.
        spawnEggItem(LegendsItems.RIFT_WISP_SPAWN_EGG);
        spawnEggItem(LegendsItems.FRACTURED_ECHO_SPAWN_EGG);
        spawnEggItem(LegendsItems.SHADOW_EIDOLON_SPAWN_EGG);

        spawnEggItem(LegendsItems.PIRANHA_SPAWN_EGG);
        spawnEggItem(LegendsItems.SHARK_SPAWN_EGG);
        spawnEggItem(LegendsItems.MEGALODON_SPAWN_EGG);
        spawnEggItem(LegendsItems.KILLER_WHALE_SPAWN_EGG);

        simpleItem(LegendsItems.BLANK_RUNE);
        simpleItem(LegendsItems.RUNE_HEALING);
        simpleItem(LegendsItems.RUNE_SATURATION);
        simpleItem(LegendsItems.RUNE_SECURITY);
        simpleItem(LegendsItems.RUNE_MISSION_UPLINK);
        simpleItem(LegendsItems.RUNE_INDESTRUCTIBLE);
        simpleItem(LegendsItems.RUNE_FORCEFIELD);

        // Swords and throwing knives read textures from item/weapons/, and the red diamond tools
        // read from item/tools/. Both use the handheld parent.
        handheldWeaponItem(LegendsItems.RED_DIAMOND_SWORD);
        handheldToolItem(LegendsItems.RED_DIAMOND_AXE);
        handheldToolItem(LegendsItems.RED_DIAMOND_PICKAXE);
        handheldToolItem(LegendsItems.RED_DIAMOND_SHOVEL);
        handheldToolItem(LegendsItems.RED_DIAMOND_HOE);

        handheldWeaponItem(LegendsItems.WOOD_THROWING_KNIFE);
        handheldWeaponItem(LegendsItems.STONE_THROWING_KNIFE);
        handheldWeaponItem(LegendsItems.SILVER_THROWING_KNIFE);
        handheldWeaponItem(LegendsItems.IRON_THROWING_KNIFE);
        handheldWeaponItem(LegendsItems.TITANIUM_THROWING_KNIFE);
        handheldWeaponItem(LegendsItems.GOLD_THROWING_KNIFE);
        handheldWeaponItem(LegendsItems.DIAMOND_THROWING_KNIFE);
        handheldWeaponItem(LegendsItems.RED_DIAMOND_THROWING_KNIFE);
        handheldWeaponItem(LegendsItems.NETHERITE_THROWING_KNIFE);

        // Each armor piece produces one base model plus ten trim models, one per entry in
        // trimMaterials.
        trimmedArmorItem(LegendsItems.RED_DIAMOND_HELMET);
        trimmedArmorItem(LegendsItems.RED_DIAMOND_CHESTPLATE);
        trimmedArmorItem(LegendsItems.RED_DIAMOND_LEGGINGS);
        trimmedArmorItem(LegendsItems.RED_DIAMOND_BOOTS);

        trimmedArmorItem(LegendsItems.TITANIUM_HELMET);
        trimmedArmorItem(LegendsItems.TITANIUM_CHESTPLATE);
        trimmedArmorItem(LegendsItems.TITANIUM_LEGGINGS);
        trimmedArmorItem(LegendsItems.TITANIUM_BOOTS);
    }

    /**
     * Names the model after m_135815_() of the registry id and uses the vanilla item/generated
     * parent. Layer0 points to legendsmod:item/<same string>, so the texture file name must match
     * the registry name.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("legendsmod", "item/" + item.getId().m_135815_()));
    }

    /**
     * Same as simpleItem but with the item/handheld parent, with the texture taken from item/.
     */
    private ItemModelBuilder handheldItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld")).texture("layer0",
                new ResourceLocation("legendsmod", "item/" + item.getId().m_135815_()));
    }

    /**
     * The handheld parent with the texture taken from the item/tools/ subfolder. For example, a
     * registry string red_diamond_axe resolves to legendsmod:item/tools/red_diamond_axe.
     */
    private ItemModelBuilder handheldToolItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld")).texture("layer0",
                new ResourceLocation("legendsmod", "item/tools/" + item.getId().m_135815_()));
    }

    /**
     * The same handheld parent as handheldToolItem, but the texture path is item/weapons/<name>.
     */
    private ItemModelBuilder handheldWeaponItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld")).texture("layer0",
                new ResourceLocation("legendsmod", "item/weapons/" + item.getId().m_135815_()));
    }

    /**
     * Makes the item model a child of the block's own model with no textures of its own, so the
     * item looks like the placed block. The name carries an explicit legendsmod: prefix, and the
     * registry key is looked up from the block instance.
     */
    public void evenSimplerBlockItem(RegistryObject<? extends Block> block) {
        this.withExistingParent("legendsmod" + ":" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_()));
    }

    /**
     * Trapdoors inherit the block model with the _bottom suffix. For a key string glass_trapdoor
     * the parent is legendsmod:block/glass_trapdoor_bottom, so that block model must already
     * exist.
     */
    public void trapdoorItem(RegistryObject<Block> block) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" +  ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_() + "_bottom"));
    }

    /**
     * Uses vanilla's fence_inventory parent and fills its "texture" slot with
     * legendsmod:block/<base block's key string>. The base block's texture must therefore live in
     * this mod's namespace.
     */
    public void fenceItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), mcLoc("block/fence_inventory"))
                .texture("texture",  new ResourceLocation("legendsmod", "block/" + ForgeRegistries
                        .BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * Works like fenceItem with button_inventory as the parent, so the button item shows the base
     * block's texture.
     */
    public void buttonItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), mcLoc("block/button_inventory"))
                .texture("texture", new ResourceLocation("legendsmod", "block/" + ForgeRegistries
                        .BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * The vanilla wall_inventory template names its slot "wall" rather than "texture", so the key
     * passed here differs from the fence and button helpers.
     */
    public void wallItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), mcLoc("block/wall_inventory"))
                .texture("wall", new ResourceLocation("legendsmod", "block/" + ForgeRegistries
                        .BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * Treats a block's item like a plain item: a generated model whose texture is item/<registry
     * string> under legendsmod, not a block model.
     */
    private ItemModelBuilder simpleBlockItem(RegistryObject<Block> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("legendsmod", "item/" + item.getId().m_135815_()));
    }

    /**
     * Mineral items get the generated parent with textures under item/minerals/. For example, a
     * registry string raw_silver resolves to legendsmod:item/minerals/raw_silver.
     */
    private ItemModelBuilder mineralItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("legendsmod", "item/minerals/" + item.getId().m_135815_()));
    }

    /**
     * Returns a model with only the vanilla spawn-egg template as its parent and no layer textures
     * set here.
     */
    private ItemModelBuilder spawnEggItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
    }

    /**
     * This overload takes the texture source as a Block, whose location comes from blockTexture,
     * so vanilla blocks such as the concrete can supply it.
     */
    private ItemModelBuilder fenceItem(RegistryObject<? extends Block> block, Block textureBlock) {
        return withExistingParent(block.getId().m_135815_(), mcLoc("block/fence_inventory"))
                .texture("texture", blockTexture(textureBlock));
    }

    /**
     * The button_inventory counterpart of the Block-taking fenceItem, filling the template's
     * "texture" slot via blockTexture.
     */
    private ItemModelBuilder buttonItem(RegistryObject<? extends Block> block, Block textureBlock) {
        return withExistingParent(block.getId().m_135815_(), mcLoc("block/button_inventory"))
                .texture("texture", blockTexture(textureBlock));
    }

    /**
     * The wall counterpart, again filling the "wall" slot because of the template's texture name.
     */
    private ItemModelBuilder wallItem(RegistryObject<? extends Block> block, Block textureBlock) {
        return withExistingParent(block.getId().m_135815_(), mcLoc("block/wall_inventory"))
                .texture("wall", blockTexture(textureBlock));
    }

    /**
     * Passes the key's m_135827_() as the namespace argument and prefixes its m_135815_() with
     * block/. A block registered outside legendsmod therefore keeps its own namespace instead of
     * being forced into legendsmod.
     */
    private ResourceLocation blockTexture(Block block) {
        ResourceLocation name = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(name.m_135827_(), "block/" + name.m_135815_());
    }

    /**
     * Does nothing unless the registered item is an ArmorItem. For an ArmorItem, each trim entry
     * yields one trim model plus one override added to the item's base model.
     */
    private void trimmedArmorItem(RegistryObject<Item> itemRegistryObject) {
        final String MOD_ID = "legendsmod";

        // The pattern variable armorItem is captured by the lambda below, so all ten iterations
        // read the same slot and path data.
        if(itemRegistryObject.get() instanceof ArmorItem armorItem) {
            // The loop follows the LinkedHashMap's insertion order, so the overrides are added
            // from value 0.1 up to 1.0.
            trimMaterials.entrySet().forEach(entry -> {
                ResourceKey<TrimMaterial> trimMaterial = entry.getKey();
                float trimValue = entry.getValue();

                // Maps the value returned by m_40402_() to the prefix of the vanilla trim overlay
                // texture name. HEAD, for example, gives "helmet".
                String armorType = switch (armorItem.m_40402_()) {
                    case HEAD -> "helmet";
                    case CHEST -> "chestplate";
                    case LEGS -> "leggings";
                    case FEET -> "boots";
                    // Any value other than the four listed cases gives an empty string, so
                    // trimPath would start "trims/items/_trim_".
                    default -> "";
                };

                String armorItemPath = "item/" + armorItem;
                // The single-argument ResourceLocation below gives this path the default
                // namespace, pointing at the trim overlay textures. For HEAD and a key whose
                // m_135815_() string is p, this yields trims/items/helmet_trim_p.
                String trimPath = "trims/items/" + armorType + "_trim_" + trimMaterial.m_135782_().m_135815_();
                // This name is used twice: as the builder name for the trim model and, under
                // MOD_ID, as the model each override points to. Both must stay identical or the
                // override targets a model that is never generated.
                String currentTrimName = armorItemPath + "_" + trimMaterial.m_135782_().m_135815_() + "_trim";
                ResourceLocation armorItemResLoc = new ResourceLocation(MOD_ID, armorItemPath);
                ResourceLocation trimResLoc = new ResourceLocation(trimPath);
                ResourceLocation trimNameResLoc = new ResourceLocation(MOD_ID, currentTrimName);

                // The trim texture comes from vanilla, so mark it as known to the file helper
                existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

                // The trim model stacks the armor texture in layer0 with the trim overlay in
                // layer1. Builder texture calls check that the file exists, which is why
                // trackGenerated must run before this call. The parent is unchecked, so no
                // existence lookup is done for item/generated.
                getBuilder(currentTrimName)
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", armorItemResLoc)
                        .texture("layer1", trimResLoc);

                // The parent provider returns the same builder for a name it has already created,
                // so each of the ten iterations adds one more override to a single base model. An
                // unchecked model file is needed for the override target because the trim model is
                // only being generated in this run. The base model's layer0 is reset to the same
                // legendsmod texture on every iteration.
                withExistingParent(itemRegistryObject.getId().m_135815_(), mcLoc("item/generated"))
                        .override()
                        .model(new ModelFile.UncheckedModelFile(trimNameResLoc))
                        .predicate(mcLoc("trim_type"), trimValue)
                        .end()
                        .texture("layer0", new ResourceLocation(MOD_ID, "item/" + itemRegistryObject.getId().m_135815_()));
            });
        }
    }
}
