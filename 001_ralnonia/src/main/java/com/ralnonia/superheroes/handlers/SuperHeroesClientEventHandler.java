/*
 * Draws extra superhero gear and body parts onto players during Forge render events, tells the
 * server when four equipment slots change, and rewrites displayed names. Each draw follows one
 * pattern: push the GL matrix, call func_78794_c on one part of the renderer's ModelBiped, apply
 * hand-tuned rotations, scales and translations, bind a texture through mc.field_71446_o, render a
 * cached model, then pop. The enlarged-form handlers work as a set: RenderPlayerEvent.Pre hides
 * the vanilla model parts, Specials.Pre draws a replacement model and may cancel the specials
 * pass, and RenderPlayerEvent.Post makes the parts visible again. Models, renders and textures are
 * built once as fields of the single handler instance and reused every frame.
 */
package com.ralnonia.superheroes.handlers;

import com.ralnonia.horror.legacy.suits.LegacyFreddysGlove;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.armors.AbstractSingleArmor;
import com.ralnonia.legends.client.models.characters.ModelAbomination;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.client.renders.player.RenderCustomModelAsPlayer;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.management.AdminHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.UpdateLassoPacket;
import com.ralnonia.legends.packets.UpdateMjolnirPacket;
import com.ralnonia.legends.packets.UpdateRebreatherPacket;
import com.ralnonia.legends.packets.UpdateShieldPacket;
import com.ralnonia.superheroes.characters.GreenArrow;
import com.ralnonia.superheroes.client.models.ModelSymbioteClaws;
import com.ralnonia.superheroes.client.models.ModelSymbioteCocoon;
import com.ralnonia.superheroes.client.models.ModelTentacleArm;
import com.ralnonia.superheroes.client.models.ModelTurtleChains;
import com.ralnonia.superheroes.client.models.characters.ModelFlashGarrick;
import com.ralnonia.superheroes.client.models.characters.ModelFlashGarrickCW;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelAntiTankMissile;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelMicroMunitionRing;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelShoulderGuns;
import com.ralnonia.superheroes.client.models.items.ModelAmazonianShield;
import com.ralnonia.superheroes.client.models.items.ModelAmazonianSword;
import com.ralnonia.superheroes.client.models.items.ModelArrowGreen;
import com.ralnonia.superheroes.client.models.items.ModelCapBrokenShield;
import com.ralnonia.superheroes.client.models.items.ModelCapOriginalShield;
import com.ralnonia.superheroes.client.models.items.ModelCapShield;
import com.ralnonia.superheroes.client.models.items.ModelFlashRing;
import com.ralnonia.superheroes.client.models.items.ModelHardLightShield;
import com.ralnonia.superheroes.client.models.items.ModelLassoFolded;
import com.ralnonia.superheroes.client.models.items.ModelMjolnir;
import com.ralnonia.superheroes.client.models.items.ModelNomadShield;
import com.ralnonia.superheroes.client.models.items.ModelRebreather;
import com.ralnonia.superheroes.client.models.items.ModelReverseFlashRing;
import com.ralnonia.superheroes.client.models.legacy.ModelArcReactor;
import com.ralnonia.superheroes.client.models.legacy.ModelArcReactor2;
import com.ralnonia.superheroes.client.models.legacy.ModelArcReactor3;
import com.ralnonia.superheroes.client.models.legacy.ModelFootClaws;
import com.ralnonia.superheroes.client.models.legacy.ModelSabretoothClaws;
import com.ralnonia.superheroes.client.models.legacy.ModelSabretoothFangs;
import com.ralnonia.superheroes.client.models.legacy.ModelSolarGem;
import com.ralnonia.superheroes.client.models.legacy.ModelSolarGemMCU;
import com.ralnonia.superheroes.client.models.legacy.ModelSpiderMan2099Fangs;
import com.ralnonia.superheroes.client.models.legacy.ModelSpiderStingers;
import com.ralnonia.superheroes.client.models.legacy.ModelWolverineClaws;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.legacy.suits.LegacyStarkV2;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * Handler registered for client-side events; it keeps no per-player state except the four prev*
 * stacks, which belong to the local player only because onPlayerUpdate filters for
 * mc.field_71439_g.
 */
public class SuperHeroesClientEventHandler {
    /**
     * Client instance captured when the handler is constructed; every texture bind goes through
     * its field_71446_o and onPlayerUpdate compares players against its field_71439_g.
     */
    private Minecraft mc = Minecraft.func_71410_x();
    private EntityRenderer renderer;

    private EntityRenderer prevRenderer;

    /**
     * Last stacks reported to the server for the shield, lasso, rebreather and Mjolnir slots. They
     * start null and are only written in onPlayerUpdate, right after a packet is sent, so each one
     * always matches the last value the server was told about.
     */
    private ItemStack prevShield;
    private ItemStack prevLasso;
    private ItemStack prevRebreather;
    private ItemStack prevMjolnir;

    /**
     * Model instances are created once here rather than per frame, since onRenderPlayerSpecialsPre
     * runs for every player on every frame. The 0.01F passed to many constructors is the same for
     * all of them; the fixed 0.0625F passed to each render call below is the unit scale these
     * models are drawn with.
     */
    private ModelFlashGarrick modelFlashGarrick = new ModelFlashGarrick(0.01F);
    private ModelFlashGarrickCW modelFlashGarrickCW = new ModelFlashGarrickCW(0.01F);
    private ModelFlashRing modelFlashRing = new ModelFlashRing();
    private ModelReverseFlashRing modelReverseFlashRing = new ModelReverseFlashRing();
    private ModelTurtleChains modelTurtleChains = new ModelTurtleChains();
    private ModelCapShield modelcapShield = new ModelCapShield();
    private ModelCapOriginalShield modelcapOriginalShield = new ModelCapOriginalShield();
    private ModelHardLightShield modelhardlightShield = new ModelHardLightShield();
    private ModelNomadShield modelnomadShield = new ModelNomadShield();
    private ModelCapBrokenShield modelcapBrokenShield = new ModelCapBrokenShield();
    private ModelAmazonianShield modelAmazonianShield = new ModelAmazonianShield();
    private ModelAmazonianSword modelAmazonianSword = new ModelAmazonianSword();
    private ModelLassoFolded modelLasso = new ModelLassoFolded();
    private ModelMjolnir modelMjolnir = new ModelMjolnir();
    private ModelWolverineClaws modelClaws = new ModelWolverineClaws(0.01F);
    private ModelSymbioteCocoon modelSymbioteCocoon = new ModelSymbioteCocoon();
    private ModelArcReactor modelArcReactor = new ModelArcReactor(0.01F);
    private ModelArcReactor2 modelArcReactor2 = new ModelArcReactor2(0.01F);
    private ModelArcReactor3 modelArcReactor3 = new ModelArcReactor3(0.01F);
    private ModelArrowGreen modelArrow = new ModelArrowGreen();
    private ModelRebreather modelRebreather = new ModelRebreather();
    private ModelSolarGem modelSolarGem = new ModelSolarGem(0.01F);
    private ModelSolarGemMCU modelSolarGemMCU = new ModelSolarGemMCU(0.01F);
    private ModelSpiderMan2099Fangs modelSpiderman2099Teeth = new ModelSpiderMan2099Fangs(0.01F);
    private ModelShoulderGuns modelShoulderGuns = new ModelShoulderGuns(0.01F);
    private ModelMicroMunitionRing modelMicroMunitionRing = new ModelMicroMunitionRing(0.01F);
    private ModelAntiTankMissile modelAntiTankMissile = new ModelAntiTankMissile(0.01F);
    private ModelSpiderStingers modelSpiderStingers = new ModelSpiderStingers(0.01F);
    private ModelSabretoothClaws modelSabretoothClaws = new ModelSabretoothClaws(0.01F);
    private ModelSabretoothFangs modelSabretoothTeeth = new ModelSabretoothFangs(0.01F);
    private ModelFootClaws modelFootClaws = new ModelFootClaws(0.01F);
    private ModelTentacleArm modelTentacleArm = new ModelTentacleArm(0.01F);
    private ModelSymbioteClaws modelSymbioteClaws = new ModelSymbioteClaws(0.01F);

    /**
     * Full-body replacement renders used by the Specials.Pre onModelChange handler when a
     * Hulk-type suit makes the player larger than 1.0. The Hulk default, Hulk v2 and Red Hulk
     * renders share the ModelHulk class but each gets its own instance and texture; Ragnarok and
     * Abomination use their own model classes.
     */
    private Render renderHulkModel = new RenderCustomModelAsPlayer(new ModelHulk(), "sum:textures/models/armors/hulk/default/hulk_0.png", 1.0F, true, false);
    private Render renderHulkV2Model = new RenderCustomModelAsPlayer(new ModelHulk(), "sum:textures/models/armors/hulk/v2/hulk_0.png", 1.0F, true, false);
    private Render renderHulkRagnarokModel = new RenderCustomModelAsPlayer(new ModelHulkRagnarok(), "sum:textures/models/armors/hulk/ragnarok/hulk_0.png", 1.0F, true, false);
    private Render renderRedHulkDefaultModel = new RenderCustomModelAsPlayer(new ModelHulk(), "sum:textures/models/armors/redhulk/default/redhulk_0.png", 1.0F, true, false);
    private Render renderAbominationDefaultModel = new RenderCustomModelAsPlayer(new ModelAbomination(), "sum:textures/models/armors/abomination/default/abomination_0.png", 1.0F, true, false);

