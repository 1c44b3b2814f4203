// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Collects block states with their block and item models and, when run, writes them under
 * assets/namespace/blockstates and models. A state file maps each variant named here to its
 * model; turning a model per facing is not written.
 */
public abstract class BlockStateProvider implements DataProvider {
    protected final String modid;
    private final PackOutput.PathProvider statePath;
    private final Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.modid = modid;
        this.statePath = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        this.states.clear();
        this.blockModels.generatedModels.clear();
        this.itemModels.generatedModels.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        this.states.forEach((id, json) -> writes.add(DataProvider.saveStable(output, json, this.statePath.json(id))));
        writes.add(this.blockModels.write(output));
        writes.add(this.itemModels.write(output));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    public BlockModelProvider models() {
        return this.blockModels;
    }

    public ItemModelProvider itemModels() {
        return this.itemModels;
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(this.modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation(name);
    }

    private static ResourceLocation key(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        if (id == null) {
            throw new IllegalStateException("Unregistered block: " + block);
        }
        return id;
    }

    private static String name(Block block) {
        return key(block).m_135815_();
    }

    /** blockTexture: namespace:block/path */
    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = key(block);
        return new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_());
    }

    /** Writes the block's state file: each variant to its model. */
    private void variants(Block block, Map<String, ModelFile> variants) {
        JsonObject json = new JsonObject();
        JsonObject entries = new JsonObject();
        variants.forEach((variant, model) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("model", model.getLocation().toString());
            entries.add(variant, entry);
        });
        json.add("variants", entries);
        this.states.put(key(block), json);
    }

    private BlockModelBuilder model(String name, String parent, String... textures) {
        BlockModelBuilder builder = this.blockModels.withExistingParent(name, parent);
        for (int i = 0; i + 1 < textures.length; i += 2) {
            builder.texture(textures[i], textures[i + 1]);
        }
        return builder;
    }

    public ModelFile cubeAll(Block block) {
        return this.blockModels.cubeAll(name(block), blockTexture(block));
    }

    public void simpleBlock(Block block, ModelFile model) {
        variants(block, Map.of("", model));
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        this.itemModels.getBuilder(name(block)).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    /**
     * The keys name only the shape, so each shape gets one entry whatever the half; Forge writes
     * an entry for every facing, half and shape, turning the model and flipping it for the upper
     * half.
     */
    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String name = name(block);
        String t = texture.toString();
        Map<String, ModelFile> variants = new LinkedHashMap<>();
        ModelFile stairs = model(name, "block/stairs", "side", t, "bottom", t, "top", t);
        ModelFile inner = model(name + "_inner", "block/inner_stairs", "side", t, "bottom", t, "top", t);
        ModelFile outer = model(name + "_outer", "block/outer_stairs", "side", t, "bottom", t, "top", t);
        variants.put("shape=straight", stairs);
        variants.put("shape=inner_left", inner);
        variants.put("shape=inner_right", inner);
        variants.put("shape=outer_left", outer);
        variants.put("shape=outer_right", outer);
        variants(block, variants);
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String name = name(block);
        String t = texture.toString();
        Map<String, ModelFile> variants = new LinkedHashMap<>();
        variants.put("type=bottom", model(name, "block/slab", "side", t, "bottom", t, "top", t));
        variants.put("type=top", model(name + "_top", "block/slab_top", "side", t, "bottom", t, "top", t));
        variants.put("type=double", this.blockModels.getExistingFile(doubleslab));
        variants(block, variants);
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        String name = name(block);
        String t = texture.toString();
        Map<String, ModelFile> variants = new LinkedHashMap<>();
        variants.put("powered=false", model(name, "block/button", "texture", t));
        variants.put("powered=true", model(name + "_pressed", "block/button_pressed", "texture", t));
        model(name + "_inventory", "block/button_inventory", "texture", t);
        variants(block, variants);
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        String name = name(block);
        String t = texture.toString();
        Map<String, ModelFile> variants = new LinkedHashMap<>();
        variants.put("powered=false", model(name, "block/pressure_plate_up", "texture", t));
        variants.put("powered=true", model(name + "_down", "block/pressure_plate_down", "texture", t));
        variants(block, variants);
    }

    /**
     * Forge writes fences as a multipart state file, the post always and the side model turned
     * once per connected direction; this stub writes a variants file with just these two keys.
     */
    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        String name = name(block);
        String t = texture.toString();
        Map<String, ModelFile> variants = new LinkedHashMap<>();
        variants.put("", model(name + "_post", "block/fence_post", "texture", t));
        variants.put("north=true", model(name + "_side", "block/fence_side", "texture", t));
        model(name + "_inventory", "block/fence_inventory", "texture", t);
        variants(block, variants);
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        String name = name(block);
        String t = texture.toString();
        Map<String, ModelFile> variants = new LinkedHashMap<>();
        variants.put("in_wall=false,open=false", model(name, "block/template_fence_gate", "texture", t));
        variants.put("in_wall=false,open=true", model(name + "_open", "block/template_fence_gate_open", "texture", t));
        variants.put("in_wall=true,open=false", model(name + "_wall", "block/template_fence_gate_wall", "texture", t));
        variants.put("in_wall=true,open=true", model(name + "_wall_open", "block/template_fence_gate_wall_open", "texture", t));
        variants(block, variants);
    }

    /**
     * As with fences, Forge writes walls as multipart, the post when up and low or tall sides per
     * direction; this stub puts three plain variant keys in a variants file.
     */
    public void wallBlock(WallBlock block, ResourceLocation texture) {
        String name = name(block);
        String t = texture.toString();
        Map<String, ModelFile> variants = new LinkedHashMap<>();
        variants.put("up=true", model(name + "_post", "block/template_wall_post", "wall", t));
        variants.put("north=low", model(name + "_side", "block/template_wall_side", "wall", t));
        variants.put("north=tall", model(name + "_side_tall", "block/template_wall_side_tall", "wall", t));
        variants(block, variants);
    }

    /**
     * Forge also builds open models for each half and hinge and keys the state file by facing,
     * half, hinge and open with rotations; this stub builds four closed models keyed by half and
     * hinge only.
     */
    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        String name = name(block);
        String b = bottom.toString();
        String t = top.toString();
        Map<String, ModelFile> variants = new LinkedHashMap<>();
        variants.put("half=lower,hinge=left", model(name + "_bottom_left", "block/door_bottom_left", "bottom", b, "top", t).renderType(renderType));
        variants.put("half=lower,hinge=right", model(name + "_bottom_right", "block/door_bottom_right", "bottom", b, "top", t).renderType(renderType));
        variants.put("half=upper,hinge=left", model(name + "_top_left", "block/door_top_left", "bottom", b, "top", t).renderType(renderType));
        variants.put("half=upper,hinge=right", model(name + "_top_right", "block/door_top_right", "bottom", b, "top", t).renderType(renderType));
        variants(block, variants);
    }

    /**
     * Forge keys trapdoors by facing, half and open and turns each model; this stub gives one
     * entry per half when closed and a single open entry.
     */
    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String name = name(block);
        String t = texture.toString();
        String prefix = orientable ? "block/template_orientable_trapdoor_" : "block/template_trapdoor_";
        Map<String, ModelFile> variants = new LinkedHashMap<>();
        variants.put("half=bottom,open=false", model(name + "_bottom", prefix + "bottom", "texture", t).renderType(renderType));
        variants.put("half=top,open=false", model(name + "_top", prefix + "top", "texture", t).renderType(renderType));
        variants.put("open=true", model(name + "_open", prefix + "open", "texture", t).renderType(renderType));
        variants(block, variants);
    }
}