    /**
     * Texture locations in the "sum" domain, bound immediately before the matching model is drawn.
     * Binding must happen before each render call because the texture manager keeps only the most
     * recently bound texture.
     */
    public ResourceLocation jaysHelmet = new ResourceLocation("sum:textures/models/armors/flash_garrick/default/flash_garrick_1_0.png");
    public ResourceLocation jaysCWHelmet = new ResourceLocation("sum:textures/models/armors/flash_garrick/cw/flash_garrick_cw_1_0.png");
    public ResourceLocation flashRing = new ResourceLocation("sum:textures/models/items/flash_ring.png");
    public ResourceLocation turtleChains = new ResourceLocation("sum:textures/models/weapons/turtle_chains.png");
    public ResourceLocation capShield = new ResourceLocation("sum:textures/models/items/cap_shield.png");
    public ResourceLocation capOriginalShield = new ResourceLocation("sum:textures/models/items/cap_original_shield.png");
    public ResourceLocation capWinterSoldierShield = new ResourceLocation("sum:textures/models/items/cap_wintersoldier_shield.png");
    public ResourceLocation capCivilWarShield = new ResourceLocation("sum:textures/models/items/cap_civilwar_shield.png");
    public ResourceLocation nomadShield = new ResourceLocation("sum:textures/models/items/nomad_shield.png");
    public ResourceLocation hardlightShield = new ResourceLocation("sum:textures/models/items/hardlight_shield.png");
    public ResourceLocation amazonianShield = new ResourceLocation("sum:textures/models/weapons/amazonian_shield.png");
    public ResourceLocation amazonianSword = new ResourceLocation("sum:textures/models/weapons/amazonian_sword.png");
    public ResourceLocation lassoTexture = new ResourceLocation("sum:textures/models/weapons/lasso.png");
    public ResourceLocation mjolnirTexture = new ResourceLocation("sum:textures/models/weapons/mjolnir.png");
    /**
     * Claw textures come in numbered runs of twelve: the names climb from 1 to 12 while the file
     * numbers climb from 1 to 6 and then descend back to 1, so entries 7 to 12 point at files 6
     * down to 1. The same shape repeats for the bloody, bone and foot claw runs.
     */
    public ResourceLocation claws1 = new ResourceLocation("sum:textures/models/legacy/claws_1.png");
    public ResourceLocation claws2 = new ResourceLocation("sum:textures/models/legacy/claws_2.png");
    public ResourceLocation claws3 = new ResourceLocation("sum:textures/models/legacy/claws_3.png");
    public ResourceLocation claws4 = new ResourceLocation("sum:textures/models/legacy/claws_4.png");
    public ResourceLocation claws5 = new ResourceLocation("sum:textures/models/legacy/claws_5.png");
    public ResourceLocation claws6 = new ResourceLocation("sum:textures/models/legacy/claws_6.png");
    public ResourceLocation claws7 = new ResourceLocation("sum:textures/models/legacy/claws_6.png");
    public ResourceLocation claws8 = new ResourceLocation("sum:textures/models/legacy/claws_5.png");
    public ResourceLocation claws9 = new ResourceLocation("sum:textures/models/legacy/claws_4.png");
    public ResourceLocation claws10 = new ResourceLocation("sum:textures/models/legacy/claws_3.png");
    public ResourceLocation claws11 = new ResourceLocation("sum:textures/models/legacy/claws_2.png");
    public ResourceLocation claws12 = new ResourceLocation("sum:textures/models/legacy/claws_1.png");
    public ResourceLocation clawsBloody1 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_1.png");
    public ResourceLocation clawsBloody2 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_2.png");
    public ResourceLocation clawsBloody3 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_3.png");
    public ResourceLocation clawsBloody4 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_4.png");
    public ResourceLocation clawsBloody5 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_5.png");
    public ResourceLocation clawsBloody6 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_6.png");
    public ResourceLocation clawsBloody7 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_6.png");
    public ResourceLocation clawsBloody8 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_5.png");
    public ResourceLocation clawsBloody9 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_4.png");
    public ResourceLocation clawsBloody10 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_3.png");
    public ResourceLocation clawsBloody11 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_2.png");
    public ResourceLocation clawsBloody12 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_1.png");
    public ResourceLocation clawsBones1 = new ResourceLocation("sum:textures/models/legacy/claws_bone_1.png");
    public ResourceLocation clawsBones2 = new ResourceLocation("sum:textures/models/legacy/claws_bone_2.png");
    public ResourceLocation clawsBones3 = new ResourceLocation("sum:textures/models/legacy/claws_bone_3.png");
    public ResourceLocation clawsBones4 = new ResourceLocation("sum:textures/models/legacy/claws_bone_4.png");
    public ResourceLocation clawsBones5 = new ResourceLocation("sum:textures/models/legacy/claws_bone_5.png");
    public ResourceLocation clawsBones6 = new ResourceLocation("sum:textures/models/legacy/claws_bone_6.png");
    public ResourceLocation clawsBones7 = new ResourceLocation("sum:textures/models/legacy/claws_bone_6.png");
    public ResourceLocation clawsBones8 = new ResourceLocation("sum:textures/models/legacy/claws_bone_5.png");
    public ResourceLocation clawsBones9 = new ResourceLocation("sum:textures/models/legacy/claws_bone_4.png");
    public ResourceLocation clawsBones10 = new ResourceLocation("sum:textures/models/legacy/claws_bone_3.png");
    public ResourceLocation clawsBones11 = new ResourceLocation("sum:textures/models/legacy/claws_bone_2.png");
    public ResourceLocation clawsBones12 = new ResourceLocation("sum:textures/models/legacy/claws_bone_1.png");
    public ResourceLocation footClaws1 = new ResourceLocation("sum:textures/models/legacy/foot_claws_1.png");
    public ResourceLocation footClaws2 = new ResourceLocation("sum:textures/models/legacy/foot_claws_2.png");
    public ResourceLocation footClaws3 = new ResourceLocation("sum:textures/models/legacy/foot_claws_3.png");
    public ResourceLocation footClaws4 = new ResourceLocation("sum:textures/models/legacy/foot_claws_4.png");
    public ResourceLocation footClaws5 = new ResourceLocation("sum:textures/models/legacy/foot_claws_5.png");
    public ResourceLocation footClaws6 = new ResourceLocation("sum:textures/models/legacy/foot_claws_6.png");
    public ResourceLocation footClaws7 = new ResourceLocation("sum:textures/models/legacy/foot_claws_6.png");
    public ResourceLocation footClaws8 = new ResourceLocation("sum:textures/models/legacy/foot_claws_5.png");
    public ResourceLocation footClaws9 = new ResourceLocation("sum:textures/models/legacy/foot_claws_4.png");
    public ResourceLocation footClaws10 = new ResourceLocation("sum:textures/models/legacy/foot_claws_3.png");
    public ResourceLocation footClaws11 = new ResourceLocation("sum:textures/models/legacy/foot_claws_2.png");
    public ResourceLocation footClaws12 = new ResourceLocation("sum:textures/models/legacy/foot_claws_1.png");
    public ResourceLocation arcReactor = new ResourceLocation("sum:textures/models/legacy/arcreactor.png");
    public ResourceLocation arcReactorLights = new ResourceLocation("sum:textures/models/legacy/arcreactor_lights.png");
    public ResourceLocation arcReactor2 = new ResourceLocation("sum:textures/models/legacy/arcreactor2.png");
    public ResourceLocation arcReactorLights2 = new ResourceLocation("sum:textures/models/legacy/arcreactor2_lights.png");
    public ResourceLocation arcReactor3 = new ResourceLocation("sum:textures/models/legacy/arcreactor3.png");
    public ResourceLocation arcReactorLights3 = new ResourceLocation("sum:textures/models/legacy/arcreactor3_lights.png");
    public ResourceLocation arrowTexture = new ResourceLocation("sum:textures/models/weapons/arrows/green_arrow/arrow_normal.png");
    public ResourceLocation rebreatherTexture = new ResourceLocation("sum:textures/models/weapons/batgadgets/rebreather.png");
    public ResourceLocation solarGemTexture = new ResourceLocation("sum:textures/models/legacy/solar_gem.png");
    public ResourceLocation solarGemMCUTexture = new ResourceLocation("sum:textures/models/legacy/solar_gem_mcu.png");
    public ResourceLocation spiderman2099Teeth = new ResourceLocation("sum:textures/models/legacy/spiderman2099_fangs.png");
    public ResourceLocation shoulderGuns = new ResourceLocation("sum:textures/models/armors/ironman/shoulder_guns.png");
    public ResourceLocation microMunitionRing = new ResourceLocation("sum:textures/models/armors/ironman/micromunition_ring.png");
    public ResourceLocation antiTankMissile = new ResourceLocation("sum:textures/models/armors/ironman/antitank_missile.png");
    public ResourceLocation spiderStingers = new ResourceLocation("sum:textures/models/legacy/spider_stingers.png");
    public ResourceLocation sabretoothClaws = new ResourceLocation("sum:textures/models/legacy/sabretooth_claws.png");
    public ResourceLocation tentacleArmBlack = new ResourceLocation("sum:textures/models/legacy/tentaclearm_black.png");
    public ResourceLocation tentacleArmPurple = new ResourceLocation("sum:textures/models/legacy/tentaclearm_purple.png");
    public ResourceLocation symbioteClawsBlack = new ResourceLocation("sum:textures/models/legacy/symbioteclaws_black.png");
    public ResourceLocation symbioteClawsPurple = new ResourceLocation("sum:textures/models/legacy/symbioteclaws_purple.png");

    /**
     * Runs once per player per frame before the player's specials are drawn and adds every piece
     * of attached gear. The independent if blocks mean several items can be drawn together (a
     * ring, a shield, a lasso and claws at once), while the long else-if chain starting at the
     * Captain America shield lets at most one shield or weapon set be drawn per frame. Every block
     * pairs its own glPushMatrix with a glPopMatrix so one item's transforms never leak into the
     * next.
     */
    @SubscribeEvent
    public void onRenderPlayerSpecialsPre(RenderPlayerEvent.Specials.Pre event) {
        EntityPlayer player = event.entityPlayer;
        // The five slot stacks are read once up front; each may be null and every use below checks
        // for null before calling func_77973_b on it.
        ItemStack ring = LegendsHelper.getRing(player);
        ItemStack shield = LegendsHelper.getShield(player);
        ItemStack lasso = LegendsHelper.getLasso(player);
        ItemStack rebreather = LegendsHelper.getRebreather(player);
        ItemStack mjolnir = LegendsHelper.getMjolnir(player);

        // A positive HELMET_BARRAGE value draws a helmet hanging from the field_78112_f part; zero
        // or negative draws nothing.
        if(LegendsProperties.HELMET_BARRAGE.get(player) > 0){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
            // Rotate 150 degrees about X and then shift; because GL applies later transforms first
            // to the model's vertices, the helmet is offset in the already-rotated frame.
            GL11.glRotatef(150.0F,1.0F,0.0F,0.0F);
            GL11.glTranslatef(0.1F,-0.2F,-0.3F);
            // The CW variant wins when that suit is worn; every other case, including players
            // wearing no Flash suit at all, falls back to the default helmet texture and model.
            if(SuitCheckerHelper.isWearingFlashGarrickCW(player)) {
                mc.field_71446_o.func_110577_a(jaysCWHelmet);
                modelFlashGarrickCW.renderHelmet(0.0625F);
            }else{
                mc.field_71446_o.func_110577_a(jaysHelmet);
                modelFlashGarrick.renderHelmet(0.0625F);
            }
            GL11.glPopMatrix();
        }

        // The ring is drawn on field_78113_g and shrunk to 0.06 of its size; the final translate
        // of (-0.5, 1.0, 1.3) is applied after the scale, so it moves the ring only 0.03, 0.06 and
        // 0.078 units in the parent frame.
        if(ring != null && ring.func_77973_b() == RegisterItemsSuperHeroes.flashRing){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
            // The stack of small rotations (5, 10, -21, 110 and 180 degrees) is applied in this
            // exact order; reordering them changes the final orientation because GL rotations do
            // not commute.
            GL11.glRotatef(180.0F,1.0F,0.0F,0.0F);
            GL11.glTranslatef(0.26F, -0.61F, 0.02F);
            GL11.glRotatef(5.0F,0.0F,0.0F,1.0F);
            GL11.glRotatef(10.0F,1.0F,0.0F,0.0F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            float scale = 0.06F;
            GL11.glScalef(scale, scale, scale);
            GL11.glTranslatef(-0.5F,1.0F,1.3F);
            mc.field_71446_o.func_110577_a(flashRing);
            modelFlashRing.render(0.0625F);
            GL11.glPopMatrix();
        }else if(ring != null && ring.func_77973_b() == RegisterItemsSuperHeroes.reverseFlashRing){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
            GL11.glRotatef(180.0F,1.0F,0.0F,0.0F);
            GL11.glTranslatef(0.26F, -0.61F, 0.02F);
            GL11.glRotatef(5.0F,0.0F,0.0F,1.0F);
            GL11.glRotatef(10.0F,1.0F,0.0F,0.0F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            float scale = 0.06F;
            GL11.glScalef(scale, scale, scale);
            GL11.glTranslatef(-0.5F,1.0F,1.3F);
            mc.field_71446_o.func_110577_a(flashRing);
            modelReverseFlashRing.render(0.0625F);
            GL11.glPopMatrix();
        }

        // The chains are tinted by setting the GL colour to (0, 1, 0.5) before rendering under
        // LegendsRenderHelper.setLighting(61680). The colour and lighting are reset straight
        // after, because neither is saved by glPushMatrix and would otherwise tint and light every
        // later draw this frame.
        if(LegendsProperties.TURTLE_CHAINS.get(player) > 0){
            GL11.glPushMatrix();
            float scale = 0.5F;
            ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
            // The -180 rotation about Y after the +180 undoes it, so the effective turn about Y is
            // -21 plus 110, i.e. 89 degrees.
            GL11.glTranslatef(0.26F, -0.61F, 0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glScalef(scale,scale,scale);
            LegendsRenderHelper.setLighting(61680);
            GL11.glColor4f(0.0F,1.0F,0.5F,1.0F);
            GL11.glTranslatef(0.0F,2.5F,-0.65F);
            mc.field_71446_o.func_110577_a(turtleChains);
            modelTurtleChains.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glColor4f(1.0F,1.0F,1.0F,1.0F);
            LegendsRenderHelper.resetLighting();
            GL11.glPopMatrix();
        }

        // Draws a translucent, untextured shield on field_78115_e. Texturing, lighting and face
        // culling are switched off and blending is switched on; matrix push and pop do not save
        // any of these, so each one is switched back by hand before the pop.
        if(LegendsProperties.HARD_LIGHT_SHIELD.get(player) > 0){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F, -0.61F, 0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-90F,0.0F,1.0F,0.0F);
            float scale = 1.0F;
            // With scale at 1.0 this yields (0.7, 1.0, 0.7): the shield keeps full height but is
            // narrowed to 70 percent in X and Z.
            GL11.glScalef(scale - 0.3F,scale,scale - 0.3F);
            GL11.glTranslatef(-0.35F,0.6F,-0.5F);
            // With face culling off the back faces of the shield are drawn too, so it stays
            // visible from behind.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_BLEND);
            // GL14's constant-alpha factor is used as the destination weight, so the result
            // depends on the current GL blend colour rather than on each pixel's alpha.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // The alpha test threshold is lowered to 0.003921569F so almost transparent pixels
            // still pass; afterwards it is set to 0.1F, the value every other block in this method
            // also leaves behind.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            LegendsRenderHelper.setLighting(61680);
            mc.field_71446_o.func_110577_a(hardlightShield);
            // Purple tint at alpha 0.5; the colour goes back to opaque white right after the
            // render so later models are not drawn half transparent.
            GL11.glColor4f(0.8F,0.0F,1.0F,0.5F);
            modelhardlightShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glColor4f(1.0F,1.0F,1.0F,1.0F);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        }

        // Because && binds tighter than ||, this reads as: (held stack non-null AND (held is
        // capShield OR (shield slot is capShield AND held is the pistol or Mjolnir))) OR (shield
        // slot non-null AND Endgame suit worn). Either case draws the shield on the field_78113_g
        // part; note the Endgame case accepts any non-null shield-slot stack. The held-stack null
        // check is done before the nested func_77973_b calls, so they never run on a null held
        // stack.
        if(((player.func_70694_bm() != null && (player.func_70694_bm().func_77973_b() == RegisterItemsSuperHeroes.capShield ||
                shield != null && shield.func_77973_b() == RegisterItemsSuperHeroes.capShield &&
                        (player.func_70694_bm().func_77973_b() == RegisterItems.pistol ||
                                player.func_70694_bm().func_77973_b() == RegisterItemsSuperHeroes.mjolnir)))) ||
                ((shield != null && SuitCheckerHelper.isWearingCaptainAmericaEndgame(player)))){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F,-0.61F,0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-90.0F,1.0F,0.0F,0.0F);
            GL11.glRotatef(-98.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-5.0F,0.0F,0.0F,1.0F);
            // Scale 0.36 is applied before the (-2.9, -0.29, 0.4) translate, so the shield
            // actually moves about (-1.04, -0.10, 0.14) in the parent frame.
            float scale = 0.36F;
            GL11.glScalef(scale,scale,scale);
            GL11.glTranslatef(-2.9F,-0.29F,0.4F);
            mc.field_71446_o.func_110577_a(capShield);
            // The broken model is chosen only while wearing the Endgame suit with suit damage of
            // at least 750; at 749 the intact model is drawn, and at 750 or more the broken one,
            // both with the same capShield texture.
            if(SuitCheckerHelper.isWearingCaptainAmericaEndgame(player) && DamageHelper.getSuitDamage(player) >= 750){
                modelcapBrokenShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            }else {
                modelcapShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            }
            GL11.glPopMatrix();
        }else if(shield != null && shield.func_77973_b() == RegisterItemsSuperHeroes.capShield && (player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() != RegisterItemsSuperHeroes.capShield)){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F,-0.61F,0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-90.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-88.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(90.0F,0.0F,0.0F,1.0F);
            GL11.glRotatef(-90.0F,0.0F,1.0F,0.0F);
            float scale = 0.36F;
            GL11.glScalef(scale,scale,scale);
            GL11.glTranslatef(0.73F,-0.6F,-2.7F);
            mc.field_71446_o.func_110577_a(capShield);
            if(SuitCheckerHelper.isWearingCaptainAmericaEndgame(player) && DamageHelper.getSuitDamage(player) >= 750){
                modelcapBrokenShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            }else {
                modelcapShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            }
            GL11.glPopMatrix();
        }else if((player.func_70694_bm() != null && (player.func_70694_bm().func_77973_b() == RegisterItemsSuperHeroes.capOriginalShield ||
                shield != null && shield.func_77973_b() == RegisterItemsSuperHeroes.capOriginalShield &&
                        (player.func_70694_bm().func_77973_b() == RegisterItems.pistol ||
                                player.func_70694_bm().func_77973_b() == RegisterItemsSuperHeroes.mjolnir)))
                || (shield != null && SuitCheckerHelper.isWearingCaptainAmericaEndgame(player))){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F,-0.61F,0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-90.0F,0.0F,0.0F,1.0F);
            float scale = 0.7F;
            // Dividing only Y by 1.2 gives a scale of (0.7, about 0.583, 0.7), so this shield is
            // drawn squashed vertically compared with its width.
            GL11.glScalef(scale,scale/1.2F,scale);
            GL11.glTranslatef(-1.2F,-0.4F,-0.05F);
            mc.field_71446_o.func_110577_a(capOriginalShield);
            modelcapOriginalShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        }else if(shield != null && shield.func_77973_b() == RegisterItemsSuperHeroes.capOriginalShield && (player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() != RegisterItemsSuperHeroes.capOriginalShield)){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F,-0.61F,0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-90.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(10.0F,0.0F,0.0F,1.0F);
            float scale = 0.7F;
            GL11.glScalef(scale,scale/1.2F,scale);
            GL11.glTranslatef(0.6F,0.96F,-0.3F);
            mc.field_71446_o.func_110577_a(capOriginalShield);
            modelcapOriginalShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        }else if((player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() == RegisterItemsSuperHeroes.capWinterSoldierShield)){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F,-0.61F,0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-90.0F,1.0F,0.0F,0.0F);
            GL11.glRotatef(-98.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-5.0F,0.0F,0.0F,1.0F);
            float scale = 0.36F;
            GL11.glScalef(scale,scale,scale);
            GL11.glTranslatef(-2.9F,-0.29F,0.4F);
            mc.field_71446_o.func_110577_a(capWinterSoldierShield);
            modelcapShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        }else if(shield != null && shield.func_77973_b() == RegisterItemsSuperHeroes.capWinterSoldierShield && (player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() != RegisterItemsSuperHeroes.capWinterSoldierShield)){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F,-0.61F,0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-90.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-88.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(90.0F,0.0F,0.0F,1.0F);
            GL11.glRotatef(-90.0F,0.0F,1.0F,0.0F);
            float scale = 0.36F;
            GL11.glScalef(scale,scale,scale);
            GL11.glTranslatef(0.73F,-0.8F,-2.7F);
            mc.field_71446_o.func_110577_a(capWinterSoldierShield);
            modelcapShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        }else if((player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() == RegisterItemsSuperHeroes.capCivilWarShield)){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F,-0.61F,0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-90.0F,1.0F,0.0F,0.0F);
            GL11.glRotatef(-98.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-5.0F,0.0F,0.0F,1.0F);
            float scale = 0.36F;
            GL11.glScalef(scale,scale,scale);
            GL11.glTranslatef(-2.9F,-0.29F,0.4F);
            mc.field_71446_o.func_110577_a(capCivilWarShield);
            modelcapShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        }else if(shield != null && shield.func_77973_b() == RegisterItemsSuperHeroes.capCivilWarShield && (player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() != RegisterItemsSuperHeroes.capCivilWarShield)){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F,-0.61F,0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-90.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-88.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(90.0F,0.0F,0.0F,1.0F);
            GL11.glRotatef(-90.0F,0.0F,1.0F,0.0F);
            float scale = 0.36F;
            GL11.glScalef(scale,scale,scale);
            GL11.glTranslatef(0.73F,-0.8F,-2.7F);
            mc.field_71446_o.func_110577_a(capCivilWarShield);
            modelcapShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        }else if((player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() == RegisterItemsSuperHeroes.nomadShield)){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F,-0.61F,0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,1.0F,0.0F,0.0F);
            // The axis passed here is (1, 0, -45); GL normalises a rotation axis, so this turns
            // 180 degrees about a direction mostly along -Z with a slight X tilt.
            GL11.glRotatef(180.0F,1.0F,0.0F,-45F);
            float scale = 1.0F;
            GL11.glScalef(scale,scale,scale);
            GL11.glTranslatef(-0.02F,0.6F,0.0F);
            mc.field_71446_o.func_110577_a(nomadShield);
            modelnomadShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F,-0.61F,0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            // The scale variable from the first copy is still in scope here, so both copies share
            // the same 1.0 scale; changing one changes both.
            GL11.glScalef(scale,scale,scale);
            GL11.glTranslatef(-0.02F,0.6F,-0.5F);
            mc.field_71446_o.func_110577_a(nomadShield);
            modelnomadShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        }else if((shield != null && shield.func_77973_b() == RegisterItemsSuperHeroes.amazonianWeapons && (player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() != RegisterItemsSuperHeroes.amazonianWeapons))){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F,-0.61F,0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-90.0F,0.0F,1.0F,0.0F);
            float scale = 1.2F;
            GL11.glScalef(scale,scale,scale);
            GL11.glTranslatef(-0.21F,0.42F,0.1F);
            mc.field_71446_o.func_110577_a(amazonianShield);
            modelAmazonianShield.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
            GL11.glTranslatef(0.26F,-0.61F,0.02F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(-180.0F,1.0F,0.0F,0.0F);
            GL11.glRotatef(25.0F,1.0F,0.0F,0.0F);
            GL11.glTranslatef(-0.04F,-0.1F,0.4F);
            // When PlayerHelper.capeMovement reports false the sword gets an extra 20-degree tilt
            // about X and a further (0, -0.1, 0.4) shift; these are applied before the 0.6 scale,
            // so they move it at full size.
            if(!PlayerHelper.capeMovement(player)) {
                GL11.glRotatef(20.0F, 1.0F, 0.0F, 0.0F);
                GL11.glTranslatef(0.0F, -0.1F, 0.4F);
            }
            float scale1 = 0.6F;
            GL11.glScalef(scale1,scale1,scale1);
            GL11.glTranslatef(0.25F,-1.0F,-0.4F);
            mc.field_71446_o.func_110577_a(amazonianSword);
            modelAmazonianSword.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        }
        // A separate if, not part of the shield chain, so the folded lasso can be drawn together
        // with any shield; it is skipped only when the lasso itself is in hand.
        if((lasso != null && lasso.func_77973_b() == RegisterItemsSuperHeroes.lasso) && (player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() != RegisterItemsSuperHeroes.lasso)){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
            GL11.glRotatef(180.0F,1.0F,0.0F,0.0F);
            GL11.glTranslatef(0.26F, -0.61F, 0.02F);
            GL11.glRotatef(5.0F,0.0F,0.0F,1.0F);
            GL11.glRotatef(10.0F,1.0F,0.0F,0.0F);
            GL11.glRotatef(-21.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(110.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(180.0F,0.0F,1.0F,0.0F);
            GL11.glRotatef(170.0F,1.0F,0.0F,0.0F);
            float scale = 0.5F;
            GL11.glScalef(scale,scale,scale);
            GL11.glTranslatef(0.0F,0.0F,-1.0F);
            mc.field_71446_o.func_110577_a(lassoTexture);
            modelLasso.render(0.0625F);
            GL11.glPopMatrix();
        }
        // Mjolnir is drawn at the side only when its slot holds it, it is not in hand and
        // PlayerHelper.isDualWielding is false, which keeps it from being drawn twice.
        if((mjolnir != null && mjolnir.func_77973_b() == RegisterItemsSuperHeroes.mjolnir) && (player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() != RegisterItemsSuperHeroes.mjolnir) && !PlayerHelper.isDualWielding(player)) {
            // Partial tick comes from LegendsClientEventHandler.renderTick instead of the event,
            // so it must be kept up to date by that class before this runs.
            float partialTicks = LegendsClientEventHandler.renderTick;
            GL11.glPushMatrix();
            ((ModelBiped) event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
            GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(0.26F, -0.61F, 0.02F);
            GL11.glRotatef(5.0F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(10.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(-5.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-10.0F, 0.0F, 0.0F, 1.0F);
            // Each axis takes the value interpolated between field_71091_bM and field_71094_bP
            // (and the matching Y and Z pairs) by partialTicks, minus the value interpolated
            // between field_70169_q and field_70165_t. Interpolating both keeps the swing smooth
            // between ticks instead of jumping once per tick.
            double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double) partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) partialTicks);
            double posY = (player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double) partialTicks) - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double) partialTicks);
            double posZ = (player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double) partialTicks) - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) partialTicks);
            // Yaw is interpolated the same way from field_70760_ar to field_70761_aq, then turned
            // from degrees to radians by multiplying by pi over 180 before the sine and cosine.
            float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
            double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
            double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
            // Worked case: posY 0.5 gives yModifier 1.0; a horizontal term of 0.02 gives flap 2.0;
            // flap/3 + yModifier is about 1.667, inside the 0 to 15 bounds of
            // MathHelper.func_76131_a; times the 2.5 offset that is a swing of about 4.17 degrees.
            // Negative sums bound to 0, so the hammer never swings backward.
            float yModifier = (float) posY * 2.0F;
            float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
            float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 15.0F);
            float offset = 2.5F;
            float rotation = (0.0F + flapBounds) * offset;
            // Because flapBounds is bounded to 15 and multiplied by 2.5, rotation here is at most
            // 37.5 degrees before the 60-degree check.
            GL11.glRotatef(rotation > 60F ? 60F : rotation, 1.0F, 0.0F, 0.0F);
            float scale = 0.4F;
            GL11.glScalef(scale, scale, scale);
            GL11.glTranslatef(-1.4F, 0.2F, 0.1F);
            mc.field_71446_o.func_110577_a(mjolnirTexture);
            modelMjolnir.render(0.0625F);
            GL11.glPopMatrix();
        }
        // Fangs show when (wearing Spider-Man 2099 with the mask off) OR (legacy active as
        // webcrawler with venomousBite learned and the func_82169_q(3) slot empty or holding a
        // LegacyDefaultSuit piece). In addition, while legacy is active the SPIDERMAN_FANGS
        // property must be true; with legacy inactive that extra check is skipped.
        if(((SuitCheckerHelper.isWearingSpiderMan2099(player) && PlayerHelper.isMaskOff(player) ||
                (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.webcrawler &&
                        LegacyHelper.hasLearnedPower(player, LegacyRegistry.venomousBite) && (player.func_82169_q(3) == null || player.func_82169_q(3) != null &&
                        LegacyHelper.getSuitFromArmor(player, 3) instanceof LegacyDefaultSuit)))) && (LegacyHelper.isActive(player) && LegendsProperties.SPIDERMAN_FANGS.get(player) || !LegacyHelper.isActive(player))){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78116_c.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(spiderman2099Teeth);
            modelSpiderman2099Teeth.render(player, 0.0625F);
            GL11.glPopMatrix();
        }
        // Upper and lower teeth are drawn on field_78116_c when legacy is active,
        // PlayerHelper.hasClawsAndFangs is true and the func_82169_q(3) slot is empty or holds a
        // LegacyDefaultSuit piece.
        if(LegacyHelper.isActive(player) && PlayerHelper.hasClawsAndFangs(player) && (player.func_82169_q(3) == null || player.func_82169_q(3) != null &&
                LegacyHelper.getSuitFromArmor(player, 3) instanceof LegacyDefaultSuit)){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78116_c.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(spiderman2099Teeth);
            modelSabretoothTeeth.renderUpperTeeth(player, 0.0625F);
            modelSabretoothTeeth.renderLowerTeeth(player, 0.0625F);
            GL11.glPopMatrix();
        }
        // Claws are drawn on both arms for a Wolverine suit or for an active legacy with
        // adamantiumClaws learned. Left and right blocks mirror each other: the rotation is +4 or
        // -4 degrees about Z and the X shifts have opposite signs.
        if((SuitCheckerHelper.isWearingWolverine(player)) || (LegacyHelper.isActive(player) &&
                LegacyHelper.hasLearnedPower(player, LegacyRegistry.adamantiumClaws))){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
            GL11.glRotatef(4.0F,0.0F,0.0F,1.0F);
            // Logan suits and adamantium legacies get an extra -0.03 shift, so with the
            // unconditional -0.01 below the claws sit at -0.04 in X; other Wolverine suits sit at
            // -0.01.
            if(SuitCheckerHelper.isWearingWolverineLogan(player) || (LegacyHelper.isActive(player) &&
                    LegacyHelper.hasLearnedPower(player, LegacyRegistry.adamantiumClaws))) {
                GL11.glTranslatef(-0.03F, 0.0F, 0.0F);
            }
            GL11.glTranslatef(-0.01F,0.0F,0.0F);
            // Texture set priority: bone claws for an active weaponX legacy with
            // PlayerHelper.hasBoneClaws, else bloody claws for the Logan suit, else plain claws.
            // An adamantium legacy that is not weaponX with bone claws therefore uses the plain
            // set unless it also wears Logan.
            if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX &&
                    PlayerHelper.hasBoneClaws(player)){
                // CLAW_TIMER picks the frame: values 1 to 6 map to frames 1 to 6; 7 and 8 map to 1
                // and 2; 9 maps to 2; 10 and 11 map to 4 and 5; anything else, including 0 and
                // values above 11, maps to frame 1. For example, a timer of 10 binds clawsBones4,
                // clawsBloody4 or claws4.
                if(LegendsProperties.CLAW_TIMER.get(player) == 1){
                    mc.field_71446_o.func_110577_a(clawsBones1);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 2){
                    mc.field_71446_o.func_110577_a(clawsBones2);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 3){
                    mc.field_71446_o.func_110577_a(clawsBones3);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 4){
                    mc.field_71446_o.func_110577_a(clawsBones4);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 5){
                    mc.field_71446_o.func_110577_a(clawsBones5);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 6){
                    mc.field_71446_o.func_110577_a(clawsBones6);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 7){
                    mc.field_71446_o.func_110577_a(clawsBones1);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 8){
                    mc.field_71446_o.func_110577_a(clawsBones2);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 9){
                    mc.field_71446_o.func_110577_a(clawsBones2);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 10){
                    mc.field_71446_o.func_110577_a(clawsBones4);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 11){
                    mc.field_71446_o.func_110577_a(clawsBones5);
                }else{
                    mc.field_71446_o.func_110577_a(clawsBones1);
                }
            }else if(SuitCheckerHelper.isWearingWolverineLogan(player)){
                if(LegendsProperties.CLAW_TIMER.get(player) == 1){
                    mc.field_71446_o.func_110577_a(clawsBloody1);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 2){
                    mc.field_71446_o.func_110577_a(clawsBloody2);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 3){
                    mc.field_71446_o.func_110577_a(clawsBloody3);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 4){
                    mc.field_71446_o.func_110577_a(clawsBloody4);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 5){
                    mc.field_71446_o.func_110577_a(clawsBloody5);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 6){
                    mc.field_71446_o.func_110577_a(clawsBloody6);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 7){
                    mc.field_71446_o.func_110577_a(clawsBloody1);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 8){
                    mc.field_71446_o.func_110577_a(clawsBloody2);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 9){
                    mc.field_71446_o.func_110577_a(clawsBloody2);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 10){
                    mc.field_71446_o.func_110577_a(clawsBloody4);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 11){
                    mc.field_71446_o.func_110577_a(clawsBloody5);
                }else{
                    mc.field_71446_o.func_110577_a(clawsBloody1);
                }
            }else {
                if (LegendsProperties.CLAW_TIMER.get(player) == 1){
                    mc.field_71446_o.func_110577_a(claws1);
                }else if (LegendsProperties.CLAW_TIMER.get(player) == 2){
                    mc.field_71446_o.func_110577_a(claws2);
                }else if (LegendsProperties.CLAW_TIMER.get(player) == 3){
                    mc.field_71446_o.func_110577_a(claws3);
                }else if (LegendsProperties.CLAW_TIMER.get(player) == 4){
                    mc.field_71446_o.func_110577_a(claws4);
                }else if (LegendsProperties.CLAW_TIMER.get(player) == 5){
                    mc.field_71446_o.func_110577_a(claws5);
                }else if (LegendsProperties.CLAW_TIMER.get(player) == 6){
                    mc.field_71446_o.func_110577_a(claws6);
                }else  if (LegendsProperties.CLAW_TIMER.get(player) == 7){
                    mc.field_71446_o.func_110577_a(claws1);
                }else  if (LegendsProperties.CLAW_TIMER.get(player) == 8){
                    mc.field_71446_o.func_110577_a(claws2);
                }else  if (LegendsProperties.CLAW_TIMER.get(player) == 9){
                    mc.field_71446_o.func_110577_a(claws2);
                }else  if (LegendsProperties.CLAW_TIMER.get(player) == 10){
                    mc.field_71446_o.func_110577_a(claws4);
                }else  if (LegendsProperties.CLAW_TIMER.get(player) == 11){
                    mc.field_71446_o.func_110577_a(claws5);
                }else {
                    mc.field_71446_o.func_110577_a(claws1);
                }
            }
            // Rendered only after one of the three texture sets is bound; every path through the
            // if chains binds exactly one texture, so the claws are never drawn with a leftover
            // texture.
            modelClaws.renderLeftArm(player, 0.0625F);
            GL11.glPopMatrix();

            // Right-arm copy on field_78112_f: -4 degrees about Z and +0.03 plus +0.01 in X, the
            // mirror image of the left arm's values. The texture selection below repeats the
            // left-arm tables and must be edited in step with them.
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
            GL11.glRotatef(-4.0F,0.0F,0.0F,1.0F);
            if(SuitCheckerHelper.isWearingWolverineLogan(player) || (LegacyHelper.isActive(player) &&
                    LegacyHelper.hasLearnedPower(player, LegacyRegistry.adamantiumClaws))) {
                GL11.glTranslatef(0.03F,0.0F,0.0F);
            }
            GL11.glTranslatef(0.01F,0.0F,0.0F);
            if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.weaponX &&
                    PlayerHelper.hasBoneClaws(player)){
                if(LegendsProperties.CLAW_TIMER.get(player) == 1){
                    mc.field_71446_o.func_110577_a(clawsBones1);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 2){
                    mc.field_71446_o.func_110577_a(clawsBones2);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 3){
                    mc.field_71446_o.func_110577_a(clawsBones3);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 4){
                    mc.field_71446_o.func_110577_a(clawsBones4);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 5){
                    mc.field_71446_o.func_110577_a(clawsBones5);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 6){
                    mc.field_71446_o.func_110577_a(clawsBones6);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 7){
                    mc.field_71446_o.func_110577_a(clawsBones1);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 8){
                    mc.field_71446_o.func_110577_a(clawsBones2);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 9){
                    mc.field_71446_o.func_110577_a(clawsBones2);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 10){
                    mc.field_71446_o.func_110577_a(clawsBones4);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 11){
                    mc.field_71446_o.func_110577_a(clawsBones5);
                }else{
                    mc.field_71446_o.func_110577_a(clawsBones1);
                }
            }else if(SuitCheckerHelper.isWearingWolverineLogan(player)){
                if(LegendsProperties.CLAW_TIMER.get(player) == 1){
                    mc.field_71446_o.func_110577_a(clawsBloody1);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 2){
                    mc.field_71446_o.func_110577_a(clawsBloody2);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 3){
                    mc.field_71446_o.func_110577_a(clawsBloody3);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 4){
                    mc.field_71446_o.func_110577_a(clawsBloody4);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 5){
                    mc.field_71446_o.func_110577_a(clawsBloody5);
                }else if(LegendsProperties.CLAW_TIMER.get(player) == 6){
                    mc.field_71446_o.func_110577_a(clawsBloody6);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 7){
                    mc.field_71446_o.func_110577_a(clawsBloody1);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 8){
                    mc.field_71446_o.func_110577_a(clawsBloody2);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 9){
                    mc.field_71446_o.func_110577_a(clawsBloody2);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 10){
                    mc.field_71446_o.func_110577_a(clawsBloody4);
                }else  if(LegendsProperties.CLAW_TIMER.get(player) == 11){
                    mc.field_71446_o.func_110577_a(clawsBloody5);
                }else{
                    mc.field_71446_o.func_110577_a(clawsBloody1);
                }
            }else {
                if (LegendsProperties.CLAW_TIMER.get(player) == 1){
                    mc.field_71446_o.func_110577_a(claws1);
                }else if (LegendsProperties.CLAW_TIMER.get(player) == 2){
                    mc.field_71446_o.func_110577_a(claws2);
                }else if (LegendsProperties.CLAW_TIMER.get(player) == 3){
                    mc.field_71446_o.func_110577_a(claws3);
                }else if (LegendsProperties.CLAW_TIMER.get(player) == 4){
                    mc.field_71446_o.func_110577_a(claws4);
                }else if (LegendsProperties.CLAW_TIMER.get(player) == 5){
                    mc.field_71446_o.func_110577_a(claws5);
                }else if (LegendsProperties.CLAW_TIMER.get(player) == 6){
                    mc.field_71446_o.func_110577_a(claws6);
                }else  if (LegendsProperties.CLAW_TIMER.get(player) == 7){
                    mc.field_71446_o.func_110577_a(claws1);
                }else  if (LegendsProperties.CLAW_TIMER.get(player) == 8){
                    mc.field_71446_o.func_110577_a(claws2);
                }else  if (LegendsProperties.CLAW_TIMER.get(player) == 9){
                    mc.field_71446_o.func_110577_a(claws2);
                }else  if (LegendsProperties.CLAW_TIMER.get(player) == 10){
                    mc.field_71446_o.func_110577_a(claws4);
                }else  if (LegendsProperties.CLAW_TIMER.get(player) == 11){
                    mc.field_71446_o.func_110577_a(claws5);
                }else {
                    mc.field_71446_o.func_110577_a(claws1);
                }
            }
            modelClaws.renderRightArm(player, 0.0625F);
            GL11.glPopMatrix();
        }
        // Foot claws require all three: active legacy, PlayerHelper.hasFootClaws and
        // adamantiumClaws learned. The left leg uses field_78124_i with +4 degrees and +0.05 in X;
        // the right uses field_78123_h with -4 degrees and -0.05.
        if(LegacyHelper.isActive(player) && PlayerHelper.hasFootClaws(player) &&
                LegacyHelper.hasLearnedPower(player, LegacyRegistry.adamantiumClaws)){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78124_i.func_78794_c(0.0625F);
            GL11.glRotatef(4.0F,0.0F,0.0F,1.0F);
            GL11.glTranslatef(0.05F,0.0F,0.0F);

            // Foot claw frames follow the same CLAW_TIMER table as the hand claws, so a timer of 9
            // binds footClaws2 and a timer of 0 binds footClaws1.
            if (LegendsProperties.CLAW_TIMER.get(player) == 1){
                mc.field_71446_o.func_110577_a(footClaws1);
            }else if (LegendsProperties.CLAW_TIMER.get(player) == 2){
                mc.field_71446_o.func_110577_a(footClaws2);
            }else if (LegendsProperties.CLAW_TIMER.get(player) == 3){
                mc.field_71446_o.func_110577_a(footClaws3);
            }else if (LegendsProperties.CLAW_TIMER.get(player) == 4){
                mc.field_71446_o.func_110577_a(footClaws4);
            }else if (LegendsProperties.CLAW_TIMER.get(player) == 5){
                mc.field_71446_o.func_110577_a(footClaws5);
            }else if (LegendsProperties.CLAW_TIMER.get(player) == 6){
                mc.field_71446_o.func_110577_a(footClaws6);
            }else  if (LegendsProperties.CLAW_TIMER.get(player) == 7){
                mc.field_71446_o.func_110577_a(footClaws1);
            }else  if (LegendsProperties.CLAW_TIMER.get(player) == 8){
                mc.field_71446_o.func_110577_a(footClaws2);
            }else  if (LegendsProperties.CLAW_TIMER.get(player) == 9){
                mc.field_71446_o.func_110577_a(footClaws2);
            }else  if (LegendsProperties.CLAW_TIMER.get(player) == 10){
                mc.field_71446_o.func_110577_a(footClaws4);
            }else  if (LegendsProperties.CLAW_TIMER.get(player) == 11){
                mc.field_71446_o.func_110577_a(footClaws5);
            }else {
                mc.field_71446_o.func_110577_a(footClaws1);
            }
            modelFootClaws.renderLeftLeg(player, 0.0625F);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78123_h.func_78794_c(0.0625F);
            GL11.glRotatef(-4.0F,0.0F,0.0F,1.0F);
            GL11.glTranslatef(-0.05F,0.0F,0.0F);

            if (LegendsProperties.CLAW_TIMER.get(player) == 1){
                mc.field_71446_o.func_110577_a(footClaws1);
            }else if (LegendsProperties.CLAW_TIMER.get(player) == 2){
                mc.field_71446_o.func_110577_a(footClaws2);
            }else if (LegendsProperties.CLAW_TIMER.get(player) == 3){
                mc.field_71446_o.func_110577_a(footClaws3);
            }else if (LegendsProperties.CLAW_TIMER.get(player) == 4){
                mc.field_71446_o.func_110577_a(footClaws4);
            }else if (LegendsProperties.CLAW_TIMER.get(player) == 5){
                mc.field_71446_o.func_110577_a(footClaws5);
            }else if (LegendsProperties.CLAW_TIMER.get(player) == 6){
                mc.field_71446_o.func_110577_a(footClaws6);
            }else  if (LegendsProperties.CLAW_TIMER.get(player) == 7){
                mc.field_71446_o.func_110577_a(footClaws1);
            }else  if (LegendsProperties.CLAW_TIMER.get(player) == 8){
                mc.field_71446_o.func_110577_a(footClaws2);
            }else  if (LegendsProperties.CLAW_TIMER.get(player) == 9){
                mc.field_71446_o.func_110577_a(footClaws2);
            }else  if (LegendsProperties.CLAW_TIMER.get(player) == 10){
                mc.field_71446_o.func_110577_a(footClaws4);
            }else  if (LegendsProperties.CLAW_TIMER.get(player) == 11){
                mc.field_71446_o.func_110577_a(footClaws5);
            }else {
                mc.field_71446_o.func_110577_a(footClaws1);
            }
            modelFootClaws.renderRightLeg(player, 0.0625F);
            GL11.glPopMatrix();
        }
        // Arc reactor condition: active stark legacy, HIDE_ARC_REACTOR false, and the
        // func_82169_q(2) slot either empty or holding an AbstractSingleArmor item, a
        // LegacyDefaultSuit or LegacyStarkV2 suit, or a LegacyFreddysGlove suit. Other armour in
        // that slot hides the reactor.
        if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.stark &&
                (player.func_82169_q(2) == null || player.func_82169_q(2) != null &&
                        (player.func_82169_q(2).func_77973_b() instanceof AbstractSingleArmor || LegacyHelper.getSuitFromArmor(player, 2) != null &&
                                (LegacyHelper.getSuitFromArmor(player, 2) instanceof LegacyDefaultSuit || LegacyHelper.getSuitFromArmor(player, 2) instanceof LegacyStarkV2) ||
                                LegacyHelper.getSuitFromArmor(player, 2) instanceof LegacyFreddysGlove))
                && !LegendsProperties.HIDE_ARC_REACTOR.get(player)){
            // getArcReactorType 1 draws the second reactor model pushed 0.028 forward in Z, type 2
            // draws the third model with no offset, and any other value draws the base model
            // pushed 0.03 forward.
            if(LegacyHelper.getArcReactorType(player) == 1){
                GL11.glPushMatrix();
                GL11.glTranslatef(0.0F,0.0F,0.028F);
                // Each variant draws twice: first the body texture with normal state, then the
                // lights texture on the same model with blending, lighting off, setLighting(61680)
                // and depth writes off, so the lights layer over the body.
                GL11.glPushMatrix();
                ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(arcReactor2);
                modelArcReactor2.render(player, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                // Depth writes stay off through the lights pass and are turned back on only after
                // the inner pop; since glPopMatrix does not save depth or blend state, the
                // re-enable calls here are what put them back for the rest of the frame.
                GL11.glDepthMask(false);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                GL11.glDisable(GL11.GL_LIGHTING);
                LegendsRenderHelper.setLighting(61680);
                ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(arcReactorLights2);
                modelArcReactor2.render(player, 0.0625F);
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_LIGHTING);
                // Rebinds whatever texture the query reports as currently bound, so the texture in
                // use is the same before and after this call.
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
                GL11.glDepthMask(true);
                GL11.glPopMatrix();
            }else if(LegacyHelper.getArcReactorType(player) == 2){
                GL11.glPushMatrix();
                GL11.glPushMatrix();
                ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(arcReactor3);
                modelArcReactor3.render(player, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                GL11.glDepthMask(false);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                GL11.glDisable(GL11.GL_LIGHTING);
                LegendsRenderHelper.setLighting(61680);
                ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(arcReactorLights3);
                modelArcReactor3.render(player, 0.0625F);
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
                GL11.glDepthMask(true);
                GL11.glPopMatrix();
            }else{
                GL11.glPushMatrix();
                GL11.glTranslatef(0.0F,0.0F,0.03F);
                GL11.glPushMatrix();
                ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(arcReactor);
                modelArcReactor.render(player, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                GL11.glDepthMask(false);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                GL11.glDisable(GL11.GL_LIGHTING);
                LegendsRenderHelper.setLighting(61680);
                ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(arcReactorLights);
                modelArcReactor.render(player, 0.0625F);
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
                GL11.glDepthMask(true);
                GL11.glPopMatrix();
            }
        }
        // Positive SPIDER_STINGERS draws stingers on both arms, each arm in its own push/pop so
        // the field_78112_f and field_78113_g transforms do not stack.
        if(LegendsProperties.SPIDER_STINGERS.get(player) > 0){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(spiderStingers);
            modelSpiderStingers.renderRightArm(player, 0.0625F);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(spiderStingers);
            modelSpiderStingers.renderLeftArm(player, 0.0625F);
            GL11.glPopMatrix();
        }
        // Active legacy with PlayerHelper.hasClawsAndFangs draws claws on both arms; unlike the
        // teeth block above, armour in the func_82169_q(3) slot does not suppress them.
        if(LegacyHelper.isActive(player) && PlayerHelper.hasClawsAndFangs(player)){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(sabretoothClaws);
            modelSabretoothClaws.renderRightArm(player, 0.0625F);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(sabretoothClaws);
            modelSabretoothClaws.renderLeftArm(player, 0.0625F);
            GL11.glPopMatrix();
        }
        // For a symbiote suit the Ultimate variant uses purple textures and every other variant
        // uses black. Within each, a positive TENTACLE_CHOKE draws only the right-arm tentacle and
        // takes precedence; otherwise combat use draws claws on both arms; with neither, nothing
        // is drawn.
        if(SuitCheckerHelper.isWearingSymbioteSpiderMan(player)){
            if(SuitCheckerHelper.isWearingSymbioteSpiderManUltimate(player)){
                if(LegendsProperties.TENTACLE_CHOKE.get(player) > 0){
                    GL11.glPushMatrix();
                    ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
                    mc.field_71446_o.func_110577_a(tentacleArmPurple);
                    modelTentacleArm.renderRightArm(player, 0.0625F);
                    GL11.glPopMatrix();
                }else if(PlayerHelper.isUsingCombat(player)){
                    GL11.glPushMatrix();
                    ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
                    mc.field_71446_o.func_110577_a(symbioteClawsPurple);
                    modelSymbioteClaws.renderRightArm(player, 0.0625F);
                    GL11.glPopMatrix();
                    GL11.glPushMatrix();
                    ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
                    mc.field_71446_o.func_110577_a(symbioteClawsPurple);
                    modelSymbioteClaws.renderLeftArm(player, 0.0625F);
                    GL11.glPopMatrix();
                }
            }else{
                if(LegendsProperties.TENTACLE_CHOKE.get(player) > 0){
                    GL11.glPushMatrix();
                    ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
                    mc.field_71446_o.func_110577_a(tentacleArmBlack);
                    modelTentacleArm.renderRightArm(player, 0.0625F);
                    GL11.glPopMatrix();
                }else if(PlayerHelper.isUsingCombat(player)){
                    GL11.glPushMatrix();
                    ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
                    mc.field_71446_o.func_110577_a(symbioteClawsBlack);
                    modelSymbioteClaws.renderRightArm(player, 0.0625F);
                    GL11.glPopMatrix();
                    GL11.glPushMatrix();
                    ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
                    mc.field_71446_o.func_110577_a(symbioteClawsBlack);
                    modelSymbioteClaws.renderLeftArm(player, 0.0625F);
                    GL11.glPopMatrix();
                }
            }
        }
        // Green Arrow draws four arrows on field_78115_e. An outer push/pop holds a
        // sneak-dependent offset shared by all four arrows, and each arrow has its own inner
        // push/pop.
        if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof GreenArrow){
            if(SuitCheckerHelper.isWearingGreenArrowCW(player)){
                GL11.glPushMatrix();
                // Sneaking (func_70093_af) picks the offset: (-0.05, -0.28, -0.25) when true
                // versus (-0.09, -0.4, -0.1) when false, so the quiver follows the body when it
                // leans. The extra -6 degree roll applies only to the CW suit.
                GL11.glTranslatef((player.func_70093_af() ? -0.05F : -0.09F), (player.func_70093_af() ? -0.28F : -0.4F), (player.func_70093_af() ? -0.25F : -0.1F));
                GL11.glRotatef(-6F, 0.0F, 0.0F, 1.0F);

                GL11.glPushMatrix();
                ((ModelBiped) event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                GL11.glTranslatef(0.26F, -0.61F, 0.02F);
                GL11.glRotatef(-21.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-30F, 0.0F, 0.0F, 1.0F);
                // CW arrows use scale 0.15; the default suit below uses 0.16. The first three
                // arrows differ only in final Z (2.0, 1.8, 2.2), which at 0.15 scale spaces them
                // 0.03 apart; the fourth leans at -25 instead of -30 degrees and sits at (-6.0,
                // 6.0, 2.0).
                float scale1 = 0.15F;
                GL11.glScalef(scale1, scale1, scale1);
                GL11.glTranslatef(-6.5F, 5.5F, 2.0F);
                mc.field_71446_o.func_110577_a(arrowTexture);
                modelArrow.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                ((ModelBiped) event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                GL11.glTranslatef(0.26F, -0.61F, 0.02F);
                GL11.glRotatef(-21.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-30F, 0.0F, 0.0F, 1.0F);
                GL11.glScalef(scale1, scale1, scale1);
                GL11.glTranslatef(-6.5F, 5.5F, 1.8F);
                mc.field_71446_o.func_110577_a(arrowTexture);
                modelArrow.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                ((ModelBiped) event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                GL11.glTranslatef(0.26F, -0.61F, 0.02F);
                GL11.glRotatef(-21.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-30F, 0.0F, 0.0F, 1.0F);
                GL11.glScalef(scale1, scale1, scale1);
                GL11.glTranslatef(-6.5F, 5.5F, 2.2F);
                mc.field_71446_o.func_110577_a(arrowTexture);
                modelArrow.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                ((ModelBiped) event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                GL11.glTranslatef(0.26F, -0.61F, 0.02F);
                GL11.glRotatef(-21.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-25F, 0.0F, 0.0F, 1.0F);
                GL11.glScalef(scale1, scale1, scale1);
                GL11.glTranslatef(-6.0F, 6.0F, 2.0F);
                mc.field_71446_o.func_110577_a(arrowTexture);
                modelArrow.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
                // This second pop closes the outer push that holds the sneak offset; removing it
                // would unbalance the matrix stack for every later draw.
                GL11.glPopMatrix();
            }else{
                GL11.glPushMatrix();
                // The default suit's sneak offsets are (0.15, -0.3, -0.3) when sneaking and (0.2,
                // -0.38, -0.13) otherwise, and unlike the CW branch there is no extra roll.
                GL11.glTranslatef((player.func_70093_af() ? 0.15F : 0.2F), (player.func_70093_af() ? -0.3F : -0.38F), (player.func_70093_af() ? -0.3F : -0.13F));

                GL11.glPushMatrix();
                ((ModelBiped) event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                GL11.glTranslatef(0.26F, -0.61F, 0.02F);
                GL11.glRotatef(-21.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-30F, 0.0F, 0.0F, 1.0F);
                float scale = 0.16F;
                GL11.glScalef(scale, scale, scale);
                GL11.glTranslatef(-6.5F, 5.5F, 2.0F);
                mc.field_71446_o.func_110577_a(arrowTexture);
                modelArrow.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                ((ModelBiped) event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                GL11.glTranslatef(0.26F, -0.61F, 0.02F);
                GL11.glRotatef(-21.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-30F, 0.0F, 0.0F, 1.0F);
                GL11.glScalef(scale, scale, scale);
                GL11.glTranslatef(-6.5F, 5.5F, 1.8F);
                mc.field_71446_o.func_110577_a(arrowTexture);
                modelArrow.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                ((ModelBiped) event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                GL11.glTranslatef(0.26F, -0.61F, 0.02F);
                GL11.glRotatef(-21.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-30F, 0.0F, 0.0F, 1.0F);
                GL11.glScalef(scale, scale, scale);
                GL11.glTranslatef(-6.5F, 5.5F, 2.2F);
                mc.field_71446_o.func_110577_a(arrowTexture);
                modelArrow.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                ((ModelBiped) event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
                GL11.glTranslatef(0.26F, -0.61F, 0.02F);
                GL11.glRotatef(-21.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-180.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-25F, 0.0F, 0.0F, 1.0F);
                GL11.glScalef(scale, scale, scale);
                GL11.glTranslatef(-6.0F, 6.0F, 2.0F);
                mc.field_71446_o.func_110577_a(arrowTexture);
                modelArrow.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPopMatrix();
            }
        }
        // The rebreather shows when the character is null or implements IBatfamily, the rebreather
        // slot holds rebreatherMask, and func_71045_bC is either null or a stack with a non-null
        // item other than rebreatherMask.
        if(((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBatfamily) || LegendsHelper.getCharacter(player) == null) && rebreather != null && rebreather.func_77973_b() == RegisterItemsSuperHeroes.rebreatherMask && (player.func_71045_bC() == null || (player.func_71045_bC().func_77973_b() != null && player.func_71045_bC().func_77973_b() != RegisterItemsSuperHeroes.rebreatherMask))){
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78116_c.func_78794_c(0.0625F);
            // The two 180-degree turns about X add up to a full 360-degree turn, so together they
            // leave the orientation unchanged.
            GL11.glRotatef(180.0F,1.0F,0.0F,0.0F);
            GL11.glRotatef(180.0F,1.0F,0.0F,0.0F);
            // The first translate moves at full size; the second, (-0.5, 1.0, 1.3), comes after
            // the 0.9 scale and so moves only (-0.45, 0.9, 1.17).
            GL11.glTranslatef(0.45F, -0.84F, -1.2F);
            float scale = 0.9F;
            GL11.glScalef(scale, scale, scale);
            GL11.glTranslatef(-0.5F,1.0F,1.3F);
            mc.field_71446_o.func_110577_a(rebreatherTexture);
            modelRebreather.render(0.0625F);
            GL11.glPopMatrix();
        }
        // The solar gem is drawn on field_78116_c only while a Vision suit is worn and
        // PlayerHelper.hasShapeshifted is true; the MCU suit gets its own model and texture, every
        // other Vision suit the default pair.
        if(SuitCheckerHelper.isWearingVision(player) && PlayerHelper.hasShapeshifted(player)){
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F,0.0F,0.0F);
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78116_c.func_78794_c(0.0625F);
            if(SuitCheckerHelper.isWearingVisionMCU(player)){
                mc.field_71446_o.func_110577_a(solarGemMCUTexture);
                modelSolarGemMCU.render(player, 0.0625F);
            }else {
                mc.field_71446_o.func_110577_a(solarGemTexture);
                modelSolarGem.render(player, 0.0625F);
            }
            GL11.glPopMatrix();
            GL11.glPopMatrix();
        }
        // Iron Man or War Machine with the shoulderGuns ability active draws a gun on each of
        // field_78113_g and field_78112_f, both with the same texture.
        if((SuitCheckerHelper.isWearingIronMan(player) || SuitCheckerHelper.isWearingWarMachine(player)) && StatHelper.isAbilityActive(player, Stat.shoulderGuns)){
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F,0.0F,0.0F);
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(shoulderGuns);
            modelShoulderGuns.renderLeftShoulderGun(player, 0.0625F);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(shoulderGuns);
            modelShoulderGuns.renderRightShoulderGun(player, 0.0625F);
            GL11.glPopMatrix();
            GL11.glPopMatrix();
        }
        // A positive ARSENAL_BARRAGE draws munition rings on both arms and takes precedence;
        // otherwise a positive MICRO_MUNITION_RING draws only the left-arm ring. The missile
        // checks that follow are separate ifs and can draw in the same frame.
        if(SuitCheckerHelper.isWearingIronMan(player)){
            if(LegendsProperties.ARSENAL_BARRAGE.get(player) > 0){
                GL11.glPushMatrix();
                GL11.glTranslatef(0.0F,0.0F,0.0F);
                GL11.glPushMatrix();
                ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(microMunitionRing);
                modelMicroMunitionRing.renderLeftArm(player, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(microMunitionRing);
                modelMicroMunitionRing.renderRightArm(player, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPopMatrix();
            }else if(LegendsProperties.MICRO_MUNITION_RING.get(player) > 0){
                GL11.glPushMatrix();
                GL11.glTranslatef(0.0F,0.0F,0.0F);
                GL11.glPushMatrix();
                ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(microMunitionRing);
                modelMicroMunitionRing.renderLeftArm(player, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPopMatrix();
            }
            // The right-arm missile needs ANTITANK_MISSILE or ANTITANK_MISSILE_BOTH above 15, or
            // STRIKER_MISSILE above 10: a value of 16 shows it, 15 does not, while the striker
            // value already shows it at 11.
            if(LegendsProperties.ANTITANK_MISSILE.get(player) > 15 || LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) > 15 || LegendsProperties.STRIKER_MISSILE.get(player) > 10){
                GL11.glPushMatrix();
                GL11.glTranslatef(0.0F,0.0F,0.0F);
                GL11.glPushMatrix();
                ((ModelBiped)event.renderer.field_77109_a).field_78112_f.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(antiTankMissile);
                modelAntiTankMissile.renderRightArm(player, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPopMatrix();
            }
            // The left-arm missile uses ANTITANK_MISSILE_LEFT or ANTITANK_MISSILE_BOTH above 15,
            // so the BOTH value alone above 15 draws both arms.
            if(LegendsProperties.ANTITANK_MISSILE_LEFT.get(player) > 15 || LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) > 15){
                GL11.glPushMatrix();
                GL11.glTranslatef(0.0F,0.0F,0.0F);
                GL11.glPushMatrix();
                ((ModelBiped)event.renderer.field_77109_a).field_78113_g.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(antiTankMissile);
                modelAntiTankMissile.renderLeftArm(player, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Sends the server an update packet whenever any of the four tracked slots differs from the
     * last value sent. Each slot is handled on its own, so one tick can send anywhere from zero to
     * four packets.
     */
    @SubscribeEvent
    public void onPlayerUpdate(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;
        World world = player.field_70170_p;

        // Runs only in the END phase and only when the ticking player is the same object as
        // mc.field_71439_g, so the prev* fields track one player and are not overwritten by other
        // players' ticks.
        if(event.phase == TickEvent.Phase.END && player == mc.field_71439_g) {
            // Each slot is read as a pair: the stack last sent (from prev*) and the stack read
            // from LegendsHelper this tick.
            ItemStack shield = prevShield;
            ItemStack shield1 = LegendsHelper.getShield(player);
            ItemStack lasso = prevLasso;
            ItemStack lasso1 = LegendsHelper.getLasso(player);
            ItemStack rebreather = prevRebreather;
            ItemStack rebreather1 = LegendsHelper.getRebreather(player);
            ItemStack mjolnir = prevMjolnir;
            ItemStack mjolnir1 = LegendsHelper.getMjolnir(player);

            // When ItemStack.func_77989_b reports a difference the packet carries the current
            // stack, which may be null when the slot has emptied, and prevShield is updated only
            // after sending. A null current stack stores null, so a later item arriving in the
            // slot again counts as a change.
            if (!ItemStack.func_77989_b(shield1, shield)) {
                PacketsHandler.NETWORK.sendToServer(new UpdateShieldPacket(event.player, shield1));
                prevShield = shield1 == null ? null : shield1.func_77946_l();
            }
            // Lasso, rebreather and Mjolnir follow the same compare, send, then remember order;
            // keeping the assignment after the send means a change is never remembered without a
            // packet having been sent.
            if(!ItemStack.func_77989_b(lasso1, lasso)){
                PacketsHandler.NETWORK.sendToServer(new UpdateLassoPacket(event.player, lasso1));
                prevLasso = lasso1 == null ? null : lasso1.func_77946_l();
            }
            if(!ItemStack.func_77989_b(rebreather1, rebreather)){
                PacketsHandler.NETWORK.sendToServer(new UpdateRebreatherPacket(event.player, rebreather1));
                prevRebreather = rebreather1 == null ? null : rebreather1.func_77946_l();
            }
            if(!ItemStack.func_77989_b(mjolnir1, mjolnir)){
                PacketsHandler.NETWORK.sendToServer(new UpdateMjolnirPacket(event.player, mjolnir1));
                prevMjolnir = mjolnir1 == null ? null : mjolnir1.func_77946_l();
            }
        }
    }

    /**
     * Runs at HIGHEST priority before the player body is drawn and sets the field_78806_j flag on
     * the renderer's model parts for Hulk-type and Turtle suits. The RenderPlayerEvent.Post
     * handler below sets the same flags back to true, so they only hold for this one player's
     * draw.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onModelChange(RenderPlayerEvent.Pre event) {
        if (event.entity instanceof AbstractClientPlayer) {
            EntityPlayer player = ((EntityPlayer)event.entity);
            ModelBiped model = event.renderer.field_77109_a;

            if(SuitCheckerHelper.isWearingHulk(player)){
                // Size below 1.2 keeps all eight parts enabled; 1.2 or more disables them. Because
                // the Specials.Pre handler draws its replacement from size 1.0 upward, a size of
                // 1.1 shows both the vanilla parts and the replacement model, while 1.5 shows only
                // the replacement.
                if(PlayerHelper.getSize(player) < 1.2F){
                    model.field_78116_c.field_78806_j = true;
                    model.field_78121_j.field_78806_j = true;
                    model.field_78115_e.field_78806_j = true;
                    model.field_78122_k.field_78806_j = true;
                    model.field_78113_g.field_78806_j = true;
                    model.field_78112_f.field_78806_j = true;
                    model.field_78124_i.field_78806_j = true;
                    model.field_78123_h.field_78806_j = true;
                }else{
                    model.field_78116_c.field_78806_j = false;
                    model.field_78121_j.field_78806_j = false;
                    model.field_78115_e.field_78806_j = false;
                    model.field_78122_k.field_78806_j = false;
                    model.field_78113_g.field_78806_j = false;
                    model.field_78112_f.field_78806_j = false;
                    model.field_78124_i.field_78806_j = false;
                    model.field_78123_h.field_78806_j = false;
                }
            }
            // Red Hulk repeats the Hulk rule with the same 1.2 threshold; the three checks are
            // separate ifs, so later ones would overwrite the flags if more than one suit check
            // were true.
            if(SuitCheckerHelper.isWearingRedHulk(player)){
                if(PlayerHelper.getSize(player) < 1.2F){
                    model.field_78116_c.field_78806_j = true;
                    model.field_78121_j.field_78806_j = true;
                    model.field_78115_e.field_78806_j = true;
                    model.field_78122_k.field_78806_j = true;
                    model.field_78113_g.field_78806_j = true;
                    model.field_78112_f.field_78806_j = true;
                    model.field_78124_i.field_78806_j = true;
                    model.field_78123_h.field_78806_j = true;
                }else{
                    model.field_78116_c.field_78806_j = false;
                    model.field_78121_j.field_78806_j = false;
                    model.field_78115_e.field_78806_j = false;
                    model.field_78122_k.field_78806_j = false;
                    model.field_78113_g.field_78806_j = false;
                    model.field_78112_f.field_78806_j = false;
                    model.field_78124_i.field_78806_j = false;
                    model.field_78123_h.field_78806_j = false;
                }
            }
            if(SuitCheckerHelper.isWearingAbomination(player)){
                if(PlayerHelper.getSize(player) < 1.2F){
                    model.field_78116_c.field_78806_j = true;
                    model.field_78121_j.field_78806_j = true;
                    model.field_78115_e.field_78806_j = true;
                    model.field_78122_k.field_78806_j = true;
                    model.field_78113_g.field_78806_j = true;
                    model.field_78112_f.field_78806_j = true;
                    model.field_78124_i.field_78806_j = true;
                    model.field_78123_h.field_78806_j = true;
                }else{
                    model.field_78116_c.field_78806_j = false;
                    model.field_78121_j.field_78806_j = false;
                    model.field_78115_e.field_78806_j = false;
                    model.field_78122_k.field_78806_j = false;
                    model.field_78113_g.field_78806_j = false;
                    model.field_78112_f.field_78806_j = false;
                    model.field_78124_i.field_78806_j = false;
                    model.field_78123_h.field_78806_j = false;
                }
            }
            // For Turtle suits only the field_78116_c, field_78121_j and both arm parts are
            // toggled: a positive SHELL_DEFENSE sets them false, otherwise true, while body and
            // leg parts are left as they were.
            if(SuitCheckerHelper.isWearingTurtle(player)){
                if(LegendsProperties.SHELL_DEFENSE.get(player) > 0){
                    model.field_78116_c.field_78806_j = false;
                    model.field_78121_j.field_78806_j = false;
                    model.field_78113_g.field_78806_j = false;
                    model.field_78112_f.field_78806_j = false;
                }else{
                    model.field_78116_c.field_78806_j = true;
                    model.field_78121_j.field_78806_j = true;
                    model.field_78113_g.field_78806_j = true;
                    model.field_78112_f.field_78806_j = true;
                }
            }
        }
    }

    /**
     * Restores field_78806_j to true on the same parts the Pre handler may have changed. The model
     * belongs to the renderer rather than the player, so flags left false here would still be
     * false when that renderer draws the next player.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onModelChange(RenderPlayerEvent.Post event) {
        if (event.entity instanceof AbstractClientPlayer) {
            EntityPlayer player = ((EntityPlayer) event.entity);
            ModelBiped model = event.renderer.field_77109_a;

            if (SuitCheckerHelper.isWearingHulk(player)) {
                model.field_78116_c.field_78806_j = true;
                model.field_78121_j.field_78806_j = true;
                model.field_78115_e.field_78806_j = true;
                model.field_78122_k.field_78806_j = true;
                model.field_78113_g.field_78806_j = true;
                model.field_78112_f.field_78806_j = true;
                model.field_78124_i.field_78806_j = true;
                model.field_78123_h.field_78806_j = true;
            }
            if (SuitCheckerHelper.isWearingRedHulk(player)) {
                model.field_78116_c.field_78806_j = true;
                model.field_78121_j.field_78806_j = true;
                model.field_78115_e.field_78806_j = true;
                model.field_78122_k.field_78806_j = true;
                model.field_78113_g.field_78806_j = true;
                model.field_78112_f.field_78806_j = true;
                model.field_78124_i.field_78806_j = true;
                model.field_78123_h.field_78806_j = true;
            }
            if (SuitCheckerHelper.isWearingAbomination(player)) {
                model.field_78116_c.field_78806_j = true;
                model.field_78121_j.field_78806_j = true;
                model.field_78115_e.field_78806_j = true;
                model.field_78122_k.field_78806_j = true;
                model.field_78113_g.field_78806_j = true;
                model.field_78112_f.field_78806_j = true;
                model.field_78124_i.field_78806_j = true;
                model.field_78123_h.field_78806_j = true;
            }
            // Only the four parts the Turtle branch of the Pre handler toggles are restored here.
            if(SuitCheckerHelper.isWearingTurtle(player)){
                model.field_78116_c.field_78806_j = true;
                model.field_78121_j.field_78806_j = true;
                model.field_78113_g.field_78806_j = true;
                model.field_78112_f.field_78806_j = true;
            }
        }
    }

    /**
     * For Hulk, Red Hulk or Abomination at size above 1.0 this draws the whole replacement render
     * on top of the normal specials. The else-if chain means at most one replacement is drawn, and
     * the Hulk check comes first, so its v2 and Ragnarok variants win over the others.
     */
    @SubscribeEvent
    public void onModelChange(RenderPlayerEvent.Specials.Pre event) {
        EntityPlayer player = event.entityPlayer;
        ModelBiped model = event.renderer.field_77109_a;

        if (SuitCheckerHelper.isWearingHulk(player) && PlayerHelper.getSize(player) > 1.0F) {
            // The render call receives a Y of -1.625 + 0.1 = -1.525, drawn after a 180-degree flip
            // about X and a turn about Y by player.field_70759_as, so the replacement model turns
            // with that angle.
            float defaultYOffset = -1.625F;
            GL11.glPushMatrix();
            GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(player.field_70759_as, 0.0F, 1.0F, 0.0F);
            if (SuitCheckerHelper.isWearingHulkV2(player)) {
                renderHulkV2Model.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
            } else if (SuitCheckerHelper.isWearingHulkRagnarok(player)) {
                renderHulkRagnarokModel.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
            } else {
                renderHulkModel.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);
            }

            // Above 1.2 the specials event is cancelled. At exactly 1.2 the Pre handler has
            // already hidden the vanilla parts, yet the event stays uncancelled because the test
            // here is strictly greater.
            if(PlayerHelper.getSize(player) > 1.2F) {
                event.setCanceled(true);
            }
            GL11.glPopMatrix();
        }else if (SuitCheckerHelper.isWearingRedHulk(player) && PlayerHelper.getSize(player) > 1.0F) {
            float defaultYOffset = -1.625F;
            GL11.glPushMatrix();
            GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(player.field_70759_as, 0.0F, 1.0F, 0.0F);

            renderRedHulkDefaultModel.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);

            if(PlayerHelper.getSize(player) > 1.2F) {
                event.setCanceled(true);
            }
            GL11.glPopMatrix();
        }else if (SuitCheckerHelper.isWearingAbomination(player) && PlayerHelper.getSize(player) > 1.0F) {
            float defaultYOffset = -1.625F;
            GL11.glPushMatrix();
            GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(player.field_70759_as, 0.0F, 1.0F, 0.0F);

            renderAbominationDefaultModel.func_76986_a(player, 0.0D, defaultYOffset + 0.1F, 0.0D, 0.0F, 0.0625F);

            if(PlayerHelper.getSize(player) > 1.2F) {
                event.setCanceled(true);
            }
            GL11.glPopMatrix();
        }
    }

    /**
     * Cancels RenderLivingEvent.Specials.Pre for players in a Hulk, Red Hulk or Abomination suit
     * at size above 1.0, using the same threshold at which the replacement model starts being
     * drawn; other entities and smaller players are left alone.
     */
    @SubscribeEvent()
    public void nameTagUpdate(RenderLivingEvent.Specials.Pre event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)event.entity;
            if((SuitCheckerHelper.isWearingHulk(player) || SuitCheckerHelper.isWearingRedHulk(player) || SuitCheckerHelper.isWearingAbomination(player)) && PlayerHelper.getSize(player) > 1.0F){
                event.setCanceled(true);
            }
        }
    }

    /**
     * Changes the player's displayed name in this order: an admin around leaves the name as it is;
     * a Black Flash wearing the suit becomes "Black Flash", with the LegendsChatFormat prefix
     * added while vibrating; any other speedster who is vibrating or PHASING gets that prefix in
     * front of the username. In every other case the event's name is left unchanged.
     */
    @SubscribeEvent
    public void onDisplayName(PlayerEvent.NameFormat event){
        EntityPlayer player = event.entityPlayer;
        player.field_70170_p.func_82736_K();
        // Returning early leaves event.displayname as it came in, so the admin check overrides
        // both naming rules below.
        if(player == null || (player != null && AdminHelper.isAdminAround(player))){
            return;
        }else if(PlayerHelper.isBlackFlash(player) && SuitCheckerHelper.isWearingBlackFlash(player)){
            if(PlayerHelper.isVibrating(player)){
                event.displayname = LegendsChatFormat.obfuscated+"Black Flash";
            }else{
                event.displayname = "Black Flash";
            }
        }else if(PlayerHelper.isSpeedster(player) && (PlayerHelper.isVibrating(player) || LegendsProperties.PHASING.get(player))){
            event.displayname = LegendsChatFormat.obfuscated+event.username;
        }
    }
}
